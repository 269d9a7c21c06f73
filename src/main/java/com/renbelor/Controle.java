/*
 * Runs a series of games by launching the Jogo activity over and over and keeps the score between
 * them, in one of three modes chosen by the "t" extra. In mode 1 the running totals for user 1 are
 * written back after each game. In mode 2 it plays a match that ends when either side reaches 4
 * wins, storing each game and the match under the id from proxpartida. In mode 3, niveis turns the
 * stored level into an objective and avaliasituacao checks it after each game, calling fracasso to
 * restart the level or supera to advance it. The win counters, jogada, mao and nivel are shared by
 * all these methods; onCreate must set them before the first result arrives.
 */
package com.renbelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Controle extends Activity {

	private InterstitialAd mInterstitialAd;
	/**
	 * mvitorias counts Android's wins and jvitorias the player's; tipo is the mode (1, 2 or 3) and
	 * jogada counts the games finished in the current run.
	 */
	int mvitorias, jvitorias, tipo = 0, jogada = 0;
	/**
	 * Sent to Jogo as "mao" and flipped after every normally finished game, so it alternates from
	 * one game to the next.
	 */
	boolean mao = false;
	int nivel = 1;
	boolean btnnivel = false;
	int partida = 0;
	private AdView mAdView;

	boolean boo1 = false;

	/**
	 * Reused by the listener below, so that a fresh interstitial is requested after each one is
	 * closed.
	 */
	public void loadAd() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.controle);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadAd();
				super.onAdClosed();
			}

		});

		loadAd();

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		TextView tvt = (TextView) findViewById(R.id.tobj);
		TextView ttip = (TextView) findViewById(R.id.ttip);
		DatabaseHandler db = new DatabaseHandler(this);
		// Index 1 of the user row is the level; in mode 1, indices 3 and 4 give the player's and
		// Android's saved wins, so the score carries over from earlier sessions.
		int[] us = db.getuser(1);
		nivel = us[1];
		Intent i = getIntent();
		tipo = i.getIntExtra("t", 0);
		switch (tipo) {
		case 1:
			tvt.setText(R.string.controle_tipo1);
			ttip.setText(getString(R.string.menu1));
			jvitorias = us[3];
			mvitorias = us[4];
			break;

		case 2:
			tvt.setText(R.string.controle_tipo2);
			ttip.setText(R.string.menu2);
			// Id of the new match; every game and the final match record in mode 2 are stored
			// under it.
			partida = db.proxpartida();
			break;

		case 3:
			tvt.setText(R.string.controle_tipo3);
			// Called here only to show the level and objective text; the returned array is worked
			// out again after each game.
			niveis();
			break;
		}// switch
		final ImageView b1 = (ImageView) findViewById(R.id.b1);
		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				jogar();
			}
		});

		// Swaps the button image while it is pressed; returning false leaves the event unconsumed,
		// so the click listener still fires.
		b1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					b1.setImageResource(R.drawable.continuarclicado);
					break;
				case MotionEvent.ACTION_UP:
					b1.setImageResource(R.drawable.continuar);
					break;
				}
				return false;
			}
		});// onclick b1

		if (tipo != 3)
			jogar(); // se modo nivel NÂO jogar ainda
	}

	/**
	 * Request code 0; the outcome comes back through onActivityResult, which also decides whether
	 * another game follows.
	 */
	public void jogar() {// inicia jogo nova partida
		Intent j = new Intent(Controle.this, Jogo.class);
		j.putExtra("mao", mao);

		startActivityForResult(j, 0);
	}// jogar

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The interstitial is shown between games, and only if one has finished loading.
		if (mInterstitialAd.isLoaded())
			mInterstitialAd.show();

		TextView tres = (TextView) findViewById(R.id.tres);
		TextView tep = (TextView) findViewById(R.id.tep);
		TextView tvit = (TextView) findViewById(R.id.tvit);
		DatabaseHandler db = new DatabaseHandler(this);

		// A surrender counts as a game and as a win for Android, but mao is not flipped.
		if (resultCode == 999) {// desistiu:conta como se tivesse perdido
			tep.setText(getString(R.string.desistiu));// placar final
			tvit.setText("");
			mvitorias++;// atualiza placar android
			tres.setText(getString(R.string.voce) + " " + jvitorias + " x "
					+ mvitorias + " " + getString(R.string.android));
			jogada++;
		} else if (resultCode == 9999) {// RESULTADO INVALIDO!
			tep.setText("Erro, partida cancelada...");
			tvit.setText("");
			tres.setText("Você " + jvitorias + " x " + mvitorias + " Android");
			return;// jogo cancelado: nada é guardado nem avaliado
		} else {// jogo terminado normalmente

			mao = !mao;
			jogada++;

			// 0 is an Android win, 1 a player win and 2 a draw; a draw changes neither counter,
			// but it still counts in jogada.
			switch (data.getIntExtra("vencedor", 0)) {
			case 0: {// android
				mvitorias++;
				tvit.setText(getString(R.string.perdeu));
			}
				break;
			case 1: {// jogador
				jvitorias++;
				tvit.setText(getString(R.string.venceu));
			}
				break;
			case 2: {// empatou
				tvit.setText(getString(R.string.empatou));
			}
				break;
			}// switch vencedor

			tep.setText(data.getIntExtra("jpontos", 0) + " x "
					+ data.getIntExtra("mpontos", 0));
			tres.setText(getString(R.string.voce) + " " + jvitorias + " x "
					+ mvitorias + " " + getString(R.string.android));

		}

		// Mode 1 overwrites user 1's totals after every game and stores the game points with
		// Android's first.
		if (tipo == 1) {// normal, grava placar e jogo
			db.updatejs(jvitorias, mvitorias, 1);// consolida placar
			db.addjogo(data.getIntExtra("mpontos", 0),
					data.getIntExtra("jpontos", 0));

		}

		if (tipo == 2) {

			db.addjogop(data.getIntExtra("mpontos", 0),
					data.getIntExtra("jpontos", 0), partida);
			// The player is checked first; for example, at 4 x 2 the match is stored as
			// addpartida(2, 4), Android's count first.
			if (jvitorias == 4)// jogador
			{
				db.addpartida(mvitorias, jvitorias);
				AlertDialog.Builder dialog = new AlertDialog.Builder(Controle.this);
				dialog.setTitle(getString(R.string.venceu));

				dialog.setMessage(getString(R.string.placar) + " "
						+ getString(R.string.voce) + " " + jvitorias + " x "
						+ mvitorias + " " + getString(R.string.android));
				dialog.setNegativeButton(R.string.menu6,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								finish();
							}
						});
				dialog.setPositiveButton(R.string.menu5,
						new DialogInterface.OnClickListener() {
							// Opens the statistics for this match, passing how many games were
							// played and the match id.
							public void onClick(DialogInterface dialog, int id) {
								Intent i = new Intent(Controle.this,Estatistica.class);
								i.putExtra("jogadas", jogada);
								i.putExtra("partida", partida);
								startActivity(i);
								finish();
								

							}
						});
				// The dialog cannot be dismissed, so the user must either leave or view the
				// statistics.
				dialog.setCancelable(false);
				dialog.show();

			} else if (mvitorias == 4)// android
			{
				db.addpartida(mvitorias, jvitorias);
				AlertDialog.Builder dialog = new AlertDialog.Builder(Controle.this);
				dialog.setTitle(R.string.perdeu);
				dialog.setMessage(getString(R.string.placar) + " "
						+ getString(R.string.voce) + " " + jvitorias + " x "
						+ mvitorias + " " + getString(R.string.android));
				dialog.setNegativeButton(R.string.menu6,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								finish();
							}
						});
				dialog.setPositiveButton(R.string.menu5,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent i = new Intent(Controle.this,Estatistica.class);
								i.putExtra("jogadas", jogada);
								i.putExtra("partida", partida);
								startActivity(i);
								finish();
							}
						});
				dialog.setCancelable(false);
				dialog.show();

			}
		}// tipo2

		if (tipo == 3) {// nivel

			// Index 2 is the objective type, index 0 the target and index 1 the game limit, all
			// read for the current nivel.
			int[] n = niveis();
			avaliasituacao(n[2], n[0], n[1], data);
		}
	}// onActivityResult CONTROLE

	/**
	 * r stays 0 when the game decides nothing, and play just goes on with the next tap on b1.
	 */
	private void avaliasituacao(int result, int a, int b, Intent data) {
		int r = 0;// 1:fracasso, 2:sucesso
		switch (result) {
		case 1:// vencer x jogos sem perder nenhum
		{
			// Any draw or loss fails, and fracasso resets the counters, so jvitorias == a means a
			// straight wins; at level 1 (a = 2) two wins in a row succeed.
			if (data.getIntExtra("vencedor", 0) != 1)
				r = 1;// fracasso
			else if (jvitorias == a)
				r = 2;// sucesso
		}
			break;

		case 2: {// terminar com pontos >x
			// Judged on a single game: at level 2 (a = 70), 71 points succeed and 70 fail.
			if (data.getIntExtra("jpontos", 0) > a)
				r = 2;
			else
				r = 1;
		}
			break;

		case 3: {// vencer partida
			// A first-to-a race: at level 3 the side that reaches 4 wins first decides the result.
			if (jvitorias == a)
				r = 2;
			else if (mvitorias == a)
				r = 1;

		}
			break;

		case 4: {// terminar em x jogadas com y% vitorias

			// Integer division: at level 4 (a = 60, b = 4) the need is 240 / 100 = 2 wins. Success
			// is tested first, and failure comes only when jogada reaches b without it.
			if (jvitorias >= ((a * b) / 100))
				r = 2;
			else if (jogada == b)
				r = 1;

		}
			break;
		}// switch result sit
		if (r == 1)
			fracasso(data);
		else if (r == 2)
			supera(data);

	}// avalia sit

	/**
	 * Every branch, including default, sets all four values. Levels cycle through types 1 to 4 in
	 * groups of four, with growing targets. Any level outside 1 to 28 gets type 5, which
	 * avaliasituacao has no case for, so it never ends the run. The method also writes the level
	 * number and its objective message to the screen.
	 */
	private int[] niveis() {
		// vetor retorna - objetivo, jogadas, tipo de resultado

		int obj = 60, jg = 8, resultado = 4, nivelmens = R.string.nivel4;

		switch (nivel) {
		case 1: {
			obj = 2;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel1;

		}
			break;
		case 2: {
			obj = 70;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel2;

		}
			break;
		case 3: {
			obj = 4;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel3;

		}
			break;
		case 4: {
			obj = 60;
			jg = 4;
			resultado = 4;
			nivelmens = R.string.nivel4;

		}
			break;
		case 5: {
			obj = 3;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel5;

		}
			break;
		case 6: {
			obj = 75;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel6;

		}
			break;
		case 7: {
			obj = 6;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel7;

		}
			break;
		case 8: {
			obj = 60;
			jg = 10;
			resultado = 4;
			nivelmens = R.string.nivel8;

		}
			break;
		case 9: {
			obj = 4;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel9;

		}
			break;
		case 10: {
			obj = 80;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel10;

		}
			break;
		case 11: {
			obj = 8;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel11;

		}
			break;
		case 12: {
			obj = 65;
			jg = 8;
			resultado = 4;
			nivelmens = R.string.nivel12;

		}
			break;
		case 13: {
			obj = 5;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel13;

		}
			break;
		case 14: {
			obj = 85;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel14;

		}
			break;
		case 15: {
			obj = 10;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel15;

		}
			break;
		case 16: {
			obj = 65;
			jg = 10;
			resultado = 4;
			nivelmens = R.string.nivel16;

		}
			break;
		case 17: {
			obj = 6;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel17;

		}
			break;
		case 18: {
			obj = 90;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel18;

		}
			break;
		case 19: {
			obj = 12;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel19;

		}
			break;
		case 20: {
			obj = 70;
			jg = 10;
			resultado = 4;
			nivelmens = R.string.nivel20;

		}
			break;
		case 21: {
			obj = 7;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel21;

		}
			break;
		case 22: {
			obj = 95;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel22;

		}
			break;
		case 23: {
			obj = 14;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel23;

		}
			break;
		case 24: {
			obj = 70;
			jg = 15;
			resultado = 4;
			nivelmens = R.string.nivel24;

		}
			break;
		case 25: {
			obj = 8;
			jg = 0;
			resultado = 1;
			nivelmens = R.string.nivel25;

		}
			break;
		case 26: {
			obj = 100;
			jg = 0;
			resultado = 2;
			nivelmens = R.string.nivel26;

		}
			break;
		case 27: {
			obj = 16;
			jg = 0;
			resultado = 3;
			nivelmens = R.string.nivel27;

		}
			break;
		case 28: {
			obj = 75;
			jg = 20;
			resultado = 4;
			nivelmens = R.string.nivel28;

		}
			break;

		default: {
			obj = 0;
			jg = 0;
			resultado = 5;
			nivelmens = R.string.nivelfinal;

		}
		}// switch

		TextView tvt = (TextView) findViewById(R.id.tobj);
		TextView ttip = (TextView) findViewById(R.id.ttip);// nivel
		ttip.setText(getString(R.string.nivel) + " "
				+ Integer.toString(nivel));
		tvt.setText(nivelmens);

		int[] n = { obj, jg, resultado };
		return n;

	}// metodo niveis

	/**
	 * The score is shown before the reset; the counters and mao then go back to zero so that the
	 * same level starts over, and nivel is left unchanged.
	 */
	private void fracasso(Intent data) {
		TextView tres = (TextView) findViewById(R.id.tres);
		TextView tep = (TextView) findViewById(R.id.tep);
		TextView tvit = (TextView) findViewById(R.id.tvit);

		tres.setText(getString(R.string.voce) + " " + jvitorias + " x "
				+ mvitorias + " " + getString(R.string.android));
		tep.setText(data.getIntExtra("jpontos", 0) + " x "
				+ data.getIntExtra("mpontos", 0));
		tvit.setText(R.string.fracassou);
		mvitorias = 0;
		jvitorias = 0;
		mao = false;
		jogada = 0;

		AlertDialog al = new AlertDialog.Builder(Controle.this).create();
		al.setTitle(R.string.fracassou);
		al.setMessage(getString(R.string.tentenovamente));
		al.setCanceledOnTouchOutside(true);
		al.setCancelable(true);

		al.show();

	}// derrota

	private void supera(Intent data) {
		TextView tres = (TextView) findViewById(R.id.tres);
		TextView tep = (TextView) findViewById(R.id.tep);
		TextView tvit = (TextView) findViewById(R.id.tvit);

		tres.setText(getString(R.string.voce) + " " + jvitorias + " x "
				+ mvitorias + " " + getString(R.string.android));
		tep.setText(data.getIntExtra("jpontos", 0) + " x "
				+ data.getIntExtra("mpontos", 0));
		tvit.setText(getString(R.string.superou));
		// The new level is saved for user 1 right away, so it survives a restart, and niveis then
		// shows the new objective.
		nivel += 1;
		mvitorias = 0;
		jvitorias = 0;
		mao = false;
		jogada = 0;
		btnnivel = true;

		new DatabaseHandler(this).updateusernivel(nivel, 1);

		niveis();

		AlertDialog al = new AlertDialog.Builder(Controle.this).create();
		al.setTitle(R.string.superou);
		// The level number is appended straight after the string, with no separator added here.
		al.setMessage(getString(R.string.proximonivel) + nivel);
		al.setCanceledOnTouchOutside(true);
		al.show();
	}

	@Override
	public void onBackPressed() {
		// Only mode 2 asks for confirmation, since leaving must still close the match record; the
		// other modes just finish.
		if (tipo == 2) {
			final AlertDialog alerta = new AlertDialog.Builder(Controle.this)
					.create();
			final DatabaseHandler DB = new DatabaseHandler(this);

			alerta.setMessage(getString(R.string.sesairagora));

			alerta.setButton(getString(R.string.menu6),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
					
							// Adds one 120 x 0 game in Android's favour (its points first) for
							// each win Android still lacked; from 1 win, three games are added.
							for (int j=mvitorias;j<4;j++)
								DB.addjogop(120, 0, partida);
							// The match is stored with Android at 4 and the player's wins as they
							// stood, so it is recorded as lost.
							DB.addpartida(4, jvitorias);// registra a partida
														// como perdida
							finish();
						}
					});

			alerta.setButton2(getString(R.string.ficar),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// Cancelling the dialog keeps the match going with its state
							// untouched.
							alerta.cancel();
						}
					});
			alerta.show();
		} else {
			finish();
		}

	}// on backpress
}// class
