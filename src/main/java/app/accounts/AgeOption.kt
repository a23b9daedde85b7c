/*
 * Fixed set of age-range choices, each carrying the string resource used as its label.
 */
package app.accounts

import com.pelsario.learnandearn.R

sealed class AgeOption(val labelResId: Int) {
	object Over18 : AgeOption(R.string.im_over_18)
	object Aged13To17 : AgeOption(R.string.im_aged_13_to_17)
	object Under13 : AgeOption(R.string.im_under_13)
}
