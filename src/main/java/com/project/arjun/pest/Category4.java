/*
 * Shows a scrolling list fed by BananaPestAdapter, with a banner ad at the bottom and a
 * full-screen ad. onCreate sets these up in order: a rating prompt, a process-wide crash handler,
 * both ad loads, the list and, when a network is reported, a listener that slides the banner in
 * and lifts the list by the banner's height. onPause shows the full-screen ad. onDestroy releases
 * the banner, detaches the adapter and uses the two handler fields to undo the crash handler.
 */
package com.project.arjun.pest;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.project.Arjun.paste.R;

public class Category4 extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * The default handler found at creation. The crash handler passes each crash on to it, and
     * onDestroy restores it; it is null when none was set.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * The handler this screen installed, kept so onDestroy can tell whether another screen has
     * replaced it since.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    AdRequest adRequest;

    /**
     * super finishes the screen first, so the override applies to that closing: nothing animates
     * in and this screen leaves with page_out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category4);


        final AppRater appRater = new AppRater(this);
        appRater.setDaysUntilPrompt(0);
        appRater.setLaunchesUntilPrompt(3);
        appRater.setDialogTexts("Please Rate This App", "You're going great on this app, Would You Please Rate This App on Play Store?", "Rate Now", "Later", "Ignore");
        appRater.setStoreUrl("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        appRater.start();

        // On a crash, relaunch the main screen and this category, report it, then kill the process
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                Intent restartIntent = new Intent(getApplicationContext(), Category4.class);
                startActivity(restartIntent);
                // The handler replaced above reports the crash and, on a device, ends the process;
                // the system then stops relaunching a screen that fails at every start.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
                System.exit(1);
            }
        });
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();

        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner loads while invisible, so it keeps its space in the layout but shows nothing;
        // only onAdLoaded below makes it visible.
        adView.setVisibility(View.INVISIBLE);

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.middle_full_screen4));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        recyclerView = findViewById(R.id.category_recycler_view4);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // onStop turns this cache off again, and since only onCreate turns it on, a screen brought
        // back after stopping runs with it off.
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new BananaPestAdapter();
        // The layout animation is set before the adapter, so the very first layout of rows already
        // slides in from the bottom.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_slide_bottom);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);

        // The listener is attached only when a network is reported; offline the banner stays
        // invisible and the list keeps its original bottom margin.
        if (isNetworkAvailable()) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Reveal the banner, then lift the list above it
                    Animation moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.banner_ad_animation);
                    moveAnimation.reset();
                    adView.clearAnimation();
                    adView.setVisibility(View.VISIBLE);
                    adView.startAnimation(moveAnimation);

                    moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The bottom margin is the banner height plus 2 pixels, so a 150 px
                            // banner gives 152 and the last row stays above it. The cast throws
                            // ClassCastException unless the list's parent gives it margin-capable
                            // params.
                            int newMargin = adView.getHeight() + 2;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                            params.setMargins(0, 0, 0, newMargin);
                            recyclerView.setLayoutParams(params);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
        if (adView != null) {
            adView.destroy();
        }
        recyclerView.setAdapter(null);
        // Puts back the handler this screen replaced, so the process no longer holds this screen.
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            // The handler is restored only if the default is still this screen's own. If Category5
            // opened later, the default is Category5's handler, and this check leaves that in
            // place instead of dropping it.
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        interstitialAd.show();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        recyclerView.setDrawingCacheEnabled(false);
    }

    /**
     * Returns true while the active network is connected or still connecting. It returns false
     * when there is no active network, and onCreate then skips the banner listener.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
