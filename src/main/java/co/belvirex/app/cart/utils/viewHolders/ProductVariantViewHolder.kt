/*
 * Binds one cart line's product variant into a row. Price, image and discount display go to
 * ProductViewHolder, while this holder handles the variant label, quantity badge and plus/minus
 * buttons. setupView must run on every bind: it fills the views, installs click listeners that
 * capture that bind's CartItem, and then sets the state of the increase button. Quantity changes
 * are not applied locally: the button state updates at once, and the new count reaches
 * ProductVariantViewHolderListener after a short delay.
 */
package co.belvirex.app.cart.utils.viewHolders

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import co.belvirex.app.cart.R
import co.belvirex.app.cart.databinding.ItemProductBinding
import co.belvirex.app.cart.utils.adapters.CartViewItem
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.adapters.ProductViewHolder
import co.belvirex.app.utils.extensions.shopify.safeTitle
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.commonandroid.extensions.view.gone
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonandroid.extensions.view.visible
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.utilities.extensions.kotlin.doIfNotNullOrBlank

import com.bumptech.glide.RequestManager

class ProductVariantViewHolder(
    glideManager: RequestManager,
    parent: ViewGroup,
    private val listener: ProductVariantViewHolderListener,
    view: View = parent.inflate(R.layout.item_product)
) :
    ProductViewHolder(
        glideManager,
        view,
        isDiscountBadgeEnabled = true
    ) {

    private val binding = ItemProductBinding.bind(view)

    /**
     * Views exposed to the base class under fixed string keys, built once on first access.
     */
    override val viewsList: Map<String, View> by lazy {
        mapOf(
            "itemPrice" to binding.itemPrice,
            "itemName" to binding.itemName,
            "image" to binding.image,
            "itemDiscount" to binding.itemDiscount,
            "itemSubscription" to binding.subscriptionView
        )
    }

    // Store-specific cap on the quantity of a single cart line
    private fun getMaxItemsPerProduct(): Int {
        // With the cap of 2, a count of 1 leaves the increase button enabled and a count of 2
        // disables it. Other stores get Int.MAX_VALUE, so the check never disables the button.
        if (ShopifyStoreRepository.isDoseOfColors()) {
            return 2
        }
        return Int.MAX_VALUE
    }

    fun setupView(item: CartViewItem.Product) {
        val cartItem = item.cartItem
        super.setupVariantView(cartItem.product, cartItem.variant)
        super.updateDiscount(cartItem)
        // Shows the variant label only when its title has text; otherwise the label is hidden.
        cartItem.variant.safeTitle.doIfNotNullOrBlank({ variantTitle ->
            binding.itemVariant.visible()
            binding.itemVariant.text = variantTitle
        }, { binding.itemVariant.gone() })
        binding.itemVariant.text = cartItem.variant.safeTitle
        showProductCount(cartItem)
        setupClicks(cartItem)
        // Runs on every bind, so a recycled row whose button was dimmed by an earlier tap is reset
        // from the bound count.
        updateIncreaseButtonVisibility(cartItem.count)

    }

    private fun setupClicks(cartItem: CartItem) {
        itemView.setSafeOnClickListener {
            listener.onProductVariantClicked(
                cartItem.product,
                RawIdHelper.rawId(cartItem.variant),
            )
        }

        binding.decreaseItemCount.setOnClickListener {
            // No lower bound is checked here, so a count of 1 reports 0 to the listener.
            val decreasedCount = cartItem.count - 1
            // The button state changes immediately while the listener call waits, so the plus
            // button reflects the new count during the delay.
            updateIncreaseButtonVisibility(decreasedCount)
            delayClickToShowRippleEffect {
                listener.onProductCountChanged(cartItem, decreasedCount)
            }
        }

        binding.addItemCount.setOnClickListener {
            updateIncreaseButtonVisibility(cartItem.count + 1)
            delayClickToShowRippleEffect {
                // This holder never changes cartItem.count, so repeated taps before a rebind all
                // report the same count + 1.
                listener.onProductCountChanged(cartItem, cartItem.count + 1)
            }
        }
    }


    fun showProductCount(cartItem: CartItem) {
        // A single unit shows no badge, and a count of 3 shows "3".
        if (cartItem.count > 1) {
            binding.count.visible()
            binding.count.text = cartItem.count.toString()
        } else {
            binding.count.gone()
        }
    }

    private fun delayClickToShowRippleEffect(action: (() -> Unit)) {
        // Handler() uses the calling thread's looper, so the action runs on that thread 300 ms
        // later. It is not cancelled if the row is recycled in the meantime.
        Handler().postDelayed({
            action()
        }, 300)
    }

    private fun updateIncreaseButtonVisibility(itemsCount: Int) {
        // Strictly less than the cap, so the button stays enabled only while one more unit still
        // fits.
        val increaseEnabled = itemsCount < getMaxItemsPerProduct()
        binding.addItemCount.alpha = if (increaseEnabled) 1f else .3f
        binding.addItemCount.isEnabled = increaseEnabled
    }
}
