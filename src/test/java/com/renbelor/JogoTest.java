/*
 * Tests Jogo in three ways. Whole games are played through the UI by tapping cards until the
 * activity finishes, and the result intent is then checked. The back-press forfeit is checked
 * through its dialog. avaliavencedor, pontosrodada and ultimas4 are checked directly, with fields
 * set by hand. The tests read Jogo's package-visible fields cartas, jcartas, mcartas, biscanipe,
 * renbelor, vez and carta1.
 */
package com.renbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JogoTest {

	/** A game that the player starts, as Controle asks for with mao true. */
	private static Jogo abre() {
		return Robolectric.buildActivity(Jogo.class, new Intent().putExtra("mao", true)).setup().get();
	}

	/** Taps the first card of the player's hand on each of the player's turns until the game ends. */
	private static void joga(Jogo jogo) throws InterruptedException {
		int[] mao = { R.id.im1, R.id.im2, R.id.im3 };
		// The loop polls every 20 ms and stops after two minutes even if the game never finishes,
		// leaving confereResultado to fail. A card is tapped only when cartas is true, choosing
		// the first hand slot that still shows a drawable.
		long limite = System.currentTimeMillis() + 120000;
		while (!jogo.isFinishing() && System.currentTimeMillis() < limite) {
			if (jogo.cartas) {
				shadowOf(Looper.getMainLooper()).idle();
				for (int id : mao) {
					ImageView carta = jogo.findViewById(id);
					if (carta.getDrawable() != null) {
						carta.performClick();
						break;
					}
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void confereResultado(Jogo jogo) {
		assertTrue(jogo.isFinishing());
		Intent resultado = shadowOf(jogo).getResultIntent();
		int jpontos = resultado.getIntExtra("jpontos", -1);
		// Both sides' points must add up to 120. The expected winner is 1 above 60, 2 at exactly
		// 60 and 0 below, so 61 gives 1 and 59 gives 0. The result code must equal that winner
		// too.
		assertEquals(120, jpontos + resultado.getIntExtra("mpontos", -1));
		int vencedor = jpontos > 60 ? 1 : jpontos == 60 ? 2 : 0;
		assertEquals(vencedor, resultado.getIntExtra("vencedor", -1));
		assertEquals(vencedor, shadowOf(jogo).getResultCode());
		assertNull(((ImageView) jogo.findViewById(R.id.imbisca)).getDrawable());
		assertNull(((ImageView) jogo.findViewById(R.id.imsb)).getDrawable());
		assertEquals(jogo.getString(R.string.seuspontos),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	private static int figura(Jogo jogo, int carta) {
		// The card number is shifted by biscanipe times 10 around the 40 cards. The character of
		// "cpoe" at index mostrada / 10 is followed by mostrada % 10 + 1. For example, card 23
		// with biscanipe 2 gives 43 % 40 = 3, which is drawable c4.
		int mostrada = (carta + jogo.biscanipe * 10) % 40;
		return jogo.getResources().getIdentifier("cpoe".charAt(mostrada / 10) + "" + (mostrada % 10 + 1),
				"drawable", jogo.getPackageName());
	}

	private static int criadaDe(Jogo jogo, int id) {
		return shadowOf(((ImageView) jogo.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void jogadorComecaDaAsCartasEJogaAteOFim() throws InterruptedException {
		Jogo jogo = abre();
		int[] mao = { R.id.im1, R.id.im2, R.id.im3 };
		for (int i = 0; i < 3; i++) {
			// Each hand slot must show the drawable for its jcartas entry, and imbisca the one for
			// renbelor.
			assertEquals(figura(jogo, jogo.jcartas[i]), criadaDe(jogo, mao[i]));
		}
		assertEquals(figura(jogo, jogo.renbelor), criadaDe(jogo, R.id.imbisca));
		assertEquals(R.drawable.fundo, criadaDe(jogo, R.id.Imm1));
		joga(jogo);
		confereResultado(jogo);
	}

	@Test
	public void computadorComecaOJogoDoControleEJogaAteOFim() throws InterruptedException {
		// The first game Controle starts in mode 1 is sent with mao false, and Jogo opens with vez
		// true.
		Controle controle = Robolectric.buildActivity(Controle.class, new Intent().putExtra("t", 1)).setup().get();
		Intent pedido = shadowOf(controle).getNextStartedActivity();
		Jogo jogo = Robolectric.buildActivity(Jogo.class, pedido).setup().get();
		assertTrue(jogo.vez);
		joga(jogo);
		confereResultado(jogo);
		Intent resultado = shadowOf(jogo).getResultIntent();
		// Passing Jogo's real result back to Controle must make tep show the points as "j x m".
		shadowOf(controle).receiveResult(pedido, shadowOf(jogo).getResultCode(), resultado);
		assertEquals(resultado.getIntExtra("jpontos", 0) + " x " + resultado.getIntExtra("mpontos", 0),
				((TextView) controle.findViewById(R.id.tep)).getText().toString());
	}

	@Test
	public void voltarPerguntaEDesistirDaVitoriaAoComputador() {
		Jogo jogo = abre();
		// A negative answer keeps the game open. A positive answer finishes it with code 999, 120
		// points to mpontos and 0 to jpontos.
		jogo.onBackPressed();
		AlertDialog pergunta = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(jogo.getString(R.string.sairagora), shadowOf(pergunta).getMessage());
		pergunta.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(jogo.isFinishing());

		jogo.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(jogo.isFinishing());
		assertEquals(999, shadowOf(jogo).getResultCode());
		Intent resultado = shadowOf(jogo).getResultIntent();
		assertEquals(120, resultado.getIntExtra("mpontos", -1));
		assertEquals(0, resultado.getIntExtra("jpontos", -1));
	}

	@Test
	public void naPenultimaOComputadorGuardaOTrunfoContraOAsDeTrunfo() {
		// The activity is built but not set up, so onCreate never runs and the hand-set fields are
		// the whole state ultimas4 sees.
		Jogo jogo = Robolectric.buildActivity(Jogo.class).get();
		jogo.carta1 = new int[] { 9, 0 };
		jogo.mcartas = new int[] { 8, 11, 999 };
		jogo.jcartas = new int[] { 12, 12, 999 };
		assertEquals(1, jogo.ultimas4());
	}

	@Test
	public void trunfoVenceQualquerOutroNaipe() {
		// With the flag true, 2 beats 19 but 19 does not beat 2. With the flag false, 19 beats 2.
		assertTrue(Jogo.avaliavencedor(2, 19, true));
		assertFalse(Jogo.avaliavencedor(19, 2, true));
		assertTrue(Jogo.avaliavencedor(19, 2, false));
	}

	@Test
	public void mesmoNaipeVenceACartaMaior() {
		// 13 does not beat 17 and 1 does not beat 9, while 17 beats 13.
		assertFalse(Jogo.avaliavencedor(13, 17, true));
		assertTrue(Jogo.avaliavencedor(17, 13, true));
		assertFalse(Jogo.avaliavencedor(1, 9, true));
	}

	@Test
	public void naipesDiferentesSemTrunfoVenceAPrimeira() {
		assertTrue(Jogo.avaliavencedor(11, 29, true));
		assertTrue(Jogo.avaliavencedor(39, 21, true));
	}

	@Test
	public void pontosDasCartas() {
		// Each call adds the points of its two cards. Summing pontosrodada(carta, 0) over all 40
		// cards must give 120, the same total confereResultado expects from a whole game.
		assertEquals(13, Jogo.pontosrodada(9, 15));
		assertEquals(14, Jogo.pontosrodada(28, 37));
		assertEquals(3, Jogo.pontosrodada(36, 0));
		assertEquals(0, Jogo.pontosrodada(4, 3));
		int baralho = 0;
		for (int carta = 0; carta < 40; carta++) {
			baralho += Jogo.pontosrodada(carta, 0);
		}
		assertEquals(120, baralho);
	}
}
