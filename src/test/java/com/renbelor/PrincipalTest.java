/*
 * Builds the start menu and taps each button. Each of the three mode buttons must start Controle
 * with "t" equal to its position, 1 to 3, and menu5 must start Estatistica.
 */
package com.renbelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	@Test
	public void botoesAbremOsTresModosEAsEstatisticas() {
		Principal menu = Robolectric.buildActivity(Principal.class).setup().get();
		int[] botoes = { R.id.menu1, R.id.menu2, R.id.menu3 };
		for (int t = 1; t <= 3; t++) {
			// getNextStartedActivity takes the intent out of the queue, so each check sees only
			// the start caused by the click just made.
			menu.findViewById(botoes[t - 1]).performClick();
			Intent aberta = shadowOf(menu).getNextStartedActivity();
			assertEquals(Controle.class.getName(), aberta.getComponent().getClassName());
			assertEquals(t, aberta.getIntExtra("t", 0));
		}
		menu.findViewById(R.id.menu5).performClick();
		assertEquals(Estatistica.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
