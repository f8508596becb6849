/*
 * Returns the text after the last slash of a variant id, so …/ProductVariant/42 gives "42". An id
 * without a slash is returned whole.
 */
package co.belvirex.datamodel.helpers

import com.shopify.buy3.Storefront

object RawIdHelper {
    fun rawId(variant: Storefront.ProductVariant) = variant.id.substringAfterLast('/')
}
