/*
 * Activity whose whole content is an e_jogo pie-chart view, sized from the default display.
 */
package com.renbelor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;

public class Estatistica_partida extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        setContentView(new e_jogo(this, display));
    }
}
