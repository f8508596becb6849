/*
 * View helpers: hide or show a view, inflate a layout with a parent's layout parameters without
 * attaching it, and set a click listener that ignores taps within a second of the last accepted
 * one.
 */
package co.belvirex.commonandroid.extensions.view

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun View.gone() { visibility = View.GONE }

fun View.visible() { visibility = View.VISIBLE }

fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call has its own timer. Starting at −1000 lets the first tap through, because
    // elapsedRealtime is never negative.
    var lastClickTime = -1000L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With taps at 5000, 5600 and 6000 ms, the 5600 tap is dropped and the 6000 tap runs.
        if (now - lastClickTime >= 1000) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
