/*
 * Runs a picture-pattern quiz one round after another. Each round picks one of nine image sets and
 * four different pictures. It lays them out as a repeating row on six or eight cells, replaces one
 * cell with a question mark and offers three answer images. countFunction drives the game:
 * onCreate calls it once, and each correct tap in onClick calls it again after 1.2 seconds through
 * a CountDownTimer, so all round state lives in fields shared by these methods. A tap is judged by
 * comparing the name stored for the tapped answer with imagename. Both names come from the
 * Imagenames list that matches Images. After fifteen rounds the next call requests an interstitial
 * and shows a closing dialog instead of a new round. The video ad callbacks at the end only show
 * toasts, and one of them stores reward points through Storage.
 */
package com.brirovik.quizapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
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

/**
 * One activity both hosts the quiz and handles its own taps; the home icon and the three answer
 * images all route to onClick.
 */
public class Patternfun extends Activity implements View.OnClickListener {

    /**
     * Counts the rounds started so far; countFunction raises it before each round, and once it has
     * reached 15 it ends the game instead.
     */
    int count = 0;

    /**
     * Per-round random picks. RandomNumber1 to 4 are distinct indexes in 1..9 into Images and
     * Imagenames. RandomAnswer (0..2) and RandomAnswer1 (0..3) choose the hidden cell,
     * RandomImages (1..9) picks the set, RandomMessage (1..5) the praise text, and Randomquestion
     * (0..1) the six or eight cell layout.
     */
    int RandomNumber1,RandomNumber2, RandomNumber3,RandomNumber4,RandomAnswer,RandomAnswer1,
            RandomImages, RandomMessage, Randomquestion;
    /**
     * imagename1 to 3 are the names behind the three answer images and imagename is the name of
     * the hidden picture; onClick compares them to decide right or wrong.
     */
    String imagename,imagename1,imagename2,imagename3;

    /**
     * Only slots 0 to 3 are filled, and slot 3 holds the same view as slot 0 because ButtonArray
     * lists ansimage0 twice.
     */
    ImageView[] buttons = new ImageView[10];

    /**
     * iv1 to iv8 are the pattern cells in reading order; iv7 and iv8 are blanked in the six cell
     * layout.
     */
    ImageView home,iv1,iv2,iv3,iv4,iv5,iv6,iv7,iv8;
    ImageView
            ansimg1,ansimg2,ansimg3,cast_view_anim;
    String Message,wishes;
    /**
     * timer schedules the next round after a correct tap; onDestroy and onUserLeaveHint cancel it,
     * and onResume starts it again.
     */
    CountDownTimer timer,  timer_animation;

    public AnimationDrawable animation;
    String[] Imagenames;
   FirebaseAnalytics firebaseAnalytics;
    /**
     * Target of the video ad toasts; most callbacks return early when it is null.
     */
    private Patternfun activity;

    TextView heading;

    DisplayMetrics displayMetrics;
    private InterstitialAd interstitial;
    /**
     * Drawable ids of the current set. Imagenames holds names in the same order, and both are
     * replaced together each round.
     */
    int[] Images;
    Animation animAlpha;
    /**
     * Resource ids of the answer views, looked up into buttons so that index i here becomes
     * buttons[i].
     */
    int[] ButtonArray = {R.id.ansimage0,R.id.ansimage1,R.id.ansimage2,
            R.id.ansimage0};
    /**
     * Sound players indexed by RandomAnswer (0..2); createMP1 or createMP2 releases the slot's
     * player and puts a new one there just before it is started.
     */
    MediaPlayer[] player = new MediaPlayer[5];
    /**
     * Praise sounds, indexed by RandomAnswer, so only the first three entries are ever played.
     */
    int[] rightVoices = {
            R.raw.correctanswer1,
            R.raw.correctanswer2,
            R.raw.correctanswer3,
            R.raw.correctanswer1
    };

    /**
     * Wrong-answer sounds, indexed the same way as rightVoices.
     */
    int[] wrongVoices = {
            R.raw.wronganswer1,
            R.raw.wronganswer2,
            R.raw.wronganswer3,
            R.raw.wronganswer1
    };

