/*
 * Pairs each account menu entry with a drawable resource for its icon and a string resource for
 * its title.
 */
package co.belvirex.app.account.utils.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.belvirex.app.account.R

enum class AccountMenuOption(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {

    LOYALTY_REWARDS(R.drawable.ic_star, R.string.rewards_tab_title_text),
    ORDERS(R.drawable.ic_order, R.string.orders_title_text),
    CONTACT_SHARING(R.drawable.ic_contact_sharing, R.string.contact_sharing_header_text),
    /**
     * Shares its icon with SUBSCRIPTIONS_WEB, so only the title resource tells these two entries
     * apart.
     */
    SUBSCRIPTIONS(R.drawable.ic_cloud_outline, R.string.subscription_title_text),
    SUBSCRIPTIONS_WEB(R.drawable.ic_cloud_outline, R.string.klaviyo_subscription_screen_title_text),
    WISHLISTS(R.drawable.ic_wishlists_heart, R.string.account_screen_wishlists_title_text),
}
