/*
 * Tests ActivityFinder, which looks up the resumed and focused activity through the platform's
 * ActivityThread. Each test gets a fresh EventHub and finder. The lookup runs on the hub's
 * executor, so lookUp first sees null. It then awaits an empty task submitted after the lookup,
 * which is expected to finish only once the lookup has run.
 */
package com.comscore.android.vce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityFinderTest {

    private EventHub eventHub;
    private ActivityFinder finder;

    @Before
    public void lookUp() throws Exception {
        eventHub = new EventHub();
        finder = new ActivityFinder(eventHub);
        assertNull(finder.findResumedActivity());
        eventHub.getExecutor().submit(() -> { }).get();
    }

    @Test
    public void afterTheLookupTheResumedFocusedActivityIsFound() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.windowFocusChanged(true);
        assertSame(controller.get(), finder.findResumedActivity());
    }

    @Test
    public void anActivityWithoutFocusOrPausedIsNotFound() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup resumes the activity, but its window has no focus yet, so it is not found.
        assertNull(finder.findResumedActivity());

        controller.windowFocusChanged(true).pause();
        markPaused(controller.get());
        assertTrue(controller.get().hasWindowFocus());
        // The activity is focused but its record is marked paused, so it is still not found.
        assertNull(finder.findResumedActivity());
    }

    /** Robolectric leaves the record's paused flag alone; the platform sets it as it pauses. */
    private static void markPaused(Activity activity) throws Exception {
        // The activity records live in ActivityThread's mActivities map. Each record holds its
        // activity and a paused flag.
        Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        Field activities = thread.getClass().getDeclaredField("mActivities");
        activities.setAccessible(true);
        for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
            Field recordActivity = record.getClass().getDeclaredField("activity");
            recordActivity.setAccessible(true);
            // Records are matched by identity, so only this activity's record is marked paused.
            if (recordActivity.get(record) == activity) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                paused.setBoolean(record, true);
            }
        }
    }

    @Test
    public void hasMethodTellsWhetherTheTargetHasThePublicMethod() {
        // String has a public substring(int) but no substring(String), which gives one true case
        // and one false.
        assertTrue(ActivityFinder.hasMethod("substring", "text", int.class));
        assertFalse(ActivityFinder.hasMethod("substring", "text", String.class));
    }
}
