/*
 * Finds the launcher activity from the package manager's launch intent instead of naming a class,
 * so it follows whichever activity the manifest marks as the launcher. After setup it walks the
 * window's view tree depth first and prints each visible text, field hint and spinner list.
 */
package com.belsarex.birthmonthpersonality

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command, kept out of the test run: starts the app's launcher activity as a
 * launcher does and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        println("Started ${screen.simpleName}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Branch order matters: EditText is a TextView and Spinner is a ViewGroup, so each must be
        // matched before its base type. A Button falls into the TextView branch and prints its
        // label.
        when (view) {
            is EditText -> println("[field: ${view.hint}]")
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is Spinner -> println("[months: ${(0 until view.adapter.count).joinToString { view.adapter.getItem(it).toString() }}]")
            is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }
}
