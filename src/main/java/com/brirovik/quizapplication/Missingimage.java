/*
 * Runs a landscape picture quiz of fifteen rounds. Each round shows one image and three faded
 * choices, and the player taps the choice that matches. countFunction builds a round by picking a
 * picture set and three distinct indices. displayNumbersOnAnswerButtons then places the right
 * faded image on one of the three buttons and records which one in the correct flags. onClick
 * checks those flags: a right tap plays a sound, shows the full picture and, after a 1200 ms
 * CountDownTimer, calls countFunction again, while a wrong tap only disables the tapped button.
 * The field count carries progress across rounds, and once it reaches 15 the next call shows an
 * interstitial ad and a congratulations dialog instead of a new round.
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
 * Activity that is also the click listener for the home button and the three answer images;
 * onClick tells them apart by view id.
 */
public class Missingimage extends Activity implements View.OnClickListener {

    TextView heading;
    FirebaseAnalytics firebaseAnalytics ;

    ImageView home,

             ansimg1,
                ansimg2,
                ansimg3,
                mainimage,
                fullimage
             ;
    android.view.animation.Animation animAlpha;
    /**
     * Randomvalue is the index of the right picture in each round, and Randomvalue1 and
     * Randomvalue2 are the two distractor indices, all in 1 to 9. RandomImages (1 to 3) picks the
     * picture set, RandomAnswer (0 to 2) picks which button holds the right choice, and
     * RandomMessage (1 to 5) picks the praise text.
     */
    int Randomvalue, Randomvalue1, Randomvalue2, answer, RandomImages,RandomAnswer,RandomMessage;
    /**
     * Three parallel arrays read with the same index in a round: Images1 for the question picture,
     * Images2 for the faded choices and Images for the picture shown after a right answer.
     */
    int[] Images1, Images2 , Images ;
    String  Message,wishes;

    int buttonimage1, buttonimage2;

    private InterstitialAd interstitial;

    /**
     * Rounds started so far; countFunction increments it before building each round, so it runs
     * from 1 to 15 across the quiz.
     */
    int count = 0 ;
    /**
     * Has ten slots, but countFunction fills only the first three, from the ids in ButtonArray in
     * the same order.
     */
    ImageView buttons[] = new ImageView[10];
    int ButtonArray[] = {
          R.id.ansimage0,
            R.id.ansimage1,
            R.id.ansimage2
    };
    /**
     * Exactly one of these is true after displayNumbersOnAnswerButtons runs with 0, 1 or 2,
     * marking which of ansimg1, ansimg2 or ansimg3 holds the right picture.
     */
    Boolean correct1 = false, correct2 = false, correct3 = false;

    Boolean click = false;

    /**
     * Set to this in onCreate; the ad callbacks at the end of the class test it before posting
     * toasts.
     */
    private Missingimage activity = null;
    /**
     * Non-null from a right answer until its countdown finishes, which is how onResume knows a
     * move to the next round is still pending.
     */
    CountDownTimer timer;

    /**
     * Holds one player per answer slot, indexed by RandomAnswer, so only slots 0 to 2 are filled;
     * onDestroy and onUserLeaveHint release every filled slot.
     */
    MediaPlayer[] player = new MediaPlayer[5];

