/*
 * Shows one pest category as a vertically scrolling list filled by CustardApplePestAdapter, with a
 * banner ad along the bottom and a full-screen ad loaded in advance. onCreate sets things up in
 * order: the rating prompt, a process-wide crash handler, both ads, then the list. The banner
 * stays invisible until it loads, and the end of its reveal animation raises the list's bottom
 * margin so the two do not overlap. The handler this screen installs and the one it replaced are
 * kept in fields so onDestroy can put the old one back, while onPause and onResume pass the
 * lifecycle on to the banner.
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

import com.google.android.gms.ads.AdView;
import com.project.Arjun.paste.R;

public class Category9 extends AppCompatActivity{
    com.google.android.gms.ads.AdRequest adRequest;
    private AdView adView;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    /**
     * Loaded in onCreate and shown from onPause, so it is always set before the first pause.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Whatever default handler existed when this screen was created; it can be null, and both the
     * crash handler and onDestroy allow for that.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    private Thread.UncaughtExceptionHandler crashHandler;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed, which finishes the screen, so it applies to that exit:
        // zero gives the screen underneath no enter animation while this one leaves with page_out.
        overridePendingTransition(0, R.anim.page_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category9);

        final AppRater appRater = new AppRater(this);
        appRater.setLaunchesUntilPrompt(0);
        appRater.setDaysUntilPrompt(3);
        appRater.setDialogTexts("Please Rate This App", "You're going great on this app, Would You Please Rate This App on Play Store?",
                "Rate Now", "Later", "Ignore");
        // The link is built from the running package name, so it follows whatever id the app is
        // installed under.
        appRater.setStoreUrl("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        appRater.start();

        // This replaces the default handler for every thread in the process, so whichever category
        // screen was created last owns it until it is destroyed.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // Starts the main screen and then a fresh copy of this screen, in that order, so
                // the copy would sit above the main screen.
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);

                Intent restartIntent = new Intent(getApplicationContext(), Category9.class);
                startActivity(restartIntent);
                // The handler replaced above reports the crash and, on a device, ends the process;
                // the system then stops relaunching a screen that fails at every start.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
                // Ends the process when there is no earlier handler, or when that handler returns
                // instead of ending it.
                System.exit(1);

            }
        });
        // Reads back the handler just installed; onDestroy compares against this reference to
        // learn whether another screen has replaced it since.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Called during onCreate so the enter/exit pair applies to the transition that opened this
        // screen.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        adView = findViewById(R.id.adView);
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // INVISIBLE rather than GONE keeps the banner's space in the layout while the request is
        // pending; onAdLoaded below reveals it.
        adView.setVisibility(View.INVISIBLE);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        // Each category screen reads its own ad unit id from resources, here middle_full_screen9.
        interstitialAd.setAdUnitId(getString(R.string.middle_full_screen9));
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        recyclerView = findViewById(R.id.category_recycler_view9);
        // A fixed size lets the list skip measuring itself again when items change, and 20
        // off-screen rows stay bound for quick scroll-back.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new CustardApplePestAdapter();

        // The slide-from-bottom layout animation is set before the adapter so it runs on the
        // list's first fill.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_slide_bottom);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);

        // Network is checked once, at creation; with no connection no listener is attached, so a
        // banner that loads later stays invisible and the list keeps its original margin.
        if(isNetworkAvailable()) {
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // Resetting the animation and clearing any running one makes the reveal start
                    // from its first frame, even if onAdLoaded fires again for a refreshed banner.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.banner_ad_animation);
                    animation.reset();
                    adView.clearAnimation(); /* clear the previous set animation*/
                    adView.setVisibility(View.VISIBLE);
                    adView.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Example: a banner 150 px tall gives a bottom margin of 152 px,
                            // leaving two pixels between the list and the banner. The height is
                            // read once the animation ends and the banner has been laid out, and
                            // the cast needs the list's parent to supply margin layout params.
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
        // Detaching the adapter lets the list let go of its rows and of the adapter.
        recyclerView.setAdapter(null);
        // Puts back the handler this screen replaced, so the process no longer holds this screen.
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause of this screen, not only when leaving it, and then applies the same
        // enter/exit animation pair as onCreate.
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
        // Drawing cache enabled in onCreate is switched off once the screen is hidden; nothing
        // here turns it back on when the screen returns.
        recyclerView.setDrawingCacheEnabled(false);
    }

    /**
     * Returns true only when an active network exists and is connected or still connecting,
     * otherwise false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Network is present and connected
            isAvailable = true;
        }
        return isAvailable;
    }
}
