/*
 * Runs QuizTestBase's shared tests against the odd-one-out quiz. The right tile is found from the
 * numbered correct flags. This quiz shows no toast on a wrong tap.
 */
package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class OddoneoutTest extends QuizTestBase<Oddoneout> {

    @Override
    Class<Oddoneout> quizClass() {
        return Oddoneout.class;
    }

    @Override
    String itemId() {
        return "QuizOdd";
    }

    @Override
    List<Integer> rightAnswers() {
        return flagged("correct");
    }

    @Override
    String wrongToast(int answerId) {
        return null;
    }

    /** Each tile locks itself when tapped; a right tap leaves the other tiles as they are. */
    @Override
    boolean rightTapLocksEveryAnswer() {
        return false;
    }

    @Override
    void assertRoundRules() {
        // A round shows 4, 6 or 8 visible tiles; answers() counts only the visible ones.
        assertTrue(Arrays.asList(4, 6, 8).contains(answers().size()));
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-mdpi")
    public void a1024x768ScreenUsesTheLargeLayoutAndPlays() {
        // At mdpi one dp is one pixel, so a width of 120 shows that the 1024x768 qualifier picked
        // the large layout.
        assertEquals(120, quiz.findViewById(R.id.ansimage0).getLayoutParams().width);
        playRightTap();
    }
}
