/*
 * Shows a scrolling list filled by a BerPestAdapter above a bottom banner ad, and loads a
 * full-screen interstitial that onPause asks to show. onCreate runs in this order: rating prompt,
 * process-wide crash handler, ads, then the RecyclerView. When the banner loads, its AdListener
 * reveals it, and after its slide-in animation the list gets a bottom margin that keeps it clear
 * of the banner. The previousHandler and crashHandler fields link the handler swap in onCreate to
 * the restore in onDestroy, where the banner is also destroyed.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.project.Arjun.paste.R;

public class Category10 extends androidx.appcompat.app.AppCompatActivity {
    com.google.android.gms.ads.AdRequest adRequest;
    private AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Default handler found when onCreate ran. The crash handler forwards to it and onDestroy puts
     * it back; it may be null.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Identity of the handler this screen installed, kept so that onDestroy restores the old one
     * only if nobody has replaced it since.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    RecyclerView.Adapter adapter;
    RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The 0 leaves the screen underneath without an enter animation, and this screen exits
        // with page_out.
        overridePendingTransition(0, R.anim.page_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category10);

        AppRater appRater = new AppRater(this);
        // Settings given to AppRater: zero days and three launches before prompting. start() comes
        // after the texts and store link are set.
        appRater.setDaysUntilPrompt(0);
        appRater.setLaunchesUntilPrompt(3);
        appRater.setDialogTexts("Please Rate This App", "You're going great on this app, Would You Please Rate This App on Play Store?", "Rate Now", "Later", "Ignore");
        appRater.setStoreUrl("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        appRater.start();

        // This replaces the default handler for every thread in the process, so whichever of these
        // screens was created last decides crash behaviour. MainActivity is requested first and
        // this screen second, so this screen is asked for on top of it. System.exit ends the
        // crashed process if the handler it replaced returns.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The intents have no extras, so each relaunched screen starts fresh, without
                // saved state.
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                Intent restartIntent = new Intent(getApplicationContext(), Category10.class);
                startActivity(restartIntent);
                // The handler replaced above reports the crash and, on a device, ends the process;
                // the system then stops relaunching a screen that fails at every start.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
                System.exit(1); // kill off the crashed app
            }
        });
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        //ad requests
        adView = findViewById(R.id.adView);
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Loading begins immediately, but the banner is hidden until the AdListener below shows
        // it. That listener exists only when a network was seen at creation.
        adView.loadAd(adRequest);
        adView.setVisibility(View.INVISIBLE);
        // Interstitial from the middle_full_screen1 unit, loaded once here and shown from onPause.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.middle_full_screen1));
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        recyclerView = findViewById(R.id.category_recycler_view10);
        // The list's size is independent of its rows, so data changes skip re-measuring it. Twenty
        // off-screen rows are cached for reuse.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new BerPestAdapter();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_slide_bottom);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);

        // This single check at creation decides whether the banner can ever be revealed on this
        // screen.
        if (isNetworkAvailable()) {
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                    Animation moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.banner_ad_animation);
                    // The reset and clearAnimation make each load replay the slide-in from the
                    // start, instead of joining an animation already running.
                    moveAnimation.reset();
                    adView.clearAnimation();
                    adView.setVisibility(View.VISIBLE);
                    adView.startAnimation(moveAnimation);
                    moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The bottom margin becomes the banner's height plus 2 px; for
                            // example, a 132 px banner gives 134, so the final rows are not
                            // covered. The cast assumes the list's parent uses margin layout
                            // params, and the other three margins become 0.
                            int newMargin = adView.getHeight() + 2;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                            params.setMargins(0, 0, 0, newMargin);
                            recyclerView.setLayoutParams(params);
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
            // The banner is destroyed, then the adapter is detached so the RecyclerView no longer
            // references it or its rows.
            adView.destroy();
        }
        recyclerView.setAdapter(null);
        // Puts back the handler this screen replaced, so the process no longer holds this screen.
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            // Runs only if no later screen has installed its own handler, whose handler would
            // otherwise be undone.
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
     * Returns true when an active network is connected or still connecting. When no network is
     * active, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
