/*
 * Runs one game of a two-player trick-taking card game between the user and the computer, with a
 * 40-card deck, trump suit 0 and 120 points in all. onCreate shuffles, deals three cards each,
 * sets the renbelor and the starting card probabilities. It then passes each click on a user card
 * to a Processo task while the deck lasts (jogada below 18), and to a Final task for the last
 * three tricks; Processo also starts Final itself when the computer takes the 17th trick. Both
 * tasks choose the computer's card in the background, score the trick with avaliavencedor and
 * pontosrodada, draw replacement cards from baralho, and send string codes to onProgressUpdate to
 * redraw the views. The click handlers, the tasks and the helpers share the hands, carta1, carta2,
 * cartaeposi, prob and cvistas, and the flag cartas blocks a new click until the running task
 * enables it again; acabou returns both scores as the activity result.
 */
package com.renbelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Each card is an int 0..39: card / 10 is the suit, with suit 0 as trump, and card % 10 is a rank
 * index whose ranks 5..9 score 2, 3, 4, 10 and 11. The value 999 marks an empty hand slot, or no
 * reply yet in carta2[0].
 */
public class Jogo extends Activity {
	 private AdView mAdView;
	 
	 /**
	  * The user's last clicked card: [0] is the card read from jcartas and [1] is the slot 0..2 of
	  * the clicked view. The click handlers fill it before they start a task.
	  */
	 int[] cartaeposi=new int[2];
	 /**
	  * The computer's hand, shown only as card backs in Imm1..Imm3. During the last three tricks a
	  * played slot is filled by copying the highest live slot over it, usually followed by writing
	  * 999 into the slot that was copied.
	  */
	 int[] mcartas=new int[3];
	 /**
	  * Intent extra, default true. When true the user leads the first trick and the computer is
	  * dealt baralho[0..2].
	  */
	 boolean mao;
	 int aaa=0;
	 /**
	  * prob[card + 1] is the computer's estimate that the card is in the user's hand. Index 0
	  * belongs to no card; it takes the zeroing caused by empty cvistas slots, which hold 0.
	  */
	 double[] prob= new double[41];
	 /**
	  * The user's hand, drawn face up in im1..im3 by atualizajc. Slot k belongs to view k until
	  * Final compacts the hand in the last three tricks.
	  */
	 int[] jcartas=new int[3];
	 int renbelor=0;
	 /**
	  * Trick number, from 1 to 17 while the deck lasts and 18 once it is empty. After that, Final
	  * reuses it as a state code (90, 200, 700, 900 or 1000) for the last three tricks.
	  */
	 int jogada=1;
	 /**
	  * Points taken by the computer (mpontos) and by the user (jpontos). A complete game shares
	  * 120, so a side with more than 60 wins; the ultimas helpers test that same limit.
	  */
	 int mpontos=0,jpontos=0;
	 /**
	  * True while the computer leads the current trick.
	  */
	 boolean vez;
	 /**
	  * True until the computer has made its opening lead in a game where it starts.
	  */
	 boolean primeira;
	 /**
	  * Cards known to the computer, stored as card+1 so that 0 means an empty slot. [0] is the
	  * renbelor, [1..3] the computer's starting hand, then two slots per trick at jogada*2+2 and
	  * jogada*2+3.
	  */
	 int[] cvistas = new int[41];
	 /**
	  * Deck order after embaralhar. Positions 0..5 are the two starting hands, each trick draws
	  * positions jogada*2+4 and +5, and 39 is the renbelor, so it is drawn when jogada is 17.
	  */
	 int[] baralho = new int[40];
	 /**
	  * The card led in the current trick, as {card, hand slot}. carta2 holds the reply in the same
	  * form, with carta2[0] == 999 while no reply is shown.
	  */
	 int[] carta1 = new int[2];
	 int[] carta2 = new int[2];
	 boolean mostrapontos=true,v=true;
	 /**
	  * pontos holds the points of the last trick played by Processo. biscanipe (0..3, set by
	  * embaralhar) is added as 10 * biscanipe modulo 40 only when images are chosen, so the game
	  * logic always keeps trumps as suit 0. qntex is the index of the next unused Processo.
	  */
	 int pontos=0,biscanipe=0,qntex=0;
	 /**
	  * Click gate, true while the user may pick a card. Every click clears it, and the task
	  * handling the trick sets it again once the user is due to play.
	  */
	 boolean cartas=!vez;
	 /**
	  * joogada is the trick number shown during Final; it counts up from 18 on code "10". jj1
	  * keeps the view slot of the user's first card in the last three tricks, which Final needs
	  * after jcartas has been compacted. mj1 keeps the computer's slot.
	  */
	 int joogada=18, mj1=0, jj1=0;
	   
	 
	 /**
	  * Plays one trick while the deck still has cards (jogada < 18). An AsyncTask runs only once,
	  * so onCreate keeps 40 instances; each execute call takes the next one with qntex++ on the
	  * main thread, before a click can start another.
	  */
	 public class Processo extends AsyncTask<Integer, String, Integer>{
		  private Context context;
		  public Processo(Context context){
		    this.context = context;
		  }
		
		  @Override
		  protected void onPreExecute() {
		  }
		 
		  @Override
		  protected Integer doInBackground(Integer... params) {
			  // Only tricks 1..17 are played here; a call made after the deck has run out only
			  // refreshes the trick number.
			  if(jogada<18){			  
			  
			  // Opening lead by the computer. The card is chosen and shown, and the task waits for
			  // the user's reply without changing jogada.
			  if(vez&&jogada==1&&primeira){
				  int[] array=escolhecarta(prob,jogada,mcartas);
				  carta1[0]=array[4];//carta
				  carta1[1]=array[5];//lugar
				  carta2[0]=999;
				  
				  // All three backs are restored first, so that code "2" can then hide the slot
				  // just played. Code "2" also redraws the user's hand and the table; carta2 = 999
				  // clears the reply view.
				  publishProgress("4","0","0","0","0");
				  
				  
				publishProgress("2","0","1","1","0");
				  
				  primeira=false;
				  cartas=true;
				 
			  }else if(vez){
				  carta2[0]=cartaeposi[0];
				  carta2[1]=cartaeposi[1];
			
				  // Hides the clicked view, clears the table and draws both cards. The pause that
				  // follows lets the user see the trick before it is scored.
				  publishProgress("1","1","0","1","0");
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				 
				// v is true when the computer, as leader, takes the trick.
				pontos=pontosrodada(carta1[0],carta2[0]);
				v = avaliavencedor(carta1[0], carta2[0], true);
				 // The user's reply is recorded before atualizaporc, which uses both played cards
				 // to narrow down what the user may still hold.
				 cvistas[jogada*2+2]=carta2[0]+1;//adiciona a carta jogada pelo adversário aos vistos
				
				prob=atualizaporc(prob,jogada, carta1[0], carta2[0], cvistas);
				// The winner draws baralho[jogada*2+4] and the loser draws baralho[jogada*2+5],
				// each into the slot it just played. At jogada 17 this gives the renbelor at
				// position 39 to the loser. The computer's new card goes into cvistas and is
				// removed from prob.
				if(v){
					mpontos+=pontos;					
					 mcartas[carta1[1]]=baralho[jogada*2+4];
					  jcartas[carta2[1]]=baralho[jogada*2+5];					
					 cvistas[jogada*2+3]=baralho[jogada*2+4]+1;
					prob=atualizaporc2(prob,baralho[jogada*2+4]);
					// jogada is advanced only after both draws, because the indices above refer to
					// the trick that was just played.
					jogada++;
					publishProgress("4","0","0","0","0");
					// The computer won and leads the next trick at once. If the deck is used up,
					// the user's points are shown, the trump and deck views are hidden, and Final
					// starts without waiting for a click.
					if(jogada<18){
						int[] array=escolhecarta(prob,jogada,mcartas);
					    carta1[0]=array[4];//carta
					    carta1[1]=array[5];//lugar
					    carta2[0]=999;
					    publishProgress("2","0","1","1","0");
					    
					    cartas=true;
					    
				 }else {
					 publishProgress("9","2","0","0","0");
					 publishProgress("0","2","0","0","0");					 
					 new Final(context).execute(1000,2000,3000);
				 }
					
				}else {
					// The user took the trick. The user draws first and leads next, so vez becomes
					// false and the task ends by enabling clicks again.
					jpontos+=pontos;
					
					 jcartas[carta2[1]]=baralho[jogada*2+4];
					 mcartas[carta1[1]]=baralho[jogada*2+5];
					 cvistas[jogada*2+3]=baralho[jogada*2+5]+1;
					prob=atualizaporc2(prob,baralho[jogada*2+5]);
					 vez=false;
					 jogada++;
					 publishProgress("4","0","0","0","0");
					 publishProgress("0","1","1","0","0");
					 // Once jogada is 18, the next click goes to Final instead of a new Processo.
					 if(jogada==18){
						 publishProgress("9","2","0","0","0");
						 publishProgress("0","2","0","0","0");
					 }
					
					 cartas=true;
					
				}
			}else {
				
				//jogada segunda
				carta1[0]=cartaeposi[0];
				// The user led, so the user's card becomes carta1 and escolhesegunda chooses the
				// computer's reply. Only the user's card goes into prob, through atualizaporc2.
				carta1[1]=cartaeposi[1];
				
				int[] array2=escolhesegunda(carta1[0],mcartas);
				
				carta2[0]=array2[0];
				carta2[1]=array2[1];
			
				pontos=pontosrodada(carta1[0],carta2[0]);
				// Here v is true when the user, as leader, wins.
				v = avaliavencedor(carta1[0], carta2[0], true);
				
					cvistas[jogada*2+2]=carta1[0]+1;
				prob=atualizaporc2(prob,carta1[0]);
				 
				// The trick is drawn, the backs are restored, and then the back of the slot the
				// computer answered from is hidden. "3" must follow "4", or "4" would show that
				// back again.
				publishProgress("1","1","0","1","0");
				publishProgress("4","0","0","0","0");
				
				publishProgress("3","0","0","0","0");
				 try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				
				// The computer took the trick. It draws first and leads next, so escolhecarta runs
				// at once for the new lead.
				if(!v){
					mpontos+=pontos;
					
					 mcartas[carta2[1]]=baralho[jogada*2+4];
					 jcartas[carta1[1]]=baralho[jogada*2+5];					
					 cvistas[jogada*2+3]=baralho[jogada*2+4]+1;
					prob=atualizaporc2(prob,baralho[jogada*2+4]);
					jogada++;
					vez=true;
					publishProgress("4","0","0","0","0");
					if(jogada<18){
						int[] array=escolhecarta(prob,jogada,mcartas);
					    carta1[0]=array[4];//carta
					    carta1[1]=array[5];//lugar
					    carta2[0]=999;
					    publishProgress("2","0","1","1","0");
					    
					    cartas=true;
					    
				 }else{
					 publishProgress("9","2","0","0","0");
					 publishProgress("0","2","0","0","0");
					 new Final(context).execute(1000,2000,3000);
				 }
					
				}else {
					// The user took the trick and leads next. As in the computer-led branch, an
					// empty deck leaves the next click to Final.
					jpontos+=pontos;
					
					 jcartas[carta1[1]]=baralho[jogada*2+4];
					 mcartas[carta2[1]]=baralho[jogada*2+5];
					 cvistas[jogada*2+3]=baralho[jogada*2+5]+1;
					prob=atualizaporc2(prob,baralho[jogada*2+5]);
					 vez=false;
					 jogada++;
					 
					 publishProgress("0","1","1","0","0");
					 publishProgress("4","0","0","0","0");
					 if(jogada==18){
						 publishProgress("9","2","0","0","0");
						 publishProgress("0","2","0","0","0");
					 }
					
					 cartas=true;
					 
				}
			}
			  }else{

					  // No branch of onProgressUpdate reads values[4], so this call only refreshes
					  // the trick counter.
					  publishProgress("0","0","0","0","1");
					  
			  }
		   
			return 1;
		  }
		  
		  
		  
