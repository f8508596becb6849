/*
 * Binds the order-protection switch row and its underlined learn-more link, and forwards both
 * interactions to ProtectionViewHolderListener.
 */
package co.belvirex.app.cart.utils.viewHolders

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.cart.R
import co.belvirex.app.cart.databinding.ItemProtectionToggleBinding
import co.belvirex.app.cart.utils.adapters.CartViewItem
import co.belvirex.commonandroid.extensions.strings.underline

class ProtectionToggleViewHolder(
    private val binding: ItemProtectionToggleBinding,
    private val listener: ProtectionViewHolderListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CartViewItem.OrderProtectionToggle) {
        binding.tvLearnMore.text = itemView.context.getString(R.string.learn_more_text).underline()
        binding.tvLearnMore.setOnClickListener {
            listener.onLearnMoreClick()
        }
        // Detaching the listener first keeps the isChecked assignment below, made during bind or
        // recycling, from calling activateRouteProtection.
        binding.isRouteProtectionActive.setOnCheckedChangeListener(null)
        binding.isRouteProtectionActive.isClickable = item.isClickable
        binding.isRouteProtectionActive.isChecked = item.isChecked
        binding.isRouteProtectionActive.setOnCheckedChangeListener { _, isChecked ->
            binding.isRouteProtectionActive.isClickable = false
            listener.activateRouteProtection(
                isChecked,
                binding.isRouteProtectionActive
            )
        }
    }
}
