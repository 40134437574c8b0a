package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * What the four quizzes share, played through each quiz's own activity as Robolectric starts it.
 * The round's fields are read only to know which answer is right.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class QuizTestBase<A extends Activity> {

    static final List<String> PRAISE = Arrays.asList("Excellent", "Very Good", "Correct", "Awesome", "Right Answer");
    static final List<Integer> RIGHT_SOUNDS = Arrays.asList(R.raw.correctanswer1, R.raw.correctanswer2, R.raw.correctanswer3);
    static final List<Integer> WRONG_SOUNDS = Arrays.asList(R.raw.wronganswer1, R.raw.wronganswer2, R.raw.wronganswer3);
    static final int[] ANSWERS = {R.id.ansimage0, R.id.ansimage1, R.id.ansimage2, R.id.ansimage3,
            R.id.ansimage4, R.id.ansimage5, R.id.ansimage6, R.id.ansimage7};

    ActivityController<A> controller;
    A quiz;

    abstract Class<A> quizClass();

    /** The analytics item id the quiz logs each round. */
    abstract String itemId();

    /** Indexes into answers() of the answers that the round's fields call right. */
    abstract List<Integer> rightAnswers();

    /** The toast after a wrong tap on ansimageN, or null where the quiz shows none. */
    String wrongToast(int answerId) {
        return answerId == R.id.ansimage0 ? "Oops, Try Again" : answerId == R.id.ansimage1 ? "Wrong Answer" : "Sorry";
    }

    /** Where the end dialog's Home leads. */
    Class<?> endDialogOpens() {
        return MainActivity.class;
    }

    boolean rightTapLocksEveryAnswer() {
        return true;
    }

    /** Quiz-specific checks of a freshly shown round. */
    void assertRoundRules() {
    }

    /** Quiz-specific checks of what a right tap shows. */
    void assertRightTapShows(ImageView right) {
    }

    @Before
    public void startQuiz() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(quizClass()).setup();
        quiz = controller.get();
    }

    @Test
    public void rightTapPraisesLocksAndTheNextRoundFollows() {
        playRightTap();
        assertEquals(2, events());
    }

    @Test
    public void wrongTapLocksOnlyThatAnswer() {
        List<ImageView> answers = answers();
        int right = rightAnswer();
        for (int i = 0; i < answers.size(); i++) {
            if (i == right) {
                continue;
            }
            int toasts = ShadowToast.shownToastCount();
            MediaPlayer earlier = player();
            answers.get(i).performClick();
            String toast = wrongToast(answers.get(i).getId());
            if (toast == null) {
                assertEquals(toasts, ShadowToast.shownToastCount());
            } else {
                assertEquals(toast, ShadowToast.getTextOfLatestToast());
            }
            assertSoundStarted(WRONG_SOUNDS);
            if (earlier != null) {
                // The slot's earlier player is released as the new one takes its place.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(earlier).getState());
            }
            assertFalse(answers.get(i).isClickable());
            assertTrue(answers.get(right).isClickable());
        }
        idle(1200);
        assertEquals(1, field("count"));
    }

    @Test
    public void fifteenRoundsEndWithCongratulations() {
        for (int round = 1; round <= 15; round++) {
            assertEquals(round, field("count"));
            assertRoundShown();
            answers().get(rightAnswer()).performClick();
            idle(1200);
        }
        // One event for each of the 15 rounds and one for the call that ends the game.
        assertEquals(16, events());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulations ", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(endDialogOpens());
    }

    @Test
    public void homeIconGoesHome() {
        quiz.findViewById(R.id.home).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void backAsksBeforeLeaving() {
        quiz.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());
        playRightTap();

        quiz.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(MainActivity.class);
    }

    /** A round is shown, its right answer is tapped, and 1.2 s later the next round is shown. */
    void playRightTap() {
        assertRoundShown();
        List<ImageView> answers = answers();
        ImageView right = answers.get(rightAnswer());
        right.performClick();
        assertTrue(PRAISE.contains(ShadowToast.getTextOfLatestToast().trim()));
        assertSoundStarted(RIGHT_SOUNDS);
        assertRightTapShows(right);
        for (ImageView answer : answers) {
            assertEquals(answer != right && !rightTapLocksEveryAnswer(), answer.isClickable());
        }
        idle(1199);
        assertEquals(1, field("count"));
        idle(1);
        assertEquals(2, field("count"));
        assertRoundShown();
    }

    /** Every answer shows its own picture, all can be tapped, and exactly one is right. */
    void assertRoundShown() {
        Set<Integer> pictures = new HashSet<>();
        for (ImageView answer : answers()) {
            assertTrue(answer.isClickable());
            pictures.add(picture(answer));
        }
        assertEquals(answers().size(), pictures.size());
        assertEquals(1, rightAnswers().size());
        assertRoundRules();
    }

    void assertSoundStarted(List<Integer> sounds) {
        MediaPlayer player = player();
        assertTrue(sounds.contains(shadowOf(player).getSourceResId()));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    /** The player in the slot that the round's sounds use. */
    MediaPlayer player() {
        return ((MediaPlayer[]) field("player"))[(Integer) field("RandomAnswer")];
    }

    void assertOpened(Class<?> screen) {
        idle(0);
        assertEquals(screen.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    void assertVideoAdGratifiedKeepsThePoints() throws Exception {
        float before = Storage.getVideoPoints(quiz);
        quizClass().getMethod("videoAdGratified", String.class, boolean.class, double.class)
                .invoke(quiz, "placement", false, 5.0);
        idle(0);
        assertEquals("Points Earned 5.0", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, Storage.getVideoPoints(quiz), 0.0001);
    }

    /** The answers a player can see this round, in ansimage order. */
    List<ImageView> answers() {
        List<ImageView> answers = new ArrayList<>();
        for (int id : ANSWERS) {
            ImageView answer = quiz.findViewById(id);
            if (answer != null && answer.getVisibility() == View.VISIBLE) {
                answers.add(answer);
            }
        }
        return answers;
    }

    int rightAnswer() {
        return rightAnswers().get(0);
    }

    /** Indexes into answers() of the views whose named Boolean field (correct1, ...) is true. */
    List<Integer> flagged(String prefix) {
        List<Integer> right = new ArrayList<>();
        List<ImageView> answers = answers();
        for (int i = 0; i < answers.size(); i++) {
            int k = Arrays.binarySearch(ANSWERS, answers.get(i).getId()) + 1;
            if ((Boolean) field(prefix + k)) {
                right.add(i);
            }
        }
        return right;
    }

    static int picture(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    String name(int picture) {
        return quiz.getResources().getResourceEntryName(picture);
    }

    Object field(String name) {
        try {
            java.lang.reflect.Field field = quizClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(quiz);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The analytics events this quiz has logged. */
    int events() {
        int events = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("select_content") && item.msg.contains("item_id=" + itemId())) {
                events++;
            }
        }
        return events;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
