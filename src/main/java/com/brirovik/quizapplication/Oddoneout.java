/*
 * Runs a fifteen-round "find the odd one out" picture game in a landscape activity. Each round,
 * countFunction picks a random picture set, shuffles it and spreads it over four, six or eight
 * tiles. displyOddImage then puts one picture from a different set on a single tile and marks that
 * tile as the answer in the correctN flags. onClick reads those flags: a right tap plays a voice,
 * shows a praise toast and starts a 1.2 second timer that calls countFunction again, while a wrong
 * tap plays another voice and disables only that tile. After the fifteenth right answer
 * countFunction disables the tiles, loads an interstitial ad and shows a dialog that leads back to
 * MainActivity.
 */
package com.brirovik.quizapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * Round state, the odd-tile flags, the MediaPlayer slots and the timer are fields, so each round's
 * values stay in place until the next call to countFunction overwrites them.
 */
public class Oddoneout extends Activity implements OnClickListener{

	ImageView mainimage,home;
	ImageView ansimg1,ansimg2,ansimg3,ansimg4,ansimg5,ansimg6,ansimg7,ansimg8;
	/**
	 * count goes up once at the start of each round, so during play it holds the current round
	 * number, 1 to 15; a call that finds it already at 15 ends the game.
	 */
	int RandomImages,RandomImages1,RandomAnswer,Randomquestion,count = 0,RandomMessage;
	int buttonimage1,buttonimage2,images1,position1,position2,position3,Randomvalue,Randomvalue1,Randomvalue2;
	/**
	 * Only indices 0 to 7 are filled, one per entry of ButtonArray; they hold the same views as
	 * ansimg1 to ansimg8 and are used to disable every tile in one loop at the end of the game.
	 */
	ImageView[] buttons = new ImageView[10];
	int ButtonArray[] = {R.id.ansimage0,R.id.ansimage1,R.id.ansimage2,R.id.ansimage3,R.id.ansimage4,R.id.ansimage5,R.id.ansimage6,R.id.ansimage7,};
	/**
	 * For every position countFunction can draw, displyOddImage leaves exactly one of correct1 to
	 * correct8 true, naming the tile (ansimg1 to ansimg8) that holds the odd picture.
	 */
	Boolean correct1 = false,correct2 = false,correct3 = false,correct4 = false,correct5 = false,correct6 = false,correct7 = false,correct8 = false,click=false;
	DisplayMetrics displayMetrics;
	/**
	 * Indexed by RandomAnswer, which is 0 to 3, so slot 4 is never filled; each slot's player is
	 * released before a new one replaces it.
	 */
	MediaPlayer[] player = new MediaPlayer[5];
	int[] Images,Images1;
	private Oddoneout activity; 
	CountDownTimer timer; 
	android.view.animation.Animation animAlpha;
	TextView heading;
	String Message,wishes;
	FirebaseAnalytics firebaseAnalytics;

