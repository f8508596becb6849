/*
 * Callbacks that cart rows send to their owner: product lines report a variant tap with its raw id
 * and a new count, and the protection row reports its switch and link.
 */
package co.belvirex.app.cart.utils.viewHolders

import android.widget.CompoundButton
import co.belvirex.app.models.cart.CartItem
import com.shopify.buy3.Storefront

interface ProductVariantViewHolderListener {
    fun onProductVariantClicked(product: Storefront.Product, rawVariantId: String)
    fun onProductCountChanged(cartItem: CartItem, count: Int)
}

interface ProtectionViewHolderListener {
    fun onLearnMoreClick()
    /**
     * The switch itself is passed too, so the receiver can act on it directly.
     */
    fun activateRouteProtection(isChecked: Boolean, toggle: CompoundButton)
}
