package com.cyneren.bakriddpmaker.bindu.gous;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

import unnamed.AdEventListener;

/**
 * Ad listener that, once the interstitial closes, preloads the next ad and then opens the share
 * screen.
 */
final class AdClosedListener extends AdEventListener {
    AdClosedListener(EditingEid editing) {
        this.editing = editing;
    }
    public void onAdClosed() {
        // Preload the next ad before moving on to the share screen.
        if(!editing.adHelper.delegate.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            editing.adHelper.loadAd(adRequest);
        }
        // The same flags as the direct route to the share screen in EditingEid.
        editing.startActivity((new Intent(editing.getApplicationContext(), ShareEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }

    final EditingEid editing;
        }
