/*
 * Robolectric tests drive Controle through modes 1, 2 and 3 by answering for Jogo. Most tests open
 * Controle with the extra "t". termina then takes the Jogo intent Controle started, replies with a
 * result code and point extras, and idles the main looper so text views and dialogs update.
 * proximo taps b1 to ask for the next game. The db field opens the database the activities write,
 * so a second Controle in one test reads the first one's score, level and series rows.
 */
package com.renbelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ControleTest {

	private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	/**
	 * setup() runs create, start and resume. In modes 1 and 2 the first Jogo has therefore already
	 * been requested when this returns, which termina relies on.
	 */
	private static Controle abre(int tipo) {
		return Robolectric.buildActivity(Controle.class, new Intent().putExtra("t", tipo)).setup().get();
	}

	/** Ends the game that Controle started, with a result shaped like Jogo's. */
	private static Intent termina(Controle controle, int codigo, int jpontos, int mpontos) {
		// This takes the oldest unread started intent, so each termina call must follow exactly
		// one start of Jogo. If no game was started, the next line throws.
		Intent jogo = shadowOf(controle).getNextStartedActivity();
		assertEquals(Jogo.class.getName(), jogo.getComponent().getClassName());
		Intent resultado = new Intent().putExtra("jpontos", jpontos).putExtra("mpontos", mpontos);
		// Only codes 0 to 2 carry "vencedor", matching what confereResultado in JogoTest expects
		// from Jogo. The 999 and 9999 codes used below send points only.
		if (codigo < 3)
			resultado.putExtra("vencedor", codigo);
		shadowOf(controle).receiveResult(jogo, codigo, resultado);
		// Runs the work Controle posted while handling the result, such as showing a dialog,
		// before any assertion reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return jogo;
	}

	private static void proximo(Controle controle) {
		controle.findViewById(R.id.b1).performClick();
	}

	private static String texto(Controle controle, int id) {
		return ((TextView) controle.findViewById(id)).getText().toString();
	}

	private static void clica(int botao) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void jogoNormalMostraEGuardaOPlacar() {
		Controle controle = abre(1);
		// The first game of mode 1 is sent with mao false. The second, started through proximo, is
		// sent with mao true.
		assertFalse(termina(controle, 1, 70, 50).getBooleanExtra("mao", true));
		assertEquals("Você 1 x 0 Android", texto(controle, R.id.tres));
		assertEquals("70 x 50", texto(controle, R.id.tep));
		assertEquals(controle.getString(R.string.venceu), texto(controle, R.id.tvit));
		proximo(controle);
		assertTrue(termina(controle, 0, 40, 80).getBooleanExtra("mao", false));
		assertEquals("Você 1 x 1 Android", texto(controle, R.id.tres));
		assertEquals(controle.getString(R.string.perdeu), texto(controle, R.id.tvit));
		// getjogos returns the stored games flattened in pairs, in the order played: 70, 50 and
		// then 40, 80.
		assertArrayEquals(new int[] { 70, 50, 40, 80 }, db.getjogos());

		// A new Controle reads the running 1 x 1 score back from the database. A draw (code 2)
		// leaves the score unchanged and shows R.string.empatou.
		Controle outraVisita = abre(1);
		termina(outraVisita, 2, 60, 60);
		assertEquals("Você 1 x 1 Android", texto(outraVisita, R.id.tres));
		assertEquals(outraVisita.getString(R.string.empatou), texto(outraVisita, R.id.tvit));
	}

	@Test
	public void partidaAcabaNaQuartaVitoria() {
		Controle controle = abre(2);
		// Wins and losses of 1, 0, 1, 1, 1 give the player a fourth win on the fifth game, so the
		// series ends 4 x 1.
		int[] codigos = { 1, 0, 1, 1, 1 };
		for (int codigo : codigos) {
			// No dialog may appear before the series ends.
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			termina(controle, codigo, codigo == 1 ? 80 : 30, codigo == 1 ? 40 : 90);
			proximo(controle);
		}
		AlertDialog fim = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(controle.getString(R.string.venceu), shadowOf(fim).getTitle());
		assertEquals("Placar: Você 4 x 1 Android", shadowOf(fim).getMessage());
		// getjogosp(1) holds 10 values for the five games, two per game.
		assertArrayEquals(new int[] { 4, 1 }, db.getpartidas(0));
		assertEquals(10, db.getjogosp(1).length);

		// The positive button of the end dialog starts Estatistica and finishes Controle.
		clica(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Estatistica.class.getName(),
				shadowOf(controle).getNextStartedActivity().getComponent().getClassName());
		assertTrue(controle.isFinishing());
	}

	@Test
	public void niveisSobemQuandoOObjetivoECumprido() {
		// Mode 3 shows the level first and starts no Jogo until b1 is tapped.
		Controle controle = abre(3);
		assertEquals("Nível 1", texto(controle, R.id.ttip));
		assertEquals(controle.getString(R.string.nivel1), texto(controle, R.id.tobj));
		assertNull(shadowOf(controle).getNextStartedActivity());
		// Two wins at 70 x 50 meet the level 1 goal. The screen moves to Nível 2 with
		// R.string.superou, and column 1 of user 1 becomes 2.
		for (int jogo = 0; jogo < 2; jogo++) {
			proximo(controle);
			termina(controle, 1, 70, 50);
		}
		assertEquals("Nível 2", texto(controle, R.id.ttip));
		assertEquals(controle.getString(R.string.nivel2), texto(controle, R.id.tobj));
		assertEquals(controle.getString(R.string.superou), texto(controle, R.id.tvit));
		assertEquals(2, db.getuser(1)[1]);

		// A single 71 x 49 win passes level 2. A freshly opened Controle shows Nível 3, so the
		// level is read from the database.
		proximo(controle);
		termina(controle, 1, 71, 49);
		assertEquals("Nível 3", texto(abre(3), R.id.ttip));
	}

	@Test
	public void niveisDeCorridaEDePercentual() {
		// updateusernivel puts user 1 straight on level 3. Five results with one win end in
		// R.string.fracassou, and the level stays 3.
		db.updateusernivel(3, 1);
		Controle controle = abre(3);
		int[] codigos = { 0, 0, 0, 1, 0 };
		for (int codigo : codigos) {
			proximo(controle);
			termina(controle, codigo, 50, 70);
		}
		assertEquals(controle.getString(R.string.fracassou), texto(controle, R.id.tvit));
		assertEquals(3, db.getuser(1)[1]);

		db.updateusernivel(4, 1);
		controle = abre(3);
		// On level 4, two wins in these four games are enough to reach Nível 5.
		int[] vitorias = { 0, 1, 0, 1 };
		for (int codigo : vitorias) {
			proximo(controle);
			termina(controle, codigo, 50, 70);
		}
		assertEquals("Nível 5", texto(controle, R.id.ttip));
	}

	@Test
	public void nivelFracassadoRecomecaDoZero() {
		// A win and then a loss fail level 1, which shows R.string.fracassou both in tvit and as
		// the dialog title.
		Controle controle = abre(3);
		proximo(controle);
		termina(controle, 1, 70, 50);
		proximo(controle);
		termina(controle, 0, 50, 70);
		assertEquals(controle.getString(R.string.fracassou), texto(controle, R.id.tvit));
		assertEquals(controle.getString(R.string.fracassou),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		proximo(controle);
		// After the failure, one more win still leaves Nível 1, although two straight wins passed
		// it above. The win from the failed attempt is not carried into the new one.
		termina(controle, 1, 70, 50);
		assertEquals("Nível 1", texto(controle, R.id.ttip));
		assertEquals(1, db.getuser(1)[1]);
	}

	@Test
	public void partidaAbandonadaFicaPerdida() {
		Controle controle = abre(2);
		// One win at 61 x 59 and two draws at 60 x 60 leave the series at 1 x 2 when the player
		// backs out.
		int[] codigos = { 1, 0, 0 };
		for (int codigo : codigos) {
			termina(controle, codigo, 60 + codigo, 60 - codigo);
			proximo(controle);
		}
		// The first back press gets the negative answer and Controle stays open. The second gets
		// the positive answer and finishes.
		controle.onBackPressed();
		assertEquals(controle.getString(R.string.sesairagora),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		clica(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(controle.isFinishing());

		controle.onBackPressed();
		clica(AlertDialog.BUTTON_POSITIVE);
		assertTrue(controle.isFinishing());
		// The abandoned series is stored as 1 x 4. Its ten game values are the three games played
		// plus two added pairs of 120 and 0.
		assertArrayEquals(new int[] { 1, 4 }, db.getpartidas(0));
		int[] jogos = db.getjogosp(1);
		assertEquals(10, jogos.length);
		assertArrayEquals(new int[] { 120, 0, 120, 0 }, java.util.Arrays.copyOfRange(jogos, 6, 10));
	}

	@Test
	public void desistenciaContaComoDerrotaSemTrocarQuemComeca() {
		Controle controle = abre(1);
		// Code 999 shows R.string.desistiu instead of points and counts as a loss, 0 x 1. The next
		// game is still sent with mao false.
		termina(controle, 999, 0, 120);
		assertEquals(controle.getString(R.string.desistiu), texto(controle, R.id.tep));
		assertEquals("Você 0 x 1 Android", texto(controle, R.id.tres));
		proximo(controle);
		assertFalse(termina(controle, 1, 70, 50).getBooleanExtra("mao", true));
	}

	@Test
	public void jogoInvalidoNaoMudaOPlacar() {
		Controle controle = abre(1);
		// Code 9999 shows the error text and changes neither the score nor the user row, whose
		// columns 3 and 4 stay at a sum of 0.
		termina(controle, 9999, 50, 50);
		assertEquals("Erro, partida cancelada...", texto(controle, R.id.tep));
		assertEquals("Você 0 x 0 Android", texto(controle, R.id.tres));
		int[] usuario = db.getuser(1);
		assertEquals(0, usuario[3] + usuario[4]);
	}

	@Test
	public void cadaPartidaGuardaSeusJogosNoNumeroDaSuaLinha() {
		Controle primeira = abre(2);
		for (int jogo = 0; jogo < 4; jogo++) {
			termina(primeira, 1, 80, 40);
			proximo(primeira);
		}
		Controle segunda = abre(2);
		for (int jogo = 0; jogo < 4; jogo++) {
			termina(segunda, 0, 40, 80);
			proximo(segunda);
		}
		assertEquals(segunda.getString(R.string.perdeu),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// After two series, proxpartida gives 3. getjogosp(1) returns the newer series' four 40 x
		// 80 games, and getjogosp(2) the older series' 80 x 40 games.
		assertEquals(3, db.proxpartida());
		assertArrayEquals(new int[] { 80, 40, 80, 40, 80, 40, 80, 40 }, db.getjogosp(2));
		assertArrayEquals(new int[] { 40, 80, 40, 80, 40, 80, 40, 80 }, db.getjogosp(1));
	}

	@Test
	public void atualizarOBancoRecriaAsTabelasComOBancoAberto() {
		// onUpgrade runs on a handle that is already open. The handle must stay open, user 1 goes
		// back to 1, 1 followed by six zeros, and the stored game is gone.
		db.addjogo(50, 70);
		SQLiteDatabase banco = db.getWritableDatabase();
		db.onUpgrade(banco, 1, 2);
		assertTrue(banco.isOpen());
		assertArrayEquals(new int[] { 1, 1, 0, 0, 0, 0, 0, 0 }, db.getuser(1));
		assertEquals(0, db.getjogos().length);
	}
}
