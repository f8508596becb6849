/*
 * A store name shared across the process, checked against one fixed store constant.
 */
package co.belvirex.app.utils.repositories.shopifystore

object ShopifyStoreRepository {
    const val DOSE_OF_COLORS = "doseofcolors"

    var store: String? = null

    fun isDoseOfColors() = store == DOSE_OF_COLORS
}