		  /**
		   * Applies the codes from doInBackground on the UI thread. values[0]: "9" shows the
		   * user's points, "1" hides the user's view at cartaeposi[1], "2" and "3" hide the
		   * computer's back at carta1[1] or carta2[1], and "4" restores all three backs.
		   * values[1]: "1" clears both table views and "2" hides the trump and deck views.
		   * values[2] = "1" redraws the user's hand, and values[3] = "1" draws carta2 and then
		   * carta1 on the table.
		   */
		  @Override
		  protected void onProgressUpdate(String... values) {
		   
				  TextView jogadaview=(TextView)findViewById(R.id.tw1);
				  ImageView c11=(ImageView)findViewById(R.id.im1);
				  ImageView c12=(ImageView)findViewById(R.id.im2);
				  ImageView c13=(ImageView)findViewById(R.id.im3);
				  ImageView m1=(ImageView)findViewById(R.id.Imm1);
				  ImageView m2=(ImageView)findViewById(R.id.Imm2);
				  ImageView m3=(ImageView)findViewById(R.id.Imm3);
				  ImageView c21=(ImageView)findViewById(R.id.imjogada1);
				  ImageView c22=(ImageView)findViewById(R.id.imjogada2);
				  // c24 is the same view as c22 (imjogada2).
				  ImageView c24=(ImageView)findViewById(R.id.imjogada2);
				  ImageView image=(ImageView)findViewById(R.id.imbisca);
				  ImageView image2=(ImageView)findViewById(R.id.imsb);
				   // The trick counter is refreshed on every update, whatever the codes are.
				   jogadaview.setText(Integer.toString(jogada)); 

				   // Codes are compared with ==. This matches only because every value passed to
				   // publishProgress is a string literal and Java interns literals; a string built
				   // at run time would never match.
				   if(values[0]=="9"){
					   alertpontos();
					  
				     }
				   if(values[0]=="1"){
					   switch (cartaeposi[1]){
						case 0:
							
							c11.setImageResource(0);
							break;
						
						case 1:
							
							c12.setImageResource(0);
							break;
						   
						case 2:
							
							c13.setImageResource(0);
							break;
					   }
				   }
				   if(values[0]=="2"){
					   switch (carta1[1]){
						case 0:
							
							m1.setImageResource(0);
							break;
						
						case 1:
							
							m2.setImageResource(0);
							break;
						   
						case 2:
							
							m3.setImageResource(0);
							break;
					   }
				   }
				   if(values[0]=="3"){
					   switch (carta2[1]){
						case 0:
							
							m1.setImageResource(0);
							break;
						
						case 1:
							
							m2.setImageResource(0);
							break;
						   
						case 2:
							
							m3.setImageResource(0);
							break;
					   }
				   }
				   if(values[0]=="4"){
					   m1.setImageResource(R.drawable.fundo);
					   m2.setImageResource(R.drawable.fundo);
					   m3.setImageResource(R.drawable.fundo);
				   }
				   
				   // This runs before values[3], so a clear and a redraw sent in the same call
				   // leave both cards shown.
				   if(values[1]=="1"){
					   c21.setImageResource(0);
					   c22.setImageResource(0);
				   }
				   
				   if(values[2]=="1"){
					   atualizajc();
				   }
				   
				   if(values[3]=="1"){
					   
					   // 999 means the computer has led and there is no reply yet, so the reply
					   // view is emptied.
					   if (carta2[0] == 999) {
						   c24.setImageResource(0);
						   
					   	}else {
							     // Adding 10 * biscanipe modulo 40 moves the card into the image
							     // series used for its display suit. Rank index r always maps to
							     // image r + 1; for example, card 3 with biscanipe 2 gives case
							     // 23, o4.
							     switch ((carta2[0]+biscanipe*10)%40){
							case 0:
								
								c24.setImageResource(R.drawable.c1);
								break;
							
							case 1:
								
								c24.setImageResource(R.drawable.c2);
								break;
							   
							case 2:
								
								c24.setImageResource(R.drawable.c3);
								break;
							  
							case 3:
								
								c24.setImageResource(R.drawable.c4);
								break;
							    
							case 4:
								
								c24.setImageResource(R.drawable.c5);
								break;
							   
							case 5:
								
								c24.setImageResource(R.drawable.c6);
								break;
							   
							case 6:
								
								c24.setImageResource(R.drawable.c7);
								break;
							   
							case 7:
								
								c24.setImageResource(R.drawable.c8);
								break;
							   
							case 8:
								
								c24.setImageResource(R.drawable.c9);
								break;
							   
							case 9:
								
								c24.setImageResource(R.drawable.c10);
								break;
							   
							case 10:
								
								c24.setImageResource(R.drawable.p1);
								break;
							   
							case 11:
								
								c24.setImageResource(R.drawable.p2);
								break;
							   
							case 12:
								
								c24.setImageResource(R.drawable.p3);
								break;
							   
							case 13:
								
								c24.setImageResource(R.drawable.p4);
								break;
							   
							case 14:
								
								c24.setImageResource(R.drawable.p5);
								break;
							   
							case 15:
								
								c24.setImageResource(R.drawable.p6);
								break;
							   
							case 16:
								
								c24.setImageResource(R.drawable.p7);
								break;
							   
							case 17:
								
								c24.setImageResource(R.drawable.p8);
								break;
							   
							case 18:
								
								c24.setImageResource(R.drawable.p9);
								break;
							
							case 19:
								
								c24.setImageResource(R.drawable.p10);
								break;
							   
							case 20:
								
								c24.setImageResource(R.drawable.o1);
								break;
							
							case 21:
								
								c24.setImageResource(R.drawable.o2);
								break;
							   
							case 22:
								
								c24.setImageResource(R.drawable.o3);
								break;
							  
							case 23:
								
								c24.setImageResource(R.drawable.o4);
								break;
							    
							case 24:
								
								c24.setImageResource(R.drawable.o5);
								break;
							   
							case 25:
								
								c24.setImageResource(R.drawable.o6);
								break;
							   
							case 26:
								
								c24.setImageResource(R.drawable.o7);
								break;
							   
							case 27:
								
								c24.setImageResource(R.drawable.o8);
								break;
							   
							case 28:
								
								c24.setImageResource(R.drawable.o9);
								break;
							   
							case 29:
								
								c24.setImageResource(R.drawable.o10);
								break;
							   
							case 30:
								
								c24.setImageResource(R.drawable.e1);
								break;
							   
							case 31:
								
								c24.setImageResource(R.drawable.e2);
								break;
							   
							case 32:
								
								c24.setImageResource(R.drawable.e3);
								break;
							   
							case 33:
								
								c24.setImageResource(R.drawable.e4);
								break;
							   
							case 34:
								
								c24.setImageResource(R.drawable.e5);
								break;
							   
							case 35:
								
								c24.setImageResource(R.drawable.e6);
								break;
							   
							case 36:
								
								c24.setImageResource(R.drawable.e7);
								break;
							   
							case 37:
								
								c24.setImageResource(R.drawable.e8);
								break;
							   
							case 38:
								
								c24.setImageResource(R.drawable.e9);
								break;
							   
							case 39:
								
								c24.setImageResource(R.drawable.e10);
								break;
							   					
						
						}
					    
					   }
					   
					   
					   // The led card uses the same display mapping as the reply.
					   switch ((carta1[0]+biscanipe*10)%40){
						case 0:
							
							c21.setImageResource(R.drawable.c1);
							break;
						
						case 1:
							
							c21.setImageResource(R.drawable.c2);
							break;
						   
						case 2:
							
							c21.setImageResource(R.drawable.c3);
							break;
						  
						case 3:
							
							c21.setImageResource(R.drawable.c4);
							break;
						    
						case 4:
							
							c21.setImageResource(R.drawable.c5);
							break;
						   
						case 5:
							
							c21.setImageResource(R.drawable.c6);
							break;
						   
						case 6:
							
							c21.setImageResource(R.drawable.c7);
							break;
						   
						case 7:
							
							c21.setImageResource(R.drawable.c8);
							break;
						   
						case 8:
							
							c21.setImageResource(R.drawable.c9);
							break;
						   
						case 9:
							
							c21.setImageResource(R.drawable.c10);
							break;
						   
						case 10:
							
							c21.setImageResource(R.drawable.p1);
							break;
						   
						case 11:
							
							c21.setImageResource(R.drawable.p2);
							break;
						   
						case 12:
							
							c21.setImageResource(R.drawable.p3);
							break;
						   
						case 13:
							
							c21.setImageResource(R.drawable.p4);
							break;
						   
						case 14:
							
							c21.setImageResource(R.drawable.p5);
							break;
						   
						case 15:
							
							c21.setImageResource(R.drawable.p6);
							break;
						   
						case 16:
							
							c21.setImageResource(R.drawable.p7);
							break;
						   
						case 17:
							
							c21.setImageResource(R.drawable.p8);
							break;
						   
						case 18:
							
							c21.setImageResource(R.drawable.p9);
							break;
						
						case 19:
							
							c21.setImageResource(R.drawable.p10);
							break;
						   
						case 20:
							
							c21.setImageResource(R.drawable.o1);
							break;
						
						case 21:
							
							c21.setImageResource(R.drawable.o2);
							break;
						   
						case 22:
							
							c21.setImageResource(R.drawable.o3);
							break;
						  
						case 23:
							
							c21.setImageResource(R.drawable.o4);
							break;
						    
						case 24:
							
							c21.setImageResource(R.drawable.o5);
							break;
						   
						case 25:
							
							c21.setImageResource(R.drawable.o6);
							break;
						   
						case 26:
							
							c21.setImageResource(R.drawable.o7);
							break;
						   
						case 27:
							
							c21.setImageResource(R.drawable.o8);
							break;
						   
						case 28:
							
							c21.setImageResource(R.drawable.o9);
							break;
						   
						case 29:
							
							c21.setImageResource(R.drawable.o10);
							break;
						   
						case 30:
							
							c21.setImageResource(R.drawable.e1);
							break;
						   
						case 31:
							
							c21.setImageResource(R.drawable.e2);
							break;
						   
						case 32:
							
							c21.setImageResource(R.drawable.e3);
							break;
						   
						case 33:
							
							c21.setImageResource(R.drawable.e4);
							break;
						   
						case 34:
							
							c21.setImageResource(R.drawable.e5);
							break;
						   
						case 35:
							
							c21.setImageResource(R.drawable.e6);
							break;
						   
						case 36:
							
							c21.setImageResource(R.drawable.e7);
							break;
						   
						case 37:
							
							c21.setImageResource(R.drawable.e8);
							break;
						   
						case 38:
							
							c21.setImageResource(R.drawable.e9);
							break;
						   
						case 39:
							
							c21.setImageResource(R.drawable.e10);
							break;
						   					
					
					}
				   }
				   
				   // Sent only when the deck is exhausted, together with "9".
				   if(values[1]=="2"){
					   image2.setImageResource(0);
					   image.setImageResource(0);
				   }
		    
		   
		  }
		}
	
	 /**
	  * Plays the last three tricks as a state machine driven by jogada. Each execute runs at most
	  * one block, because every block that returns sets cartas to true and every later block
	  * requires it to be false. 18 is the first trick, led by whichever side vez names. In 90, 700
	  * and 1000 the computer has led the first, second or third of these tricks and waits for the
	  * user. In 200 and 900 the user is to lead the second or the third.
	  */
	 public class Final extends AsyncTask<Integer, String, Integer>{
		  public Final(Context context){
		  }
		
		  @Override
		  protected void onPreExecute() {
		  }
		 