    int[] Animationvoice = {
            R.raw.correctanswer3,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Measures the display before any layout is set, because the layout choice depends on its
        // exact pixel size.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Only these three exact 1024 wide sizes use pattern_hp; a 1280x800 screen, for example,
        // falls through to pattern.
        if((displayMetrics.widthPixels== 1024 && displayMetrics.heightPixels == 768)
                || (displayMetrics.widthPixels== 1024 && displayMetrics.heightPixels == 732)
                || (displayMetrics.widthPixels== 1024 && displayMetrics.heightPixels == 720)){
            setContentView(R.layout.pattern_hp);
        }
        else {
            setContentView(R.layout.pattern);
        }
        // The quiz always runs sideways.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Starts the first round; later rounds come from the timers set in onClick.
        countFunction();
    }

    /**
     * Sets up or ends one round. On every call it looks up all views, sets listeners, logs the
     * analytics event and replays the heading animation. It then either draws new random values
     * and fills the board, or ends the game once count has reached 15. For example, the first call
     * moves count from 0 to 1, the fifteenth from 14 to 15, and the sixteenth sees 15 and ends the
     * game.
     */
    protected void countFunction() {

        iv1 = (ImageView) findViewById(R.id.image0);
        iv2 = (ImageView) findViewById(R.id.image1);
        iv3 = (ImageView) findViewById(R.id.image2);
        iv4 = (ImageView) findViewById(R.id.image3);
        iv5 = (ImageView) findViewById(R.id.image4);
        iv6 = (ImageView) findViewById(R.id.image5);
        iv7 = (ImageView) findViewById(R.id.image6);
        iv8 = (ImageView) findViewById(R.id.image7);
        ansimg1 = (ImageView) findViewById(R.id.ansimage0);
        ansimg2 = (ImageView) findViewById(R.id.ansimage1);
        ansimg3 = (ImageView) findViewById(R.id.ansimage2);
        heading = (TextView) findViewById(R.id.heading);


        // Fills buttons from ButtonArray so getQuestionimage can address the answer views by
        // position.
        buttons[0] = (ImageView) findViewById(ButtonArray[0]);
        buttons[1] = (ImageView) findViewById(ButtonArray[1]);
        buttons[2] = (ImageView) findViewById(ButtonArray[2]);
        buttons[3] = (ImageView) findViewById(ButtonArray[3]);


// Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Logged on every round, since countFunction runs once per round.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "QuizPatern");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "QuizAppPattern");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // Replayed each round because this step is reached on every call.
        animAlpha = AnimationUtils.loadAnimation(this, R.anim.fly);
        heading.startAnimation(animAlpha);

        animation = new AnimationDrawable();
        cast_view_anim = (ImageView) findViewById(R.id.animation);

        home = (ImageView) findViewById(R.id.home);
        // Listeners are set again each round, replacing the earlier ones with the same handler,
        // this activity.
        home.setOnClickListener(this);
        ansimg1.setOnClickListener(this);
        ansimg2.setOnClickListener(this);
        ansimg3.setOnClickListener(this);


        if (count < 15) {
            count = count + 1;

            // Re-enables the answers that the previous round's taps disabled.
            ansimg1.setClickable(true);
            ansimg2.setClickable(true);
            ansimg3.setClickable(true);
            Random newRandomNumber1 = new Random();
            Random newRandomNumber2 = new Random();
            Random newRandomNumber3 = new Random();
            Random newRandomNumber4 = new Random();
            Random newRandomAnswer = new Random();
            Random newRandomAnswer1 = new Random();
            Random newRandomQuestion = new Random();
            Random newRandomImages = new Random();
            Random newRandomMessage = new Random();

            // nextInt(9)+1 gives 1..9, so element 0 of every set is never shown, and getImg's
            // default branch is never reached from here.
            RandomImages = newRandomImages.nextInt(9) + 1;
            // RandomAnswer picks the hidden cell in the six cell layout and RandomAnswer1 picks it
            // in the eight cell layout.
            RandomAnswer = newRandomAnswer.nextInt(3);
            RandomAnswer1 = newRandomAnswer1.nextInt(4);
            RandomNumber1 = newRandomNumber1.nextInt(9) + 1;
            RandomNumber2 = newRandomNumber2.nextInt(9) + 1;
            RandomNumber3 = newRandomNumber3.nextInt(9) + 1;
            RandomNumber4 = newRandomNumber4.nextInt(9) + 1;
            RandomMessage = newRandomMessage.nextInt(5) + 1;
            Randomquestion = newRandomQuestion.nextInt(2);

            // Redraws until RandomNumber2 differs from RandomNumber1; each redraw succeeds with
            // chance 8 in 9.
            if (RandomNumber2 == RandomNumber1) {
                RandomNumber2 = newRandomNumber1.nextInt(9) + 1;
                while (this.RandomNumber2 == RandomNumber1) {
                    RandomNumber2 = newRandomNumber1.nextInt(9) + 1;
                }
            }
            //Generate random number for Random Number 3
            {
                // Same redraw for RandomNumber3 against both earlier picks; each redraw succeeds
                // with chance 7 in 9.
                if (RandomNumber3 == RandomNumber1 || RandomNumber3 == RandomNumber2) {
                    RandomNumber3 = newRandomNumber3.nextInt(9) + 1;
                    while ((RandomNumber3 == RandomNumber1) || (RandomNumber3 == RandomNumber2)) {
                        RandomNumber3 = newRandomNumber3.nextInt(9) + 1;
                    }
                }
            }


            //Generate random number for Random Number 4
            {
                // RandomNumber4 must differ from all three others, so the four picks are always
                // distinct, for example 3, 7, 1, 9; each redraw succeeds with chance 6 in 9.
                if (RandomNumber4 == RandomNumber3 || RandomNumber4 == RandomNumber2 || RandomNumber4 == RandomNumber1) {
                    RandomNumber4 = newRandomNumber4.nextInt(9) + 1;
                    while ((RandomNumber4 == RandomNumber3) || (RandomNumber4 == RandomNumber2) || (RandomNumber4 == RandomNumber1)) {
                        RandomNumber4 = newRandomNumber4.nextInt(9) + 1;
                    }
                }
            }
            // Images and Imagenames must be loaded before displayNumbersOnAnswerButtons, which
            // indexes both with the picks.
            try {
                Images = getImg(RandomImages);
                Imagenames = getImgname(RandomImages);
                displayNumbersOnAnswerButtons(RandomAnswer);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else {

            // Ends the game: a new interstitial is requested and the closing dialog is shown.
            interstitialAd();
            wishes= "CONGRATULATIONS";

            showalert();
        }
    }

    /**
     * Creates a new interstitial on each call, requests an ad and shows it from onAdLoaded, so it
     * appears as soon as loading finishes.
     */
    private void interstitialAd() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the ad only once it has loaded; otherwise does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }



    /**
     * Lays out the pattern for the current round, and all three answer cases build the same board.
     * With Randomquestion 0, the first six cells hold picks 1, 2, 3 twice and iv7 and iv8 are
     * cleared. With 1, all eight cells hold picks 1 to 4 twice. The hidden cell and answer images
     * are then set by getQuestionimage or getQuestionimage1. Example: set 1 with picks 4, 2, 8
     * gives cells a5 a3 a9 a5 a3 a9.
     */
    protected void displayNumbersOnAnswerButtons(int answer) {
        System.out.println("display random values on choice buttons");

        switch (answer) {
            case 0:
                if (Randomquestion == 0) {
                    // Resource id 0 clears the background, so the last two cells show nothing in
                    // the six cell layout.
                    iv7.setBackgroundResource(0);
                    iv8.setBackgroundResource(0);
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber1]);
                    iv5.setBackgroundResource(Images[RandomNumber2]);
                    iv6.setBackgroundResource(Images[RandomNumber3]);
                    // getQuestionimage chooses by the RandomAnswer field, which holds the same
                    // value as answer here because countFunction passes RandomAnswer.
                    getQuestionimage(answer);

                } else {
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber4]);
                    iv5.setBackgroundResource(Images[RandomNumber1]);
                    iv6.setBackgroundResource(Images[RandomNumber2]);
                    iv7.setBackgroundResource(Images[RandomNumber3]);
                    iv8.setBackgroundResource(Images[RandomNumber4]);
                    // The eight cell layout uses its own pick, RandomAnswer1, so it can hide any
                    // of the last four cells.
                    getQuestionimage1(RandomAnswer1);
                }

                break;
            case 1:
                if (Randomquestion == 0) {
                    iv7.setBackgroundResource(0);
                    iv8.setBackgroundResource(0);
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber1]);
                    iv5.setBackgroundResource(Images[RandomNumber2]);
                    iv6.setBackgroundResource(Images[RandomNumber3]);
                    getQuestionimage(answer);
                } else {
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber4]);
                    iv5.setBackgroundResource(Images[RandomNumber1]);
                    iv6.setBackgroundResource(Images[RandomNumber2]);
                    iv7.setBackgroundResource(Images[RandomNumber3]);
                    iv8.setBackgroundResource(Images[RandomNumber4]);
                    getQuestionimage1(RandomAnswer1);
                }
                break;
            case 2:
                if (Randomquestion == 0) {
                    // Only this branch requests an interstitial during play, so about one round in
                    // six starts one (RandomAnswer 2 with chance 1 in 3, times Randomquestion 0
                    // with chance 1 in 2).
                    interstitialAd();
                    iv7.setBackgroundResource(0);
                    iv8.setBackgroundResource(0);
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber1]);
                    iv5.setBackgroundResource(Images[RandomNumber2]);
                    iv6.setBackgroundResource(Images[RandomNumber3]);
                    getQuestionimage(answer);
                } else {
                    iv1.setBackgroundResource(Images[RandomNumber1]);
                    iv2.setBackgroundResource(Images[RandomNumber2]);
                    iv3.setBackgroundResource(Images[RandomNumber3]);
                    iv4.setBackgroundResource(Images[RandomNumber4]);
                    iv5.setBackgroundResource(Images[RandomNumber1]);
                    iv6.setBackgroundResource(Images[RandomNumber2]);
                    iv7.setBackgroundResource(Images[RandomNumber3]);
                    iv8.setBackgroundResource(Images[RandomNumber4]);
                    getQuestionimage1(RandomAnswer1);
                }
                break;

        }
    }

    /**
     * Six cell layout. Replaces one cell of the second repeat (iv4, iv5 or iv6) with the question
     * mark, shows three picks on the answer images and records each one's name. Example for
     * RandomAnswer 0 with picks 4, 2, 8: iv4 held pick 1, so imagename is Imagenames[4]. The
     * buttons show picks 2, 1, 3 and imagename2 is also Imagenames[4], so ansimage1 is the right
     * tap.
     */
    private void getQuestionimage(Integer randomAnswer) {

        // Reads the RandomAnswer field; the parameter itself is not used.
        switch (RandomAnswer) {
            case 0:
                // buttons is addressed relative to RandomAnswer, so with 0 these are buttons[0],
                // [1] and [2], that is ansimage0, ansimage1 and ansimage2.
                buttons[RandomAnswer].setBackgroundResource(Images[RandomNumber2]);
                buttons[RandomAnswer + 1].setBackgroundResource(Images[RandomNumber1]);
                buttons[RandomAnswer + 2].setBackgroundResource(Images[RandomNumber3]);
                imagename1 = Imagenames[RandomNumber2];
                imagename2 = Imagenames[RandomNumber1];
                imagename3 = Imagenames[RandomNumber3];
                imagename = Imagenames[RandomNumber1];
                // Runs after displayNumbersOnAnswerButtons has filled iv4, so the question mark
                // overwrites that picture.
                iv4.setBackgroundResource(R.drawable.questionmark);
                break;
            case 1:
                buttons[RandomAnswer].setBackgroundResource(Images[RandomNumber3]);
                buttons[RandomAnswer - 1].setBackgroundResource(Images[RandomNumber1]);
                buttons[RandomAnswer + 1].setBackgroundResource(Images[RandomNumber2]);
                imagename1 = Imagenames[RandomNumber2];
                imagename2 = Imagenames[RandomNumber3];
                imagename3 = Imagenames[RandomNumber1];
                imagename = Imagenames[RandomNumber1];
                iv5.setBackgroundResource(R.drawable.questionmark);
                break;
            case 2:
                // With RandomAnswer 2 the offsets reach buttons[2], [1] and [0]; ansimage0 shows
                // pick 3, the hidden iv6 picture, so imagename1 matches imagename.
                buttons[RandomAnswer].setBackgroundResource(Images[RandomNumber2]);
                buttons[RandomAnswer - 1].setBackgroundResource(Images[RandomNumber1]);
                buttons[RandomAnswer - 2].setBackgroundResource(Images[RandomNumber3]);
                imagename1 = Imagenames[RandomNumber3];
                imagename2 = Imagenames[RandomNumber1];
                imagename3 = Imagenames[RandomNumber2];
                imagename = Imagenames[RandomNumber3];
                iv6.setBackgroundResource(R.drawable.questionmark);
                break;
            default:
                break;
        }
    }

    /**
     * Eight cell layout. Hides one of iv5 to iv8, which repeat picks 1 to 4, and puts three picks
     * on the answer images. Example for case 3: iv8 held pick 4, ansimg3 shows pick 4 and
     * imagename3 equals imagename, so ansimage2 is the right tap.
     */
    private void getQuestionimage1(Integer randomAnswer1) {

        switch (randomAnswer1) {
            case 0:
                // For case 0, iv5 held pick 1, which ansimg2 shows, so imagename2 is the matching
                // name.
                ansimg1.setBackgroundResource(Images[RandomNumber2]);
                ansimg2.setBackgroundResource(Images[RandomNumber1]);
                ansimg3.setBackgroundResource(Images[RandomNumber3]);
                imagename1 = Imagenames[RandomNumber2];
                imagename2 = Imagenames[RandomNumber1];
                imagename3 = Imagenames[RandomNumber3];
                imagename = Imagenames[RandomNumber1];
                iv5.setBackgroundResource(R.drawable.questionmark);
                break;
            case 1:
                ansimg2.setBackgroundResource(Images[RandomNumber3]);
                ansimg1.setBackgroundResource(Images[RandomNumber1]);
                ansimg3.setBackgroundResource(Images[RandomNumber2]);
                imagename1 = Imagenames[RandomNumber2];
                imagename2 = Imagenames[RandomNumber3];
                imagename3 = Imagenames[RandomNumber1];
                imagename = Imagenames[RandomNumber1];
                iv6.setBackgroundResource(R.drawable.questionmark);
                break;
            case 2:
                ansimg3.setBackgroundResource(Images[RandomNumber2]);
                ansimg2.setBackgroundResource(Images[RandomNumber1]);
                ansimg1.setBackgroundResource(Images[RandomNumber3]);
                imagename1 = Imagenames[RandomNumber3];
                imagename2 = Imagenames[RandomNumber1];
                imagename3 = Imagenames[RandomNumber2];
                imagename = Imagenames[RandomNumber3];
                iv7.setBackgroundResource(R.drawable.questionmark);
                break;
            // Only this case offers pick 4 as a choice, since the other cases hide a cell that
            // repeats picks 1 to 3.
            case 3:
                ansimg3.setBackgroundResource(Images[RandomNumber4]);
                ansimg2.setBackgroundResource(Images[RandomNumber1]);
                ansimg1.setBackgroundResource(Images[RandomNumber3]);
                imagename1 = Imagenames[RandomNumber3];
                imagename2 = Imagenames[RandomNumber1];
                imagename3 = Imagenames[RandomNumber4];
                imagename = Imagenames[RandomNumber4];
                iv8.setBackgroundResource(R.drawable.questionmark);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the home icon and the three answers. A tap is right when the tapped answer's stored
     * name is the same String as imagename; both come from the same Imagenames array, so equal
     * picks give the same object and == holds. A right tap locks all three answers, shows praise,
     * plays a sound and starts a 1.2 second timer that runs countFunction for the next round. A
     * wrong tap locks only that answer, so the player can still try the others.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.home:
                // Requests an interstitial, then starts MainActivity and finishes this activity.
                interstitialAd();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ansimage0:
                if (imagename1 == imagename) {
                    // All answers are locked so more taps cannot start a second timer;
                    // countFunction unlocks them for the next round.
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    Message = getMessage(RandomMessage);
                    Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT).show();
                    // A new player for slot RandomAnswer is created right before start, so the
                    // praise sound depends on the round's RandomAnswer.
                    createMP1(RandomAnswer);

                    player[RandomAnswer].start();
                    // With the interval equal to the total 1200 ms, onTick does nothing useful;
                    // onFinish builds the next round after 1.2 seconds.
                    timer = new CountDownTimer(1200, 1200) {
                        public void onFinish() {
                            timer = null;
                            countFunction();
                        }

                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                } else {
                    // Only the wrong answer is disabled; the other two stay clickable.
                    ansimg1.setClickable(false);
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Oops, Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ansimage1:
                if (imagename2 == imagename) {
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    Message = getMessage(RandomMessage);
                    Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT).show();
                    createMP1(RandomAnswer);

                    player[RandomAnswer].start();
                    timer = new CountDownTimer(1200, 1200) {
                        public void onFinish() {
                            timer = null;
                            countFunction();
                        }

                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                } else {
                    ansimg2.setClickable(false);
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Wrong Answer", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ansimage2:
                if (imagename3 == imagename) {
                    ansimg1.setClickable(false);
                    ansimg2.setClickable(false);
                    ansimg3.setClickable(false);
                    createMP1(RandomAnswer);
                    player[RandomAnswer].start();
                    Message = getMessage(RandomMessage);
                    Toast.makeText(getApplicationContext(), " " + Message + " ", Toast.LENGTH_SHORT).show();


                    timer = new CountDownTimer(1200, 1200) {
                        public void onFinish() {
                            timer = null;
                            countFunction();
                        }

                        public void onTick(long millisUntilFinished) {

                        }
                    }.start();
                } else {
                    ansimg3.setClickable(false);
                    createMP2(RandomAnswer);
                    player[RandomAnswer].start();
                    Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Maps 1 to 5 to a praise text and also stores it in Message; any other value gives the same
     * text as 5. countFunction draws RandomMessage in 1..5, so the default is not reached from
     * there.
     */
    public String getMessage(Integer messageNo) {

        switch (messageNo) {
            case 1:
                Message = "Excellent";
                return Message;
            case 2:
                Message = "Very Good";
                return Message;
            case 3:
                Message = "Correct";
                return Message;
            case 4:
                Message = "Awesome";
                return Message;
            case 5:
                Message = "Right Answer";
                return Message;
            default:
                Message = "Right Answer";
                return Message;

        }
    }



    /**
     * Closing dialog shown after fifteen rounds. Its only button starts a new Patternfun and
     * finishes this one. The new instance begins with count at 0 and fresh fields.
     */
    public void showalert() {
        //build diag
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Congratulations ");
        builder.setIcon(R.drawable.cb2);

        builder.setPositiveButton("Home", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Patternfun.this, Patternfun.class);
                startActivity(intent);
                finish();
            }
        });
        // The dialog stays cancelable, so back can dismiss it without pressing the button.
        builder.show();
    }

    /**
     * Creates a praise player in slot answer from rightVoices[answer]; the caller starts it right
     * after.
     */
    public void createMP1(int answer) {
        if (player[answer] != null)
            player[answer].release();
        player[answer] = MediaPlayer.create(this, rightVoices[answer]);
    }

    /**
     * Same as createMP1 but from wrongVoices, used after a wrong tap.
     */
    public void createMP2(int answer) {

        if (player[answer] != null)
            player[answer].release();
        player[answer] = MediaPlayer.create(this, wrongVoices[answer]);
    }

    /**
     * Returns the drawable ids of set 1..9; any other value falls back to the same list as set 6.
     * Lists hold 10 to 14 entries, and since picks are 1..9 only entries 1 to 9 are ever shown.
     */
    private int[] getImg(int randomimage) {

        switch (randomimage) {

            case 1:
                return new int[]{
                        R.drawable.a1,
                        R.drawable.a2,
                        R.drawable.a3,
                        R.drawable.a4,
                        R.drawable.a5,
                        R.drawable.a6,
                        R.drawable.a7,
                        R.drawable.a8,
                        R.drawable.a9,
                        R.drawable.a10
                };
            case 2:
                return new int[]{
                        R.drawable.b1,
                        R.drawable.b2,
                        R.drawable.b3,
                        R.drawable.b4,
                        R.drawable.b5,
                        R.drawable.b6,
                        R.drawable.b7,
                        R.drawable.b8,
                        R.drawable.b9,
                        R.drawable.b10
                };
            case 3:
                return new int[]{
                        R.drawable.i1,
                        R.drawable.i2,
                        R.drawable.i3,
                        R.drawable.i4,
                        R.drawable.i5,
                        R.drawable.i6,
                        R.drawable.i7,
                        R.drawable.i8,
                        R.drawable.i9,
                        R.drawable.i10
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

            case 5:
                return new int[]{
                        R.drawable.ro_circle,
                        R.drawable.ro_diamond,
                        R.drawable.ro_hexagon,
                        R.drawable.ro_octagon,
                        R.drawable.ro_pentagon,
                        R.drawable.ro_quad,
                        R.drawable.ro_rect,
                        R.drawable.ro_square,
                        R.drawable.ro_star,
                        R.drawable.ro_triangle
                };
            case 6:
                return new int[]{
                        R.drawable.one1,
                        R.drawable.two2,
                        R.drawable.three3,
                        R.drawable.four4,
                        R.drawable.five5,
                        R.drawable.six6,
                        R.drawable.seven7,
                        R.drawable.eight8,
                        R.drawable.nine9,
                        R.drawable.ten10
                };

            case 7:
                return new int[]{
                        R.drawable.aa,
                        R.drawable.bb,
                        R.drawable.cc,
                        R.drawable.dd,
                        R.drawable.ee,
                        R.drawable.ff,
                        R.drawable.gg,
                        R.drawable.hh,
                        R.drawable.ii,
                        R.drawable.jj,
                        R.drawable.kk,
                        R.drawable.ll,
                        R.drawable.mm,
                        R.drawable.nn
                };

            case 8:
                return new int[]{
                        R.drawable.cb1,
                        R.drawable.cb2,
                        R.drawable.cb3,
                        R.drawable.cb4,
                        R.drawable.kalia1,
                        R.drawable.kalia2,
                        R.drawable.kalia3,
                        R.drawable.kalia4,
                        R.drawable.jaggu1,
                        R.drawable.jaggu2,
                        R.drawable.jaggu3,
                        R.drawable.jaggu4
                };
            case 9:
                return new int[]{
                        R.drawable.chutki1,
                        R.drawable.chutki2,
                        R.drawable.chutki3,
                        R.drawable.chutki4,
                        R.drawable.chutki5,
                        R.drawable.chutki6,
                        R.drawable.chutki7,
                        R.drawable.raju1,
                        R.drawable.raju2,
                        R.drawable.raju3,
                        R.drawable.raju4
                };

            default:
                return new int[]{
                        R.drawable.one1,
                        R.drawable.two2,
                        R.drawable.three3,
                        R.drawable.four4,
                        R.drawable.five5,
                        R.drawable.six6,
                        R.drawable.seven7,
                        R.drawable.eight8,
                        R.drawable.nine9,
                        R.drawable.ten10
                };
        }
    }

    /**
     * Returns names in the same order as getImg's list for the same set. Set 7 has 10 names
     * against 14 drawables and set 8 has 11 against 12, which still covers every index 1..9 the
     * picks can reach.
     */
    private String[] getImgname(int randomimage) {

        switch (randomimage) {

            case 1:
                return new String[]{
                        "a1",
                        "a2",
                        "a3",
                        "a4",
                        "a5",
                        "a6",
                        "a7",
                        "a8",
                        "a9",
                        "a10"
                };
            case 2:
                return new String[]{
                        "b1",
                        "b2",
                        "b3",
                        "b4",
                        "b5",
                        "b6",
                        "b7",
                        "b8",
                        "b9",
                        "b10"
                };
            case 3:
                return new String[]{
                        "i1",
                        "i2",
                        "i3",
                        "i4",
                        "i5",
                        "i6",
                        "i7",
                        "i8",
                        "i9",
                        "i10"
                };
            case 4:
                return new String[]{
                        "v1",
                        "v2",
                        "v3",
                        "v4",
                        "v5",
                        "v6",
                        "v7",
                        "v8",
                        "v9",
                        "v10"
                };

            case 5:
                return new String[]{
                        "ro_circle",
                        "ro_diamond",
                        "ro_hexagon",
                        "ro_octagon",
                        "ro_pentagon",
                        "ro_quad",
                        "ro_rect",
                        "ro_square",
                        "ro_star",
                        "ro_triangle"
                };

            case 6:
                return new String[]{
                        "one1",
                        "two2",
                        "three3",
                        "four4",
                        "five5",
                        "six6",
                        "seven7",
                        "eight8",
                        "nine9",
                        "ten10",
                };
            case 7:
                return new String[]{
                        "aa",
                        "bb",
                        "cc",
                        "dd",
                        "ee",
                        "ff",
                        "gg",
                        "hh",
                        "ii",
                        "jj"
                };
            case 8:
                return new String[]{
                        "cb1",
                        "cb2",
                        "cb3",
                        "cb4",
                        "kalia1",
                        "kalia2",
                        "kalia3",
                        "kalia4",
                        "jaggu1",
                        "jaggu2",
                        "jaggu3",
                };
            case 9:
                return new String[]{
                        "chutki1",
                        "chutki2",
                        "chutki3",
                        "chutki4",
                        "chutki5",
                        "chutki6",
                        "chutki7",
                        "raju1",
                        "raju2",
                        "raju3",
                        "raju4"
                };


            default:

                return new String[]{
                        "one1",
                        "two2",
                        "three3",
                        "four4",
                        "five5",
                        "six6",
                        "seven7",
                        "eight8",
                        "nine9",
                        "ten10"
                };

        }
    }

    /**
     * Cancels a pending round timer so countFunction cannot run after the activity is destroyed,
     * and releases every player held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null)
            timer.cancel();
        for (int i = 0; i < player.length; i++) {
            if (player[i] != null)
                player[i].release();
        }

    }

    /**
     * Runs when the user leaves for another task; it does the same cleanup as onDestroy, so a
     * pending next round is cancelled until onResume starts it again.
     */
    @Override
    public void onUserLeaveHint()
    {
        super.onUserLeaveHint();
        if (timer != null)
            timer.cancel();
        for (int i = 0; i < player.length; i++) {
            if (player[i] != null)
                player[i].release();
        }
    }

    /**
     * Starts again a next round that onUserLeaveHint cancelled. Its onFinish sets timer to null,
     * so a round that has already begun is not started twice.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    /**
     * Back never closes the activity directly. It opens a dialog that cannot be cancelled, so the
     * user must choose Yes or No.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder( this);
        alert.setCancelable(false);
        alert.setMessage("Do you want to exit ?");
        alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Yes requests an interstitial, returns to MainActivity and finishes this
                // activity.
                interstitialAd();
                Intent intent = new Intent(Patternfun.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // No has an empty handler; pressing the button alone dismisses the dialog.
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }

    /**
     * runOnUiThread posts the toast to the UI thread, so this callback can be called from any
     * thread.
     */
    public void videoAdCachingCompleted(final String adTag, final boolean isVCE, final double vc) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Caching Completed ! Ad vc is: " + vc, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void videoAdCachingFailed(final String adTag, final boolean isVCE, final String error) {
        // Returns without a toast when activity is null; the same guard opens each callback below.
        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Download Error " + error, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void videoAdDisplayed(final String adTag, final boolean isVCE) {
        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Displayed", Toast.LENGTH_LONG).show();

            }
        });
    }

    public void videoAdFailedToShow(final String adTag, final boolean isVCE, final String error) {
        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Show Error " + error, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void videoAdClosed(final String adTag, final boolean isVCE) {

        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Closed", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void videoAdSkipped(final String adTag, final boolean isVCE) {
        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Skipped", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void videoAdCompleted(final String adTag, final boolean isVCE) {

        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Video Ad Completed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void videoAdGratified(final String adTag, final boolean isVCE, final double reward) {

        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity, "Points Earned " + reward, Toast.LENGTH_SHORT).show();
                // Stores the reward as a float through Storage, then reads the stored points back.
                Storage.storeVideoPoints(activity, (float) reward);

                Storage.getVideoPoints(activity);
            }
        });
    }

    public void videoAdAvailabilityStatus(final String adTag, final boolean isVCE, final boolean isVideoAvailable) {

        final Patternfun patternfun = activity;
        if (patternfun == null) {
            return;
        }
        patternfun.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Shows one of two toasts depending on isVideoAvailable.
                if (isVideoAvailable) {
                    Toast.makeText(activity, "Video Ad is Available", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Video Ad is not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
