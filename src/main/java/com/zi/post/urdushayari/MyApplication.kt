/*
 * Registers ad unit IDs with AdManager when the process starts and offers static helpers that show
 * or load ads only while online. onCreate stores the instance first, then builds ID maps keyed by
 * ad network and ad format, hands them to AdManager and assigns a priority per format. Each
 * companion helper checks ConnectionDetector.isNotConnectedToInternet and returns silently when
 * offline, otherwise it delegates to the matching AdManager call.
 */
package com.zi.post.urdushayari

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.hashim.hadmanager.adsmodule.AdManager
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import com.hashim.hadmanager.adsmodule.types.AdsType
import com.hashim.hadmanager.adsmodule.types.WhatAd
import java.util.HashMap
import kotlin.jvm.JvmStatic

class MyApplication : Application() {
    /**
     * Uses !!, so reading it before onCreate has run throws NullPointerException.
     */
    val context: MyApplication
        get() = instance!!

    override fun onCreate() {
        super.onCreate()
        // Assigned before ad setup so ConnectionDetector, which reads instance, works for every
        // helper called later.
        instance = this
        hInitTimber()
        hInitilizeAdManager()
    }

    private fun hInitilizeAdManager() {
        // Outer key is the ad network, inner key the ad format, values are unit IDs read from
        // string resources.
        val hashAdIdMap: HashMap<AdsType, HashMap<WhatAd, String>> =
            HashMap<AdsType, HashMap<WhatAd, String>>()
        val admob: HashMap<WhatAd, String> = HashMap<WhatAd, String>()
        val mopUp: HashMap<WhatAd, String> = HashMap<WhatAd, String>()
        val facebook: HashMap<WhatAd, String> = HashMap<WhatAd, String>()
        // AdMob serves both native formats from one advanced ID, and MoPub below serves both from
        // its native banner ID.
        admob.put(WhatAd.H_NATIVE_ADVANCED, getString(R.string.admob_native_advanced_id))
        admob.put(WhatAd.H_NATIVE_BANNER, getString(R.string.admob_native_advanced_id))
        admob.put(WhatAd.H_BANNER, getString(R.string.admob_banner_id))
        admob.put(WhatAd.H_INTER, getString(R.string.admob_interstitial_id))

        mopUp.put(WhatAd.H_NATIVE_ADVANCED, getString(R.string.mopup_native_banner_id))
        mopUp.put(WhatAd.H_NATIVE_BANNER, getString(R.string.mopup_native_banner_id))
        mopUp.put(WhatAd.H_BANNER, getString(R.string.mopub_banner_id))
        mopUp.put(WhatAd.H_INTER, getString(R.string.mopub_interstitial_id))

        facebook.put(WhatAd.H_NATIVE_ADVANCED, getString(R.string.fb_native_advanced_id))
        facebook.put(WhatAd.H_NATIVE_BANNER, getString(R.string.fb_native_banner_id))
        facebook.put(WhatAd.H_BANNER, getString(R.string.fb_banner_id))
        facebook.put(WhatAd.H_INTER, getString(R.string.fb_interstitial_id))

        hashAdIdMap.put(AdsType.H_ADMOB, admob)
        hashAdIdMap.put(AdsType.H_FACEBOOK, facebook)
        hashAdIdMap.put(AdsType.H_MOPUP, mopUp)

        AdManager.hInitializeAds(this, hashAdIdMap)
        // Native formats are given the H_MOP_UP priority, banner and interstitial below H_AD_MOB.
        AdManager.hSetNativeAdvancedPriority(AdPriorityType.H_MOP_UP)
        AdManager.hSetNativeBannerPriority(AdPriorityType.H_MOP_UP)
        AdManager.hSetBannerPriority(AdPriorityType.H_AD_MOB)
        AdManager.hSetInterstitialPriority(AdPriorityType.H_AD_MOB)
    }

    private fun hInitTimber() {
    }

    companion object {
        @JvmStatic
        var instance: MyApplication? = null
            /**
             * Only onCreate assigns it; it stays null until the Application is created.
             */
            private set
        private val isPremium = false
        var isLandscape = false

        @JvmStatic
        fun changeAdsColorAccordingToTheme(isDark: Boolean) {

        }

        /**
         * Passes H_AD_MOB explicitly, whereas hShowBanner and hShowNativeAdvanced leave the
         * network choice to AdManager.
         */
        fun hShowNativeBanner(nativeAdView: HnativeBannerView) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowNativeBanner(nativeAdView, AdPriorityType.H_AD_MOB)
        }

        fun hShowBanner(bannerAdView: FrameLayout) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowBanner(bannerAdView)
        }

        /**
         * The WithOutFallback helpers take the network priority from the caller as an argument.
         */
        fun hShowNativeBannerWithOutFallback(
            nativeAdLayout: HnativeBannerView,
            adPriorityType: AdPriorityType
        ) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowNativeBannerWithOutFallback(nativeAdLayout, adPriorityType)
        }

        fun hShowNativeAdvanced(nativeAdLayout: HnativeAdvancedView) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowNativeAdvanced(nativeAdLayout)
        }

        /**
         * Loading needs an AppCompatActivity, while hShowInterstitial accepts any Activity; both
         * do nothing offline.
         */
        fun hLoadInterstitial(activity: AppCompatActivity) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hLoadInterstitial(activity)
        }

        /**
         * Offline this returns without showing anything, so callers such as AdPleaseWaitActivity
         * continue without an ad.
         */
        fun hShowInterstitial(activity: Activity) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowInterstitial(activity)
        }

        fun hShowBannerWithOutFallback(
            adaptiveFrame: ViewGroup,
            adPriorityType: AdPriorityType
        ) {
            if (ConnectionDetector.isNotConnectedToInternet)
                return
            AdManager.hShowBannerWithOutFallback(adaptiveFrame, adPriorityType)
        }
    }
}
