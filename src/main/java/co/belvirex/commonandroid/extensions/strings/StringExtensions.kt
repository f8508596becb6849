/*
 * Returns a SpannableString of the text with one underline span over every character.
 */
package co.belvirex.commonandroid.extensions.strings

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

fun String.underline() = SpannableString(this).apply {
    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
