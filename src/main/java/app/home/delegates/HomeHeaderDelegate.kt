/*
 * Renders the home screen's header row in a RecyclerView. The delegate inflates the header layout
 * and wraps it in a holder. On a full bind it hands the item to that holder, while attach, detach
 * and payload binds fall through to the interface defaults. The holder's bind installs a
 * window-insets listener that pads the toolbar container below the system bars and asks the root
 * to apply insets once attached. It then shows the inbox icon and badge from a feature flag and
 * the item's message state, fills the emoji and balance texts, and routes the two click areas to
 * the item's callbacks.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FeatureFlags
import app.home.listitem.HomeHeaderListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.setVisible
import support.toPixelSize
import app.ui.binding2.HomeHeaderBinding
import app.ui.theme.applyInsetsWhenAttached
import app.ui.theme.setPaddingValues

class HomeHeaderDelegate : ItemViewDelegate {

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) =
        super.onViewDetached(
            holder
        )

    /**
     * The view is inflated with attachToRoot false because RecyclerView adds item views itself;
     * the parent is passed so the layout params are generated from it.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        HomeHeaderBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).let(::HomeHeaderListItemViewHolder)

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) =
        super.onViewAttached(
            holder
        )

    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        super.bindWithPayloads(
            holder,
            item,
            payloads,
            position
        )

    /**
     * Both casts throw ClassCastException if this delegate meets another holder or item type, so
     * it must only be registered for HomeHeaderListItem rows.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as HomeHeaderListItemViewHolder).bind(
            item = item as HomeHeaderListItem
        )

    class HomeHeaderListItemViewHolder(
        val binding: HomeHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // applyToolbarInsets is declared as an extension on the holder, so this private companion
        // helper can reach that holder's binding without being an instance member.
        private companion object {

            /**
             * Sets the toolbar container's top padding from the applied window insets.
             */
            fun HomeHeaderListItemViewHolder.applyToolbarInsets(
                v: View,
                insets: WindowInsetsCompat
            ): WindowInsetsCompat {
                // The top padding is 16F converted to pixels plus the system-bar top inset. For
                // example, if 16F converts to 32px and the inset is 48px, the padding is 80px. It
                // is recomputed from the base value on each dispatch, so repeated inset passes do
                // not stack.
                with(binding.llToolbarContainer) {
                    setPaddingValues(
                        top = toPixelSize(
                            16F,
                            binding.root.resources
                        ) + insets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                        ).top
                    )
                }
                // The insets are returned unchanged rather than marked consumed.
                return insets
            }

            fun onPrimaryClick(
                item: HomeHeaderListItem,
                v: View
            ) =
                item.onInboxClick.invoke()

            fun onSecondaryClick(
                item: HomeHeaderListItem,
                v: View
            ) =
                item.onPointsBalanceClick.invoke()
        }

        fun bind(item: HomeHeaderListItem) {

            // Setting the listener on every bind replaces any earlier one. The lambda only reads
            // binding, so its result does not depend on which item is bound.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                applyToolbarInsets(
                    v = v,
                    insets = insets
                )
            }

            // This runs after the listener is installed, so any inset pass it triggers is handled
            // by applyToolbarInsets.
            binding.root.applyInsetsWhenAttached()

            binding.inboxIcon.setVisible(FeatureFlags.isInboxEnabled())

            // The badge needs both the flag and unread messages, so with the inbox disabled it
            // stays hidden even when hasInboxMessages is true.
            binding.inboxBadge.setVisible(
                FeatureFlags.isInboxEnabled()
                        && item.hasInboxMessages
            )

            // Click listeners are reassigned on each bind, so after recycling they capture the
            // current item rather than an earlier one.
            binding.inboxContainer.setOnClickListener {
                onPrimaryClick(
                    item = item,
                    v = it
                )
            }

            binding.emoji.text = item.vcEmoji

            binding.vcBalance.text = item.vcBalance

            binding.vcBalanceContainer.setOnClickListener {
                onSecondaryClick(
                    item = item,
                    v = it
                )
            }

            binding.accountBalance.text = item.balance
        }
    }
}
