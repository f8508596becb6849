/*
 * Rows the cart list can show: a product line, the order-protection switch with its clickable and
 * checked state, and a route line.
 */
package co.belvirex.app.cart.utils.adapters

import co.belvirex.app.models.cart.CartItem

sealed class CartViewItem {
    data class Product(val cartItem: CartItem) : CartViewItem()
    data class OrderProtectionToggle(val isClickable: Boolean, val isChecked: Boolean) : CartViewItem()
    data class RouteItem(val item: CartItem) : CartViewItem()
}
