/*
 * Loads a possibly null URL into this ImageView through Glide, bound to the lifecycle of the given
 * context.
 */
package co.belvirex.app.utils.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.setUrlWithOwner(context: Context, url: String?) = Glide.with(context).load(url).into(this)
