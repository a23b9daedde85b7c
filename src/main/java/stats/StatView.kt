package stats

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listitems.Stat
import compat.ColorResolver

/**
 * One stat of a StatSetListItem: the value above its title, the value in the stat's color.
 */
class StatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val value = TextView(context)
    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(value)
        addView(title)
    }

    fun bind(stat: Stat) {
        value.text = stat.value
        value.setTextColor(ColorResolver.resolveColor(context, stat.colorResourceId))
        title.text = stat.title
    }
}
