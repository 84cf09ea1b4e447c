/*
 * Shows the result screen for one month chosen on an earlier screen. It reads a month number and
 * name from the launching Intent and builds resource names from the number to fill three images
 * and six text sections. It applies one asset font to every text view. Ads run alongside it: a
 * banner is set up through BaseActivity helpers, and on a fresh start an AppTracker session opens
 * with a listener, an in-app module is cached and, 3000 ms later, loaded. Every listener callback
 * ends in toast, so ad events leave nothing visible on screen.
 */
package com.belsarex.birthmonthpersonality

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import com.applovin.mediation.ads.MaxAdView
import com.apptracker.android.listener.AppModuleListener
import com.apptracker.android.track.AppTracker

/**
 * Also declares View.OnClickListener, but no view here is given this activity as its listener, and
 * onClick has an empty body.
 */
class Rst_dis : BaseActivity(), View.OnClickListener {
    /**
     * Month number taken from the Intent extra and spliced into every drawable and string name, so
     * "3" selects palan_3_1 and month_per_rst_3. If the extra is absent, Kotlin string
     * concatenation inserts the text "null" instead.
     */
    var mGetmonth_number: String? = null
    /**
     * Month name, used only to build the title text.
     */
    var mGetmonth: String? = null
    var rst_month_title: TextView? = null
    var personality_tit: TextView? = null
    var personality_txt: TextView? = null
    var flowers_tit: TextView? = null
    var flowers_txt: TextView? = null
    var flowers_clr_tit: TextView? = null
    var flowers_clr_txt: TextView? = null
    var flowers_mea_tit: TextView? = null
    var flowers_mea_txt: TextView? = null
    var flowers_sto_tit: TextView? = null
    var flowers_sto_txt: TextView? = null
    var flowers_sig_tit: TextView? = null
    var flowers_sig_txt: TextView? = null
    var per_img: ImageView? = null
    var flo_img: ImageView? = null
    var sto_img: ImageView? = null

    /**
     * The views must exist before they are looked up, so setContentView comes first. The banner
     * view is handed to BaseActivity before the network is initialised and the banner is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rst_dis)

        var actionBar:ActionBar?= supportActionBar;
        // The !! throws if the activity's theme provides no support action bar.
        actionBar!!.setDisplayHomeAsUpEnabled(true);
        setAdViewBanner(findViewById<MaxAdView>(R.id.ad_view_banner));

        initializeAdNetwork();
        loadBannerAd();

        var i:Intent = getIntent();
        mGetmonth_number = i.getStringExtra("mGetmonth_number");
        mGetmonth = i.getStringExtra("mGetmonth");

        /* Leadbolt AppTracker session */
        if (savedInstanceState == null) {
            // Attach the listener to the AppTracker so that you get informed of the different events in the Module
            AppTracker.setModuleListener(mLeadboltListener);
            // Activate the SDK
            AppTracker.startSession(applicationContext, APP_API_KEY);

            // Check if direct ads is available
            AppTracker.isAdReady(LOCATION_CODE);
            // Check if rewarded video is available
            AppTracker.isAdReady(LOCATION_CODE_VIDEO);

            // Runs only when savedInstanceState is null. A recreated activity, for example after
            // rotation, therefore does not open a second session or queue another delayed show.
            cacheDirectDeal();
        }

        rst_month_title= findViewById(R.id.rst_month_title);
        personality_tit= findViewById(R.id.personality_tit);
        personality_txt= findViewById(R.id.personality_txt);
        flowers_tit= findViewById(R.id.flowers_tit);
        flowers_txt= findViewById(R.id.flowers_txt);
        flowers_clr_tit= findViewById(R.id.flowers_clr_tit);
        flowers_clr_txt= findViewById(R.id.flowers_clr_txt);
        flowers_mea_tit= findViewById(R.id.flowers_mea_tit);
        flowers_mea_txt= findViewById(R.id.flowers_mea_txt);
        flowers_sto_tit= findViewById(R.id.flowers_sto_tit);
        flowers_sto_txt= findViewById(R.id.flowers_sto_txt);
        flowers_sig_tit= findViewById(R.id.flowers_sig_tit);
        flowers_sig_txt= findViewById(R.id.flowers_sig_txt);

        per_img= findViewById(R.id.per_img);
        flo_img= findViewById(R.id.flo_img);
        sto_img= findViewById(R.id.sto_img);

