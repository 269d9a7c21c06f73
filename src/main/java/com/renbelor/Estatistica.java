/*
 * Lists the most recent matches, up to ten, as tappable tiles with the newest first, and shows the
 * games of a selected match in a text view. The latest match id comes from proxpartida and the
 * pairs from getpartidas; each tile's click handler loads its match's games through getjogosp. Two
 * images open the pie chart (Estatistica_partida) and the points histogram (Estatistica_jogo), and
 * with no stored match a dialog closes the screen.
 */
package com.renbelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Estatistica extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.estatistica_partida);
        final DatabaseHandler DB = new DatabaseHandler(this);
        // proxpartida returns last id + 1, or 1 for an empty table, so 0 here means no match has
        // been stored.
        final int partida=DB.proxpartida()-1;
        if (partida != 0) {
            LinearLayout linear1 = (LinearLayout) findViewById(R.id.linear1);
            final LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2);
            final LinearLayout linear = (LinearLayout) findViewById(R.id.linear);
            final TextView text1 = (TextView) findViewById(R.id.t1);
            ImageView gr1 = (ImageView) findViewById(R.id.gr1);
            ImageView gr2 = (ImageView) findViewById(R.id.gr2);
            // Pairs arrive oldest first with jvitorias at even and mvitorias at odd indexes;
            // tamanho is the number of matches, at most 10.
            final int[] partidas = DB.getpartidas(10);
            final int tamanho = partidas.length / 2;
            int k = 0;
            gr2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Estatistica.this, Estatistica_partida.class);
                    startActivity(intent);
                }
            });

            gr1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Estatistica.this, Estatistica_jogo.class);
                    startActivity(intent);
                }
            });

            // Tile k shows the pair at position tamanho - k - 1, so k = 0 is the newest match;
            // e.g. with 10 matches k = 3 reads indexes 12 and 13.
            while (k < tamanho) {
                final int zero = 0;
                final LinearLayout Hlinear1 = new LinearLayout(this);
                final TextView Ht1 = new TextView(this);
                Hlinear1.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                linear1.addView(Hlinear1);
                // An even value of 0 to 3 picks one of the fundoestatisticav backgrounds, and a 4
                // picks a fundoestatistica background by the odd value 0 to 3; other values leave
                // the tile without a background.
                switch (partidas[(tamanho - k - 1) * 2]) {
                    case 0:
                        Hlinear1.setBackgroundResource(R.drawable.fundoestatisticav);
                        break;
                    case 1:
                        Hlinear1.setBackgroundResource(R.drawable.fundoestatisticav2);
                        break;
                    case 2:
                        Hlinear1.setBackgroundResource(R.drawable.fundoestatisticav3);
                        break;
                    case 3:
                        Hlinear1.setBackgroundResource(R.drawable.fundoestatisticav4);
                        break;
                    case 4:
                        switch (partidas[(tamanho - k - 1) * 2+1]) {
                            case 0:
                                Hlinear1.setBackgroundResource(R.drawable.fundoestatistica);
                                break;
                            case 1:
                                Hlinear1.setBackgroundResource(R.drawable.fundoestatistica2);
                                break;
                            case 2:
                                Hlinear1.setBackgroundResource(R.drawable.fundoestatistica3);
                                break;
                            case 3:
                                Hlinear1.setBackgroundResource(R.drawable.fundoestatistica4);
                                break;
                        }
                        break;
                }
                Hlinear1.addView(Ht1);
                linear.setPadding(zero,30,zero,zero);
                String m = Integer.toString(partidas[(tamanho - k - 1) * 2]);
                String j = Integer.toString(partidas[(tamanho - k - 1) * 2+1]);
                Ht1.setText(m + " x " + j);
                // Copy of k made final so the click handler below keeps this tile's position.
                final int i = k;
                Hlinear1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v4) {
                        // Top padding grows by one tile height per position, e.g. tile i = 2 with
                        // 80-pixel tiles gives 30 + 160 = 190.
                        linear.setPadding(zero, 30 + Hlinear1.getHeight() * i, zero, zero);
                        if (partidas[(tamanho - i - 1) * 2] == 4) {
                            linear2.setBackgroundResource(R.drawable.raios);
                        } else {
                            linear2.setBackgroundResource(R.drawable.raiosv);
                        }
                        // Tile i reads the games of match id partida - i, counting back from the
                        // latest id one per tile.
                        int[] jogad = DB.getjogosp(partida - i);
                        int tam = jogad.length / 2;
                        int f = 0;
                        text1.setText("");
                        while (f < tam) {
                            String as = String.valueOf(text1.getText());
                            // Each game is written as odd value x even value, jpontos before
                            // mpontos, one per line.
                            text1.setText(as + Integer.toString(jogad[f * 2 + 1]) + " x " + Integer.toString(jogad[(f * 2)]) + "\n");
                            f++;
                        }
                    }
                });
                // Every pass of the loop refills text1 with the newest match's games, so before
                // any tap the view lists those; these lines start with a newline, while the click
                // handler's end with one.
                int[] jogos = DB.getjogosp(partida);
                int tam = jogos.length / 2;
                text1.setText("");
                int f = 0;
                while (f < tam) {
                    String as = String.valueOf(text1.getText());
                    text1.setText(as + "\n" + Integer.toString(jogos[f * 2 + 1]) + " x " + Integer.toString(jogos[f * 2]));
                    f++;
                }
                k++;
            }
            // partidas.length - 2 is the even index of the newest pair, so the backdrop matches
            // the first tile: raios when that value is 4.
            if (partidas[partidas.length - 2] == 4) {
                linear2.setBackgroundResource(R.drawable.raios);
            } else {
                linear2.setBackgroundResource(R.drawable.raiosv);
            }
        }else {
            // Cancel is disabled, so the only way out is Ok, which finishes the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.nenhumapartida));
            builder.setCancelable(false);
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.show();
        }
    }
}
