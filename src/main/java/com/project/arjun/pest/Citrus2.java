/*
 * Shows the layout activity_citrus2 with a banner ad and a link view that hands a web search to
 * whichever app handles that action. onCreate loads the banner and wires up the link. onPause,
 * onResume and onDestroy pass those lifecycle events on to the banner, each guarding against a
 * missing view.
 */
package com.project.arjun.pest;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.project.Arjun.paste.R;

public class Citrus2 extends AppCompatActivity {
    private AdView adView;
    TextView linkView;
    LinearLayout bannerContainer;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citrus2);

        bannerContainer = findViewById(R.id.banner_adContainer);
        linkView = findViewById(R.id.link);

        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        linkView.setOnClickListener(
                new TextView.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
                        // The address goes in as the search query, so the handling app searches
                        // for it rather than being told to open it directly.
                        search.putExtra(SearchManager.QUERY, "http://www.nbair.res.in");
                        // Finishing before the search starts means that coming back from the
                        // search returns to the screen below this one, not to this page.
                        finish();
                        startActivity(search);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
    }
}
