/*
 * Binds a spacer row whose size comes from a SpacerListItem and which can grow by a system-bar
 * height. The holder sets the spacer's layout params on each bind. Depending on the item's flags,
 * it then installs a window-insets listener on the root and asks for insets once the view is
 * attached. The listener turns the navigation-bar bottom or the status-bar top into bottom padding
 * on the spacer.
 */
package app.lists.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.ui.binding2.SpacerItemBinding
import app.ui.theme.applyInsetsWhenAttached
import app.ui.theme.setPaddingValues

class SpacerItemDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        SpacerItemViewHolder(
            SpacerItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as SpacerItemViewHolder).bind(item as SpacerListItem)
    }

    class SpacerItemViewHolder(
        val binding: SpacerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SpacerListItem) {
            // widthDP and heightDP go into the layout params unconverted. A fresh params object
            // replaces any size left from a previous bind.
            binding.flSpacer.layoutParams = RecyclerView.LayoutParams(
                item.widthDP,
                item.heightDP,
            )
            // bottomInset is checked first, so if both flags are true only the navigation-bar
            // branch runs. If neither is true, no listener is installed by this bind.
            when {
                item.bottomInset -> {
                    // The listener is set before applyInsetsWhenAttached so that the inset pass
                    // requested there reaches it.
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                        applySystemBarsInset(view, insets)
                    }
                    binding.root.applyInsetsWhenAttached()
                }
                item.topInset -> {
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                        applyBottomInset(view, insets)
                    }
                    binding.root.applyInsetsWhenAttached()
                }
            }
        }

        /**
         * Pads the spacer's bottom by the navigation-bar height and returns the insets unchanged,
         * so they are not consumed and still reach other views.
         */
        private fun applySystemBarsInset(
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            binding.flSpacer.setPaddingValues(
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            return insets
        }

        /**
         * Uses the status-bar top height as bottom padding, so a 24 px status bar gives the spacer
         * 24 px of bottom padding. It returns the insets unchanged.
         */
        private fun applyBottomInset(
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            binding.flSpacer.setPaddingValues(
                bottom = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
            return insets
        }
    }
}
