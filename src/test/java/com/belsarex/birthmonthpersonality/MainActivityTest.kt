/*
 * Robolectric tests that drive MainActivity on the JVM. Each test builds a fresh activity through
 * start, acts on its views or keys, and checks the dialogs, toasts, field errors and started
 * intents that result. Dialog buttons are pressed through click, which idles the main looper so
 * that work posted by the press has run before the asserts.
 */
package com.belsarex.birthmonthpersonality

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup takes the activity through create, start, resume and making it visible; the optional
     * intent carries extras such as the month from Sel_month.
     */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * The cast throws ClassCastException if the latest dialog is not an androidx AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsTheTwelveMonths() {
        val activity = start()
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        val spinner = activity.findViewById<Spinner>(R.id.spinner)
        val months = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(12, months.size)
        // Checking the first, third and last items pins the adapter's order, which
        // nameAndMarchOpenTheResultOfMarch relies on when it selects index 2.
        assertEquals(listOf("January", "March", "December"), listOf(months[0], months[2], months[11]))
    }

    @Test
    fun offlineStartWarnsAndOkClosesTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        // With no active network info, Network_info.isOnline returns false, because the ?. call
        // yields null and null is not equal to true.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        val activity = start()
        val dialog = latestDialog()
        assertEquals("Network Not Found !!!", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nameAndMarchOpenTheResultOfMarch() {
        val activity = start()
        activity.findViewById<EditText>(R.id.getname).setText("Ann")
        // Position 2 is March, and the extra mGetmonth_number is expected to be one more than the
        // position, as the text "3".
        activity.findViewById<Spinner>(R.id.spinner).setSelection(2)
        activity.findViewById<Button>(R.id.btn_see_result).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Rst_dis::class.java.name, opened.component!!.className)
        assertEquals("3", opened.getStringExtra("mGetmonth_number"))
        assertEquals("March", opened.getStringExtra("mGetmonth"))
    }

    @Test
    fun emptyNameIsRefused() {
        val activity = start()
        activity.findViewById<Button>(R.id.btn_see_result).performClick()
        assertEquals("Full Name is required!", activity.findViewById<EditText>(R.id.getname).error)
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started, so an empty name must stop before
        // any navigation.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backAsksBeforeExiting() {
        val activity = start()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE) // No
        assertFalse(activity.isFinishing)

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        // Each back press builds a new dialog, so latestDialog is read again after the second
        // press.
        val dialog = latestDialog()
        assertEquals("Are you sure want to exit ?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        click(dialog, DialogInterface.BUTTON_NEGATIVE) // Yes
        assertTrue(activity.isFinishing)
        // Exiting is expected both to finish the screen and to start an intent in the home
        // category.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun monthFromThePickerIsShown() {
        // Sel_month sends the chosen month under this same key, as Sel_monthTest checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("kkkkk", "May")
        val activity = start(intent)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.your_month_title).visibility)
        assertEquals("May", activity.findViewById<TextView>(R.id.result_birth_month).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.calender_img).visibility)
    }
}
