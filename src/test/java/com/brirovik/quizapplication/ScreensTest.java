/*
 * Checks the screens outside the quizzes: the splash's timing and hand-off, the home buttons, and
 * AnotherActivity's layout. Time moves only when a test idles the main looper, so delayed posts
 * run exactly at the chosen moment.
 */
package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void splashOpensTheHomeScreenAfterSixSecondsAndFinishes() {
        Animation splash = Robolectric.setupActivity(Animation.class);
        // Two frames of 3000 ms each make up the 6000 ms the splash is expected to wait.
        assertEquals(2, splash.animation.getNumberOfFrames());
        assertEquals(3000, splash.animation.getDuration(0));
        assertEquals(3000, splash.animation.getDuration(1));
        // At 5900 ms, 100 ms short of the total, nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The last 100 ms reach 6000, and the home screen is then started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<Animation> controller = Robolectric.buildActivity(Animation.class).setup();
        // Leaving before the 6 s pass must cancel the hand-off, so even after 7 s nothing starts,
        // yet the splash still finishes.
        controller.userLeaving();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachHomeButtonOpensItsGameAndTheHomeScreenFinishes() {
        int[] buttons = {R.id.btnFindOddOne, R.id.btnFindShadow, R.id.btnMissingImage, R.id.btnPattern};
        Class<?>[] games = {Oddoneout.class, Findshadow.class, Missingimage.class, Patternfun.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click finishes the home screen, so every button gets a fresh one.
            MainActivity home = Robolectric.setupActivity(MainActivity.class);
            home.findViewById(buttons[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void anotherActivityShowsItsLayout() {
        Activity another = Robolectric.setupActivity(AnotherActivity.class);
        ViewGroup content = another.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
