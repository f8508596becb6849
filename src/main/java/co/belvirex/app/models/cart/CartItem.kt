/*
 * One cart line: a product, the chosen variant, a quantity and a subscription flag.
 */
package co.belvirex.app.models.cart

import com.shopify.buy3.Storefront

data class CartItem(
    val product: Storefront.Product,
    val variant: Storefront.ProductVariant,
    val count: Int,
    val isSubscription: Boolean = false
) {
    val iconForRoute get() = variant.imageUrl
}
