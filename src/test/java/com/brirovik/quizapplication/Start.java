/*
 * Finds the launcher activity through PackageManager instead of naming a class, so the output
 * follows whatever the manifest declares. Robolectric records started intents without launching
 * them, so the test builds the next screen itself from the recorded intent before printing its
 * text.
 */
package com.brirovik.quizapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README: mvn -B -q test -Dtest=Start): takes
 * the launcher activity from the manifest, starts it, lets the splash run its 6 s and prints the
 * screen that then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This returns null when the manifest declares no launcher activity, and the next line
        // would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher activity: " + launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Six seconds of looper time lets the splash's delayed start run, after which the next
        // started intent is waiting on the shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("splash finished: " + splash.isFinishing());
        System.out.println("screen open: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /**
     * Walks the tree depth-first and prints every TextView, including subclasses such as Button.
     * The indent never grows, so the output is a flat list in layout order.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