    /**
     * Both sound lists are indexed by RandomAnswer, the position of the right button, so the clip
     * played in a round depends on where the right choice sits.
     */
    int[] rightVoices = {R.raw.correctanswer1,R.raw.correctanswer2,R.raw.correctanswer3,R.raw.correctanswer1};
    int[] wrongVoices = {R.raw.wronganswer1,R.raw.wronganswer2,R.raw.wronganswer3,R.raw.wronganswer1};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.missingimage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Builds the first round; count is 0 here, so this call starts round 1.
        countFunction();
    }


    /**
     * Called once from onCreate and again from each right answer's timer. Every view lookup,
     * listener, heading animation and the analytics SELECT_CONTENT event is therefore redone on
     * each call, including the final call that shows the dialog.
     */
    protected void countFunction() {

        mainimage = (ImageView) findViewById(R.id.mainimage);
        ansimg1 = (ImageView) findViewById(R.id.ansimage0);
        ansimg2 = (ImageView) findViewById(R.id.ansimage1);
        ansimg3 = (ImageView) findViewById(R.id.ansimage2);
        // fullimage and mainimage both point at the view with id mainimage, so showing the full
        // picture on a right answer replaces the question picture in that same view.
        fullimage = (ImageView) findViewById(R.id.mainimage);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.ITEM_ID, "QuizMissing");

        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "MissingImage");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // buttons receives the same three views as ansimg1 to ansimg3, in the order listed in
        // ButtonArray.
        buttons[0] = (ImageView) findViewById(ButtonArray[0]);
        buttons[1] = (ImageView) findViewById(ButtonArray[1]);
        buttons[2] = (ImageView) findViewById(ButtonArray[2]);

        home = (ImageView) findViewById(R.id.home);
        heading = (TextView) findViewById(R.id.heading);

        animAlpha = AnimationUtils.loadAnimation(this, R.anim.slide_right);

        heading.startAnimation(animAlpha);
        home.setOnClickListener(this);


        ansimg1.setOnClickListener(this);
        ansimg2.setOnClickListener(this);
        ansimg3.setOnClickListener(this);


        //Call the function for randomly select number and its value
        //Setting numbers to choice buttons
        if (count < 15) {
            // With count at 14 this call makes round 15; the next call finds count at 15 and takes
            // the else branch.
            count++;
            // Re-enables all three choices, since a right answer disabled all of them and a wrong
            // one disabled the tapped one.
            ansimg1.setClickable(true);
            ansimg2.setClickable(true);
            ansimg3.setClickable(true);


            Random rand = new Random();
            Random rand1 = new Random();
            Random rand2 = new Random();
            Random rand3 = new Random();
            Random rand6 = new Random();

            // nextInt(3) + 1 gives 1, 2 or 3, and the same value selects the set in all three
            // image getters, so the three lists stay paired.
            RandomImages = new Random().nextInt(3) + 1;
            RandomAnswer = rand3.nextInt(3);
            // nextInt(9) + 1 gives 1 to 9, so index 0 of the ten-entry image arrays is never
            // drawn.
            Randomvalue = rand.nextInt(9) + 1;
            Randomvalue1 = rand1.nextInt(9) + 1;
            Randomvalue2 = rand2.nextInt(9) + 1;
            RandomMessage = rand6.nextInt(5) + 1;
            //Keep the three choices distinct
            if (Randomvalue1 == Randomvalue) {
                // Example: with Randomvalue 4 and Randomvalue1 4, Randomvalue1 is redrawn until it
                // differs, say to 7; Randomvalue2 is then redrawn while it equals 4 or 7.
                Randomvalue1 = rand1.nextInt(9) + 1;
                while (Randomvalue1 == Randomvalue) {
                    Randomvalue1 = rand1.nextInt(9) + 1;
                }
            }
            if (Randomvalue2 == Randomvalue || Randomvalue2 == Randomvalue1) {
                Randomvalue2 = rand2.nextInt(9) + 1;
                while (Randomvalue2 == Randomvalue1 || Randomvalue2 == Randomvalue) {
                    Randomvalue2 = rand2.nextInt(9) + 1;
                }
            }

            //Calling functions to get array of images
            Images1 = getButtonImg1(RandomImages);                 //Correct Image

            // Shows the question picture from the chosen set; Randomvalue must be drawn above
            // before this line, and Images2 and Images are later read with the same index.
            mainimage.setImageResource(Images1[Randomvalue]);
            Images2 = getButtonImg2(RandomImages);                 //Faded Images

            Images =getButtonfullImg(RandomImages);


            //Set faded images to buttons
            displayNumbersOnAnswerButtons(RandomAnswer);
        }
        else
        {

            // Reached on the call after round 15 ends; the ad shows only once it has loaded, while
            // the dialog appears at once.
            interstitialAd();

            wishes="CONGRATULATIONS";
            showalert();
        }
    }


    /**
     * Builds a new interstitial on each call, requests an ad and registers a listener that shows
     * it once loading finishes.
     */
    private void interstitialAd()
    {
        // Prepare an Interstitial Ad
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // onAdLoaded is the only callback overridden, so a failed load shows nothing and raises no
        // error here.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }


    public void displayInterstitial() {
        // Shows the ad only if it has finished loading; otherwise the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * randval is the button position (0 to 2) that gets the right faded image, and the other two
     * get the distractors in order. Example: randval 1 puts Images2[Randomvalue] on ansimg2 and
     * sets correct2, with Randomvalue1 on ansimg1 and Randomvalue2 on ansimg3. Any other value
     * leaves the backgrounds and flags from the previous round.
     */
    protected void displayNumbersOnAnswerButtons(int randval)
    {
        System.out.println("display random values on choice buttons");

        switch (randval) {
            case 0:
                // Choices are drawn as view backgrounds, while the question and full pictures use
                // setImageResource on the main view.
                ansimg1.setBackgroundResource(Images2[Randomvalue]);
                ansimg2.setBackgroundResource(Images2[Randomvalue1]);
                ansimg3.setBackgroundResource(Images2[Randomvalue2]);
                correct1 = true;
                correct2 = false;
                correct3 = false;

                break;
            case 1:
                ansimg1.setBackgroundResource(Images2[Randomvalue1]);
                ansimg2.setBackgroundResource(Images2[Randomvalue]);
                ansimg3.setBackgroundResource(Images2[Randomvalue2]);
                correct1 = false;
                correct2 = true;
                correct3 = false;
                break;
            case 2:
                ansimg1.setBackgroundResource(Images2[Randomvalue1]);
                ansimg2.setBackgroundResource(Images2[Randomvalue2]);
                ansimg3.setBackgroundResource(Images2[Randomvalue]);
                correct1 = false;
                correct2 = false;
                correct3 = true;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each answer case checks only its own flag, so the flags set in
        // displayNumbersOnAnswerButtons decide whether a tap is right or wrong.
        switch (v.getId()) {

            case R.id.home:
                // Requests an ad, then leaves at once for MainActivity and finishes this quiz.
                interstitialAd();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;


            case R.id.ansimage0:

                if (correct1) {
                    // Disables all three choices so a second tap cannot start another timer during
                    // the 1200 ms pause.
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    // RandomMessage is fixed for the round, so every right tap in that round gets
                    // the same phrase.
                    Message = getMessage(RandomMessage);

                    Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();

                   // Replaces the question picture with the full picture at the same index from
                   // the chosen set.
                   fullimage.setImageResource(Images[Randomvalue]);

                    // Creates a new player every time, releasing any earlier one in that slot.
                    createMP1(RandomAnswer);
                    player[RandomAnswer].start();
                    // A single 1200 ms interval serves as a delay: onTick does nothing, and
                    // onFinish clears the picture and builds the next round.
                    timer = new CountDownTimer(1200, 1200) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // Nulling the field before countFunction tells onResume that no round
                            // change is pending any more.
                            timer = null;
                            // Resource id 0 clears the view before countFunction sets the next
                            // question picture.
                            fullimage.setImageResource(0);
                            countFunction();
                        }
                    };
                    timer.start();
                } else {
                    // Only the tapped choice is disabled; the others stay live so the player can
                    // try again, and the correct flags keep their values.
                    ansimg1.setClickable(false);
                    // The wrong-answer clip goes into the same slot as the right-answer clip, so a
                    // later right tap releases it before playing.
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Oops, Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ansimage1:
                if (correct2) {
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    Message = getMessage(RandomMessage);

                    Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();

                    fullimage.setImageResource(Images[Randomvalue]);
                    createMP1(RandomAnswer);
                    player[RandomAnswer].start();
                    timer = new CountDownTimer(1200, 1200) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            timer = null;
                            fullimage.setImageResource(0);
                            countFunction();
                        }
                    };
                    timer.start();
                } else {
                    ansimg2.setClickable(false);
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Wrong Answer", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ansimage2:
                if (correct3) {
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    Message = getMessage(RandomMessage);

                    Toast.makeText(getApplicationContext(), " "+Message+" ", Toast.LENGTH_SHORT).show();
                    fullimage.setImageResource(Images[Randomvalue]);
                    createMP1(RandomAnswer);
                    player[RandomAnswer].start();
                    timer = new CountDownTimer(1200, 1200) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            timer = null;
                            fullimage.setImageResource(0);
                            countFunction();
                        }
                    };
                    timer.start();
                } else {
                    ansimg3.setClickable(false);
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


   /**
    * Maps 1 to 5 to a praise phrase and any other value to "Right Answer"; it also stores the
    * result in the Message field before returning it.
    */
   public String getMessage(Integer result)
    {
        switch (result) {
            case 1:
                Message =  "Excellent";
                break;
            case 2:
                Message =  "Very Good";
                break;
            case 3:
                Message =  "Correct";
                break;
            case 4:
                Message =  "Awesome";
                break;
            case 5:
                Message =  "Right Answer";
                break;
            default:
                Message =  "Right Answer";
                break;
        }

        return Message;
    }



    /**
     * Shown once the fifteen rounds are done; its Home button opens MainActivity and finishes this
     * activity.
     */
    public void showalert()
    {
        // This builder leaves the dialog cancelable, its default, unlike the exit dialog in
        // onBackPressed.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Congratulations ");
        alert.setIcon(R.drawable.chutki2);
        alert.setPositiveButton("Home", new DialogInterface.OnClickListener()
        {
            @Override

            public void onClick(DialogInterface dialog, int which)
            {

                Intent i = new Intent(Missingimage.this, MainActivity.class);
                startActivity(i);
                finish();                                              //Home Button

            }

        });

        alert.show();
    }

    /**
     * Returns the ten question pictures for set 1 to 3, and any other value falls back to set 3's
     * list. The entry at index k here, in getButtonImg2 and in getButtonfullImg is shown in the
     * same round, so the three lists must keep the same order.
     */
    private int[] getButtonImg1(Integer result) {
        switch (result) {
            case 1:
                return new int[]{

                        R.drawable.a1_1,
                        R.drawable.a1_2,
                        R.drawable.a1_3,
                        R.drawable.a1_4,
                        R.drawable.a1_5,
                        R.drawable.a1_6,
                        R.drawable.a1_7,
                        R.drawable.a1_8,
                        R.drawable.a1_9,
                        R.drawable.a1_10
                };

            case 2:
                return new int[]{

                        R.drawable.b1_1,
                        R.drawable.b1_2,
                        R.drawable.b1_3,
                        R.drawable.b1_4,
                        R.drawable.b1_5,
                        R.drawable.b1_6,
                        R.drawable.b1_7,
                        R.drawable.b1_8,
                        R.drawable.b1_9,
                        R.drawable.b1_10
                };
            case 3:
                return new int[]{

                        R.drawable.i1_1,
                        R.drawable.i1_2,
                        R.drawable.i1_3,
                        R.drawable.i1_4,
                        R.drawable.i1_5,
                        R.drawable.i1_6,
                        R.drawable.i1_7,
                        R.drawable.i1_8,
                        R.drawable.i1_9,
                        R.drawable.i1_10
                };

            default:
                return new int[]{

                        R.drawable.i1_1,
                        R.drawable.i1_2,
                        R.drawable.i1_3,
                        R.drawable.i1_4,
                        R.drawable.i1_5,
                        R.drawable.i1_6,
                        R.drawable.i1_7,
                        R.drawable.i1_8,
                        R.drawable.i1_9,
                        R.drawable.i1_10
                };
        }
    }

    /**
     * Returns the faded versions used on the choice buttons, in the same index order as
     * getButtonImg1; any other value falls back to set 3.
     */
    private int[] getButtonImg2(Integer result) {
        switch (result) {
            case 1:
                return new int[]{

                        R.drawable.a2_1,
                        R.drawable.a2_2,
                        R.drawable.a2_3,
                        R.drawable.a2_4,
                        R.drawable.a2_5,
                        R.drawable.a2_6,
                        R.drawable.a2_7,
                        R.drawable.a2_8,
                        R.drawable.a2_9,
                        R.drawable.a2_10
                };

            case 2:
                return new int[]{

                        R.drawable.b2_1,
                        R.drawable.b2_2,
                        R.drawable.b2_3,
                        R.drawable.b2_4,
                        R.drawable.b2_5,
                        R.drawable.b2_6,
                        R.drawable.b2_7,
                        R.drawable.b2_8,
                        R.drawable.b2_9,
                        R.drawable.b2_10
                };
            case 3:
                return new int[]{

                        R.drawable.i2_1,
                        R.drawable.i2_2,
                        R.drawable.i2_3,
                        R.drawable.i2_4,
                        R.drawable.i2_5,
                        R.drawable.i2_6,
                        R.drawable.i2_7,
                        R.drawable.i2_8,
                        R.drawable.i2_9,
                        R.drawable.i2_10
                };

            default:
                return new int[]{

                        R.drawable.i2_1,
                        R.drawable.i2_2,
                        R.drawable.i2_3,
                        R.drawable.i2_4,
                        R.drawable.i2_5,
                        R.drawable.i2_6,
                        R.drawable.i2_7,
                        R.drawable.i2_8,
                        R.drawable.i2_9,
                        R.drawable.i2_10
                };
        }
    }


    /**
     * Returns the pictures shown after a right answer. Their order, not their resource names,
     * decides which one pairs with index k in the other two lists. Values outside 1 to 4 fall back
     * to the case 4 list.
     */
    private int[] getButtonfullImg(Integer result) {
        switch (result) {
            case 1:
                return new int[]{

                        R.drawable.a24,
                        R.drawable.a23,
                        R.drawable.a22,
                        R.drawable.a21,
                        R.drawable.a20,
                        R.drawable.a19,
                        R.drawable.a18,
                        R.drawable.a17,
                        R.drawable.a14,
                        R.drawable.a13
                };

            case 2:
                return new int[]{

                        R.drawable.b11,
                        R.drawable.b9,
                        R.drawable.b7,
                        R.drawable.b4,
                        R.drawable.b3,
                        R.drawable.b1,
                        R.drawable.b5,
                        R.drawable.b2,
                        R.drawable.b10,
                        R.drawable.b8
                };
            case 3:
                return new int[]{

                        R.drawable.i11,
                        R.drawable.i10,
                        R.drawable.i9,
                        R.drawable.i8,
                        R.drawable.i4,
                        R.drawable.i2,
                        R.drawable.i1,
                        R.drawable.i5,
                        R.drawable.i6,
                        R.drawable.i3
                };

            case 4:
                return new int[]{

                        R.drawable.v1,
                        R.drawable.v2,
                        R.drawable.v3,
                        R.drawable.v4,
                        R.drawable.v5,
                        R.drawable.v6,
                        R.drawable.v7,
                        R.drawable.v8,
                        R.drawable.v9,
                        R.drawable.v10
                };

            default:
                return new int[]{

                        R.drawable.v1,
                        R.drawable.v2,
                        R.drawable.v3,
                        R.drawable.v4,
                        R.drawable.v5,
                        R.drawable.v6,
                        R.drawable.v7,
                        R.drawable.v8,
                        R.drawable.v9,
                        R.drawable.v10
                };
        }
    }

    /**
     * Releases any player already in slot i before creating a new one from rightVoices[i], so each
     * slot holds at most one live player; i must be below 4 to index rightVoices.
     */
    public void createMP1(int i)
    {
        if (player[i] != null) {
            player[i].release();
        }
        player[i] = MediaPlayer.create(this, rightVoices[i]);
    }
    /**
     * Works like createMP1, but loads the clip from wrongVoices[j].
     */
    public void createMP2(int j)
    {
        if (player[j] != null) {
            player[j].release();
        }
        player[j] = MediaPlayer.create(this, wrongVoices[j]);
    }
    /**
     * Cancels a pending round change so onFinish cannot call countFunction after the activity is
     * gone, then frees every player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer!= null)
        {
            timer.cancel();
        }
        for(int i=0;i<player.length;i++) {
            if (player[i] != null) {
                player[i].release();
            }
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        if(timer!= null)
        {
            timer.cancel();
        }
        for(int i=0;i<player.length;i++) {
            if (player[i] != null) {
                player[i].release();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts again the next round that `onUserLeaveHint` cancelled. Its `onFinish` sets
        // `timer` to null, so a round that has already begun is not started twice.
        if(timer!= null)
        {
            // Cancelling first clears any countdown already scheduled, so start begins one fresh
            // 1200 ms wait.
            timer.cancel();
            timer.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. setCancelable(false) stops back or an outside tap from dismissing
        // it, so only Yes or No closes it.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);

        alert.setMessage("Do you want to exit ?");
        // Yes requests an ad, opens MainActivity and finishes; No only closes the dialog, and the
        // current round goes on.
        alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                interstitialAd();
                Intent i=new Intent(Missingimage.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Canceled.
            }
        });

        alert.create().show();

    }



    /**
     * The ad callbacks below return at once while `activity` is null. They only run their toasts
     * once `onCreate` has set that field.
     */
    public void videoAdCachingCompleted(String placementId, boolean isAutoCached, final double ad_points)
    {
        // Video ad caching is completed

        if(activity == null)
            return;

        // Toasts are posted through runOnUiThread, so these callbacks may be invoked from any
        // thread; once onCreate has run, this and activity are the same object.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // ad_points is only shown here; storing points happens in videoAdGratified.
                Toast.makeText(activity, "Video Ad Caching Completed ! " + "Ad vc is: " + ad_points, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void videoAdCachingFailed(String placementId, boolean isAutoCached,
                                     final String error_Message) {
        // Fail - error message will provide you the cause of the error.

        if(activity == null)
            return;

        // error_Message is a final parameter so the Runnable can read it after this method
        // returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Download Error " + error_Message,
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    public void videoAdDisplayed(String placementId, boolean isAutoCached) {
        // Video ad displayed..

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Displayed", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void videoAdFailedToShow(String placementId, boolean isAutoCached,
                                    final String error_Message) {

        // Fail - error message will provide you the cause of the error.

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Show Error " + error_Message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void videoAdClosed(String placementId, boolean isAutoCached) {
        // Player closed by user..

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Closed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void videoAdSkipped(String placementId, boolean isAutoCached) {

        // Player skipped by user.

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Skipped", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void videoAdCompleted(String placementId, boolean isAutoCached) {

        // Video ad completed..

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "Video Ad Completed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void videoAdGratified(String placementId, boolean isAutoCached, final double ad_points) {

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity,
                        "Points Earned " + ad_points, Toast.LENGTH_SHORT).show();


                // Casts the double points to float for Storage.storeVideoPoints, then calls
                // Storage.getVideoPoints, both on the UI thread.
                Storage.storeVideoPoints(activity, (float) ad_points);

                Storage.getVideoPoints(activity);
            }
        });

    }

    public void videoAdAvailabilityStatus(String placementId, boolean isAutoCached,
                                          final boolean isVideo_Ad_Available) {
        // true - When Video Ad available.
        // false - When Video Ad not available.

        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Picks the toast text from the availability flag the caller passed.
                if(isVideo_Ad_Available) {
                    Toast.makeText(activity, "Video Ad is Available",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity, "Video Ad is not Available",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