		  @Override
		  protected Integer doInBackground(Integer... params) {
		  
			  // The computer leads the first of the last three tricks. ultimas chooses the slot by
			  // counting the lines of play in which the computer passes 60 points.
			  if(jogada==18&&vez&&!cartas){
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				 
				  
				  publishProgress("4");
				  publishProgress("3");
				  
				  // ultimas can return 2, so any of the three slots may be played; if slot 2 is
				  // played, the compaction below simply empties it.
				  carta1[1]=ultimas();
				  carta1[0]=mcartas[carta1[1]];
				  publishProgress("1");
				  publishProgress("7");
				  mj1=carta1[1];
				 
				  // Compaction: slot 2 takes the played slot and is then marked 999, so the two
				  // live cards sit at 0 and 1. For example, playing slot 0 of {a, b, c} leaves {c,
				  // b, 999}.
				  mcartas[carta1[1]]=mcartas[2];//retira da mao
				  mcartas[2]=999;
				  // State 90 waits for the user's reply to this lead.
				  jogada=90;
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  cartas=true;
			  }
			   // The user leads the first of the last three tricks with the clicked card, and the
			   // computer answers with the slot that ultimas2 returns.
			   if(jogada==18&&!vez&&!cartas){
				   carta1[0]=cartaeposi[0];
				   carta1[1]=cartaeposi[1];
				   // jj1 records the clicked view. After the copy below, jcartas[jj1] holds the
				   // card shown in view 2, so a later click on view 2 is looked up at jj1.
				   jj1=cartaeposi[1];
				  jcartas[carta1[1]]=jcartas[2];//retira da mao
				  publishProgress("1");
				  publishProgress("5");
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  // ultimas2 returns a slot 0..2 for the reply, and the same compaction follows.
				  carta2[1]=ultimas2();
				  mj1=carta2[1];
				  carta2[0]=mcartas[carta2[1]];
				  mcartas[carta2[1]]=mcartas[2];//retira da mao
				  mcartas[2]=999;
				  
				  
				  publishProgress("2");
				  
				  publishProgress("7");
				  
				  // Code "10" advances the trick number shown during Final.
				  publishProgress("10");
				 try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
					
					// The user led, so a false result means the computer's reply won. The computer
					// then leads the next trick at once, using the slot from ultimas3, and waits
					// in state 700.
					if (!avaliavencedor(carta1[0], carta2[0], true)) {
						
					mpontos += pontosrodada(carta1[0], carta2[0]);
					
					publishProgress("3");
					
					// ultimas3 returns 0 or 1. Copying mcartas[1] over that slot and writing 999
					// leaves the computer's last card at mcartas[0].
					carta1[1] = ultimas3();
					carta1[0] = mcartas[carta1[1]];
					  mcartas[carta1[1]]=mcartas[1];//retira da mao
					 mcartas[1]=999;
					 
					publishProgress("8");
					  
					  publishProgress("1");
					  jogada=700;
					  try {
							Thread.sleep(1000);
					  	} catch (Exception e) {   
					} 
					  
					  cartas=true;
					
				}else{
				// The user won and leads the next trick, state 200.
				jpontos+=pontosrodada(carta1[0],carta2[0]);
				
				publishProgress("3");
				jogada=200;					 
				cartas=true;
			}
			  }
			  
			   // The user replies to the computer's lead from state 90. A computer win leads again
			   // at once (state 700); a user win waits for the user's lead (state 200).
			   if(jogada==90&&!cartas){
				   
				  carta2[0]=cartaeposi[0];
				  carta2[1]=cartaeposi[1];
				  jj1=cartaeposi[1];
				  jcartas[carta2[1]]=jcartas[2];//retira da mao
				 
				  publishProgress("6");
				  publishProgress("2"); 
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  
				  	publishProgress("10");
					
					if (avaliavencedor(carta1[0], carta2[0], true)) {
						mpontos += pontosrodada(carta1[0], carta2[0]);
						
						carta1[1] = ultimas3();
						carta1[0] = mcartas[carta1[1]];
						  mcartas[carta1[1]]=mcartas[1];//retira da mao
						 
						publishProgress("8");
						  
						publishProgress("3");
						  
						publishProgress("1");
						 jogada=700;
						 cartas=true;
					} else {
						jpontos += pontosrodada(carta1[0], carta2[0]);
						publishProgress("3");
						jogada=200;
						 cartas=true;
					}
			  }
			  // The user replies to the computer's lead in the second-to-last trick. The views no
			  // longer match jcartas after compaction, so a click on view 2 is looked up at jj1
			  // and other views keep their own slot.
			  if(jogada==700&&!cartas){
				  carta2[1]=cartaeposi[1];
				  publishProgress("6");
				  if(cartaeposi[1]==2){
					  carta2[1]=jj1;
				  }else {
					  carta2[1]=cartaeposi[1];
				  }
				  
				  carta2[0]=jcartas[carta2[1]];
				  
				 // Second compaction: jcartas[1] takes the played slot, which leaves the user's
				 // last card at jcartas[0].
				 jcartas[carta2[1]]=jcartas[1];  
				  publishProgress("2");
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
					// If the computer wins, it leads the last trick with its only remaining card,
					// mcartas[0], in state 1000. Otherwise the user leads it, in state 900.
					if (avaliavencedor(carta1[0], carta2[0], true)) {

						mpontos += pontosrodada(carta1[0], carta2[0]);
						publishProgress("3");
						carta1[1] = 0;

						carta1[0] = mcartas[0];
						
						publishProgress("1");
						publishProgress("9");
						 jogada=1000;
						 publishProgress("10");
						 cartas=true;
			
						
					} else {
						
						
						jpontos += pontosrodada(carta1[0], carta2[0]);				
						

						publishProgress("3");
						
						 jogada=900;
						  publishProgress("10");
							 cartas=true;
						
					}
			  }
			  
			  // The user leads the second-to-last trick, with the same view-2 lookup. The computer
			  // answers with the slot from ultimas4, which can see the user's last card at
			  // jcartas[0].
			  if(jogada==200&&!cartas){
				  carta1[1]=cartaeposi[1];
				  publishProgress("5");
				  if(cartaeposi[1]==2){
					  carta1[1]=jj1;
				  }else {
					  carta1[1]=cartaeposi[1];
				  }				  
				  
				  carta1[0]=jcartas[carta1[1]];
				 
				  jcartas[carta1[1]]=jcartas[1];  
				  publishProgress("1");
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  
				  // ultimas4 returns 0 or 1, and the compaction after it leaves the computer's
				  // last card at mcartas[0].
				  carta2[1]=ultimas4();
				  carta2[0]=mcartas[carta2[1]];
				  
				  publishProgress("8");
				  
				  mcartas[carta2[1]]=mcartas[1];//retira da mao
				  mcartas[1]=999;
				  
				  publishProgress("2");
					
					// A false result means the computer's reply beat the user's lead.
					if (!avaliavencedor(carta1[0], carta2[0], true)) {
						
						mpontos += pontosrodada(carta1[0], carta2[0]);
						try {
							Thread.sleep(1000);
					  	} catch (Exception e) {   
					}
						publishProgress("3");
						 
						carta1[1] = 0;
						carta1[0] = mcartas[0];
						publishProgress("1");
						
						publishProgress("9");
								
						   jogada=1000;
							publishProgress("10");
						      cartas=true;
			
						
					} else {
						
						jpontos += pontosrodada(carta1[0], carta2[0]);
							try {
								Thread.sleep(1000);
						  	} catch (Exception e) {   
						}
													

						publishProgress("3");
						
						 jogada=900;
						  publishProgress("10");
							 cartas=true;
						
					}
			  }
			  
			
			 
			   // The user leads the last trick. After two compactions both last cards are at slot
			   // 0, so any click plays jcartas[0] and the computer answers with mcartas[0]. acabou
			   // then ends the game whoever wins.
			   if(jogada==900&&!cartas){
				 				  
				  carta1[1]=cartaeposi[1];
				  publishProgress("5");
				  carta1[0]=jcartas[0];
				  carta1[1]=0;
				  publishProgress("1");
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
					
				
				carta2[0]=mcartas[0];
				carta2[1]=0;
				  publishProgress("9");
				  publishProgress("2");
				  
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  
					if (!avaliavencedor(carta1[0], carta2[0], true)) {

						mpontos += pontosrodada(carta1[0], carta2[0]);					

						// Code "0" matches no case in onProgressUpdate; the game ends in acabou
						// right after.
						publishProgress("0");
						
						  acabou();
					} else {
						jpontos += pontosrodada(carta1[0], carta2[0]);	
						
						 publishProgress("0");
						 
							  acabou();
					}
			  }
			   // The user answers the computer's lead of the last trick with jcartas[0], and
			   // acabou ends the game.
			   if(jogada==1000&&!cartas){
					 
				 carta2[1]=cartaeposi[1];
				 publishProgress("6");
				 carta2[1]=0;
				  carta2[0]= jcartas[0];
				  publishProgress("2");
				  try {
						Thread.sleep(1000);
				  	} catch (Exception e) {   
				} 
				  
					if (avaliavencedor(carta1[0], carta2[0], true)) {

						mpontos += pontosrodada(carta1[0], carta2[0]);	
						  
						 publishProgress("0");
						 
							 acabou();
					} else {
						jpontos += pontosrodada(carta1[0], carta2[0]);				
						

						 publishProgress("0");
						 
						 acabou();
						
					}
			  }
			 
			return 2;
			  
		  }
		  
