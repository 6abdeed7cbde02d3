/*
 * Decides at each screen start whether to ask for a rating, keeping the launch count, the first
 * start's time and a stop flag in one preferences file. Callers set the thresholds, the texts and
 * the store address, then call start once per launch; thresholds left at zero prompt on the first
 * start. Rate and ignore store the flag, but later stores nothing, so the next start prompts
 * again.
 */
package com.project.arjun.pest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks for a rating once a screen has been started often enough and the first start is old
 * enough. Rate opens the store page, and it and ignore end the asking; later asks again on a later
 * start.
 */
public class AppRater {
    /**
     * AppRaterTest writes these names directly, so renaming the file or a key breaks its days
     * test.
     */
    private static final String PREFS = "app_rater";
    private static final String LAUNCHES = "launches";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String NEVER_ASK = "never_ask";
    /**
     * 86,400,000; declared long, so daysUntilPrompt * DAY_MILLIS is computed in long, and three
     * days gives 259,200,000 with no int overflow.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private int daysUntilPrompt;
    private int launchesUntilPrompt;
    private String title, message, rate, later, ignore;
    private String storeUrl;

    public AppRater(Activity activity) {
        this.activity = activity;
    }

    public void setDaysUntilPrompt(int days) {
        daysUntilPrompt = days;
    }

    public void setLaunchesUntilPrompt(int launches) {
        launchesUntilPrompt = launches;
    }

    public void setDialogTexts(String title, String message, String rate, String later, String ignore) {
        this.title = title;
        this.message = message;
        this.rate = rate;
        this.later = later;
        this.ignore = ignore;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    /** Counts this launch, and shows the prompt once both thresholds are reached. */
    public void start() {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Checked before counting, so once the flag is set the count and the first time stop
        // changing.
        if (prefs.getBoolean(NEVER_ASK, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        // Defaults to now, so the first start records its own time; later starts write the stored
        // time back unchanged.
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, now);
        prefs.edit().putInt(LAUNCHES, launches).putLong(FIRST_LAUNCH, firstLaunch).apply();
        // With 3 launches and 0 days, starts 1 and 2 return here and start 3 prompts; the count is
        // never reset, so start 4 prompts too unless the flag was stored.
        if (launches < launchesUntilPrompt || now - firstLaunch < daysUntilPrompt * DAY_MILLIS) {
            return;
        }
        final DialogInterface.OnClickListener neverAsk = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean(NEVER_ASK, true).apply();
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        neverAsk.onClick(dialog, which);
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                    }
                })
                .setNeutralButton(later, null)
                .setNegativeButton(ignore, neverAsk)
                .show();
    }
}
