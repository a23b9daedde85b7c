/*
 * Renders three age checkboxes in a fixed order: Over18, Aged13To17, then Under13. The caller owns
 * the selection and passes it down, and every button reports taps through the same callback. The
 * group then shows whichever option the caller stores next.
 */
package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.CheckboxButton

@Composable
fun AgeOptionButtonContent(
	age: AgeOption,
	selected: Boolean,
	onSelected: (AgeOption?) -> Unit
) {
	CheckboxButton(
			onClick = {
				if (selected) {
					onSelected(null)
				} else {
					onSelected(age)
				}
			},
			text = stringResource(id = age.labelResId),
			checked = selected
	)
}

@Composable
fun AgeOptionGroupContent(
	selected: AgeOption?, onSelected: (AgeOption?) -> Unit
) {
	Column(
			modifier = Modifier.defaultMinSize(minHeight = 108.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
	) {
		// Each option is a singleton object, so comparing it with the caller's value checks at
		// most one button.
		AgeOptionButtonContent(
				age = AgeOption.Over18,
				selected = selected == AgeOption.Over18,
				onSelected = onSelected
		)
		Spacer(modifier = Modifier.height(8.dp))
		AgeOptionButtonContent(
				age = AgeOption.Aged13To17,
				selected = selected == AgeOption.Aged13To17,
				onSelected = onSelected
		)
		Spacer(modifier = Modifier.height(8.dp))
		AgeOptionButtonContent(
				age = AgeOption.Under13,
				selected = selected == AgeOption.Under13,
				onSelected = onSelected
		)
	}
}