        // The suffix picks one image per view: _1 for per_img, _2 for flo_img and _3 for sto_img.
        // For month "5" the names are palan_5_1, palan_5_2 and palan_5_3.
        var drawable_per=resources.getDrawable(resources.getIdentifier("palan_"+mGetmonth_number+"_1", "drawable", getPackageName()));
        per_img!!.setImageDrawable(drawable_per);
        var drawable_flo=resources.getDrawable(resources.getIdentifier("palan_"+mGetmonth_number+"_2", "drawable", getPackageName()));
        flo_img!!.setImageDrawable(drawable_flo);
        var drawable_sto=resources.getDrawable(resources.getIdentifier("palan_"+mGetmonth_number+"_3", "drawable", getPackageName()));
        sto_img!!.setImageDrawable(drawable_sto);


        // A single Typeface instance is loaded once from assets and shared by all thirteen text
        // views below.
        var typeFace2: Typeface = Typeface.createFromAsset(getAssets(), "calibrib.ttf");
        rst_month_title!!.setTypeface(typeFace2);
        personality_tit!!.setTypeface(typeFace2);
        personality_txt!!.setTypeface(typeFace2);
        flowers_tit!!.setTypeface(typeFace2);
        flowers_txt!!.setTypeface(typeFace2);
        flowers_clr_tit!!.setTypeface(typeFace2);
        flowers_clr_txt!!.setTypeface(typeFace2);
        flowers_mea_tit!!.setTypeface(typeFace2);
        flowers_mea_txt!!.setTypeface(typeFace2);
        flowers_sto_tit!!.setTypeface(typeFace2);
        flowers_sto_txt!!.setTypeface(typeFace2);
        flowers_sig_tit!!.setTypeface(typeFace2);
        flowers_sig_txt!!.setTypeface(typeFace2);

        // For example, a name of "March" gives the title "March - Month Result".
        rst_month_title!!.setText(mGetmonth + " - Month Result");

        // Personality results
        var per_rst = resources.getIdentifier("month_per_rst_" + mGetmonth_number,
                "string", packageName);
        // getIdentifier returns 0 when no resource has the built name. A month without this
        // section then gets empty text instead of passing an id of 0 to getText. The same check
        // repeats for each of the five sections below.
        if (per_rst == 0) {
            personality_txt!!.text = "";
        } else {
            personality_txt!!.text = resources.getText(per_rst);
        }

        // Flower results
        var flo_rst = resources.getIdentifier("month_flo_rst_" + mGetmonth_number,
                "string", packageName);
        if (flo_rst == 0) {
            flowers_txt!!.text = "";
        } else {
            flowers_txt!!.text = resources.getText(flo_rst);
        }

        //Colours information
        var clr_rst = resources.getIdentifier(
                "month_clr_rst_" + mGetmonth_number, "string", packageName);
        if (clr_rst == 0) {
            flowers_clr_txt!!.text = "";
        } else {
            flowers_clr_txt!!.text = resources.getText(clr_rst);
        }

        //Meaning/ Symbolism information
        var mea_rst = resources.getIdentifier(
                "month_mea_rst_" + mGetmonth_number, "string", packageName);
        if (mea_rst == 0) {
            flowers_mea_txt!!.text = "";
        } else {
            flowers_mea_txt!!.text = resources.getText(mea_rst);
        }

        //Stones information
        var sto_rst = resources.getIdentifier(
                "month_sto_rst_" + mGetmonth_number, "string", packageName);
        if (sto_rst == 0) {
            flowers_sto_txt!!.text = "";
        } else {
            flowers_sto_txt!!.text = resources.getText(sto_rst);
        }

