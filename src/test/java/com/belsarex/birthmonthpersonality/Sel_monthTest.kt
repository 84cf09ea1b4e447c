/*
 * Robolectric tests for Sel_month. The CircleMenu there opens and closes from its centre, a month
 * button opens MainActivity with the month's name and finishes the screen, and Up closes the
 * screen.
 */
package com.belsarex.birthmonthpersonality

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Sel_monthTest {
    private fun start() = Robolectric.buildActivity(Sel_month::class.java).setup().get()

    @Test
    fun centreTogglesTheMenuAndAMonthOpensTheMainScreen() {
        val activity = start()
        val menu = activity.findViewById<CircleMenu>(R.id.circleMenu)
        // The centre is the one child that is a plain Button rather than a CircleMenuButton, since
        // CircleMenu adds it itself.
        val centre = (0 until menu.childCount).map(menu::getChildAt).single { it !is CircleMenuButton }
        val march = activity.findViewById<View>(R.id.mar_btn)
        assertEquals(View.GONE, march.visibility)

        centre.performClick()
        centre.performClick()
        // Two taps expand and then collapse the menu, and the state listener is expected to log
        // each change under the tag CircleMenuStatus; a third tap is needed to show the buttons
        // again.
        assertEquals(listOf("Expanded", "Collapsed"), ShadowLog.getLogsForTag("CircleMenuStatus").map { it.msg })
        centre.performClick()
        assertEquals(View.VISIBLE, march.visibility)

        march.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("March", opened.getStringExtra("kkkkk"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upCloses() {
        val activity = start()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
