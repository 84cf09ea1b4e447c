package com.belsarex.birthmonthpersonality

import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

/**
 * Base of the app's screens: sets up and loads the AppLovin MAX banner that each layout holds as
 * ad_view_banner.
 */
open class BaseActivity : AppCompatActivity() {
    private var adViewBanner: MaxAdView? = null

    fun setAdViewBanner(adView: MaxAdView) {
        adViewBanner = adView
    }

    fun initializeAdNetwork() {
        val config = AppLovinSdkInitializationConfiguration.builder(SDK_KEY, this)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()
        AppLovinSdk.getInstance(this).initialize(config) { }
    }

    fun loadBannerAd() {
        adViewBanner?.loadAd()
    }

    /** The three banner steps for a screen's own ad_view_banner. */
    fun admob_ad_code() {
        setAdViewBanner(findViewById(R.id.ad_view_banner))
        initializeAdNetwork()
        loadBannerAd()
    }

    companion object {
        private const val SDK_KEY = "YOUR_SDK_KEY"
    }
}
