/*
 * Draws a bar histogram of how often each points value appears in the stored games. It counts
 * getjogos' even-index values, finds the largest count with maior, and stacks 121 equally weighted
 * horizontal bars scaled to the display height; with no games a dialog finishes the activity.
 */
package com.renbelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Estatistica_jogo extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estatistica_jogo);
        Display display = getWindowManager().getDefaultDisplay();

        final DatabaseHandler DB = new DatabaseHandler(this);
        final int[] jogos=DB.getjogos();
        final int tamanho=jogos.length/2;
        int i=0, maiorpontos=120;
        // One slot per points value 0 to 120, all starting at 0.
        final int[] numeropontos=new int[maiorpontos+1];

        if (tamanho < 1){
            AlertDialog alertDialog = new AlertDialog.Builder(Estatistica_jogo.this).create();
            alertDialog.setMessage(getString(R.string.qntinsuficiente));
            alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
        else {
            for(i=0; i<tamanho; i++){
                // The even index holds jpontos, as getjogos swaps the columns; zero values are not
                // counted, so slot 0 stays 0.
                int M=jogos[i*2];
                if(M!=0)
                    numeropontos[M]++;
            }
            LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2);
            final int maiornumeropontos=maior(numeropontos);
            LinearLayout linear3;
            linear2.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.BOTTOM);
            for(i=0; i<maiorpontos+1; i++) {
                linear3 = new LinearLayout(this);
                linear3.setOrientation(LinearLayout.HORIZONTAL);
                linear3.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                linear3.setBackgroundColor(Color.BLUE);
                // Height is count × display height / (largest count × 1.2), e.g. 5 × 1200 / 12 =
                // 500 for a largest count of 10, so the tallest bar takes 5/6 of the display
                // height.
                linear3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (numeropontos[i] * display.getHeight() / (maiornumeropontos*1.2) ), 1.0f));
                linear2.addView(linear3);
            }
        }
    }

    /**
     * Linear scan for the largest element; index 0 is read first, so the array must not be empty.
     */
    public static int maior(int[] array) {
        int maior = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > maior) {
                maior = array[i];
            }
        }
        return maior;
    }
}
