/*
 * A stand-in for the ad library's AdManager (com.hashim.hadmanager), which no registry serves.
 * Written from its callers here (MyApplication, TrendingFragment): it takes the ad unit ids and
 * priorities and is asked to show ads, and it shows none. Every call returns without doing anything.
 */
package com.hashim.hadmanager.adsmodule;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.hashim.hadmanager.adsmodule.types.AdPriorityType;
import com.hashim.hadmanager.adsmodule.types.AdsType;
import com.hashim.hadmanager.adsmodule.types.WhatAd;

import java.util.HashMap;

public class AdManager {

    private AdManager() {
    }

    /**
     * The ad unit ids, keyed by network and then by format, are not used: no network is contacted.
     */
    public static void hInitializeAds(Application application, HashMap<AdsType, HashMap<WhatAd, String>> adIds) {
    }

    public static void hSetNativeAdvancedPriority(AdPriorityType priority) {
    }

    public static void hSetNativeBannerPriority(AdPriorityType priority) {
    }

    public static void hSetBannerPriority(AdPriorityType priority) {
    }

    public static void hSetInterstitialPriority(AdPriorityType priority) {
    }

    /**
     * The placeholder views stay as the layout left them: empty.
     */
    public static void hShowNativeBanner(HnativeBannerView view, AdPriorityType priority) {
    }

    public static void hShowNativeBannerWithOutFallback(HnativeBannerView view, AdPriorityType priority) {
    }

    public static void hShowNativeAdvanced(HnativeAdvancedView view) {
    }

    public static void hShowBanner(FrameLayout view) {
    }

    public static void hShowBannerWithOutFallback(ViewGroup view, AdPriorityType priority) {
    }

    public static void hLoadInterstitial(Activity activity) {
    }

    /**
     * Nothing is shown over the activity, which carries on as it was.
     */
    public static void hShowInterstitial(Activity activity) {
    }
}
