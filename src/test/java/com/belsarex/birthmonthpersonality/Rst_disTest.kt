/*
 * A Robolectric test that opens Rst_dis with the extras MainActivity sends for March. It checks
 * that the title, six texts and three images all come from the resources numbered 3, and then that
 * the Up button closes the screen.
 */
package com.belsarex.birthmonthpersonality

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rst_disTest {
    @Test
    fun showsTheResultOfMarchAndUpCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Rst_dis::class.java)
            .putExtra("mGetmonth_number", "3").putExtra("mGetmonth", "March")
        val activity = Robolectric.buildActivity(Rst_dis::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // createdFromResId gives the drawable resource an image was loaded from, so images are
        // compared by resource id rather than by pixels.
        fun image(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

        assertEquals("March - Month Result", text(R.id.rst_month_title))
        // The two lists pair up by position, each string resource ending in _3 against the text
        // view in the same place.
        assertEquals(
            listOf(R.string.month_per_rst_3, R.string.month_flo_rst_3, R.string.month_clr_rst_3,
                R.string.month_mea_rst_3, R.string.month_sto_rst_3, R.string.month_sig_rst_3).map(activity::getString),
            listOf(R.id.personality_txt, R.id.flowers_txt, R.id.flowers_clr_txt,
                R.id.flowers_mea_txt, R.id.flowers_sto_txt, R.id.flowers_sig_txt).map(::text))
        assertEquals(listOf(R.drawable.palan_3_1, R.drawable.palan_3_2, R.drawable.palan_3_3),
            listOf(R.id.per_img, R.id.flo_img, R.id.sto_img).map(::image))

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
