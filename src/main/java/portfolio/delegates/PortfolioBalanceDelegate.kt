/*
 * Shows the portfolio balance card: header, balance amount, day-change text and value, a
 * house-account badge, and a background and text colors taken from the theme. There is no payload
 * override, so every update is a full rebind through bindItem. The background comes from
 * theme.contentColor and the text colors depend on the theme's group.
 */
package portfolio.delegates

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.setVisible
import app.ui.binding2.PortfolioBalanceItemBinding
import app.ui.listitems.ColorTheme
import app.ui.listitems.PortfolioBalanceListItem
import app.ui.theme.setTextColorForAll
import app.ui.theme.setTextColorSafe
import app.ui.theme.setTickerTextColor
import com.pelsario.learnandearn.R

class PortfolioBalanceDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = PortfolioBalanceItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return PortfolioBalanceListItemViewHolder(view)
    }


    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as PortfolioBalanceListItemViewHolder
        holder.bindItem(item as PortfolioBalanceListItem)
    }


    class PortfolioBalanceListItemViewHolder(val binding: PortfolioBalanceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: PortfolioBalanceListItem) {
            // The character set lists the ten digits, the decimal point and the dollar sign. Both
            // it and the typeface are applied again on every bind, not once when the holder is
            // created.
            binding.balanceValue.setCharacterLists("0123456789.\$")
            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.trois_mille_bold_20)
            binding.balanceValue.typeface = typeface

            binding.tvHeader.text = item.header
            // A null header clears the text and passes false to setVisible for tvHeader.
            binding.tvHeader.setVisible(item.header != null)

            binding.balanceValue.text = item.balance

            binding.tvHeaderDayChange.text = item.changeCopy
            binding.tvDayChangeValue.text = item.changeValueFormatted

            binding.houseAccountBadge.setVisible(item.isHouseAccount)

            // contentColor is a color resource id resolved against the row's context, and each
            // bind builds a new ColorDrawable.
            binding.container.background = ColorDrawable(ContextCompat.getColor(binding.root.context, item.theme.contentColor))


            // set values based on the theme
            when (item.theme) {
                // In filled themes tvHeader and tvHeaderDayChange are set to charcoal. The change value is
                // green when isUp and red otherwise.
                ColorTheme.GreenFilled, ColorTheme.RedFilled -> {
                    setTextColorForAll(R.color.charcoal, binding.tvHeader, binding.tvHeaderDayChange)
                    binding.balanceValue.setTickerTextColor(R.color.midnight)
                    binding.tvDayChangeValue.setTextColorSafe(if (item.isUp) R.color.core_green else R.color.alert_red)
                }
                // Outlined themes also paint the day-change value white, so isUp does not change
                // its color here.
                ColorTheme.GreenOutlined, ColorTheme.RedOutlined -> {
                    setTextColorForAll(R.color.white, binding.tvHeader, binding.tvHeaderDayChange, binding.tvDayChangeValue)
                    binding.balanceValue.setTickerTextColor(R.color.white)
                }

                // Midnight themes use white header text like the outlined branch and the green or
                // red day-change value of the filled branch.
                ColorTheme.GreenMidnight, ColorTheme.RedMidnight -> {
                    setTextColorForAll(R.color.white, binding.tvHeader, binding.tvHeaderDayChange)
                    binding.balanceValue.setTickerTextColor(R.color.white)
                    binding.tvDayChangeValue.setTextColorSafe(if (item.isUp) R.color.core_green else R.color.alert_red)
                }
                // Neutral sets no text colors, so a recycled holder keeps the colors from its
                // previous bind or the layout defaults.
                ColorTheme.Neutral -> {}
            }
        }
    }


}