		  /**
		   * Only values[0] is read. "1" and "2" draw carta1 and carta2 on the table, "3" clears
		   * both, "4" redraws the user's hand, and "5" and "6" hide the user's view at carta1[1]
		   * or carta2[1]. "7", "8" and "9" hide the backs Imm1, Imm2 and Imm3 in that order as the
		   * computer's hand shrinks, and "10" raises the shown trick number.
		   */
		  @Override
		  protected void onProgressUpdate(String... values) {
			  
				  TextView jogadaview=(TextView)findViewById(R.id.tw1);
				  ImageView c11=(ImageView)findViewById(R.id.im1);
				  ImageView c12=(ImageView)findViewById(R.id.im2);
				  ImageView c13=(ImageView)findViewById(R.id.im3);
				  ImageView m1=(ImageView)findViewById(R.id.Imm1);
				  ImageView m2=(ImageView)findViewById(R.id.Imm2);
				  ImageView m3=(ImageView)findViewById(R.id.Imm3);
				  ImageView c21=(ImageView)findViewById(R.id.imjogada1);
				  ImageView c22=(ImageView)findViewById(R.id.imjogada2);
				 
				  if(values[0]=="1"){
					  // Uses the same display mapping as Processo: (card + 10 * biscanipe) % 40.
					  switch ((carta1[0]+biscanipe*10)%40){

					  case 0:
						  
					  	c21.setImageResource(R.drawable.c1);
					  	break;
					  
					  case 1:
						  
					  	c21.setImageResource(R.drawable.c2);
					  	break;
					 
					  case 2:
						  
					  	c21.setImageResource(R.drawable.c3);
					  	break;
					 
					  case 3:
						  
					  	c21.setImageResource(R.drawable.c4);
					  	break;
					  
					  case 4:
						  
					  	c21.setImageResource(R.drawable.c5);
					  	break;
					 
					  case 5:
						  
					  	c21.setImageResource(R.drawable.c6);
					  	break;
					 
					  case 6:
						  
					  	c21.setImageResource(R.drawable.c7);
					  	break;
					 
					  case 7:
						  
					  	c21.setImageResource(R.drawable.c8);
					  	break;
					 
					  case 8:
						  
					  	c21.setImageResource(R.drawable.c9);
					  	break;
					 
					  case 9:
						  
					  	c21.setImageResource(R.drawable.c10);
					  	break;
					 
					  case 10:
						  
					  	c21.setImageResource(R.drawable.p1);
					  	break;
					 
					  case 11:
						  
					  	c21.setImageResource(R.drawable.p2);
					  	break;
					 
					  case 12:
						  
					  	c21.setImageResource(R.drawable.p3);
					  	break;
					 
					  case 13:
						  
					  	c21.setImageResource(R.drawable.p4);
					  	break;
					 
					  case 14:
						  
					  	c21.setImageResource(R.drawable.p5);
					  	break;
					 
					  case 15:
						  
					  	c21.setImageResource(R.drawable.p6);
					  	break;
					 
					  case 16:
						  
					  	c21.setImageResource(R.drawable.p7);
					  	break;
					 
					  case 17:
						  
					  	c21.setImageResource(R.drawable.p8);
					  	break;
					 
					  case 18:
						  
					  	c21.setImageResource(R.drawable.p9);
					  	break;
					  case 19:
						  
					  	c21.setImageResource(R.drawable.p10);
					  	break;
					 
					  case 20:
						  
					  	c21.setImageResource(R.drawable.o1);
					  	break;
					  case 21:
						  
					  	c21.setImageResource(R.drawable.o2);
					  	break;
					 
					  case 22:
						  
					  	c21.setImageResource(R.drawable.o3);
					  	break;
					 
					  case 23:
						  
					  	c21.setImageResource(R.drawable.o4);
					  	break;
					  
					  case 24:
						  
					  	c21.setImageResource(R.drawable.o5);
					  	break;
					 
					  case 25:
						  
					  	c21.setImageResource(R.drawable.o6);
					  	break;
					 
					  case 26:
						  
					  	c21.setImageResource(R.drawable.o7);
					  	break;
					 
					  case 27:
						  
					  	c21.setImageResource(R.drawable.o8);
					  	break;
					 
					  case 28:
						  
					  	c21.setImageResource(R.drawable.o9);
					  	break;
					 
					  case 29:
						  
					  	c21.setImageResource(R.drawable.o10);
					  	break;
					 
					  case 30:
						  
					  	c21.setImageResource(R.drawable.e1);
					  	break;
					 
					  case 31:
						  
					  	c21.setImageResource(R.drawable.e2);
					  	break;
					 
					  case 32:
						  
					  	c21.setImageResource(R.drawable.e3);
					  	break;
					 
					  case 33:
						  
					  	c21.setImageResource(R.drawable.e4);
					  	break;
					 
					  case 34:
						  
					  	c21.setImageResource(R.drawable.e5);
					  	break;
					 
					  case 35:
						  
					  	c21.setImageResource(R.drawable.e6);
					  	break;
					 
					  case 36:
						  
					  	c21.setImageResource(R.drawable.e7);
					  	break;
					 
					  case 37:
						  
					  	c21.setImageResource(R.drawable.e8);
					  	break;
					  case 38:
						  
					  	c21.setImageResource(R.drawable.e9);
					  	break;
					 
					  case 39:
						  
					  	c21.setImageResource(R.drawable.e10);
					  	break;
					 

				  }
				  }
				  
				  if(values[0]=="2"){
					  switch ((carta2[0]+biscanipe*10)%40){

					  case 0:
						  
					  	c22.setImageResource(R.drawable.c1);
					  	break;
					  
					  case 1:
						  
					  	c22.setImageResource(R.drawable.c2);
					  	break;
					 
					  case 2:
						  
					  	c22.setImageResource(R.drawable.c3);
					  	break;
					 
					  case 3:
						  
					  	c22.setImageResource(R.drawable.c4);
					  	break;
					  
					  case 4:
						  
					  	c22.setImageResource(R.drawable.c5);
					  	break;
					 
					  case 5:
						  
					  	c22.setImageResource(R.drawable.c6);
					  	break;
					 
					  case 6:
						  
					  	c22.setImageResource(R.drawable.c7);
					  	break;
					 
					  case 7:
						  
					  	c22.setImageResource(R.drawable.c8);
					  	break;
					 
					  case 8:
						  
					  	c22.setImageResource(R.drawable.c9);
					  	break;
					 
					  case 9:
						  
					  	c22.setImageResource(R.drawable.c10);
					  	break;
					 
					  case 10:
						  
					  	c22.setImageResource(R.drawable.p1);
					  	break;
					 
					  case 11:
						  
					  	c22.setImageResource(R.drawable.p2);
					  	break;
					 
					  case 12:
						  
					  	c22.setImageResource(R.drawable.p3);
					  	break;
					 
					  case 13:
						  
					  	c22.setImageResource(R.drawable.p4);
					  	break;
					 
					  case 14:
						  
					  	c22.setImageResource(R.drawable.p5);
					  	break;
					 
					  case 15:
						  
					  	c22.setImageResource(R.drawable.p6);
					  	break;
					 
					  case 16:
						  
					  	c22.setImageResource(R.drawable.p7);
					  	break;
					 
					  case 17:
						  
					  	c22.setImageResource(R.drawable.p8);
					  	break;
					 
					  case 18:
						  
					  	c22.setImageResource(R.drawable.p9);
					  	break;
					  case 19:
						  
					  	c22.setImageResource(R.drawable.p10);
					  	break;
					 
					  case 20:
						  
					  	c22.setImageResource(R.drawable.o1);
					  	break;
					  case 21:
						  
					  	c22.setImageResource(R.drawable.o2);
					  	break;
					 
					  case 22:
						  
					  	c22.setImageResource(R.drawable.o3);
					  	break;
					 
					  case 23:
						  
					  	c22.setImageResource(R.drawable.o4);
					  	break;
					  
					  case 24:
						  
					  	c22.setImageResource(R.drawable.o5);
					  	break;
					 
					  case 25:
						  
					  	c22.setImageResource(R.drawable.o6);
					  	break;
					 
					  case 26:
						  
					  	c22.setImageResource(R.drawable.o7);
					  	break;
					 
					  case 27:
						  
					  	c22.setImageResource(R.drawable.o8);
					  	break;
					 
					  case 28:
						  
					  	c22.setImageResource(R.drawable.o9);
					  	break;
					 
					  case 29:
						  
					  	c22.setImageResource(R.drawable.o10);
					  	break;
					 
					  case 30:
						  
					  	c22.setImageResource(R.drawable.e1);
					  	break;
					 
					  case 31:
						  
					  	c22.setImageResource(R.drawable.e2);
					  	break;
					 
					  case 32:
						  
					  	c22.setImageResource(R.drawable.e3);
					  	break;
					 
					  case 33:
						  
					  	c22.setImageResource(R.drawable.e4);
					  	break;
					 
					  case 34:
						  
					  	c22.setImageResource(R.drawable.e5);
					  	break;
					 
					  case 35:
						  
					  	c22.setImageResource(R.drawable.e6);
					  	break;
					 
					  case 36:
						  
					  	c22.setImageResource(R.drawable.e7);
					  	break;
					 
					  case 37:
						  
					  	c22.setImageResource(R.drawable.e8);
					  	break;
					  case 38:
						  
					  	c22.setImageResource(R.drawable.e9);
					  	break;
					 
					  case 39:
						  
					  	c22.setImageResource(R.drawable.e10);
					  	break;
					 

				  } 
				  }
				  
				  if(values[0]=="3"){
					  c21.setImageResource(0);
					  c22.setImageResource(0);
				  }
				  
				  if(values[0]=="4"){
					  atualizajc();
				  }
				  
				  if(values[0]=="5"){
					  switch (carta1[1]){
						  case 0:
							  c11.setImageResource(0);
							  break;
						  case 1:
							  c12.setImageResource(0);
							  break;
						  case 2:
							  c13.setImageResource(0);
							  break;
					  }
				  }
				  
				  if(values[0]=="6"){
					  switch (carta2[1]){
						  case 0:
							  c11.setImageResource(0);
							  break;
						  case 1:
							  c12.setImageResource(0);
							  break;
						  case 2:
							  c13.setImageResource(0);
							  break;
					  }
				  }
				  
				  // The computer's backs are hidden left to right by count and not by the slot
				  // played, since its cards are face down.
				  if(values[0]=="7"){
							  m1.setImageResource(0);
						  
				  }
				  
				  if(values[0]=="8"){
					  m2.setImageResource(0);
				  
				  }
				  
				  if(values[0]=="9"){
					  m3.setImageResource(0);
				  
				  }
				  
				  if(values[0]=="10"){
					  joogada++;
					  jogadaview.setText(Integer.toString(joogada));
				  }
		   
		  }
		
	}
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.joogo);

        // A separate instance is needed for each Processo run, because an AsyncTask can run only
        // once. The flow shown here uses at most 18: the computer's opening lead plus one for each
        // trick from 1 to 17.
        final Processo[] p = new Processo[40];
        
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner ad is requested once, when the screen is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // vez, cartas and primeira all follow from mao. If the user leads, clicks are enabled at
        // once; otherwise the computer's opening lead runs at the end of onCreate.
        mao=getIntent().getBooleanExtra("mao", true);
        vez=!mao;
        cartas=mao;
        primeira=vez;
        
        for(int j=0;j<40;j++){
       		p[j]=new Processo(Jogo.this);
       	}
        
        ImageView cartao1=(ImageView)findViewById(R.id.im1);
        ImageView cartao2=(ImageView)findViewById(R.id.im2);
        ImageView cartao3=(ImageView)findViewById(R.id.im3);
        
	    cartao1.setOnClickListener(new View.OnClickListener()  
	    {  
	    	public void onClick(View v)  
	    	{  
	    		// Clicks are ignored while a task owns the trick. The card is read from jcartas by
	    		// view index, and cartas is cleared before a task starts, so a second tap cannot
	    		// start another one.
	    		if(cartas){
	    			cartaeposi[1]=0;//saber qual carta foi escolhida
	    			cartaeposi[0]=jcartas[0];//saber qual a carta foi jogada
	    			cartas=!cartas;
		    		if(jogada<18){
		    			
		    			// Below jogada 18 the trick goes to the next unused Processo; otherwise
		    			// Final runs one step of the last three tricks.
		    			p[qntex++].execute(1000,2000,4000);
		    	}
			      else {
			      	// Final's constructor ignores its argument, so null is passed here.
			      	new Final(null).execute(1000,2000,3000);
			      	
		}
	    		}
	    		
	    	}  
	    }
	    );
	    
	    cartao2.setOnClickListener(new View.OnClickListener()  
	    {  
	    	public void onClick(View v)  
	    	{  
	    		// Same handling as the first view, for slot 1.
	    		if(cartas){
	    			cartaeposi[1]=1;//saber qual carta foi escolhida
	    			cartaeposi[0]=jcartas[1];//saber qual a carta foi jogada
	    			cartas=!cartas;
		    		if(jogada<18){
		    			
		    			p[qntex++].execute(1000,2000,4000);
		    	}
			      else {
			      	new Final(null).execute(1000,2000,3000);
			      	
		}
	    		}
	    		
	    	}  
	    }
	    );
	    
	    cartao3.setOnClickListener(new View.OnClickListener()  
	    {  
	    	public void onClick(View v)  
	    	{  
	    		// Same handling as the first view, for slot 2.
	    		if(cartas){
	    			cartaeposi[1]=2;//saber qual carta foi escolhida
	    			cartaeposi[0]=jcartas[2];//saber qual a carta foi jogada
	    			cartas=!cartas;
		    		if(jogada<18){
		    			
		    			p[qntex++].execute(1000,2000,4000);
		    	}
			      else {
			      	new Final(null).execute(1000,2000,3000);
			      	
		}
	    		}	    	
	    	}  
	    }
	    );
	  
	    /**** baralho ****/
	    for(int j=0;j<40;j++){
	    	// The deck starts as cards 0..39 in order, and embaralhar then shuffles it in place.
	    	baralho[j]=j;
	    }
	    
	    embaralhar(baralho);
	    // embaralhar has already put a trump card at position 39; it is the renbelor and the last
	    // card drawn.
	    renbelor=baralho[39];//visualiza + atualiza
	    // cvistas[0] holds the renbelor. relacao1, relacao2, atualizaporc and atualizaporc2 read
	    // only cvistas[1..40].
	    cvistas[0]=renbelor+1;
	    
	    // Both hands come from positions 0..5 of the deck. The computer's three cards are the ones
	    // entered in cvistas[1..3], since it can see them.
	    if(mao){
	    	   for(int k=0;k<3;k++){
	    		   mcartas[k]=baralho[k];//mao
	    		   cvistas[k+1]=baralho[k]+1;//cartas ja vistas
	    	    }
	    	   for(int k=0;k<3;k++){
	    		   jcartas[k]=baralho[k+3];
	    	   }
	    	}else{
	    	   for(int k=0;k<3;k++){
	    		   mcartas[k]=baralho[k+3];
	    		   cvistas[k+1]=baralho[k+3]+1;
	    	    }
	    	   for(int k=0;k<3;k++){
	    		   jcartas[k]=baralho[k];
	    		   
	    	   }
	    	}
	    // Draws the user's hand face up.
	    atualizajc();
	    
	    
	    /**** probabilidades ****/
	    for(int k=1;k<41;k++){
	    	prob[k]=(double)1/12;//probabilidade eh de 8,3%
	    }
	    for(int k=1;k<5;k++){
	    	// Zeroes prob for the computer's three cards in cvistas[1..3]. cvistas[4] is still 0
	    	// at this point, so the fourth pass only zeroes the unused prob[0].
	    	prob[cvistas[k]]=0;//cartas nas mãos nao possuem probabilidade
	    }
	    
	    // embaralhar has already set biscanipe, so renbelor + 10 * biscanipe stays within 0..39
	    // without the % 40 used elsewhere. For example, renbelor 7 with biscanipe 2 selects case
	    // 27.
	    final ImageView image=(ImageView)findViewById(R.id.imbisca);
	    // The renbelor is always in suit 0 (0..9), so only the first ten cases can match here.
	    switch (renbelor + biscanipe * 10) {
		case 0:

			image.setImageResource(R.drawable.c1);
			break;

		case 1:

			image.setImageResource(R.drawable.c2);
			break;

		case 2:

			image.setImageResource(R.drawable.c3);
			break;

		case 3:

			image.setImageResource(R.drawable.c4);
			break;

		case 4:

			image.setImageResource(R.drawable.c5);
			break;

		case 5:

			image.setImageResource(R.drawable.c6);
			break;

		case 6:

			image.setImageResource(R.drawable.c7);
			break;

		case 7:

			image.setImageResource(R.drawable.c8);
			break;

		case 8:

			image.setImageResource(R.drawable.c9);
			break;

		case 9:

			image.setImageResource(R.drawable.c10);
			break;

		case 10:

			image.setImageResource(R.drawable.p1);
			break;

		case 11:

			image.setImageResource(R.drawable.p2);
			break;

		case 12:

			image.setImageResource(R.drawable.p3);
			break;

		case 13:

			image.setImageResource(R.drawable.p4);
			break;

		case 14:

			image.setImageResource(R.drawable.p5);
			break;

		case 15:

			image.setImageResource(R.drawable.p6);
			break;

		case 16:

			image.setImageResource(R.drawable.p7);
			break;

		case 17:

			image.setImageResource(R.drawable.p8);
			break;

		case 18:

			image.setImageResource(R.drawable.p9);
			break;

		case 19:
 

			image.setImageResource(R.drawable.p10);
			break;

		case 20:
 
			image.setImageResource(R.drawable.o1);
			break;
		case 21:
 
			image.setImageResource(R.drawable.o2);
			break;

		case 22:

			image.setImageResource(R.drawable.o3);
			break;

		case 23:

			image.setImageResource(R.drawable.o4);
			break;

		case 24:

			image.setImageResource(R.drawable.o5);
			break;

		case 25:

			image.setImageResource(R.drawable.o6);
			break;

		case 26:

			image.setImageResource(R.drawable.o7);
			break;

		case 27:

			image.setImageResource(R.drawable.o8);
			break;

		case 28:

			image.setImageResource(R.drawable.o9);
			break;

		case 29:

			image.setImageResource(R.drawable.o10);
			break;

		case 30:

			image.setImageResource(R.drawable.e1);
			break;

		case 31:

			image.setImageResource(R.drawable.e2);
			break;

		case 32:

			image.setImageResource(R.drawable.e3);
			break;

		case 33:

			image.setImageResource(R.drawable.e4);
			break;

		case 34:

			image.setImageResource(R.drawable.e5);
			break;

		case 35:

			image.setImageResource(R.drawable.e6);
			break;

		case 36:

			image.setImageResource(R.drawable.e7);
			break;

		case 37:

			image.setImageResource(R.drawable.e8);
			break;

		case 38:

			image.setImageResource(R.drawable.e9);
			break;

		case 39:

			image.setImageResource(R.drawable.e10);
			break;

		}
	    // When the computer starts, its opening lead runs now. cartas is false in that case, so
	    // clicks wait until the lead is shown.
	    if(vez){
    		
			p[qntex++].execute(1000,2000,4000);
			
	    }
	    
	    // Sizes imsb with imbisca's height as its width and imbisca's width as its height. post
	    // delays this until imbisca has been laid out, so the measured sizes are no longer 0.
	    ImageView imageView = (ImageView) findViewById(R.id.imsb);
	    imageView.setMaxWidth(100);
	    final View viewToMesasure = findViewById(R.id.imbisca);
	    viewToMesasure.post(new Runnable() {

	  @Override
	        public void run() {

	            RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) findViewById(R.id.imsb).getLayoutParams();
	            params.width = viewToMesasure.getHeight();
	            params.height = viewToMesasure.getWidth();
	            findViewById(R.id.imsb).setLayoutParams(params);
	        }
	    });

	}   
