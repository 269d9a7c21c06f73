/*
 * Draws a pie chart of every stored match outcome with a two-column legend. Each onDraw opens a
 * DatabaseHandler, reads all pairs with getpartidas(0), sorts them into eight outcome buckets,
 * then draws one slice per bucket in turn, each starting where the previous ended, beside a
 * colored square and a percentage label. Sizes come from the display passed to the constructor
 * rather than from the view's own bounds.
 */
package com.renbelor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;

public class e_jogo extends View {
    DatabaseHandler DB;
    Context context;
    Display display;
    public e_jogo(Context context, Display display) {
        super(context);
        this.display=display;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DatabaseHandler DB = new DatabaseHandler(getContext());
        final int[] partidas=DB.getpartidas(0);
        final int tamanho=partidas.length/2;
        final Paint tinta = new Paint();
        int i=0;
        // Slots 0 to 3 count matches whose even value is 0 to 3, and slots 4 to 7 count those
        // whose even value is 4, keyed by the odd value 0 to 3; pairs outside these ranges are not
        // counted, so the slices can then sum to less than 360 degrees.
        final int[] numpartidas=new int[8];
        while(i<tamanho){
            switch (partidas[(tamanho-i-1)*2]){
                case 0:
                    numpartidas[0]++;
                    break;
                case 1:
                    numpartidas[1]++;
                    break;
                case 2:
                    numpartidas[2]++;
                    break;
                case 3:
                    numpartidas[3]++;
                    break;
                case 4:
                    switch (partidas[(tamanho-i-1)*2+1]){
                        case 0:
                            numpartidas[4]++;
                            break;
                        case 1:
                            numpartidas[5]++;
                            break;
                        case 2:
                            numpartidas[6]++;
                            break;
                        case 3:
                            numpartidas[7]++;
                            break;
                    }
                    break;
            }
            i++;
        }
        float startAngle = 0;
        float largura = display.getWidth();
        float altura = display.getHeight();
        RectF oval = new RectF();
        // The oval is set only when the display is taller than wide: a circle of diameter 5/7 of
        // the width, centred vertically; e.g. 700 × 1200 gives left 100, top 350, right 600,
        // bottom 850.
        if(altura>largura) {
            oval.set((largura / 7), ( altura- (5*largura/7))/2, largura - (largura / 7),altura-((altura-(5*largura/7))/2));
        }

        // Legend text size is a twentieth of the space above and below the circle, e.g. (1200 −
        // 500) / 20 = 35 for a 700 × 1200 display.
        float h=(int)((altura-(5*largura/7))/20);
        int alinhamento, largurabarra=(int)largura/15, h1;

        // legend squares have the same side as the text size
        h1=(int)h;
        // The right legend column starts one bar width right of the centre, e.g. 350 + 46 = 396
        // for width 700.
        alinhamento= (int)largura/2+largurabarra;
        // Each match gets an equal share of the 360 degrees, e.g. 51.4 with 7 matches; zero
        // matches avoids dividing by zero.
        final float grau = tamanho != 0 ? 360f/tamanho : 360;

        tinta.setColor(Color.rgb(200, 0, 0));
        tinta.setTextSize(h);
        canvas.drawArc(oval, startAngle, numpartidas[0]*grau, true, tinta);
        canvas.drawRect(largurabarra, h, largurabarra + h1, h + h1, tinta);
        // Percentage is degrees / 3.6, e.g. 4 of 7 matches give 205.7 degrees, 57%.
        final String nome0= "0 x 4 ("+((int)(numpartidas[0]*grau/3.6))+"%)";
        // At this point h equals h1, so 1.5 * h gives the same label offset as the later rows' 1.5
        // * h1.
        canvas.drawText(nome0, (float) (largurabarra + 1.5 * h), h + h1, tinta);

        // Slices are chained, each beginning where the previous one ended; e.g. 2 of 7 matches in
        // slot 0 move the next start to about 102.9 degrees.
        startAngle+=numpartidas[0]*grau;
        tinta.setColor(Color.rgb(255, 0, 0));
        canvas.drawArc(oval, startAngle, numpartidas[1]*grau, true, tinta);
        // Each legend row sits two square heights below the previous one, e.g. 35 + 70 = 105.
        h=h+h1*2;
        canvas.drawRect(largurabarra, h, largurabarra + h1, h + h1, tinta);
        final String nome1= "1 x 4 ("+((int)(numpartidas[1]*grau/3.6))+"%)";
        canvas.drawText(nome1, (float) (largurabarra + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[1]*grau;
        tinta.setColor(Color.rgb(200, 110, 110));
        canvas.drawArc(oval, startAngle, numpartidas[2]*grau, true, tinta);
        h=h+h1*2;
        canvas.drawRect(largurabarra, h, largurabarra + h1, h + h1, tinta);
        final String nome2= "2 x 4 ("+((int)(numpartidas[2]*grau/3.6))+"%)";
        canvas.drawText(nome2, (float) (largurabarra + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[2]*grau;
        tinta.setColor(Color.rgb(200, 150, 150));
        canvas.drawArc(oval, startAngle, numpartidas[3]*grau, true, tinta);
        h=h+h1*2;
        canvas.drawRect(largurabarra, h, largurabarra + h1, h + h1, tinta);
        final String nome3= "3 x 4 ("+((int)(numpartidas[3]*grau/3.6))+"%)";
        canvas.drawText(nome3, (float) (largurabarra + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[3]*grau;
        tinta.setColor(Color.rgb(0, 0, 200));
        canvas.drawArc(oval, startAngle, numpartidas[4]*grau, true, tinta);
        // Resets to the top row so slots 4 to 7 form a second column at alinhamento.
        h=(int)((altura-(5*largura/7))/20);
        canvas.drawRect(alinhamento, h, alinhamento + h1, h + h1, tinta);
        final String nome4= "4 x 0 ("+((int)(numpartidas[4]*grau/3.6))+"%)";
        canvas.drawText(nome4, (float) (alinhamento + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[4]*grau;
        tinta.setColor(Color.rgb(0, 0, 255));
        canvas.drawArc(oval, startAngle, numpartidas[5]*grau, true, tinta);
        h=h+h1*2;
        canvas.drawRect(alinhamento, h, alinhamento + h1, h + h1, tinta);
        final String nome5= "4 x 1 ("+((int)(numpartidas[5]*grau/3.6))+"%)";
        canvas.drawText(nome5, (float) (alinhamento + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[5]*grau;
        tinta.setColor(Color.rgb(110, 110, 200));
        canvas.drawArc(oval, startAngle, numpartidas[6]*grau, true, tinta);
        h=h+h1*2;
        canvas.drawRect(alinhamento, h, alinhamento + h1, h + h1, tinta);
        final String nome6= "4 x 2 ("+((int)(numpartidas[6]*grau/3.6))+"%)";
        canvas.drawText(nome6, (float) (alinhamento + 1.5 * h1), h + h1, tinta);

        startAngle+=numpartidas[6]*grau;
        tinta.setColor(Color.rgb(150, 150, 200));
        canvas.drawArc(oval, startAngle, numpartidas[7]*grau, true, tinta);
        h=h+h1*2;
        canvas.drawRect(alinhamento, h, alinhamento + h1, h + h1, tinta);
        final String nome7= "4 x 3 ("+((int)(numpartidas[7]*grau/3.6))+"%)";
        canvas.drawText(nome7, (float) (alinhamento + 1.5 * h1), h + h1, tinta);
    }
}
