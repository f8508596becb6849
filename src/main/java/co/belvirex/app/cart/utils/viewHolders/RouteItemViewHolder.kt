/*
 * Shows a route cart item as a single row with its title, formatted price and icon.
 */
package co.belvirex.app.cart.utils.viewHolders

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.cart.databinding.ItemRouteBinding
import co.belvirex.app.cart.utils.adapters.CartViewItem
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.shopify.currency
import co.belvirex.app.utils.extensions.shopify.currencyPrice
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepository

class RouteItemViewHolder(
    private val binding: ItemRouteBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CartViewItem.RouteItem) {

        val currencyPrice = item.item.variant.currencyPrice
        // When the variant carries no currency, the price is formatted in the currently selected
        // currency.
        val currency = item.item.variant.currency ?: MultiCurrencyRepository.getCurrentSelectedCurrency()

        with(binding){
            // The title comes from the product, while the price and currency come from the
            // variant.
            tvTitle.text = item.item.product.title
            tvPrice.text = MultiCurrencyRepository.formatCurrency(currencyPrice, currency)
            ivIcon.setUrlWithOwner(itemView.context, item.item.iconForRoute)
        }
    }
}