/* Embaralhar O Vetor   */
	public void embaralhar(int x[]) {
		// Swaps each position with a random one. After that, a random trump card 0..9 is moved to
		// position 39 so that the renbelor is always in suit 0.
		Random rnd = new Random();
		
		for (int i = 0; i < x.length; i++) {
			int index = rnd.nextInt(x.length);
			int temp = x[i];
			x[i] = x[index];
			x[index] = temp;
		}
// Rank in suit 0 that becomes the renbelor. For example, if it is 7 and card 7 sits at position 12,
// positions 12 and 39 swap.
int bbis=(int)(Math.random()*10);//carta que vai para o fundo do baralho como renbelor
	    
	    
	    // The scan covers the whole deck, so bbis is found wherever it lies. If it is already at
	    // position 39, the swap leaves the deck unchanged.
	    for(int j=0;j<40;j++){
	    	if(x[j]==bbis){
	    		x[j]=x[39];
	    		x[39]=bbis;
	    	}
	    }
	    
	     // biscanipe 0..3 only changes which image series shows each suit; the shuffled values are
	     // not affected.
	     biscanipe=(int)(Math.random()*4);
	}
	
	// avalia todas as combinacoes de tres cartas do adversario e escolhe a carta de maior valor esperado
	public int[] escolhecarta(double[] probabilidades,int jogada,int arr[]){	
		int [] carta={0,0,0};
		double[] pontos={0,0,0};
		int perdeu;
		// The cost of spending a card is relacao1 for trumps and relacao2[s - 1] for ranks 8 and 9
		// of suit s. Both depend only on cvistas, so they are computed once per call.
		int relacao1=relacao1();
		int[] relacao2=relacao2();
		
		// Every possible user hand {f, g, h} of three different cards is tried, 9880 in all. A
		// hand that contains a card whose prob is 0 adds nothing to the scores. Because of this
		// loop's size, the method runs inside doInBackground.
		for(int f=0;f<=37;f++){
		for(int g=f+1;g<=38;g++){
		for(int h=g+1;h<=39;h++){
			// The three cards are placed in a random rotation; for example, aleatorio = 1.7 gives
			// carta = {h, f, g}.
			double aleatorio=Math.random()*3;
			carta[(int)aleatorio]=f;
			carta[(int)(aleatorio+1)%3]=g;
			carta[(int)(aleatorio+2)%3]=h;
			// For each computer slot j, pont[i] scores the trick from the computer's side if the
			// user answers with carta[i].
			for(int j=0;j<3;j++){
				int[] pont={0,0,0};
				for(int i=0;i<3;i++){
					
					// Every call site passes mcartas as arr, so mcartas[j] and arr[j] name the
					// same card.
					if(avaliavencedor(mcartas[j], carta[i],true )){
						// Win: the trick's points minus the cost of the card spent. That cost is
						// relacao1 for a trump, raised by 3, 4, 5, 12 or 14 for trump ranks 5..9,
						// and relacao2 for rank 8 or 9 of suits 1..3.
						switch(arr[j]) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1;
							break;

						case 5:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1-3;
							break;

						case 6:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1-4;
							break;

						case 7:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1-5;
							break;

						case 8:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1-12;
							break;

						case 9:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao1-14;
							break;

						case 18:
						case 19:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao2[0];
							break;

						case 28:
						case 29:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao2[1];
							break;

						case 38:
						case 39:
							pont[i]+=pontosrodada(arr[j], carta[i])-relacao2[2];
							break;

						default:
							pont[i]+=pontosrodada(arr[j], carta[i]);
							break;

						}
						
						// Taking the user's card adds value of the same kind: for trumps, and for
						// ranks 8 and 9 of the other suits.
						switch(carta[i]) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=relacao1;
							break;

						case 5:
							pont[i]+=relacao1+3;
							break;

						case 6:
							pont[i]+=relacao1+4;
							break;

						case 7:
							pont[i]+=relacao1+5;
							break;

						case 8:
							pont[i]+=relacao1+12;
							break;

						case 9:
							pont[i]+=relacao1+14;
							break;

						case 18:
						case 19:
						case 28:
						case 29:
						case 38:
						case 39:
							pont[i]+=relacao1;
							break;
							
						}
						// At trick 17 the winner draws the renbelor, so its value is credited here.
						if(jogada==17){
						// At jogada 17 the loser of the trick draws baralho[39], the renbelor. On
						// this winning path the computer therefore does not get it, and its worth
						// is taken off.
						switch(renbelor) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=-relacao1;
							break;

						case 5:
							pont[i]+=-relacao1-3;
							break;

						case 6:
							pont[i]+=-relacao1-4;
							break;

						case 7:
							pont[i]+=-relacao1-5;
							break;

						case 8:
							pont[i]+=-relacao1-12;
							break;

						case 9:
							pont[i]+=-relacao1-14;
							break;
						}
					}
					}else{
						
						// Loss: the trick's points count against the computer. The card the user
						// spent is credited as a gain, and the computer's own card is still
						// charged below.
						switch(carta[i]) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1;
							break;

						case 5:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1+3;
							break;

						case 6:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1+4;
							break;

						case 7:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1+5;
							break;

						case 8:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1+12;
							break;

						case 9:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1+14;
							break;

						case 18:
						case 19:
						case 28:
						case 29:
						case 38:
						case 39:
							pont[i]+=-pontosrodada(arr[j], carta[i])+relacao1;
							break;

						default:
							pont[i]+=-pontosrodada(arr[j], carta[i]);
							break;
						}
						
						switch(arr[j]) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=-relacao1;
							break;

						case 5:
							pont[i]+=-relacao1-3;
							break;

						case 6:
							pont[i]+=-relacao1-4;
							break;

						case 7:
							pont[i]+=-relacao1-5;
							break;

						case 8:
							pont[i]+=-relacao1-12;
							break;

						case 9:
							pont[i]+=-relacao1-14;
							break;

						case 18:
						case 19:
							pont[i]-=relacao2[0];
							break;

						case 28:
						case 29:
							pont[i]-=relacao2[1];
							break;

						case 38:
						case 39:
							pont[i]-=relacao2[2];
							break;
						}
						
						// At jogada 17 a loss gives the computer the renbelor, so its worth is
						// added: 3 for ranks 0..4, and 5, 6, 7, 15 or 16 for ranks 5..9.
						if(jogada==17){
						switch(renbelor) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]+=3;
							break;

						case 5:
							pont[i]+=5;
							break;

						case 6:
							pont[i]+=6;
							break;

						case 7:
							pont[i]+=7;
							break;

						case 8:
							pont[i]+=15;
							break;

						case 9:
							pont[i]+=16;
							break;
						}
					}
					}	
				}
				// menor keeps the worst reply, as if the user always answers as well as possible.
				// That result is weighted by the chance of this exact hand; for example, with all
				// three prob values at 1/12 the weight is 1/1728.
				perdeu=menor(pont);
				
				pontos[j]+=perdeu*probabilidades[carta[0]+1]*probabilidades[carta[1]+1]*probabilidades[carta[2]+1];
			}
			
		}
		}
		}
		
		// Callers read only [4], the chosen card, and [5], its slot. maiord picks the first
		// highest score, so ties go to the lowest slot, and all-zero scores give slot 0.
		int maxipontos[]=new int[6];
		maxipontos[maiord(pontos)]=0;//a carta que eu escolho
		maxipontos[(maiord(pontos)+1)%3]=(int)pontos[(maiord(pontos)+1)%3];
		maxipontos[(maiord(pontos)+2)%3]=(int)pontos[(maiord(pontos)+2)%3];
		
		//carta que eu vou jogar
		maxipontos[4]=arr[maiord(pontos)];
		maxipontos[5]=maiord(pontos);
		
		return maxipontos;
	}
	
	/* a = carta jogada primeiro, b = carta de resposta;
	 * devolve teste se a vence e !teste se b vence */
	public static boolean avaliavencedor(int a, int b,boolean teste) {
		
		boolean maior = teste;
		  
			int ap=a/10;
			int bp=b/10;
			int av=a%10;
			int bv=b%10;
									
			// Exactly one trump: the trump wins whichever side played it. For example, a = 12 and
			// b = 3 give !teste.
			if ((a < 10 && b >= 10) || (b < 10 && a >= 10)){
				
				
				if (a < 10) {
					maior = teste;
				} else {
					maior = !teste;
				}
			} else {
				// Otherwise the reply wins only in the leader's suit and with a higher rank; a
				// reply in another non-trump suit loses. This also covers two trumps, where both
				// suits are 0. For example, a = 35, b = 31 give teste, and a = 31, b = 35 give
				// !teste.
				if (ap == bp&&bv>av) {
					maior = !teste;
				} 
								
			}
			
		return maior;
	}
	
	/**
	 * Adds the point values of both cards by rank index: 9 scores 11, 8 scores 10, 7 scores 4, 6
	 * scores 3, 5 scores 2, and 0..4 score nothing. Each suit is worth 30 and the deck 120; for
	 * example, cards 19 and 27 give 11 + 4 = 15.
	 */
	public static int pontosrodada(int a, int b) {

		int ce = a  % 10;
		int ck = b % 10;
		
		if(ce==9){
			ce=11;
		}else if(ce==8){
			ce=10;
		}else if(ce==7){
			ce=4;
		}else if(ce==6){
			ce=3;
		}else if(ce==5){
			ce=2;
		}else{
			ce=0;
		}
		
		if(ck==9){
			ck=11;
		}else if(ck==8){
			ck=10;
		}else if(ck==7){
			ck=4;
		}else if(ck==6){
			ck=3;
		}else if(ck==5){
			ck=2;
		}else{
			ck=0;
		}
		
		

		return ce + ck;
	}
	//para eu escolher na segunda jogada
	public int[] escolhesegunda(int ua,int arr[]){
		// For each slot, pont[i] is the trick's points, negative if the user's lead ua wins and
		// positive otherwise, minus the cost of spending arr[i]. That cost is relacao1 for trumps,
		// raised by 2, 3, 4, 10 or 11 for trump ranks 5..9, and relacao2 for ranks 8 and 9 of the
		// other suits. For example, ua = 15 answered by 19 wins 2 + 11 = 13, less relacao2[0].
		int[] pont=new int[3];
		int perdi =relacao1();
		int[] ptmedio2=relacao2();
		
		for(int i=0;i<3;i++){
			
				
				if(avaliavencedor(ua, arr[i],true )){
					switch(arr[i]) {

					case 0:
						pont[i]=-pontosrodada(ua, arr[i])-perdi;
						break;
					case 1:
						pont[i]=-pontosrodada(ua, arr[i])-perdi;
						break;
					case 2:
						pont[i]=-pontosrodada(ua, arr[i])-perdi;
						break;
					case 3:
						pont[i]=-pontosrodada(ua, arr[i])-perdi;
						break;
					case 4:
						pont[i]=-pontosrodada(ua, arr[i])-perdi;
						break;
					case 5:
						pont[i]=-pontosrodada(ua, arr[i])-perdi-2;
						break;
					case 6:
						pont[i]=-pontosrodada(ua, arr[i])-perdi-3;
						break;
					case 7:
						pont[i]=-pontosrodada(ua, arr[i])-perdi-4;
						break;
					case 8:
						pont[i]=-pontosrodada(ua, arr[i])-perdi-10;
						break;
					case 9:
						pont[i]=-pontosrodada(ua, arr[i])-perdi-11;
						break;
					
					case 18:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[0];
						break;
					case 19:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[0];
						break;
						
					case 28:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[1];
						break;
					case 29:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[1];
						break;
						
					case 38:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[2];
						break;
					case 39:
						pont[i]=-pontosrodada(ua, arr[i])-ptmedio2[2];
						break;

					default:
						pont[i]=-pontosrodada(ua, arr[i]);
						break;
					}
					
				}else{
					
					switch(arr[i]) {

					case 0:
						pont[i]=pontosrodada(ua, arr[i])-perdi;
						break;
					case 1:
						pont[i]=pontosrodada(ua, arr[i])-perdi;
						break;
					case 2:
						pont[i]=pontosrodada(ua, arr[i])-perdi;
						break;
					case 3:
						pont[i]=pontosrodada(ua, arr[i])-perdi;
						break;
					case 4:
						pont[i]=pontosrodada(ua, arr[i])-perdi;
						break;
					case 5:
						pont[i]=pontosrodada(ua, arr[i])-perdi-2;
						break;
					case 6:
						pont[i]=pontosrodada(ua, arr[i])-perdi-3;
						break;
					case 7:
						pont[i]=pontosrodada(ua, arr[i])-perdi-4;
						break;
					case 8:
						pont[i]=pontosrodada(ua, arr[i])-perdi-10;
						break;
					case 9:
						pont[i]=pontosrodada(ua, arr[i])-perdi-11;
						break;
					
					case 18:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[0];
						break;
					case 19:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[0];
						break;
						
					case 28:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[1];
						break;
					case 29:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[1];
						break;
						
					case 38:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[2];
						break;
					case 39:
						pont[i]=pontosrodada(ua, arr[i])-ptmedio2[2];
						break;

					default:
						pont[i]=pontosrodada(ua, arr[i]);
						break;
					}
					
					
				}
				
				// At trick 17 the winner also draws the renbelor, so its worth is added on a win and
				// taken off on a loss.
				if (jogada==17) {
					// avaliavencedor is true when the user's lead wins. The computer then loses
					// the trick and, drawing baralho[39], gets the renbelor, so its worth is added
					// here and subtracted when the computer wins.
					if(avaliavencedor(ua, arr[i],true )){
					switch(renbelor) {

					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
						pont[i]+=3;
						break;

					case 5:
						pont[i]+=5;
						break;

					case 6:
						pont[i]+=6;
						break;

					case 7:
						pont[i]+=7;
						break;

					case 8:
						pont[i]+=15;
						break;

					case 9:
						pont[i]+=16;
						break;
					}}
					else {
						switch(renbelor) {

						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							pont[i]-=3;
							break;

						case 5:
							pont[i]-=5;
							break;

						case 6:
							pont[i]-=6;
							break;

						case 7:
							pont[i]-=7;
							break;

						case 8:
							pont[i]-=15;
							break;

						case 9:
							pont[i]-=16;
							break;
						}
					}
							
					
				}
				
			
		}
		
		// maiori returns the first best slot, so ties go to the lowest slot.
		return new int[]{arr[maiori(pont)],maiori(pont)};//retorna a carta que queremos jogar e a sua posicao
	}
	
	// redistribui as probabilidades das cartas do adversario depois de uma rodada
	public static double[] atualizaporc(double[] Probabilidades, int Jogada,int xp, int x,int[] cvistas){
	//xp sera nossa carta, x a do adversario
	int xppipe=xp/10,xpvalor=xp%10,xpipe=x/10,xvalor=x%10;
		// The played card's chance, plus those of the cards zeroed in a block, is spread evenly
		// over all 40 entries before the zeroing. Each divisor removes the zeroed count and 2 *
		// Jogada + 2; for example, at Jogada 1 the first block divides by 40 - (4 + 4) = 32.
		double regiao=Probabilidades[x+1];
		
		// The computer led rank 0..5, and the user did not answer with a higher card of that suit.
		// Ranks 6..9 of the led suit (entries suit*10 + 7 to suit*10 + 10) are zeroed.
		if(xpvalor<=5&&(xppipe!=xpipe||xpvalor>xvalor)){
			int destinadas=0;
			
			for(int g=7;g<=10;g++){
				destinadas++;
				regiao+=Probabilidades[g+xppipe*10];
			}
			
			for(int g=1;g<41;g++){
				Probabilidades[g]+=regiao/(40-(destinadas+(2*(Jogada)+2)));
			}
			
			for(int g=7;g<=10;g++){
				Probabilidades[xppipe*10+g]=0;
			}
		}
		//mesmo naipe e a carta do adversario vale mais
		else if(xppipe==xpipe&&xvalor>xpvalor){
			int destinadas=0;
			int atual=xvalor+2;
				
			for(int g=atual;g<=10;g++){
				destinadas++;
				regiao+=Probabilidades[xppipe*10+g];
			}
			
			for(int g=1;g<41;g++){
				Probabilidades[g]+=regiao/(40-(destinadas+(2*(Jogada)+2)));
			}
			
			for(;atual<=10;atual++){
				Probabilidades[xppipe*10+atual]=0;
			}
		}
		
		 // The computer led rank 9, or rank 8 not answered by rank 9, and the user did not trump.
		 // All ten trumps (entries 1..10) are zeroed.
		 if((xpvalor==9 && x>9)
				||(xpvalor==8&&x>9&&xvalor!=9)
				){
			int destinadas=0;
			for(int g=1;g<=10;g++){
				regiao+=Probabilidades[g];
				destinadas++;
			}
			
			for(int g=1;g<41;g++){
				Probabilidades[g]+=regiao/(40-(2*(Jogada)+2+destinadas));
			}
			for(int g=1;g<=10;g++){
				Probabilidades[g]=0;
			}
		}
			
		// The user threw rank 8 or 9 of a non-trump suit that differs from the lead. Ranks 0..7 of
		// suits 1..3 (entries w*10 + 1 to w*10 + 8) are zeroed.
		if (xppipe!=xpipe
			&&(xvalor==8||xvalor==9)
			&&xpipe!=0){
			int destinadas=0;
			for(int w=1;w<4;w++){
				for(int g=1;g<9;g++){
					destinadas++;
					regiao+=Probabilidades[w*10+g];
				}
			}
				
			for(int g=1;g<41;g++){
				Probabilidades[g]+=regiao/(40-(destinadas+(2*(Jogada)+2)));
			}
				
			for(int w=1;w<4;w++){
				for(int g=1;g<9;g++){
					Probabilidades[w*10+g]=0;
				}
			}
		}
		
		//zera as probabilidades das cartas ja vistas
		for(int g=1;g<41;g++){
			Probabilidades[cvistas[g]]=0;
		}
		
		return Probabilidades;
	}
	
