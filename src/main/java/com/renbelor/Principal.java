/*
 * Wires the start menu. onCreate inflates the principal layout, then uses abre to make menu1,
 * menu2 and menu3 start Controle with the int extra "t" set to 1, 2 and 3, and makes menu5 start
 * Estatistica.
 */
package com.renbelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start menu: normal game, series to 4 wins and level ladder in Controle, and the statistics.
 */
public class Principal extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);
		abre(R.id.menu1, 1);
		abre(R.id.menu2, 2);
		abre(R.id.menu3, 3);
		findViewById(R.id.menu5).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Principal.this, Estatistica.class));
			}
		});
	}

	/**
	 * tipo is final so the anonymous listener can capture it, and each click builds a new Intent
	 * carrying it under "t".
	 */
	private void abre(int botao, final int tipo) {
		findViewById(botao).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Principal.this, Controle.class);
				i.putExtra("t", tipo);
				startActivity(i);
			}
		});
	}
}
