/*
 * Drives the rating prompt through real crop screen starts under Robolectric. Each test relaunches
 * a screen through launch, presses dialog buttons through press, and checks whether the next start
 * prompts, covering the launch count, each button and the days threshold.
 */
package com.project.arjun.pest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating prompt, as the crop screens start it. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    @Rule
    public final RestoresCrashHandler crashHandler = new RestoresCrashHandler();

    /** Starts a crop screen and returns the prompt it put up, or null. */
    private static AlertDialog launch(Class<? extends Activity> screen) {
        // Without the reset, getLatestAlertDialog could return a prompt from an earlier start, so
        // a start that shows nothing would look as if it prompted.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(screen).setup();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // A prompt that was created but is already dismissed counts as no prompt.
        return prompt != null && prompt.isShowing() ? prompt : null;
    }

    private static void press(AlertDialog prompt, int button) {
        prompt.getButton(button).performClick();
        // Runs the main looper's queued work so the dismissal posted by the click happens before
        // the caller checks the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptsAtTheThirdLaunchAndRateOpensTheStorePage() {
        assertNull(launch(Category1.class));
        assertNull(launch(Category1.class));
        AlertDialog prompt = launch(Category1.class);
        assertNotNull(prompt);
        assertEquals("Please Rate This App", shadowOf(prompt).getTitle().toString());

        press(prompt, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id="
                + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        // Rate stored the stop flag, so a fourth start asks nothing.
        assertNull(launch(Category1.class));
    }

    @Test
    public void laterAsksAgainAndIgnoreNeverDoes() {
        launch(Category2.class);
        launch(Category2.class);
        // Later leaves the count at 3, so the fourth start prompts again.
        press(launch(Category2.class), DialogInterface.BUTTON_NEUTRAL);

        AlertDialog again = launch(Category2.class);
        assertNotNull(again);
        press(again, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(again.isShowing());
        assertNull(launch(Category2.class));
        assertNull(launch(Category2.class));
    }

    @Test
    public void daysThresholdCountsFromTheFirstLaunch() {
        // Category6 asks after 3 days, with no launch threshold.
        assertNull(launch(Category6.class));
        // Four days is past the screen's three; commit writes synchronously so the next start
        // reads the backdated first_launch, and these key names must match AppRater's.
        long fourDaysAgo = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000;
        RuntimeEnvironment.getApplication().getSharedPreferences("app_rater", Context.MODE_PRIVATE)
                .edit().putLong("first_launch", fourDaysAgo).commit();
        assertNotNull(launch(Category6.class));
    }
}