/**
 * carta is now known: its probability is shared over all cards, then every known card
 * is zeroed again. The divisor uses the current jogada; for example, at jogada 1 it is 35.
 */
public double[] atualizaporc2(double[] prob, int carta){
		
		double regiao2=prob[carta+1];//valor a ser adicionado
		
		for(int k=1;k<41;k++){
			// Reads the field jogada. Processo calls this before jogada++, so the divisor belongs
			// to the trick that was just played.
			prob[k]+=regiao2/(40-(2*(jogada)+3));
		}
		
		for(int k=1;k<41;k++){
			prob[cvistas[k]]=0;
		}
		return prob;
	}

/**
 * Redraws the user's three cards from jcartas into im1..im3 with the display mapping (card + 10 *
 * biscanipe) % 40. A slot holding 999 is not mapped.
 */
public void atualizajc(){
	ImageView m1=(ImageView)findViewById(R.id.im1);
	ImageView m2=(ImageView)findViewById(R.id.im2);
	ImageView m3=(ImageView)findViewById(R.id.im3);
	ImageView[] m={m1,m2,m3};
	int[] jj=new int[3];
	for(int w=0;w<3;w++){
		if (jcartas[w] != 999) {
			jj[w] = (jcartas[w] + biscanipe * 10) % 40;
		}
	}
	for(int w=0;w<3;w++){
	switch (jj[w]) {
	
	case 0:

		m[w].setImageResource(R.drawable.c1);
		break;

	case 1:

		m[w].setImageResource(R.drawable.c2);
		break;

	case 2:

		m[w].setImageResource(R.drawable.c3);
		break;

	case 3:

		m[w].setImageResource(R.drawable.c4);
		break;

	case 4:

		m[w].setImageResource(R.drawable.c5);
		break;

	case 5:

		m[w].setImageResource(R.drawable.c6);
		break;

	case 6:

		m[w].setImageResource(R.drawable.c7);
		break;

	case 7:

		m[w].setImageResource(R.drawable.c8);
		break;

	case 8:

		m[w].setImageResource(R.drawable.c9);
		break;

	case 9:

		m[w].setImageResource(R.drawable.c10);
		break;

	case 10:

		m[w].setImageResource(R.drawable.p1);
		break;

	case 11:

		m[w].setImageResource(R.drawable.p2);
		break;

	case 12:

		m[w].setImageResource(R.drawable.p3);
		break;

	case 13:

		m[w].setImageResource(R.drawable.p4);
		break;

	case 14:

		m[w].setImageResource(R.drawable.p5);
		break;

	case 15:

		m[w].setImageResource(R.drawable.p6);
		break;

	case 16:

		m[w].setImageResource(R.drawable.p7);
		break;

	case 17:

		m[w].setImageResource(R.drawable.p8);
		break;

	case 18:

		m[w].setImageResource(R.drawable.p9);
		break;
	
	case 19:

		m[w].setImageResource(R.drawable.p10);
		break;
	
	case 20:

		m[w].setImageResource(R.drawable.o1);
		break;
	
	case 21:

		m[w].setImageResource(R.drawable.o2);
		break;
	
	case 22:

		m[w].setImageResource(R.drawable.o3);
		break;

	case 23:

		m[w].setImageResource(R.drawable.o4);
		break;

	case 24:

		m[w].setImageResource(R.drawable.o5);
		break;

	case 25:

		m[w].setImageResource(R.drawable.o6);
		break;

	case 26:

		m[w].setImageResource(R.drawable.o7);
		break;

	case 27:

		m[w].setImageResource(R.drawable.o8);
		break;

	case 28:

		m[w].setImageResource(R.drawable.o9);
		break;

	case 29:

		m[w].setImageResource(R.drawable.o10);
		break;

	case 30:

		m[w].setImageResource(R.drawable.e1);
		break;

	case 31:

		m[w].setImageResource(R.drawable.e2);
		break;

	case 32:

		m[w].setImageResource(R.drawable.e3);
		break;

	case 33:

		m[w].setImageResource(R.drawable.e4);
		break;

	case 34:

		m[w].setImageResource(R.drawable.e5);
		break;

	case 35:

		m[w].setImageResource(R.drawable.e6);
		break;

	case 36:

		m[w].setImageResource(R.drawable.e7);
		break;

	case 37:

		m[w].setImageResource(R.drawable.e8);
		break;

	case 38:

		m[w].setImageResource(R.drawable.e9);
		break;

	case 39:

		m[w].setImageResource(R.drawable.e10);
		break;

	}
	}

}
	/**
	 * Returns the largest value in vet.
	 */
	public static int maior(int vet[]) {
		
		int max=vet[0];
		for(int i=1;i<vet.length;i++){
			if (vet[i]>max){
				max=vet[i];
			}
		}
		
	return max;
				
}
	/**
	 * Returns the index of the first largest entry. Ties keep the earlier index, and an array of
	 * equal values gives 0.
	 */
	public static int maiord(double vet[]) {
		
		double max=vet[0];
		int xx=0;
		for(int i=1;i<vet.length;i++){
			if (vet[i]>max){
				max=vet[i];
				xx=i;
			}
		}
		
	return xx;
				
}
	/**
	 * Integer form of maiord: the index of the first largest entry.
	 */
	public static int maiori(int vet[]) {
		
		int max=vet[0];
		int xx=0;
		for(int i=1;i<vet.length;i++){
			if (vet[i]>max){
				max=vet[i];
				xx=i;
			}
		}
		
	return xx;
				
}
	/**
	 * Returns the smallest value in vet; escolhecarta uses it to take the user's best reply.
	 */
	public static int menor(int vet[]) {
		
		int min=vet[0];
		for(int i=1;i<vet.length;i++){
			if (vet[i]<min){
				min=vet[i];
			}
		}
		
	return min;
				
}
	
	//ultimas4: quando sabemos a sua ultima carta e o que ele jogou
	public int ultimas4(){
		
		// Chooses slot 0 or 1 to answer the user's lead carta1 in the second-to-last trick,
		// knowing the user's last card jcartas[0]. j and pj rate answering with mcartas[1], and m
		// and pm rate answering with mcartas[0]. Both ratings look at the last trick between the
		// remaining card and jcartas[0], and at whether mpontos would then pass 60.
		final boolean v=avaliavencedor(carta1[0],mcartas[1],true);
		int resp=1;
		
		int j;
		int m = 3;
		int pj;
		int pm;
		
		if (!v) {

			if (avaliavencedor(mcartas[0], jcartas[0], true)) {

				j=3;
				pj=0;

			} else {

				pj = pontosrodada(carta1[0], mcartas[1]);

				if (mpontos + pontosrodada(jcartas[0], mcartas[0]) <= 60) {
					j=0;
				} else {
					j=3;
				}

			}

		} else if (!avaliavencedor(mcartas[0], jcartas[0], true)) {

			j=0;
			pj=0;

		} else {

			pj = pontosrodada(mcartas[0], jcartas[0]);

			if (mpontos + pontosrodada(jcartas[0], mcartas[0]) <= 60) {
				j=0;
			} else {
				j=3;
			}

		}

		if (!avaliavencedor(carta1[0], mcartas[0], true)) {

			if (avaliavencedor(mcartas[1], jcartas[0], true)) {

				pm=0;

			} else {

				pm = pontosrodada(carta1[0], mcartas[0]);

				if (mpontos + pontosrodada(jcartas[0], mcartas[1]) > 60) {
					m = 1;
				} else {
					m = 0;
				}

			}

		} else {

			if (avaliavencedor(mcartas[1], jcartas[0], true)) {

				pj = pontosrodada(mcartas[1], jcartas[0]);

				if (mpontos + pontosrodada(jcartas[0], mcartas[1]) > 60) {
					j+=3;
				}

			}
			pm=0;
			m=0;

		}
		
		// Slot 0 is returned when j < m, or when j == m and pj <= pm; otherwise slot 1.
		if (j <= m && (j != m || pj <= pm)){
			resp=0;
		}
		
		return resp;
	}
	
	/*ultimas3: quando sabemos a sua ultima carta e o que o adversário vai jogar em seguida*/
	
