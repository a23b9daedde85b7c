/*
 * Shows a transaction row with an optional icon, a primary label with an optional end drawable and
 * click, and an optional secondary label with a start drawable. It also shows an optional
 * sub-label and an emoji that is visible for only one reward currency. The whole container
 * forwards taps to item.onClick and gets the lift animator only when that callback exists.
 */
package account.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql.input.Currency
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.TransactionListItem
import app.support.setTextAppearanceCompat
import app.support.setVisible
import app.ui.binding2.TransactionItemBinding
import app.ui.theme.setStateListAnimatorRes
import com.pelsario.learnandearn.R
import androidx.core.content.ContextCompat

class TransactionDelegate : ItemViewDelegate {

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as TransactionViewHolder).bind(item as TransactionListItem)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = TransactionItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return TransactionViewHolder(binding)
    }

    class TransactionViewHolder(val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionListItem) {
            binding.icon.setVisible(item.iconResourceId != null)
            item.iconResourceId?.let {
                binding.icon.setImageResource(it)
            }
            // Applies the bold copy style to both labels when isBold is set.
            if (item.isBold) {
                binding.labelPrimary.setTextAppearanceCompat(R.style.Copy_Bold)
                binding.labelSecondary.setTextAppearanceCompat(R.style.Copy_Bold)
            }
            binding.labelPrimary.text = item.label1
            // A null label1DrawableEnd passes null, which clears any end drawable left from a
            // previous bind.
            binding.labelPrimary.setCompoundDrawablesWithIntrinsicBounds(null, null, item.label1DrawableEnd?.let { ContextCompat.getDrawable(binding.root.context, it) }, null)

            // The emoji is visible only for Currency.PL, though its text is set for every item.
            binding.emoji.setVisible(item.rewardType == Currency.PL)
            binding.emoji.text = item.vcEmoji


            binding.labelPrimary.setOnClickListener { item.label1OnClick?.invoke() }
            // The secondary label and sub-label are hidden whenever their text is null.
            binding.labelSecondary.setVisible(item.label2 != null)
            binding.labelSecondary.text = item.label2
            binding.labelSecondary.setCompoundDrawablesWithIntrinsicBounds(item.label2DrawableStart?.let { ContextCompat.getDrawable(binding.root.context, it) }, null, null, null)
            binding.subLabel.setVisible(item.subLabel != null)
            binding.subLabel.text = item.subLabel
            binding.container.setOnClickListener { item.onClick?.invoke() }
            // With no onClick, the animator resource is null, so rows without an action get no
            // touch lift, and the listener above invokes nothing.
            binding.container.setStateListAnimatorRes(if (item.onClick != null) {
                R.drawable.selector_lift_on_touch_zero
            } else {
                null
            })
        }
    }
}
