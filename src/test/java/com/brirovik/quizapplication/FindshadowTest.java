/*
 * Runs QuizTestBase's shared quiz tests against the shadow quiz. The right tile is the one whose
 * numbered correct flag is true. The file adds two checks: the shadow's name must match the main
 * picture's name, and a right tap must leave the main picture on the tapped tile.
 */
package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import java.util.List;

import org.junit.Test;

public class FindshadowTest extends QuizTestBase<Findshadow> {

    @Override
    Class<Findshadow> quizClass() {
        return Findshadow.class;
    }

    @Override
    String itemId() {
        return "QuizShadow";
    }

    @Override
    List<Integer> rightAnswers() {
        return flagged("correct");
    }

    /** The right shadow is the main picture's own: a3 has as3, cb1 has cb1_shadow. */
    @Override
    void assertRoundRules() {
        String picture = name(picture(quiz.findViewById(R.id.mainimage)));
        String shadow = name(picture(answers().get(rightAnswer())));
        // The name passes in one of two forms: "_shadow" appended to the picture name, or an "s"
        // put after its first letter, as in charAt(0) + "s" + substring(1).
        assertTrue(picture + " / " + shadow, shadow.equals(picture + "_shadow")
                || shadow.equals(picture.charAt(0) + "s" + picture.substring(1)));
    }

    @Override
    void assertRightTapShows(ImageView right) {
        // Comparing the ids of the drawables that built each image shows that the tapped tile now
        // carries the main picture itself.
        assertEquals(picture(quiz.findViewById(R.id.mainimage)), picture(right));
    }

    @Test
    public void videoAdGratifiedToastsAndKeepsThePoints() throws Exception {
        assertVideoAdGratifiedKeepsThePoints();
    }
}