public int ultimas3(){
		
	// Chooses whether to lead mcartas[0] or mcartas[1] against the user's two known cards
	// jcartas[0..1]. Each of the four blocks checks one pairing of the two remaining tricks. The
	// first two add to m and mp and the last two to j and jp, counting outcomes where mpontos
	// passes 60 together with the points involved.
	int resp=1;
	int m,j,mp,jp;
	
		if(avaliavencedor(mcartas[0],jcartas[0],true)){
			
			if(avaliavencedor(mcartas[1],jcartas[1],true)){
				m=1;
				mp=pontosrodada(mcartas[0],jcartas[0])+pontosrodada(mcartas[1],jcartas[1]);
			}else{
				mp=pontosrodada(mcartas[0],jcartas[0]);
				if(mpontos+pontosrodada(mcartas[0],jcartas[0])+mpontos>60){
					m=1;
				}else{
					m=0;
				}
			}
		}else if(!avaliavencedor(mcartas[1],jcartas[1],true)){
			mp=0;
			m=0;
		}else{
			mp=pontosrodada(jcartas[1],mcartas[1]);
			if(mpontos+pontosrodada(mcartas[1],jcartas[1])>60){
				m=1;
			}else{
				m=0;
			}
		}
		if(avaliavencedor(mcartas[0],jcartas[1],true)){
			
			if(avaliavencedor(mcartas[1],jcartas[0],true)){
				m+=1;
				mp+=pontosrodada(mcartas[0],jcartas[1])+pontosrodada(mcartas[1],jcartas[0]);
			}else{
				mp+=pontosrodada(mcartas[0],jcartas[1]);
				if(mpontos+pontosrodada(mcartas[0],jcartas[1])+mpontos>60){
					m+=1;
				}
			}
		}else if(avaliavencedor(mcartas[1],jcartas[0],true)){
			mp+=pontosrodada(jcartas[1],mcartas[0]);
			if(mpontos+pontosrodada(mcartas[1],jcartas[0])>60){
				m+=1;
			}
		}
		
		if(avaliavencedor(mcartas[1],jcartas[0],true)){
			
			if(avaliavencedor(mcartas[0],jcartas[1],true)){
				j=1;
				jp=pontosrodada(mcartas[1],jcartas[0])+pontosrodada(mcartas[1],jcartas[1]);
			}else{
				jp=pontosrodada(mcartas[1],jcartas[0]);
					if(mpontos+pontosrodada(mcartas[1],jcartas[0])+mpontos>60){
						j=1;
					}else{
						j=0;
					}
			}
		}else if(!avaliavencedor(mcartas[0],jcartas[1],true)){
			jp=0;
			j=0;
		}else{
			jp=pontosrodada(jcartas[1],mcartas[0]);
			if(mpontos+pontosrodada(mcartas[0],jcartas[1])>60){
				j=1;
			}else{
				j=0;
			}
		}
		if(avaliavencedor(mcartas[1],jcartas[1],true)){
			
			if(avaliavencedor(mcartas[0],jcartas[0],true)){
				j+=1;
				jp+=pontosrodada(mcartas[0],jcartas[1])+pontosrodada(mcartas[1],jcartas[0]);
			}else{
				jp+=pontosrodada(mcartas[1],jcartas[1]);
				if(mpontos+pontosrodada(mcartas[1],jcartas[1])+mpontos>60){
					j+=1;
				}
				
			}
		}else if(avaliavencedor(mcartas[0],jcartas[0],true)){
			jp+=pontosrodada(jcartas[1],mcartas[1]);
			
			if(mpontos+pontosrodada(mcartas[0],jcartas[0])>60){
				j+=1;
			}
		}
		
		// Returns 0 when m > j, or when m == j and mp >= jp; otherwise 1.
		if(m>=j&&m!=j){
			resp=0;
		}else if(m==j){
			if(mp>=jp){
				resp=0;
			}
		}else{
			resp=1;
		}
	return resp;
	}
	
	
	// itera todas as possibilidades das tres ultimas rodadas; quem ganha ? ; pontuacao;
	public int ultimas() {
		// Chooses the computer's lead from three cards. x[w][i][m1][j1] is the computer's points
		// over the last three tricks when it leads slot w and the user answers with slot i; m1 and
		// j1 choose which remaining cards meet next.
		int resp = 2;
		int x[][][][] = new int[3][3][2][2];
		int escolha = 0;

		for (int w = 0; w < 3; w++) {
			for (int i = 0; i < 3; i++) {
				if (avaliavencedor(mcartas[w], jcartas[i], true)) {
					for (int m1 = 0; m1 < 2; m1++) {
						for (int j1 = 0; j1 < 2; j1++) {
							int m2 = (w + m1 + 1) % 3;
							int j2 = i + j1;
							int j3 = (j2 + 1) % 3;
							// posicoes das cartas da ultima rodada
							int k = j2 % 3 + 1;
							int jr = k == 0 ? 2 : k == 1 ? 1 : 0;
							int mr = m2 == 0 ? 2 : m2 == 1 ? 1 : 0;
							if (avaliavencedor(mcartas[m2], jcartas[j3], true)) {
								if (avaliavencedor(mcartas[mr], jcartas[jr], true)) {
									x[w][i][m1][j1] = pontosrodada(mcartas[mr], jcartas[jr])
											+ pontosrodada(mcartas[w], jcartas[i])
											+ pontosrodada(mcartas[m2], jcartas[j3]);
								} else {
									x[w][i][m1][j1] = pontosrodada(mcartas[w], jcartas[i])
											+ pontosrodada(mcartas[m2], jcartas[j3]);
								}
							} else {
								// With false as the third argument, avaliavencedor returns true
								// when the second card wins.
								if (avaliavencedor(mcartas[mr], jcartas[jr], false)) {
									x[w][i][m1][j1] = pontosrodada(mcartas[mr], jcartas[jr])
											+ pontosrodada(mcartas[w], jcartas[i]);
								} else {
									x[w][i][m1][j1] = pontosrodada(mcartas[w], jcartas[i]);
								}
							}
						}
					}
				} else {
					for (int m1 = 0; m1 < 2; m1++) {
						for (int j1 = 0; j1 < 2; j1++) {
							int m2 = (w + m1 + 1) % 3;
							int j2 = i + j1;
							int j3 = (j2 + 1) % 3;
							int k = j2 % 3 + 1;
							int jr = k == 0 ? 2 : k == 1 ? 1 : 0;
							int mr = m2 == 0 ? 2 : m2 == 1 ? 1 : 0;
							if (avaliavencedor(mcartas[m2], jcartas[j3], false)) {
								if (avaliavencedor(mcartas[mr], jcartas[jr], true)) {
									x[w][i][m1][j1] = pontosrodada(mcartas[mr], jcartas[jr])
											+ pontosrodada(mcartas[m2], jcartas[j3]);
								} else {
									x[w][i][m1][j1] = pontosrodada(mcartas[m2], jcartas[j3]);
								}
							} else {
								if (avaliavencedor(mcartas[mr], jcartas[jr], false)) {
									x[w][i][m1][j1] = pontosrodada(mcartas[mr], jcartas[jr]);
								} else {
									x[w][i][m1][j1] = 0;
								}
							}
						}
					}
				}
			}
		}

		// For each first card w and each user line (i, j1), melhores keeps the better of the
		// computer's two follow-ups. ordens records the choice as w*1000 + j1*100 + i, plus 10
		// when the second follow-up was taken.
		int[][] melhores = new int[3][6];
		int[][] ordens = new int[3][6];
		int[] vitorias = new int[3];
		for (int w = 0; w < 3; w++) {
			int y = -1;
			for (int i = 0; i < 3; i++) {
				for (int j1 = 0; j1 < 2; j1++) {
					y++;
					int[] opcoes = new int[2];
					for (int m1 = 0; m1 < 2; m1++) {
						opcoes[m1] = x[w][i][m1][j1];
					}
					if (opcoes[0] < opcoes[1]) {
						melhores[w][y] = opcoes[1];
						ordens[w][y] = w * 1000 + j1 * 100 + 10 + i;
					} else {
						melhores[w][y] = opcoes[0];
						ordens[w][y] = w * 1000 + j1 * 100 + i;
					}
				}
			}
			// vitorias[w] counts the six lines in which mpontos plus the best score passes 60.
			for (int y2 = 0; y2 < 6; y2++) {
				if (mpontos + melhores[w][y2] > 60) {
					vitorias[w]++;
				}
			}
		}

		// Ties go to the lower slot, and resp stays 2 only if slot 2 has more winning lines than
		// both others. For example, vitorias {2, 4, 4} returns 1, and {2, 3, 5} returns 2.
		int max = vitorias[0];
		if (vitorias[1] > max) {
			max = vitorias[1];
			escolha = 1;
		}
		if (vitorias[2] <= max) {
			resp = escolha;
		}
		return resp;
	}
	
	//ultimas 2: quando sabemos a sua ultima carta
	public int ultimas2() {
		// Chooses the computer's reply from three cards after the user has led the first of the
		// last three tricks. v[j2][r][i] holds the computer's points over the three tricks for
		// reply slot j2, where r and i choose how the remaining cards meet.
		int resp = 2;
		int[][][] v = new int[3][2][2];
		int jj = cartaeposi[1];
		
		for(int j2=0;j2<3;j2++) {
			if(avaliavencedor(jcartas[cartaeposi[1]],mcartas[j2],false)) {
				for(int r=0;r<2;r++) {
					for(int i=0;i<2;i++) {
						int mr=jj+r;
						int m3=(mr+1)%3;
						int ji=j2+i;
						int j3=(ji+1)%3;
						
						if(avaliavencedor(mcartas[m3],jcartas[j3],true)) {
							int ka=(j2+r)%3+j2;
							int a=ka==0?2:ka==1?1:0;
							int kb=(jj+i)%3+jj;
							int b=kb==0?2:kb==1?1:0;
							if(avaliavencedor(mcartas[a],jcartas[b],true)) {
								v[j2][r][i]+=pontosrodada(mcartas[a],jcartas[b])
										+pontosrodada(mcartas[jj],jcartas[j2])
										+pontosrodada(mcartas[m3],jcartas[j3]);
							}else {
								v[j2][r][i]+=pontosrodada(jcartas[jj],mcartas[j2])
										+pontosrodada(mcartas[m3],jcartas[j3]);
							}
						}else {
							int ka=ji%3+j2;
							int a=ka==0?2:ka==1?1:0;
							int kb=mr%3+jj;
							int b=kb==0?2:kb==1?1:0;
							if(avaliavencedor(mcartas[b],jcartas[a],false)) {
								v[j2][r][i]+=pontosrodada(mcartas[b],jcartas[a])
										+pontosrodada(mcartas[jj],jcartas[j2]);
							}else {
								v[j2][r][i]+=pontosrodada(jcartas[jj],mcartas[j2]);
							}
						}
					}
				}
			}else {
				for(int r=0;r<2;r++) {
					for(int i=0;i<2;i++) {
						int mr=jj+r;
						int m3=(mr+1)%3;
						int ji=j2+i;
						int j3=(ji+1)%3;
						
						if(avaliavencedor(mcartas[m3],jcartas[j3],false)) {
							int ka=mr%3+jj;
							int a=ka==0?2:ka==1?1:0;
							int kb=ji%3+j2;
							int b=kb==0?2:kb==1?1:0;
							if(avaliavencedor(mcartas[a],jcartas[b],true)) {
								v[j2][r][i]+=pontosrodada(mcartas[a],jcartas[b])
										+pontosrodada(mcartas[m3],jcartas[j3]);
							}else {
								v[j2][r][i]+=pontosrodada(mcartas[m3],jcartas[j3]);
							}
						}else {
							int ka=ji%3+j2;
							int a=ka==0?2:ka==1?1:0;
							int kb=mr%3+jj;
							int b=kb==0?2:kb==1?1:0;
							if(avaliavencedor(mcartas[b],jcartas[a],false)) {
								v[j2][r][i]+=pontosrodada(mcartas[b],jcartas[a]);
							}else {
								v[j2][r][i]+=0;
							}
						}
					}
				}
			}
		}
		
		// difference[a] counts the four lines in which mpontos plus the score passes 60. ganhei[a]
		// adds each score divided by 6 with integer division, so a score under 6 adds nothing.
		int[] difference=new int[3];
		int[] ganhei=new int[3];
		
		for(int a=0;a<3;a++) {
			for(int b=0;b<2;b++) {
				for(int c=0;c<2;c++) {
					if(v[a][b][c]+mpontos>60) {
						difference[a]++;
					}
					ganhei[a]+=v[a][b][c]/6;
				}
			}
		}
		
		// difference decides first and ganhei breaks ties; resp stays 2 when slot 2 beats the
		// winner of slots 0 and 1. For example, difference {2, 4, 1} returns 1.
		int maxd=difference[0];
		int maxg=ganhei[0];
		int z=1;
		if(difference[1]>maxd) {
			maxd=difference[1];
		}else if(difference[1]==maxd&&maxg<ganhei[1]) {
			maxg=ganhei[1];
		}else {
			z=0;
		}
		if(difference[2]<=maxd&&(difference[2]!=maxd||maxg>=ganhei[2])) {
			resp=z;
		}
				
		return resp;
		
	}

	
