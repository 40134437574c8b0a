/*
 * Runs a 15-round picture-matching quiz in landscape. Each round, countFunction picks one of five
 * paired image sets and three distinct indices. It shows the set's picture at the first index on
 * mainimage, puts the matching entry from the parallel set on a randomly chosen answer image, and
 * fills the other two answer images with the other indices. onClick reads the correct1..correct3
 * flags set by displayNumbersOnAnswerButtons and plays a voice clip through the player slots.
 * After a right answer it waits 1.2 seconds and calls countFunction again. After the last round an
 * interstitial is requested and a dialog leads back to MainActivity; the home image and the
 * back-button dialog also request one and return there.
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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class Findshadow extends Activity implements View.OnClickListener{
	private InterstitialAd interstitial;
	/**
	 * Counts the rounds shown so far; countFunction increments it before building each round, so
	 * reaching 15 makes the next call end the quiz.
	 */
	int count=0;
	/**
	 * Randomvalue is the correct index into both image arrays and Randomvalue1 and Randomvalue2
	 * are the two other indices, each in 1..9. RandomAnswer (0..2) is the slot that holds the
	 * correct image. RandomMessage and RandomImages (both 1..5) pick the praise text and the image
	 * set.
	 */
	int Randomvalue, Randomvalue1, Randomvalue2, RandomAnswer, RandomMessage,RandomImages,value;
	/**
	 * Images holds the picture set shown on mainimage and revealed on a correct button. Images1
	 * holds the parallel set shown on the answer buttons. Both come from the same RandomImages
	 * value, so an index names the same item in each.
	 */
	int[] Images,Images1;
	/**
	 * Only slots 0..2 are filled, with the same views as ansimg1..ansimg3.
	 */
	ImageView[] buttons=new ImageView[10];
	ImageView ansimg1,mainimage,ansimg2,ansimg3,home;
	/**
	 * Ids of the three answer images in slot order 0..2, matching RandomAnswer.
	 */
	int []ButtonArray={R.id.ansimage0, R.id.ansimage1, R.id.ansimage2};
	int buttonimage1,buttonimage2;
	/**
	 * After displayNumbersOnAnswerButtons runs with 0..2, exactly one of correct1..correct3 is
	 * true, marking the slot that holds the correct image.
	 */
	Boolean correct1=false, correct2=false, correct3=false,click=false;
	String wishes,Message;
	Animation animAlpha;
	/**
	 * Slots are indexed by RandomAnswer, so only indices 0..2 are ever filled. Each answer
	 * releases the slot's previous player before it puts a new one there.
	 */
	MediaPlayer []player = new MediaPlayer[5];
	/**
	 * Both arrays are indexed by RandomAnswer, so only their first three entries play. The clip
	 * depends on which slot held the answer, not on which image was tapped.
	 */
	int[] rightVoices = { R.raw.correctanswer1, R.raw.correctanswer2, R.raw.correctanswer3, R.raw.correctanswer1};
	int[] wrongVoices = { R.raw.wronganswer1, R.raw.wronganswer2, R.raw.wronganswer3, R.raw.wronganswer1};
	CountDownTimer timer;
	TextView heading;
	FirebaseAnalytics firebaseAnalytics;
	/**
	 * Set in onCreate; the video ad callbacks check it to skip calls made before creation.
	 */
	private Findshadow activity;
 	Boolean isInternetPresent = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.findshadow);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Builds the first round; later rounds come from the timer started after each correct
		// answer.
		countFunction();
		
	}
	
	protected void countFunction() {
			
		// Views are looked up again on every call, because countFunction is also the per-round
		// entry point.
		mainimage = (ImageView) findViewById(R.id.mainimage);
		ansimg1 = (ImageView) findViewById(R.id.ansimage0);
		ansimg2 = (ImageView) findViewById(R.id.ansimage1);
		ansimg3 = (ImageView) findViewById(R.id.ansimage2);
		buttons[0] = (ImageView) findViewById(ButtonArray[0]);
		buttons[1] = (ImageView) findViewById(ButtonArray[1]);
		buttons[2] = (ImageView) findViewById(ButtonArray[2]);
		home = (ImageView) findViewById(R.id.home);
		// Analytics
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "QuizShadow");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "QuizFindShadow");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
    	// Logged on every call, so there is one event per round plus one when the quiz ends.
    	firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    	// analytics
    	
		home.setOnClickListener(this);
		ansimg1.setOnClickListener(this);
		ansimg2.setOnClickListener(this);
		ansimg3.setOnClickListener(this);
		heading=(TextView) findViewById(R.id.heading);
	    animAlpha = AnimationUtils.loadAnimation(this, R.anim.rotate);
	    // The animation from R.anim.rotate restarts on the heading at the start of each round.
	    heading.startAnimation(animAlpha);
		// count starts at 0, so calls with count 0..14 each build a round (15 in all). The
		// sixteenth call, reached by the timer after the fifteenth correct answer, ends the quiz.
		if (count < 15) {
			count++;
			// Re-enables all three answers, which the previous round's taps disabled.
			ansimg1.setClickable(true);
			ansimg2.setClickable(true);
			ansimg3.setClickable(true);
			Random r = new Random();
			Random r1 = new Random();
			Random r2 = new Random();
			Random r4 = new Random();
			Random r5 = new Random();

			RandomAnswer = r4.nextInt(3);
			// nextInt(9) + 1 gives 1..9, so index 0 of an image array is never drawn and index 9
			// stays within the shortest array, which has 10 entries.
			Randomvalue = r1.nextInt(9) + 1;
			Randomvalue1 = r.nextInt(9) + 1;

			Randomvalue2 = r2.nextInt(9) + 1;
			RandomMessage = r5.nextInt(5) + 1;
			RandomImages = new Random().nextInt(5)+1;
			// Redraws until the first other index differs from the answer. For example,
			// Randomvalue 4 and Randomvalue1 4 keep looping until a draw such as 7 comes up.
			if (Randomvalue1 == Randomvalue) {
				Randomvalue1 = r.nextInt(9) + 1;
				while (Randomvalue1 == Randomvalue) {
					Randomvalue1 = r.nextInt(9) + 1;
				}
			}
		
			// The second other index must differ from both of the first two, so the three buttons
			// get three different indices.
			if (Randomvalue2 == Randomvalue || Randomvalue2 == Randomvalue1) {
				Randomvalue2 = r2.nextInt(9) + 1;
				while (Randomvalue2 == Randomvalue1
						|| Randomvalue2 == Randomvalue) {
					Randomvalue2 = r2.nextInt(9) + 1;
				}
			}
		

			// Both arrays come from the same RandomImages. Set 4 (12 entries) and set 5 (11
			// entries) are longer than 10, but rounds still use only indices 1..9.
			Images = getImg(RandomImages);
			Images1 = getImg1(RandomImages);
			mainimage.setBackgroundResource(Images[Randomvalue]);
			displayNumbersOnAnswerButtons(RandomAnswer);
		} else {
			// With count at 15 the quiz is over: an ad is requested and the congratulations dialog
			// offers the way home.
			interstitialAd();
			wishes = "CONGRATULATIONS";
			showalert();

		}
	}
	// load an interstitial ad and show it once loaded
			private void interstitialAd() {
				// A new ad object is made on every call, so each quiz end, home tap or confirmed
				// back press issues its own request.
				interstitial = new InterstitialAd(Findshadow.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
				// The ad is shown from onAdLoaded, whenever loading finishes; the caller does not
				// wait for it.
				interstitial.setAdListener(new AdListener() {
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
				
			}

			public void displayInterstitial() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

	/**
	 * Puts Images1[Randomvalue] in the slot given by RandomAnswer2 and fills the other two slots
	 * with Randomvalue1, then Randomvalue2. For example, RandomAnswer2 1 with indices 5, 2 and 8
	 * shows Images1[2], Images1[5] and Images1[8] and sets only correct2. A value outside 0..2
	 * matches no case and changes nothing.
	 */
	protected void displayNumbersOnAnswerButtons(int RandomAnswer2) {
		System.out.println("display random values on choice buttons");
		switch (RandomAnswer2) {
		case 0:
			ansimg1.setBackgroundResource(Images1[Randomvalue]);
			ansimg2.setBackgroundResource(Images1[Randomvalue1]);
			ansimg3.setBackgroundResource(Images1[Randomvalue2]);
			correct1 = true;
			correct2 = false;
			correct3 = false;
			break;
		case 1:
			ansimg1.setBackgroundResource(Images1[Randomvalue1]);
			ansimg2.setBackgroundResource(Images1[Randomvalue]);
			ansimg3.setBackgroundResource(Images1[Randomvalue2]);
			correct1 = false;
			correct2 = true;
			correct3 = false;
			break;
		case 2:
				ansimg1.setBackgroundResource(Images1[Randomvalue1]);
				ansimg2.setBackgroundResource(Images1[Randomvalue2]);
				ansimg3.setBackgroundResource(Images1[Randomvalue]);
				correct1 = false;
				correct2 = false;
				correct3 = true;
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The three answer views share this handler; the correct flags decide right or wrong for
		// the view that was tapped.
		switch (v.getId()) {

		case R.id.ansimage0:

			if (correct1) {
				// createMP1 replaces the slot's player with a right-answer clip before it is
				// started.
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT)
						.show();
				// Replaces the tapped button's image with Images[Randomvalue], the same image that
				// mainimage shows.
				ansimg1.setBackgroundResource(Images[Randomvalue]);
				// All three answers are disabled so that no further tap can start a second timer
				// during the 1.2 s pause.
				ansimg1.setClickable(false);
				ansimg2.setClickable(false);
				ansimg3.setClickable(false);
				// A single 1200 ms tick; only onFinish matters, and it starts the next round or,
				// after the fifteenth, the end dialog.
				timer = new CountDownTimer(1200, 1200) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						countFunction();
					}
				}.start();

			} else {
				 	// Only the wrong button is disabled, so the player can keep trying the
				 	// remaining ones. The wrong clip is also chosen by RandomAnswer.
				 	ansimg1.setClickable(false);
				 	createMP2(RandomAnswer);
				 	player[RandomAnswer].start();
					Toast.makeText(getApplicationContext(), "Oops, Try Again",
							Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.ansimage1:
			if (correct2) {
				createMP1(RandomAnswer);
				player[RandomAnswer].start();
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT)
						.show();
				ansimg2.setBackgroundResource(Images[Randomvalue]);
				ansimg1.setClickable(false);
				ansimg2.setClickable(false);
				ansimg3.setClickable(false);
				timer = new CountDownTimer(1200, 1200) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						countFunction();
					}
				}.start();
			} else {
				ansimg2.setClickable(false);
				createMP2(RandomAnswer);
				player[RandomAnswer].start();
				Toast.makeText(getApplicationContext(), "Wrong Answer", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.ansimage2:
			if (correct3) {
				// The image is swapped before the clip is created here, but the outcome matches
				// the other two buttons.
				ansimg3.setBackgroundResource(Images[Randomvalue]);
				createMP1(RandomAnswer);
				Message = getMessage(RandomMessage);
				Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT)
						.show();
				player[RandomAnswer].start();
				ansimg1.setClickable(false);
				ansimg2.setClickable(false);
				ansimg3.setClickable(false);
				timer = new CountDownTimer(1200, 1200) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						countFunction();
					}
				}.start();

			} else {
				ansimg3.setClickable(false);
				createMP2(RandomAnswer);
				player[RandomAnswer].start();
				Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
			}
			break;
		 // Requests an interstitial, opens MainActivity and finishes this activity; its onDestroy
		 // then releases the players and cancels any pending round timer.
		 case R.id.home:
        	 interstitialAd();
        	 Intent intent=new Intent(Findshadow.this, MainActivity.class);
        	 startActivity(intent); 
 			finish();
 			break;
		}
	}

	/**
	 * Maps 1..5 to a praise string and also stores it in the Message field. Any other value falls
	 * back to "Right Answer". A null argument throws when the switch unboxes it.
	 */
	public String getMessage(Integer RandomMessage) {
		switch (RandomMessage) {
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
	 * Shown when the quiz ends; its Home button starts MainActivity and finishes this activity.
	 */
	public void showalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(Findshadow.this);
		builder.setTitle("Congratulations ");
		builder.setIcon(R.drawable.jaggu2);
		builder.setPositiveButton("Home", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				 Intent intent = new Intent(Findshadow.this, MainActivity.class);
				 startActivity(intent);
				finish();
			}
		});
		builder.show();
	}

	/**
	 * Returns a new array for val 1..5, and any other value gets the same set as case 2. The sets
	 * hold 10, 10, 10, 12 and 11 entries, and rounds only use indices 1..9.
	 */
	private int[] getImg(int val) {
		switch (val) {
		case 1:
			return new int[] { R.drawable.a1, R.drawable.a2, R.drawable.a3,
					R.drawable.a4, R.drawable.a5, R.drawable.a6,
					R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10 };
		case 2:
			return new int[] { R.drawable.b1, R.drawable.b2, R.drawable.b3,
					R.drawable.b4, R.drawable.b5, R.drawable.b6,
					R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10 };
		case 3:
			return new int[] { R.drawable.i1, R.drawable.i2, R.drawable.i3,
					R.drawable.i4, R.drawable.i5, R.drawable.i6,
					R.drawable.i7, R.drawable.i8, R.drawable.i9, R.drawable.i10 };
		case 4:
            return new int[]{R.drawable.cb1, R.drawable.cb2, R.drawable.cb3, R.drawable.cb4, R.drawable.kalia1, R.drawable.kalia2, R.drawable.kalia3, R.drawable.kalia4, R.drawable.jaggu1, R.drawable.jaggu2,R.drawable.jaggu3, R.drawable.jaggu4};
			
		case 5:
			return new int[] { R.drawable.chutki1, R.drawable.chutki2,
					R.drawable.chutki3, R.drawable.chutki4, R.drawable.chutki5,
					R.drawable.chutki6, R.drawable.chutki7, R.drawable.raju1,
					R.drawable.raju2,R.drawable.raju3,R.drawable.raju4 };
		
		default:
			return new int[] { R.drawable.b1, R.drawable.b2, R.drawable.b3,
					R.drawable.b4, R.drawable.b5, R.drawable.b6,
					R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10 };
		}
	}
	/**
	 * Parallel to getImg: each case returns the set shown on the answer buttons, with the same
	 * length as getImg's set for that case, and the default also matches case 2.
	 */
	private int[] getImg1(int val) {
		switch (val) {
		case 1:
			return new int[] { R.drawable.as1, R.drawable.as2, R.drawable.as3,
					R.drawable.as4, R.drawable.as5, R.drawable.as6,
					R.drawable.as7, R.drawable.as8, R.drawable.as9, R.drawable.as10 };
		case 2:
			return new int[] { R.drawable.bs1, R.drawable.bs2, R.drawable.bs3,
					R.drawable.bs4, R.drawable.bs5, R.drawable.bs6,
					R.drawable.bs7, R.drawable.bs8, R.drawable.bs9, R.drawable.bs10 };
		case 3:
			return new int[] { R.drawable.is1, R.drawable.is2,R.drawable.is3,
					R.drawable.is4, R.drawable.is5, R.drawable.is6,
					R.drawable.is7, R.drawable.is8, R.drawable.is9, R.drawable.is10 };
			
		case 4:
            return new int[]{R.drawable.cb1_shadow, R.drawable.cb2_shadow, R.drawable.cb3_shadow, R.drawable.cb4_shadow,R.drawable.kalia1_shadow, R.drawable.kalia2_shadow, R.drawable.kalia3_shadow, R.drawable.kalia4_shadow, R.drawable.jaggu1_shadow, R.drawable.jaggu2_shadow,R.drawable.jaggu3_shadow, R.drawable.jaggu4_shadow};
		case 5:
			return new int[] { R.drawable.chutki1_shadow, R.drawable.chutki2_shadow,
					R.drawable.chutki3_shadow, R.drawable.chutki4_shadow, R.drawable.chutki5_shadow,
					R.drawable.chutki6_shadow, R.drawable.chutki7_shadow, R.drawable.raju1_shadow,
					R.drawable.raju2_shadow, R.drawable.raju3_shadow, R.drawable.raju4_shadow};
		
				
		default:
			return new int[] { R.drawable.bs1, R.drawable.bs2, R.drawable.bs3,
					R.drawable.bs4, R.drawable.bs5, R.drawable.bs6,
					R.drawable.bs7, R.drawable.bs8, R.drawable.bs9, R.drawable.bs10 };
		}
	}
	/**
	 * Releases the player already in slot index, then fills that slot with the right-answer clip.
	 * index must be 0..3 to fit rightVoices.
	 */
	public void createMP1(int index) {

		if (player[index] != null) {
			player[index].release();
		}
		player[index] = MediaPlayer.create(this, rightVoices[index]);
	}

	/**
	 * Same as createMP1, but it loads the wrong-answer clip from wrongVoices.
	 */
	public void createMP2(int index) {

		if (player[index] != null) {
			player[index].release();
		}
		player[index] = MediaPlayer.create(this, wrongVoices[index]);

	}
	public void onDestroy() {
		super.onDestroy();
		// Cancels a pending next round, so countFunction does not run on a destroyed activity.
		if (timer != null) {
			timer.cancel();
		}
		// Releases each player still held; only slots filled by createMP1 or createMP2 are
		// non-null.
		for (int k = 0; k < player.length; k++) {
			if (player[k] != null) {
				player[k].release();
			}

		}
	}

	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Releases the sound players when the user navigates away, for example with the Home key.
		// The slots keep their references, and the next answer tap replaces the slot's player
		// through createMP1 or createMP2.
		for (int k = 0; k < player.length; k++) {
			if (player[k] != null) {
				player[k].release();
			}

		}
	}
	/**
	 * Replaces the default back action with a confirmation dialog. setCancelable(false) forces a
	 * choice: Yes requests an ad and returns to MainActivity, and No only closes the dialog,
	 * keeping the current round.
	 */
	public void onBackPressed(){
		AlertDialog.Builder builder= new AlertDialog.Builder(Findshadow.this);
		builder.setCancelable(false);
		builder.setMessage("Do you want to exit ?");
		
		builder.setPositiveButton("Yes ",new DialogInterface.OnClickListener(){

			public void onClick(DialogInterface dialog, int which) {
				interstitialAd();
				 Intent intent = new Intent(Findshadow.this, MainActivity.class);
				 startActivity(intent);
				finish();	
			}
		});
		builder.setNegativeButton("No",new DialogInterface.OnClickListener(){

			public void onClick(DialogInterface dialog, int which){
				
			}
			
		});
		AlertDialog alert = builder.create();// create a dialog through AlertDialog.builder
		alert.show(); // show the dialog on screen
		
	
	}

	// Video ad callbacks
	public void videoAdCachingCompleted(String placementId, boolean isAutoCached, final double reward) {
		// Posts through this activity's own runOnUiThread, without the activity check the
		// callbacks below use.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Caching Completed ! Ad vc is: " + reward, Toast.LENGTH_LONG)
						.show();
			}
		});
	}

	public void videoAdCachingFailed(String placementId, boolean isAutoCached, final String errorMessage) {
		// activity is assigned in onCreate, so these callbacks return here only before the screen
		// is created.
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Download Error " + errorMessage, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void videoAdDisplayed(String placementId, boolean isAutoCached) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Displayed", Toast.LENGTH_LONG).show();
			}
		});
	}

	public void videoAdFailedToShow(String placementId, boolean isAutoCached, final String errorMessage) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Show Error " + errorMessage, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void videoAdClosed(String placementId, boolean isAutoCached) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Closed", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void videoAdSkipped(String placementId, boolean isAutoCached) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Skipped", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void videoAdCompleted(String placementId, boolean isAutoCached) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Video Ad Completed", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Shows the reward, then passes it as a float to Storage.storeVideoPoints and calls
	 * Storage.getVideoPoints.
	 */
	public void videoAdGratified(String placementId, boolean isAutoCached, final double reward) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "Points Earned " + reward, Toast.LENGTH_SHORT).show();
				Storage.storeVideoPoints(activity, (float) reward);
				Storage.getVideoPoints(activity);
			}
		});
	}

	public void videoAdAvailabilityStatus(String placementId, boolean isAutoCached, final boolean availability) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The toast text follows the availability flag.
				if (availability) {
					Toast.makeText(activity, "Video Ad is Available", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "Video Ad is not Available", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