	/**
	 * Indexed by RandomAnswer; entry 3 names the same resource as entry 0, so slots 0 and 3 play
	 * the same clip, and the same holds for wrongVoices.
	 */
	int rightVoices[] = new int[]{R.raw.correctanswer1,R.raw.correctanswer2,R.raw.correctanswer3,R.raw.correctanswer1};
	int wrongVoices[] = new int[]{R.raw.wronganswer1,R.raw.wronganswer2,R.raw.wronganswer3,R.raw.wronganswer1};

	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Only a width of 1024 with a height of 768, 732 or 720 selects findoddone_hp; every other
		// screen gets findoddone, so both layouts must define the ids that countFunction looks up.
		if(displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 768  ||
				(displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 732)||
				(displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 720)){
			setContentView(R.layout.findoddone_hp);		}
		else{
			setContentView(R.layout.findoddone);
		}this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// The first call starts round one.
		countFunction(); 
	}

	protected void countFunction() 
	{
		// countFunction runs at the start of every round, so these lookups and the listener setup
		// below repeat each time.
		ansimg1 = (ImageView) findViewById(R.id.ansimage0);
		ansimg2 = (ImageView) findViewById(R.id.ansimage1);
		ansimg3 = (ImageView) findViewById(R.id.ansimage2);
		ansimg4 = (ImageView) findViewById(R.id.ansimage3);
		ansimg5 = (ImageView) findViewById(R.id.ansimage4);
		ansimg6 = (ImageView) findViewById(R.id.ansimage5);
		ansimg7 = (ImageView) findViewById(R.id.ansimage6);
		ansimg8 = (ImageView) findViewById(R.id.ansimage7);
		buttons[0] = (ImageView) findViewById(ButtonArray[0]);
		buttons[1] = (ImageView) findViewById(ButtonArray[1]);
		buttons[2] = (ImageView) findViewById(ButtonArray[2]);
		buttons[3] = (ImageView) findViewById(ButtonArray[3]);
		buttons[4] = (ImageView) findViewById(ButtonArray[4]);
		buttons[5] = (ImageView) findViewById(ButtonArray[5]);
		buttons[6] = (ImageView) findViewById(ButtonArray[6]);
		buttons[7] = (ImageView) findViewById(ButtonArray[7]);
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "QuizOdd");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "QuizAppOdd1");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		ansimg1.setOnClickListener(this);
		ansimg2.setOnClickListener(this);
		ansimg3.setOnClickListener(this);
		ansimg4.setOnClickListener(this);
		ansimg5.setOnClickListener(this);
		ansimg6.setOnClickListener(this);
		ansimg7.setOnClickListener(this);
		ansimg8.setOnClickListener(this);
		// Re-enabling every tile each round undoes the setClickable(false) that onClick applies to
		// tiles tapped during the previous round.
		ansimg1.setClickable(true);
		ansimg2.setClickable(true);
		ansimg3.setClickable(true);
		ansimg4.setClickable(true);
		ansimg5.setClickable(true);
		ansimg6.setClickable(true);
		ansimg7.setClickable(true);
		ansimg8.setClickable(true);

		home=(ImageView)findViewById(R.id.home);
		home.setOnClickListener(this);
		heading=(TextView) findViewById(R.id.heading);
		animAlpha = AnimationUtils.loadAnimation(this, R.anim.wooble);
		heading.startAnimation(animAlpha);
		// count starts at 0, so the call from onCreate makes it 1. The call that follows the
		// fifteenth right answer finds 15 and takes the else branch.
		if(count < 15) 
		{
			count++;	
			// Tiles that a four- or six-tile layout hid last round are shown again here, and then
			// displayImages hides the ones this round's layout leaves out.
			ansimg1.setVisibility(View.VISIBLE);
			ansimg2.setVisibility(View.VISIBLE);
			ansimg3.setVisibility(View.VISIBLE);
			ansimg4.setVisibility(View.VISIBLE);
			ansimg5.setVisibility(View.VISIBLE);
			ansimg6.setVisibility(View.VISIBLE);
			ansimg7.setVisibility(View.VISIBLE);
			ansimg8.setVisibility(View.VISIBLE);
			Random  random = new Random();
			Random  random1 = new Random();
			Random  random2 = new Random();
			Random random3 = new Random();
			Random random4 = new Random();
			Random random5 = new Random();
			Random random6 = new Random();
			Random random7 = new Random();
			Random random8 = new Random();
			Random random9 = new Random();
			Random random10 = new Random();
			Random random11 = new Random();

			// RandomImages and RandomImages1 are set numbers 1 to 6 for getImg. Randomquestion (0
			// to 2) picks the layout, RandomAnswer (0 to 3) the voice slot, Randomvalue (1 to 9)
			// the odd picture's index in Images1, and RandomMessage (1 to 5) the praise text.
			RandomImages = random5.nextInt(6 ) + 1 ;	
			RandomImages1 = random6.nextInt(6 ) + 1;
			Randomquestion = random4.nextInt(3);
			RandomAnswer = random3.nextInt(4);
			Randomvalue = random.nextInt(9 ) + 1 ;
			Randomvalue1 = random1.nextInt(9 ) + 1 ;
			Randomvalue2 = random2.nextInt(9 ) + 1 ;
			RandomMessage = random8.nextInt(5) + 1;
			// These pick the odd tile among four, six and eight tiles. Only the one that matches
			// the layout chosen by Randomquestion is used.
			position1 = random9.nextInt(4);
			position2 = random10.nextInt(6);
			position3 = random11.nextInt(8);
			// Redrawing until Randomvalue1 differs from Randomvalue, and below until Randomvalue2
			// differs from both, leaves three distinct values in 1 to 9.
			if(Randomvalue1==Randomvalue){
				Randomvalue1 = random1.nextInt(9 ) + 1 ;
				while(Randomvalue1==Randomvalue){
					Randomvalue1 = random1.nextInt(9 ) + 1 ;
				}
			}
			if(Randomvalue2==Randomvalue || Randomvalue2==Randomvalue1){
				Randomvalue2 = random2.nextInt(9 ) + 1 ;
				while(Randomvalue2==Randomvalue1 || Randomvalue2==Randomvalue){
					Randomvalue2 = random2.nextInt(9 ) + 1 ;
				}
			}
			Images = getImg(RandomImages);
			// shuffle the chosen image set
			for(int i = 0; i < Images.length; i++){

				// Each index is swapped with a random index anywhere in the array, so the same ten
				// resources come out in a new order; for example i = 0 with ch = 7 exchanges
				// entries 0 and 7.
				int ch = random7.nextInt(Images.length);
				int tmp = Images[i];
				Images[i] = Images[ch];
				Images[ch] = tmp;
			}
			// Drawing until the second set differs from the first makes the odd picture come from
			// another set than the rest; for example, with both at 3 the loop runs until
			// RandomImages1 is 1, 2, 4, 5 or 6.
			if(RandomImages1==RandomImages){
				RandomImages1 = random6.nextInt(6 ) + 1;
				while(RandomImages1==RandomImages){
					RandomImages1 = random6.nextInt(6 ) + 1;
				}
			}
			images1=RandomImages1;	
			// Images1 is not shuffled; Randomvalue alone decides which of its entries becomes the
			// odd picture.
			Images1 = getImg(images1);
			displayImages(Randomquestion);
		}else {
			// The game is over, so no tile answers any more.
			for (int i = 0; i < ButtonArray.length; i++) {
				// The loop is bounded by ButtonArray's length of 8, not by buttons' length of 10.
				// It has to come after the setClickable(true) calls above so the tiles end up
				// disabled.
				buttons[i].setClickable(false);
			}
			interstitialAd();
			wishes="CONGRATULATIONS";
			showalert();
		}		
	}

	/**
	 * Builds a new InterstitialAd on every call and shows it from onAdLoaded, so the ad appears
	 * only once loading has succeeded.
	 */
	private void interstitialAd() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		// The isLoaded check keeps show() from running on an ad that has not finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}    }


	/**
	 * position is Randomquestion. 0 uses four tiles (ansimg2, 3, 6, 7) with Images[0..3]; 1 uses
	 * six tiles, all but ansimg4 and ansimg8, with Images[4..9]; 2 uses all eight tiles with
	 * Images[0..7]. No layout goes past index 9 of the ten-entry set.
	 */
	private void displayImages(int position)
	{
		switch(position)
		{

		case 0 :
			// Clearing the background as well as hiding keeps last round's pictures off the tiles
			// this layout leaves unused.
			ansimg1.setBackgroundResource(0);
			ansimg4.setBackgroundResource(0);
			ansimg5.setBackgroundResource(0);
			ansimg8.setBackgroundResource(0);
			ansimg1.setVisibility(View.INVISIBLE);
			ansimg4.setVisibility(View.INVISIBLE);
			ansimg5.setVisibility(View.INVISIBLE);
			ansimg8.setVisibility(View.INVISIBLE);
			ansimg2.setBackgroundResource(Images[0]);
			ansimg3.setBackgroundResource(Images[1]);
			ansimg6.setBackgroundResource(Images[2]);
			ansimg7.setBackgroundResource(Images[3]);
			// position1 is 0 to 3, and displyOddImage's cases 0 to 3 map to ansimg2, 3, 6 and 7,
			// which are exactly this layout's visible tiles.
			displyOddImage(position1);
			break;
		case 1:
			ansimg4.setBackgroundResource(0);
			ansimg8.setBackgroundResource(0);
			ansimg4.setVisibility(View.INVISIBLE);
			ansimg8.setVisibility(View.INVISIBLE);
			ansimg1.setBackgroundResource(Images[4]);
			ansimg2.setBackgroundResource(Images[5]);
			ansimg3.setBackgroundResource(Images[6]);
			ansimg5.setBackgroundResource(Images[7]);
			ansimg6.setBackgroundResource(Images[8]);
			ansimg7.setBackgroundResource(Images[9]);
			// position2 is 0 to 5, reaching tiles ansimg2, 3, 6, 7, 1 and 5, all visible here.
			// displyOddImage sets the flags before it loads the picture, so an OutOfMemoryError
			// caught here still leaves the answer tile marked.
			try {
				displyOddImage(position2);
			} catch (OutOfMemoryError o ) {
				o.printStackTrace();
			}
			break;
		case 2 :
			ansimg1.setBackgroundResource(Images[0]);
			ansimg2.setBackgroundResource(Images[1]);
			ansimg3.setBackgroundResource(Images[2]);
			ansimg4.setBackgroundResource(Images[3]);
			ansimg5.setBackgroundResource(Images[4]);
			ansimg6.setBackgroundResource(Images[5]);
			ansimg7.setBackgroundResource(Images[6]);
			ansimg8.setBackgroundResource(Images[7]);
			// position3 is 0 to 7 and covers every case; cases 6 and 7 map to ansimg4 and ansimg8.
			displyOddImage(position3);
			break;
		// Values outside 0 to 2 get the eight-tile layout as well.
		default :
			ansimg1.setBackgroundResource(Images[0]);
			ansimg2.setBackgroundResource(Images[1]);
			ansimg3.setBackgroundResource(Images[2]);
			ansimg4.setBackgroundResource(Images[3]);
			ansimg5.setBackgroundResource(Images[4]);
			ansimg6.setBackgroundResource(Images[5]);
			ansimg7.setBackgroundResource(Images[6]);
			ansimg8.setBackgroundResource(Images[7]);
			displyOddImage(position3);
			break;		


		}
	}

	/**
	 * The cases map to tiles as 0→ansimg2, 1→ansimg3, 2→ansimg6, 3→ansimg7, 4→ansimg1, 5→ansimg5,
	 * 6→ansimg4 and 7→ansimg8. The first four cases therefore cover the four-tile layout and the
	 * first six the six-tile layout. The chosen tile's picture is replaced by
	 * Images1[Randomvalue]; since Randomvalue is 1 to 9, entry 0 of Images1 never appears as the
	 * odd picture.
	 */
	private void displyOddImage(int position) {
		switch(position) {
		case 0 :
			correct1 = false;
			correct2 = true;
			correct3 = false;
			correct4 = false;
			correct5 = false;
			correct6 = false;
			correct7 = false;
			correct8 = false;	
			ansimg2.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 1 :
			correct1 = false;
			correct2 = false;
			correct3 = true;
			correct4 = false;
			correct5 = false;
			correct6 = false;
			correct7 = false;
			correct8 = false;
			ansimg3.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 2 :
			correct1 = false;
			correct2 = false;
			correct3 = false;
			correct4 = false;
			correct5 = false;
			correct6 = true;
			correct7 = false;
			correct8 = false;	
			ansimg6.setBackgroundResource(Images1[Randomvalue]);	
			break;
		case 3 :
			correct1 = false;
			correct2 = false;
			correct3 = false;
			correct4 = false;
			correct5 = false;
			correct6 = false;
			correct7 = true;
			correct8 = false;	
			ansimg7.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 4 :
			correct1 = true;
			correct2 = false;
			correct3 = false;
			correct4 = false;
			correct5 = false;
			correct6 = false;
			correct7 = false;
			correct8 = false;
			ansimg1.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 5 :
			correct1 = false;
			correct2 = false;
			correct3 = false;
			correct4 = false;
			correct5 = true;
			correct6 = false;
			correct7 = false;
			correct8 = false;	
			ansimg5.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 6 :
			correct1 = false;
			correct2 = false;
			correct3 = false;
			correct4 = true;
			correct5 = false;
			correct6 = false;
			correct7 = false;
			correct8 = false;
			ansimg4.setBackgroundResource(Images1[Randomvalue]);
			break;
		case 7 :
			correct1 = false;
			correct2 = false;
			correct3 = false;
			correct4 = false;
			correct5 = false;
			correct6 = false;
			correct7 = false;
			correct8 = true;
			ansimg8.setBackgroundResource(Images1[Randomvalue]);
			break;
		// This branch replaces ansimg7's picture but leaves all eight flags as they were.
		default :
			ansimg7.setBackgroundResource(Images1[Randomvalue]);
			break;
		}
	}

	@Override
	public void onClick(View arg0) {
		// Each tile case first disables the tapped tile, so further taps on it are ignored. A
		// wrongly tapped tile stays disabled until countFunction re-enables all tiles for the next
		// round.
		switch(arg0.getId()){
		case R.id.ansimage0:						
			ansimg1.setClickable(false);	
			if(correct1){						
				// RandomAnswer stays fixed for the round, so right and wrong voices share one
				// slot; createMP1 and createMP2 release that slot's previous player before
				// creating the new one.
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				// A single 1200 ms interval with an empty onTick works as a delay. onFinish starts
				// the next round, or after round 15 the end-of-game branch. The field keeps the
				// timer so onDestroy can cancel it.
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();		
					}
				}.start(); 
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start();  
			}
			break;
		case R.id.ansimage1:	
			ansimg2.setClickable(false);
			if(correct2){					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();
					}
				}.start();
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start(); 
			}
			break;
		case R.id.ansimage2:	
			ansimg3.setClickable(false);
			if(correct3){					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();		
					}
				}.start();  
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start();  
			}
			break;
		case R.id.ansimage3:	
			ansimg4.setClickable(false);
			if(correct4){					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();	
					}
				}.start();
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start();  
			}
			break;
		case R.id.ansimage4:		
			ansimg5.setClickable(false);
			if(correct5) {					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();		
					}
				}.start();
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start(); 
			}
			break;
		case R.id.ansimage5:		
			ansimg6.setClickable(false); 
			if(correct6) {					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();		
					}
				}.start();
			}
			else { createMP2(RandomAnswer);
			player[RandomAnswer].start();  
			}
			break;
		case R.id.ansimage6:		
			ansimg7.setClickable(false);
			if(correct7) {					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						countFunction();		
					}
				}.start();
			}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start(); 
			}
			break;
		case R.id.ansimage7:

			ansimg8.setClickable(false); 	
			if(correct8) {					
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
				timer=new CountDownTimer(1200, 1200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override

					public void onFinish() {
						countFunction();		
					}
				}.start();}
			else {	createMP2(RandomAnswer);
			player[RandomAnswer].start();  
			}
			break;

		// Leaving by the home tile starts an ad load, opens MainActivity and finishes this
		// activity.
		case R.id.home:

			interstitialAd();
			Intent intent=new Intent(this,MainActivity.class);
			startActivity(intent);
			finish();
			break;
		}
	}

	/**
	 * Position is RandomMessage, 1 to 5, so 4 returns "Awesome". Any other value falls to the same
	 * text as 5. The result is also stored in the Message field.
	 */
	public String getMessage(Integer Position)
	{
		switch(Position)
		{
		case 1:

			Message = "Excellent";
			break;
		case 2:
			Message = "Very Good";
			break;
		case 3:
			Message = "Correct";
			break;
		case 4:
			Message = "Awesome";
			break;
		case 5:
			Message = "Right Answer";
			break;
		default:
			Message = "Right Answer";
			break;

		}
		return Message;
	}

	/**
	 * Shown once, after the fifteenth right answer; its only button opens MainActivity and
	 * finishes this activity.
	 */
	public void showalert()
	{
		AlertDialog.Builder alertdialog= new AlertDialog.Builder(this);
		alertdialog.setTitle("Congratulations ");
		alertdialog.setIcon(R.drawable.raju1);
		
		alertdialog.setPositiveButton("Home", new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int which) 
			{ 

				Intent i=new Intent(Oddoneout.this,MainActivity.class);
				startActivity(i);
				finish();
			}
		});

		alertdialog.show();
	}


	/**
	 * Set numbers 1 to 6 each return ten drawables, 7 returns fourteen, and any other value
	 * returns the same list as 6. countFunction only asks for 1 to 6, so every index it uses, 0 to
	 * 9, exists.
	 */
	private int[] getImg(int value) {
		switch(value) {
		case  1 :
			return new int [] {R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,R.drawable.a10};
		case  2 :
			return new int [] {R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8,R.drawable.b9,R.drawable.b10};
		case  3 :
			return new int [] {R.drawable.i1,R.drawable.i2,R.drawable.i3,R.drawable.i4,R.drawable.i5,R.drawable.i6,R.drawable.i7,R.drawable.i8,R.drawable.i9,R.drawable.i10};
		case  4 :
			return new int [] {R.drawable.v1,R.drawable.v2,R.drawable.v3,R.drawable.v4,R.drawable.v5,R.drawable.v6,R.drawable.v7,R.drawable.v8,R.drawable.v9,R.drawable.v10};
		case  5 :
			return new int [] {R.drawable.ro_circle,R.drawable.ro_diamond,R.drawable.ro_hexagon,R.drawable.ro_octagon,R.drawable.ro_pentagon,R.drawable.ro_quad,R.drawable.ro_rect,R.drawable.ro_square,R.drawable.ro_star,R.drawable.ro_triangle};
		case  6 :
			return new int [] {R.drawable.one1,R.drawable.two2,R.drawable.three3,R.drawable.four4,R.drawable.five5,R.drawable.six6,R.drawable.seven7,R.drawable.eight8,R.drawable.nine9,R.drawable.ten10};
		case  7 :
			return new int [] {R.drawable.aa,R.drawable.bb,R.drawable.cc,R.drawable.dd,R.drawable.ee,R.drawable.ff,R.drawable.gg,R.drawable.hh,R.drawable.ii,R.drawable.jj,R.drawable.kk,R.drawable.ll,R.drawable.mm,R.drawable.nn};
		default :
			return new int [] {R.drawable.one1,R.drawable.two2,R.drawable.three3,R.drawable.four4,R.drawable.five5,R.drawable.six6,R.drawable.seven7,R.drawable.eight8,R.drawable.nine9,R.drawable.ten10};
		}
	}


	/**
	 * Releases the slot's player and replaces it with one for a "correct" voice. i must be in
	 * 0..3 to index rightVoices.
	 */
	public void createMP1(int i)
	{ 
		if (player[i] != null) {
			player[i].release();
		}
		player[i] = MediaPlayer.create(this,rightVoices[i]);
	}

	/**
	 * Counterpart of createMP1 for the wrong-answer voices; i must be 0 to 3 to index wrongVoices.
	 */
	public void createMP2(int i)
	{
		if (player[i] != null) {
			player[i].release();
		}
		player[i] = MediaPlayer.create(this,wrongVoices[i]);
	}

	public void onDestroy() {
		super.onDestroy();
		// Cancels a pending next round, so countFunction does not run on a destroyed activity.
		if (timer != null) {
			timer.cancel();
		}

		// Visits every slot; RandomAnswer fills slots 0 to 3.
		for (int i = 0; i < player.length; ++i) {
			if (player[i] != null) {
				player[i].release();
			}
		}   
	}

	/**
	 * Releases every player when the user navigates away, for example by pressing Home.
	 */
	public void onUserLeaveHint() {   super.onUserLeaveHint();
	for (int i = 0; i < player.length; ++i) {
		if (player[i] != null) {
			player[i].release();
		}
	} }

	/**
	 * Back asks for confirmation instead of leaving. setCancelable(false) means only Yes or No
	 * closes the dialog: Yes starts an ad load, opens MainActivity and finishes, while No just
	 * closes the dialog.
	 */
	public void onBackPressed()
	{  AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setCancelable(false);
	builder.setMessage("Do you want to exit ?");
	builder.setPositiveButton("Yes ",
			new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {

			interstitialAd();
			Intent intent=new Intent(Oddoneout.this,MainActivity.class);
			startActivity(intent);
			finish();
		}
	});

	builder.setNegativeButton("No",
			new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		}
	});
	AlertDialog alert = builder.create();
	alert.show();
	}

}