        //Sign information
        var sig_rst = resources.getIdentifier(
                "month_sig_rst_" + mGetmonth_number, "string", packageName);
        if (sig_rst == 0) {
            flowers_sig_txt!!.text = "";
        } else {
            flowers_sig_txt!!.text = resources.getText(sig_rst);
        }
    }

    override fun onClick(view: View) {
    }

    /**
     * Returning true after finish tells the framework the Up arrow was handled; the activity
     * closes with no other navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish();
        return true;
    }

    /**
     * The two placement codes are sent to AppTracker when modules are cached or loaded. They come
     * back as the location argument of the listener callbacks, which compare against them.
     */
    companion object {
        /* Leadbolt AppTracker placements */
        private const val LOCATION_CODE: String = "inapp";
        private const val LOCATION_CODE_VIDEO: String = "video";
        private const val APP_API_KEY: String= "YOUR_APP_API_KEY";
        /**
         * Delay in milliseconds between caching the in-app module and loading it in
         * cacheDirectDeal.
         */
        private const val SPLASH_TIME_OUT: Int= 3000;
    }

    /* Leadbolt AppTracker module events */
    private val mLeadboltListener: AppModuleListener = object : AppModuleListener {
        // Listener is called when the module closes
        override fun onModuleClosed(location: String) {
            // The location check and toast are posted to the UI thread rather than run on the
            // callback's own thread.
            runOnUiThread {
                if (location == LOCATION_CODE) {
                    toast("Ad closed");
                } else if (location == LOCATION_CODE_VIDEO) {
                    toast("Rewarded Video closed");
                }
            }
        }
        // Listener is called after the user finishes the media of the module
        override fun onMediaFinished(userCompletedMedia: Boolean) {
            // userCompletedMedia separates a fully watched rewarded video from a skipped one.
            if (userCompletedMedia) {
                toast("User finished watching Rewarded Video");
            } else {
                toast("User skipped watching Rewarded Video");
            }
        }
        // Listener is called when the module is cached
        override fun onModuleCached(location: String) {
            runOnUiThread {
                toast("Module $location cached successfully");
                // Both placement branches are empty, so a cached module produces only the toast
                // call.
                if (location == LOCATION_CODE) {
                } else if (location == LOCATION_CODE_VIDEO) {
                }
            }
        }
        // Listener is called when the module is shown
        override fun onModuleLoaded(location: String) {
            // Locations other than the two placement codes fall through both branches without any
            // call.
            if (location == LOCATION_CODE) {
                toast("Ad displayed");
            } else if (location == LOCATION_CODE_VIDEO) {
                toast("Rewarded Video displayed");
            }
        }
        // Listener is called when the module encounters an error
        override fun onModuleFailed(location: String, errorMessage: String, isCache: Boolean) {
            // isCache distinguishes a failure while caching a module from one while loading it for
            // display.
            if (isCache) {
                toast("Ad failed to cache - " + errorMessage);
            } else {
                toast("Ad failed to load - " + errorMessage);
            }
        }
        // Listener is called when the module is clicked
        override fun onModuleClicked(location: String) {
            // Every click reports the same message, whatever the location.
            toast("Ad clicked");
        }
    };

    // Messages are intentionally not shown
    private fun toast(message: String) {}

    //cache direct ad
    private fun cacheDirectDeal() {
        // Destroy the previously cached module
        AppTracker.destroyModule();
        // Cache a Direct Deal
        AppTracker.loadModuleToCache(applicationContext, LOCATION_CODE);
        // The toast call happens right after the cache request, before any cache result arrives
        // through the listener.
        toast("ok");
        // A Handler created without arguments uses the looper of the calling thread. Because
        // cacheDirectDeal is called from onCreate, the delayed show runs on the main thread.
        val handler = Handler()

        // The load is scheduled SPLASH_TIME_OUT (3000 ms) after the cache request, so it does not
        // wait for onModuleCached.
        handler.postDelayed({
            // Load the Direct Deal
            showDirectDeal();
        }, SPLASH_TIME_OUT.toLong())


    }
    /**
     * Loads the module for the "inapp" placement; cacheDirectDeal calls it through the delayed
     * handler.
     */
    private fun showDirectDeal() {
        AppTracker.loadModule(applicationContext, LOCATION_CODE);
    }

    /**
     * Mirrors cacheDirectDeal for the "video" placement: the earlier module is destroyed first,
     * then the new one is cached. Unlike cacheDirectDeal, it schedules no delayed load.
     */
    private fun cacheRewardedVideo() {
        // Destroy the previously cached module
        AppTracker.destroyModule();
        // Cache a Rewarded Video
        AppTracker.loadModuleToCache(applicationContext, LOCATION_CODE_VIDEO);
    }
    /**
     * The counterpart of showDirectDeal for the rewarded video placement.
     */
    private fun showRewardedVideo() {
        // Load the Rewarded Video
        AppTracker.loadModule(applicationContext, LOCATION_CODE_VIDEO);
    }
}
