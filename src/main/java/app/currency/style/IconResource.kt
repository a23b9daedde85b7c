/*
 * Names icons by their drawable resource id; InfoIcon is the only case.
 */
package app.currency.style

import com.pelsario.learnandearn.R

sealed class IconResource(val resId: Int) {
    object InfoIcon : IconResource(R.drawable.ic_info)
}
