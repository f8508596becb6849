// Hand-written: no view bindings are generated.
package co.belvirex.app.cart.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import co.belvirex.app.cart.R

/**
 * Base for these bindings: keeps the row's root view and looks up its children by id.
 */
open class ViewBinding(val root: View) {
    /**
     * requireViewById throws if no view under root has this id, so a layout that lacks a listed id
     * fails when the binding is built, not later with a null.
     */
    fun <T : View> view(id: Int): T = root.requireViewById(id)
}

/**
 * All nine children are looked up in the constructor, so the layout must contain every one of
 * these ids.
 */
class ItemProductBinding(root: View) : ViewBinding(root) {
    val image: ImageView = view(R.id.image)
    val itemName: TextView = view(R.id.itemName)
    val itemVariant: TextView = view(R.id.itemVariant)
    val itemPrice: TextView = view(R.id.itemPrice)
    val itemDiscount: TextView = view(R.id.itemDiscount)
    val subscriptionView: View = view(R.id.subscriptionView)
    val decreaseItemCount: View = view(R.id.decreaseItemCount)
    val count: TextView = view(R.id.count)
    val addItemCount: View = view(R.id.addItemCount)

    companion object {
        // Wraps a view that already exists; it inflates nothing.
        fun bind(view: View) = ItemProductBinding(view)
    }
}

/**
 * Looked up the same way as the product row; built directly with its constructor because it has no
 * bind helper.
 */
class ItemProtectionToggleBinding(root: View) : ViewBinding(root) {
    val isRouteProtectionActive: CompoundButton = view(R.id.isRouteProtectionActive)
    val tvLearnMore: TextView = view(R.id.tvLearnMore)
}

class ItemRouteBinding(root: View) : ViewBinding(root) {
    val ivIcon: ImageView = view(R.id.ivIcon)
    val tvTitle: TextView = view(R.id.tvTitle)
    val tvPrice: TextView = view(R.id.tvPrice)
}
