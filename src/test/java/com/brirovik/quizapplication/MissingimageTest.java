package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import java.util.List;

import org.junit.Test;

public class MissingimageTest extends QuizTestBase<Missingimage> {

    @Override
    Class<Missingimage> quizClass() {
        return Missingimage.class;
    }

    @Override
    String itemId() {
        return "QuizMissing";
    }

    @Override
    List<Integer> rightAnswers() {
        return flagged("correct");
    }

    /** The right piece belongs to the picture: a1_4 has its piece a2_4. */
    @Override
    void assertRoundRules() {
        String picture = name(mainPicture());
        assertEquals(picture.replaceFirst("1_", "2_"), name(picture(answers().get(rightAnswer()))));
    }

    /** The whole picture takes the place of the one with the piece missing. */
    @Override
    void assertRightTapShows(ImageView right) {
        assertFalse(name(mainPicture()), name(mainPicture()).contains("_"));
    }

    /** Leaving with Home in the 1.2 s after a right tap, then coming back, still brings the next round. */
    @Test
    public void leavingAfterARightTapAndComingBackGoesOnToTheNextRound() {
        answers().get(rightAnswer()).performClick();
        controller.userLeaving().pause().stop();
        idle(1200);
        controller.restart().resume();
        idle(1200);
        assertEquals(2, field("count"));
        assertRoundShown();
    }

    @Test
    public void videoAdGratifiedToastsAndKeepsThePoints() throws Exception {
        assertVideoAdGratifiedKeepsThePoints();
    }

    private int mainPicture() {
        ImageView main = quiz.findViewById(R.id.mainimage);
        return main.getDrawable() == null ? 0 : shadowOf(main.getDrawable()).getCreatedFromResId();
    }
}