public int relacao1() {
	// Averages the points still unseen over the trumps still unseen, capped at 10. soma adds the
	// points of every card in cvistas[1..40], stored as card + 1. A value with (card + 1) % 10 of
	// 0 is therefore rank 9, worth 11; 9 is rank 8, worth 10; and 8, 7 and 6 are ranks 7, 6 and 5.
	// cont counts seen trumps, stored as 1..10.
	int base=0,cont=0,soma=0;
	for(int y=0;y<40;){
		y++;
		if(cvistas[y]!=0){
			if(cvistas[y]%10!=0){
				switch(cvistas[y]%10){

				case 6:
					soma+=2;
					break;
				case 7:
					soma+=3;
					break;
				case 8:
					soma+=4;
					break;
				case 9:
					soma+=10;
					break;
				default:
					break;
				}
			}else{
				soma+=11;
			}
		}
		// base is reassigned on every pass, so its final value depends only on soma and
		// cvistas[40]. cvistas[40] stays 0, because tricks fill cvistas only up to index 37.
		base=120-soma;
		switch (cvistas[y]) {
		case 1:
			cont++;
			break;
		case 2:
			cont++;
			break;
		case 3:
			cont++;
			break;
		case 4:
			cont++;
			break;
		case 5:
			cont++;
			break;
		case 6:
			cont++;
			base-=2;
			break;
		case 7:
			cont++;
			base-=3;
			break;
		case 8:
			cont++;
			base-=4;
			break;
		case 9:
			cont++;
			base-=10;
			break;
		case 10:
			cont++;
			base-=11;
			break;
		default:
			break;
			
		}
	}
	// Divides by the unseen trumps, 11 - cont, which is at least 1. For example, 50 seen points
	// with 3 seen trumps give 70 / 8 = 8.
	base/=(11-cont);
	if(base>10	)
		base=10;
	return base;
}
	
public int[] relacao2() {
	// For each non-trump suit 1..3, media[n] is 11 minus the seen cards of ranks 0..7 of suit n +
	// 1 (cvistas values inicio+1 to inicio+8), so it ranges from 3 to 11. The choosers charge this
	// as the cost of spending rank 8 or 9 of that suit.
	int[] media=new int[3];
	int[] vistas=new int[3];
	for(int n=0;n<3;n++){
		for(int y=1;y<41;y++){
			int inicio=(n+1)*10;
			if(cvistas[y]>inicio&&cvistas[y]<inicio+9){
				vistas[n]++;
			}
		}
		media[n]=11-vistas[n];
	}
	return media;
}

		/**
		 * Shows the user's points, jpontos, in a dialog; Processo calls it when the deck runs out.
		 */
		public void alertpontos(){
			AlertDialog alertDialog = new AlertDialog.Builder(Jogo.this).create();
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.setTitle(getString(R.string.seuspontos));
			alertDialog.setMessage(Integer.toString(jpontos));
			alertDialog.show();
		}
	   @Override
	    public void onBackPressed() {
		    // Asks before leaving. The first button ends the activity with result 999 and the
		    // scores sent as 120 for the computer and 0 for the user; the second button only
		    // closes the dialog.
		    final AlertDialog alerta;

		    alerta = new AlertDialog.Builder(Jogo.this).create();
		    alerta.setMessage(getString(R.string.sairagora));
		       alerta.setButton(getString(R.string.menu6), new DialogInterface.OnClickListener() {  
		           public void onClick(DialogInterface dialog, int which) {  
		        	   final Intent intent = new Intent();

		      			intent.putExtra("mpontos", 120);
		      			intent.putExtra("jpontos", 0);
		      			setResult(999, intent);
		      			finish();
		        	} });  
		    
		       
		    alerta.setButton2(getString(R.string.ficar), new DialogInterface.OnClickListener() {  
		           public void onClick(DialogInterface dialog, int which) {   
		              alerta.cancel();  
		        } });  
		    alerta.show();
		    
	    }
		/**
		 * Returns both scores as the activity result. When they add up to 120 the game is
		 * complete, and vencedor and the result code are 1 if the user has more than 60, 2 if each
		 * side has 60, and 0 otherwise; any other total returns 9999.
		 */
		public void acabou(){
			final Intent intent = new Intent();
			intent.putExtra("mpontos", mpontos);
			intent.putExtra("jpontos", jpontos);
			if((mpontos+jpontos)==120){
				if (jpontos>60){
					intent.putExtra("vencedor", 1);
	 				setResult(1, intent);
	 			}else if(jpontos==60){
	 				intent.putExtra("vencedor", 2);
	 				setResult(2, intent);
	 			}else{
	 				intent.putExtra("vencedor", 0);
	 				setResult(0, intent);
	 			}
			}else{
				setResult(9999, intent);
			}
			finish();
		}

	/**
	 * Returning false keeps the options menu from being shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

   
}
