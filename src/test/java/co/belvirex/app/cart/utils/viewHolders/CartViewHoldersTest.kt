/*
 * Robolectric tests for the cart row view holders. The test class implements both listener
 * interfaces and appends each callback's argument to calls, so each test checks the ordered list
 * of reports. Rows are built inside a FrameLayout on the test application. The sample variant
 * costs 12.50 against a compare-at price of 25.00, which yields the 50% badge.
 */
package co.belvirex.app.cart.utils.viewHolders

import android.widget.CompoundButton
import android.widget.FrameLayout
import co.belvirex.app.account.utils.enums.AccountMenuOption
import co.belvirex.app.cart.R
import co.belvirex.app.cart.databinding.*
import co.belvirex.app.cart.utils.adapters.CartViewItem.*
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.commonandroid.extensions.view.inflate
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class CartViewHoldersTest : ProductVariantViewHolderListener, ProtectionViewHolderListener {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val calls = mutableListOf<Any>()

    override fun onProductVariantClicked(product: Storefront.Product, rawVariantId: String) { calls += rawVariantId }
    override fun onProductCountChanged(cartItem: CartItem, count: Int) { calls += count }
    override fun onLearnMoreClick() { calls += "learn more" }
    override fun activateRouteProtection(isChecked: Boolean, toggle: CompoundButton) { calls += isChecked }

    /**
     * The variant id ends in /42, so its raw id is "42". Passing null as the currency exercises
     * the fallback.
     */
    private fun item(currency: String? = "EUR") = CartItem(
        Storefront.Product("Lipstick"),
        Storefront.ProductVariant("gid://shopify/ProductVariant/42", "Red", "12.50", currency, "25.00", "x.png"),
        2
    )

    /**
     * Builds and binds a product holder, then wraps its itemView in a fresh binding so the test
     * reads the views the holder filled.
     */
    private fun showProduct() =
        ItemProductBinding.bind(ProductVariantViewHolder(Glide.with(parent.context), parent, this).apply { setupView(Product(item())) }.itemView)

    @Test
    fun accountMenuOptionsHaveIconsAndTitles() {
        // The !! fails if any option lacks a drawable. A set size of 6 requires six different
        // titles.
        val titles = with(parent.context) { AccountMenuOption.entries.map { getDrawable(it.iconRes)!!; getString(it.titleRes) } }
        assertEquals(6, titles.toSet().size)
    }

    @Test
    fun productLineShowsTheItemAndReportsTaps() = with(showProduct()) {
        assertEquals("Lipstick €12.50 Red 2 -50%", "${itemName.text} ${itemPrice.text} ${itemVariant.text} ${count.text} ${itemDiscount.text}")
        // Two taps on the row produce only one report. The count changes arrive only after the
        // main looper runs. Each is worked out from the bound count of 2: adding gives 3 and
        // removing gives 1, not a running total.
        listOf(root, root, addItemCount, decreaseItemCount).forEach { it.performClick() }
        assertEquals(listOf("42"), calls)
        idleMainLooper(300, MILLISECONDS)
        assertEquals(listOf("42", 3, 1), calls)
        assertTrue(addItemCount.isEnabled)
        // The store setting is global, so it affects rows built after this line; here a new line
        // is expected to have its add button disabled.
        ShopifyStoreRepository.store = ShopifyStoreRepository.DOSE_OF_COLORS
        assertFalse(showProduct().addItemCount.isEnabled)
    }

    @Test
    fun protectionToggleReportsItsSwitchAndLearnMore() = with(ItemProtectionToggleBinding(parent.inflate(R.layout.item_protection_toggle))) {
        // Bound as clickable and checked. One click turns the switch off, so the listener receives
        // false, and the switch is then expected to stop being clickable.
        ProtectionToggleViewHolder(this, this@CartViewHoldersTest).bind(OrderProtectionToggle(isClickable = true, isChecked = true))
        assertTrue(isRouteProtectionActive.isClickable)
        isRouteProtectionActive.performClick()
        tvLearnMore.performClick()
        assertEquals(listOf(false, "learn more"), calls)
        assertFalse(isRouteProtectionActive.isClickable)
    }

    @Test
    fun routeLineFallsBackToTheSelectedCurrency() = with(ItemRouteBinding(parent.inflate(R.layout.item_route))) {
        // With no variant currency and no selection, "$12.50" relies on the default locale of the
        // test environment. Glide stores its request as the view's tag, so a non-null tag shows
        // that a load was started.
        RouteItemViewHolder(this).bind(RouteItem(item(currency = null)))
        assertEquals("Lipstick $12.50", "${tvTitle.text} ${tvPrice.text}")
        assertNotNull(ivIcon.tag)
    }
}
