/*
 * Exit screen. On the first visit after the "start" flag is set, it opens AboutEid once and clears
 * the flag. When ads may be shown, it places the shared banner AppUtils.adView in its container
 * and shows the "yes" button group; otherwise it hides the container and shows the "no" group. The
 * finish buttons close the screen, and the rate buttons open AboutEid. onDestroy detaches the
 * banner again.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AppUtils;
import unnamed.AdsAvailability;

public class ExitEid extends Activity {
    LinearLayout adContainer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_eid);


        if(new AppUtils().getBoolean(this,"start")) {

            startActivity(new Intent(getApplicationContext(), AboutEid.class));
            // The flag is cleared after the launch so AboutEid opens only once.
            new AppUtils().putBoolean(this,"start",Boolean.FALSE);
        }

        adContainer = findViewById(R.id.helloworld_adContainer);


        if (AdsAvailability.from(this).canShowAds()) {

            try {
                if (AppUtils.adView != null) {

                    // A view can have only one parent, so the shared banner is added here and
                    // taken off in onDestroy, leaving it free for the next attach.
                    adContainer.addView(AppUtils.adView);
                }

            } catch (Exception e) {

            }
        }

        // The two groups carry the same actions, rate1 and bt_no in one and rate and bt_yes in the
        // other; ad availability decides which group is visible.
        if (AdsAvailability.from(this).canShowAds()) {

            findViewById(R.id.yes).setVisibility(View.VISIBLE);
            findViewById(R.id.no).setVisibility(View.INVISIBLE);
        } else {

            adContainer.setVisibility(View.GONE);

            findViewById(R.id.yes).setVisibility(View.INVISIBLE);
            findViewById(R.id.no).setVisibility(View.VISIBLE);

        }
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AboutEid.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
            }
        });

        findViewById(R.id.rate1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AboutEid.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
    // Back is ignored on the exit screen; the buttons decide.
    public void onBackPressed() {
    }

    protected void onDestroy() {
        super.onDestroy();

        try {
            if (AppUtils.adView != null) {
                // Removing every child also detaches the shared banner from this screen's
                // container.
                adContainer.removeAllViews();
            }
        } catch (Exception e) {

        }
    }
}
