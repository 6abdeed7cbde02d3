/*
 * Builds one category screen: a vertical list filled by ApplePestAdapter, a banner ad that stays
 * hidden until it loads and then slides in, and an interstitial ad that is loaded in onCreate and
 * shown from onPause. onCreate also installs a process-wide crash handler. It keeps two handlers
 * in fields: the one it replaced and its own instance. onDestroy uses them to put the old handler
 * back, but only if no later screen has replaced it since. The banner reveal happens in two
 * callbacks, first ad loaded and then animation ended, and only the second one moves the list
 * above the banner.
 */
package com.project.arjun.pest;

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

import com.google.android.gms.ads.AdView;
import com.project.Arjun.paste.R;

public class Category14 extends AppCompatActivity {

    RecyclerView.Adapter adapter;
    RecyclerView categoryRecyclerView;
    private AdView bannerAdView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * The default handler that was in place before onCreate ran. The crash handler forwards to it
     * and onDestroy restores it. It is null when no default had been set.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * The exact handler instance this screen installed, compared by identity in onDestroy.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    /**
     * Kept as a field, but read only inside onCreate for the banner load.
     */
    com.google.android.gms.ads.AdRequest adRequest;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An enter animation of 0 lets the screen underneath appear without animation while this
        // one plays page_out.
        overridePendingTransition(0, R.anim.page_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category14);
        // The rater is fully configured before start() is called. Its store address is built from
        // the running package name, so it matches whatever application id is installed.
        AppRater appRater = new AppRater(this);
        appRater.setDaysUntilPrompt(0);
        appRater.setLaunchesUntilPrompt(3);
        appRater.setDialogTexts("Please Rate This App", "You're going great on this app, Would You Please Rate This App on Play Store?", "Rate Now", "Later", "Ignore");
        appRater.setStoreUrl("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        appRater.start();
        /* On any uncaught exception, relaunch the main screen and this category, report it, then exit */
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is read just above, before this call replaces it. Reading it
        // afterwards would return the new handler, which would then forward to itself.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The default handler is process-wide for every thread, so the category created
                // last decides which screen comes back. Category14 starts after MainActivity and
                // lands on top of it, so back leads to the main screen. System.exit(1) ends the
                // failed process if the replaced handler returns.
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                Intent restartIntent = new Intent(getApplicationContext(), Category14.class);
                startActivity(restartIntent);
                // The handler replaced above reports the crash and, on a device, ends the process;
                // the system then stops relaunching a screen that fails at every start.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
                System.exit(1);
            }
        });
        // Read straight after installation, this is the anonymous handler above, kept for the
        // identity check in onDestroy.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        bannerAdView = findViewById(R.id.adView);
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        // INVISIBLE rather than GONE, so the banner keeps its layout space while loading. It only
        // becomes visible in onAdLoaded below.
        bannerAdView.setVisibility(View.INVISIBLE);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        // Each category reads its own interstitial unit id from string resources.
        interstitialAd.setAdUnitId(getString(R.string.middle_full_screen5));
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        categoryRecyclerView = findViewById(R.id.category_recycler_view14);
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setItemViewCacheSize(20);
        // The drawing cache enabled here is switched off again in onStop, and no code shown here
        // turns it back on.
        categoryRecyclerView.setDrawingCacheEnabled(true);
        categoryRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ApplePestAdapter();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_slide_bottom);
        categoryRecyclerView.setLayoutAnimation(controller);
        categoryRecyclerView.setAdapter(adapter);
        /* When online, animate the banner in and keep the list clear of it */
        if (isNetworkAvailable()) {
            // Attached after loadAd. loadAd returns before its result arrives, and the result
            // reaches this listener on the main thread after onCreate has finished.
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    Animation moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.banner_ad_animation);
                    // reset and clearAnimation together make the slide start from its first frame,
                    // even if an earlier animation is still attached to the banner.
                    moveAnimation.reset();
                    bannerAdView.clearAnimation();
                    bannerAdView.setVisibility(View.VISIBLE);
                    bannerAdView.startAnimation(moveAnimation);
                    // Attaching the listener after startAnimation still works, because the
                    // animation only begins on the next drawn frame.
                    moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Measured after the animation ends, when the now visible banner has
                            // its laid-out height. For example, a 150 px banner gives a bottom
                            // margin of 152 px.
                            int newMargin = bannerAdView.getHeight() + 2;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) categoryRecyclerView.getLayoutParams();
                            // Left, top and right margins become 0, replacing any the layout gave
                            // the list. The cast requires the list's parent to supply
                            // MarginLayoutParams.
                            params.setMargins(0, 0,0, newMargin);
                            categoryRecyclerView.setLayoutParams(params);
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
        // The banner has been paused and resumed in step with the screen and is released here.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // Detaching the adapter lets the list drop its item views together with the adapter.
        categoryRecyclerView.setAdapter(null);
        // Puts back the handler this screen replaced, so the process no longer holds this screen.
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause: opening another screen, leaving the app, or going back. The
        // interstitial is loaded only once, in onCreate.
        interstitialAd.show();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        if (bannerAdView != null) {
            bannerAdView .pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView .resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the drawing cache enabled in onCreate.
        categoryRecyclerView.setDrawingCacheEnabled(false);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        // There is no active network when getActiveNetworkInfo returns null, and then the result
        // is false. Otherwise the result is true while that network is connected or still
        // connecting.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }
}
