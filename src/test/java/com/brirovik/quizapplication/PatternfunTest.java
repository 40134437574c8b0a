package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class PatternfunTest extends QuizTestBase<Patternfun> {

    static final int[] CELLS = {R.id.image0, R.id.image1, R.id.image2, R.id.image3,
            R.id.image4, R.id.image5, R.id.image6, R.id.image7};

    @Override
    Class<Patternfun> quizClass() {
        return Patternfun.class;
    }

    @Override
    String itemId() {
        return "QuizPatern";
    }

    /** An answer is right when its name is the hidden picture's name. */
    @Override
    List<Integer> rightAnswers() {
        List<Integer> right = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (field("imagename" + (i + 1)) == field("imagename")) {
                right.add(i);
            }
        }
        return right;
    }

    @Override
    Class<?> endDialogOpens() {
        return Patternfun.class;
    }

    /**
     * Six or eight cells repeat a row of three or four pictures, one cell of the second row shows
     * the question mark, and the right answer shows the picture that cell hides.
     */
    @Override
    void assertRoundRules() {
        List<Integer> cells = new ArrayList<>();
        for (int id : CELLS) {
            View cell = quiz.findViewById(id);
            if (picture(cell) != 0) {
                cells.add(picture(cell));
            }
        }
        assertTrue(Arrays.asList(6, 8).contains(cells.size()));
        int row = cells.size() / 2;
        int hidden = cells.indexOf(R.drawable.questionmark);
        assertTrue(hidden >= row);
        for (int i = row; i < cells.size(); i++) {
            if (i != hidden) {
                assertEquals(cells.get(i - row), cells.get(i));
            }
        }
        assertEquals(cells.get(hidden - row).intValue(), picture(answers().get(rightAnswer())));
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-mdpi")
    public void a1024x768ScreenUsesTheLargeLayoutAndPlays() {
        assertEquals(100, quiz.findViewById(R.id.image0).getLayoutParams().width);
        playRightTap();
    }

    @Test
    public void videoAdGratifiedToastsAndKeepsThePoints() throws Exception {
        assertVideoAdGratifiedKeepsThePoints();
    }
}
