/*
 * Tests the statistics screens by writing rows through DatabaseHandler and then building the
 * activity. Estatistica is checked for its list of series, the games text, row backgrounds,
 * empty-database dialog and its two chart buttons. Estatistica_jogo is checked for bar heights,
 * and Estatistica_partida for its pie. The pie is drawn on a Canvas whose drawText and drawArc are
 * overridden to record the legend and the arc angles instead of painting.
 */
package com.renbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EstatisticaTest {

	private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	/** Stores a finished series and its games the way Controle does. */
	private void partida(int jvitorias, int mvitorias, int jpontos, int mpontos) {
		// The games are written first, under the number proxpartida returns for the series row
		// that addpartida writes next. Both calls take the m value before the j value.
		int numero = db.proxpartida();
		for (int jogo = 0; jogo < jvitorias + mvitorias; jogo++)
			db.addjogop(mpontos, jpontos, numero);
		db.addpartida(mvitorias, jvitorias);
	}

	private static String linha(ViewGroup lista, int i) {
		// Each list row is a ViewGroup whose first child is the TextView holding its score.
		return ((TextView) ((ViewGroup) lista.getChildAt(i)).getChildAt(0)).getText().toString();
	}

	/**
	 * Checks the message of the latest dialog, then taps the given button and expects the screen
	 * to finish.
	 */
	private static void confereAvisoQueFecha(Activity tela, int mensagem, int ok) {
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(tela.getString(mensagem), shadowOf(aviso).getMessage());
		aviso.getButton(ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(tela.isFinishing());
	}

	@Test
	public void listaAsPartidasMaisNovasComSeusJogos() {
		// Eleven series of 4 x i%4 and then 2 x 4 make twelve, but the list shows ten, newest
		// first. Row 0 is 2 x 4, and row 1 is the 4 x 2 written with i = 10.
		for (int i = 0; i < 11; i++)
			partida(4, i % 4, 70, 50);
		partida(2, 4, 40, 80);
		Estatistica tela = Robolectric.buildActivity(Estatistica.class).setup().get();
		LinearLayout lista = tela.findViewById(R.id.linear1);
		TextView jogos = tela.findViewById(R.id.t1);
		assertEquals(10, lista.getChildCount());
		assertEquals("2 x 4", linha(lista, 0));
		assertEquals("4 x 2", linha(lista, 1));
		assertEquals(R.drawable.fundoestatisticav3,
				shadowOf(lista.getChildAt(0).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.fundoestatistica3,
				shadowOf(lista.getChildAt(1).getBackground()).getCreatedFromResId());
		// The newest series has six games (2 + 4). They are shown when the screen opens, each
		// preceded by a newline.
		assertEquals("\n40 x 80\n40 x 80\n40 x 80\n40 x 80\n40 x 80\n40 x 80", jogos.getText().toString());

		lista.getChildAt(1).performClick();
		// Tapping a row lists that series' six games, each followed by a newline.
		assertEquals("70 x 50\n70 x 50\n70 x 50\n70 x 50\n70 x 50\n70 x 50\n", jogos.getText().toString());

		tela.findViewById(R.id.gr1).performClick();
		assertEquals(Estatistica_jogo.class.getName(),
				shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
		tela.findViewById(R.id.gr2).performClick();
		assertEquals(Estatistica_partida.class.getName(),
				shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void semPartidasAvisaEFecha() {
		Estatistica tela = Robolectric.buildActivity(Estatistica.class).setup().get();
		confereAvisoQueFecha(tela, R.string.nenhumapartida, AlertDialog.BUTTON_NEGATIVE);
	}

	@Test
	public void barrasContamOsPontosDoJogador() {
		// The bars count the second value given to addjogo: 70 twice and 80 once. There are 121
		// bars, for 0 to 120. A bar's height is its count times the display height divided by 2.4,
		// truncated, so bar 50 stays at 0.
		db.addjogo(50, 70);
		db.addjogo(40, 80);
		db.addjogo(50, 70);
		Estatistica_jogo tela = Robolectric.buildActivity(Estatistica_jogo.class).setup().get();
		LinearLayout barras = tela.findViewById(R.id.linear2);
		assertEquals(121, barras.getChildCount());
		int altura = tela.getWindowManager().getDefaultDisplay().getHeight();
		assertEquals((int) (2 * altura / 2.4), barras.getChildAt(70).getLayoutParams().height);
		assertEquals((int) (altura / 2.4), barras.getChildAt(80).getLayoutParams().height);
		assertEquals(0, barras.getChildAt(50).getLayoutParams().height);
	}

	@Test
	public void semJogosAvisaEFecha() {
		// With no games stored, the screen shows R.string.qntinsuficiente, and its positive button
		// closes it.
		Estatistica_jogo tela = Robolectric.buildActivity(Estatistica_jogo.class).setup().get();
		confereAvisoQueFecha(tela, R.string.qntinsuficiente, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void pizzaContaAsPartidasPorPlacar() {
		// Seven series: 0 x 4 once, 4 x 1 four times and 4 x 3 twice. The percentages truncate:
		// 1/7 gives 14, 4/7 gives 57 and 2/7 gives 28.
		partida(0, 4, 30, 90);
		for (int i = 0; i < 4; i++)
			partida(4, 1, 90, 30);
		partida(4, 3, 70, 50);
		partida(4, 3, 70, 50);
		Estatistica_partida tela = Robolectric.buildActivity(Estatistica_partida.class).setup().get();
		final List<String> legenda = new ArrayList<>();
		final float[] pizzaToda = { 0 };
		// The pie is the first child of the content view, so it can be drawn directly on the
		// recording Canvas.
		View pizza = ((ViewGroup) tela.findViewById(android.R.id.content)).getChildAt(0);
		pizza.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String texto, float x, float y, Paint tinta) {
				legenda.add(texto);
			}

			@Override
			public void drawArc(RectF oval, float inicio, float angulo, boolean centro, Paint tinta) {
				pizzaToda[0] += angulo;
			}
		});
		// The legend has eight entries, including 1 x 4 at 0%, and the arcs together must cover
		// exactly 360 degrees.
		assertEquals(8, legenda.size());
		assertEquals("0 x 4 (14%)", legenda.get(0));
		assertEquals("1 x 4 (0%)", legenda.get(1));
		assertEquals("4 x 1 (57%)", legenda.get(5));
		assertEquals("4 x 3 (28%)", legenda.get(7));
		assertEquals(360, pizzaToda[0], 0.01);
	}
}
