/*
 * Short reads of a Shopify variant: a title that drops the placeholder, the price as a Double, and
 * the currency code.
 */
package co.belvirex.app.utils.extensions.shopify

import com.shopify.buy3.Storefront

// Shopify titles a product's lone variant "Default Title".
val Storefront.ProductVariant.safeTitle get() = title.takeUnless { it == "Default Title" }

val Storefront.ProductVariant.currencyPrice get() = price.toDouble()

val Storefront.ProductVariant.currency get() = currencyCode
