/*
 * Lets the user type a name and pick a birth month, then opens Rst_dis with that month's name and
 * number as extras. onCreate sets up the toolbar, banner ad, spinner and fonts, and warns when
 * offline. If the launching intent carries a month under "kkkkk", onCreate shows it in the result
 * views. The button listener fills the month fields before starting the next screen. The back key
 * asks for confirmation and then leaves to the home screen.
 */
package com.belsarex.birthmonthpersonality

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.applovin.mediation.ads.MaxAdView

class MainActivity : BaseActivity(), View.OnClickListener {

    var getname: EditText? = null
    /**
     * Holds the month name: first from the "kkkkk" extra in onCreate, then replaced by the
     * spinner's text on each valid click.
     */
    var mGetmonth: String? = null
    private var spinner_month: Spinner? = null
    var mGetmonth_position: String? = null
    /**
     * The month as a string from "1" to "12". It is set only when the spinner text equals one of
     * the twelve English names. Otherwise it keeps its previous value, which is null before the
     * first match, and that value is sent on.
     */
    var mGetmonth_number: String? = null
    var btn_see_result: Button? = null
    var get_nat_value: String? = null
    var name_title: TextView? = null
    var month_title: TextView? = null
    var result_birth_month: TextView? = null
    var your_month_title: TextView? = null
    var calender_img: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        
        val adView = findViewById<MaxAdView>(R.id.ad_view_banner)
        // The banner view goes to the base class before the ad network is set up and the banner
        // load is requested.
        setAdViewBanner(adView)
        
        initializeAdNetwork()
        loadBannerAd()

        // The dialog does not block, so the rest of onCreate still runs. The dialog's only button
        // finishes the activity.
        if (!Network_info.isOnline(this)) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("Network Not Found !!!")
            alertDialog.setMessage("Please check your Mobile/Tab Internet connection and then try again")
            alertDialog.setPositiveButton("OK") { dialog, which -> finish() }
            alertDialog.show()
        }

        name_title = findViewById(R.id.name_title)
        month_title = findViewById(R.id.month_title)
        your_month_title = findViewById(R.id.your_month_title)
        result_birth_month = findViewById(R.id.result_birth_month)
        calender_img = findViewById(R.id.calender_img)

        getname = findViewById(R.id.getname)

        // The result title and text stay hidden unless a non-empty month extra arrives below.
        your_month_title!!.visibility = View.GONE
        result_birth_month!!.visibility = View.GONE

        btn_see_result = findViewById(R.id.btn_see_result)

        spinner_month = findViewById(R.id.spinner)

        // The entries come from R.array.man_det. The when block below matches their display text
        // exactly, so renaming or translating these entries stops the month number from being set.
        val adapter_month = ArrayAdapter.createFromResource(this, R.array.man_det, R.layout.spinner_item)
        adapter_month.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner_month!!.adapter = adapter_month

        val tf = Typeface.createFromAsset(assets, "calibrib.ttf")
        name_title!!.typeface = tf
        month_title!!.typeface = tf
        your_month_title!!.typeface = tf
        result_birth_month!!.typeface = tf
        btn_see_result!!.typeface = tf

        // getStringExtra gives null when the extra is absent, so the check covers both a missing
        // value and an empty one.
        mGetmonth = intent.getStringExtra("kkkkk")
        if (mGetmonth != null && mGetmonth!!.isNotEmpty()) {
            your_month_title!!.visibility = View.VISIBLE
            result_birth_month!!.visibility = View.VISIBLE
            result_birth_month!!.text = mGetmonth
            calender_img!!.visibility = View.VISIBLE
        }

        btn_see_result!!.setOnClickListener {
            // Only a completely empty field is rejected, so a name made only of spaces passes. The
            // name is not forwarded to the next screen.
            if (getname!!.text.toString().isEmpty()) {
                getname!!.error = "Full Name is required!"
                Toast.makeText(applicationContext, "Please enter Full Name", Toast.LENGTH_LONG).show()
            } else {
                mGetmonth = spinner_month!!.selectedItem.toString()
                // The position is stored as text but is not put into the intent.
                mGetmonth_position = spinner_month!!.selectedItemPosition.toString()
                // Example: selecting "March" writes "March" to result_birth_month and sets
                // mGetmonth_number to "3".
                when (mGetmonth) {
                    "January" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "1"
                    }
                    "February" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "2"
                    }
                    "March" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "3"
                    }
                    "April" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "4"
                    }
                    "May" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "5"
                    }
                    "June" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "6"
                    }
                    "July" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "7"
                    }
                    "August" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "8"
                    }
                    "September" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "9"
                    }
                    "October" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "10"
                    }
                    "November" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "11"
                    }
                    "December" -> {
                        result_birth_month!!.text = mGetmonth
                        mGetmonth_number = "12"
                    }
                }

                // This local intent hides the activity's own intent property inside the listener.
                val intent = Intent(this@MainActivity, Rst_dis::class.java)
                intent.putExtra("mGetmonth_number", mGetmonth_number)
                intent.putExtra("mGetmonth", mGetmonth)
                startActivity(intent)
            }
        }
    }

    /**
     * This does nothing. The button uses the lambda listener set in onCreate, and this activity is
     * never registered as a click listener.
     */
    override fun onClick(v: View) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // This applies only to the back key. Other keys just fall through to the return.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val close = AlertDialog.Builder(this)
            close.setTitle(getString(R.string.app_name))
            close.setMessage("Are you sure want to exit ?")
            close.setIcon(R.mipmap.ic_launcher)
            // "Yes" sits on the negative button and "No" on the positive one. Yes finishes this
            // activity and then launches the home screen as a new task.
            close.setNegativeButton("Yes") { _, _ ->
                finish()
                // Send the user to the home screen after closing
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
            }
            // The empty listener leaves "No" to close the dialog by default, and the activity
            // stays open.
            close.setPositiveButton("No") { dialog, whichButton -> }
            close.show()
        }
        // The method returns false for every key, including back, so the key is not marked as
        // handled and the system's default handling still runs.
        return false
    }
}
