// Stand-in for Shopify's buy SDK (com.shopify.mobilebuysdk:buy3), not served here: only what is read.
package com.shopify.buy3

object Storefront {
    class Product(val title: String)

    class ProductVariant(
        val id: String, val title: String, val price: String, val currencyCode: String?, val compareAtPrice: String?, val imageUrl: String?
    )
}
