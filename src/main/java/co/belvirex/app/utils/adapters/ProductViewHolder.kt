/*
 * Fills product rows from a Shopify variant: the name, a formatted price and a Glide-loaded image,
 * plus a percent-off badge and a subscription marker. Subclasses give the views as a map keyed by
 * name, so this class works with any layout.
 */
package co.belvirex.app.utils.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.extensions.shopify.*
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepository
import co.belvirex.commonandroid.extensions.view.*
import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront
import kotlin.math.roundToInt

abstract class ProductViewHolder(
    private val glideManager: RequestManager,
    view: View,
    private val isDiscountBadgeEnabled: Boolean
) : RecyclerView.ViewHolder(view) {

    /**
     * Must hold the keys itemName, itemPrice, image, itemDiscount and itemSubscription. getValue
     * throws NoSuchElementException for a missing key, and the casts throw if a view has the wrong
     * type.
     */
    abstract val viewsList: Map<String, View>

    private fun textView(name: String) = viewsList.getValue(name) as TextView

    fun setupVariantView(product: Storefront.Product, variant: Storefront.ProductVariant) {
        textView("itemName").text = product.title
        textView("itemPrice").text = MultiCurrencyRepository.formatCurrency(
            variant.currencyPrice,
            variant.currency ?: MultiCurrencyRepository.getCurrentSelectedCurrency()
        )
        glideManager.load(variant.imageUrl).into(viewsList.getValue("image") as ImageView)
    }

    fun updateDiscount(cartItem: CartItem) {
        val price = cartItem.variant.currencyPrice
        // Price 12.50 against compare-at 25.00 gives 1 − 0.5 = 0.5, shown as "-50%". With no
        // compare-at price, the price is divided by itself and the saving is 0. A compare-at below
        // the price gives a negative saving. A zero price gives NaN. The badge is hidden in all
        // three of these cases.
        val saving = 1 - price / (cartItem.variant.compareAtPrice?.toDouble() ?: price)
        textView("itemDiscount").run {
            if (isDiscountBadgeEnabled && saving > 0) {
                text = "-${(saving * 100).roundToInt()}%"
                visible()
            } else gone()
        }
        viewsList.getValue("itemSubscription").run { if (cartItem.isSubscription) visible() else gone() }
    }
}
