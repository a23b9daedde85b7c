/*
 * Shows two checkbox buttons in a column capped at 160dp wide, for choosing an individual or a
 * parent account type. The caller holds the choice: each button reports its type when tapped, and
 * AccountOptions marks the button whose type equals the current value.
 */
package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.CheckboxButton

@Composable
fun AccountOption(objective: AccountType, selected: Boolean, onSelected: (AccountType?) -> Unit) {
    // Tapping the option that is already checked passes null, so a second tap clears the choice
    // instead of keeping it.
    CheckboxButton(
        { if (selected) onSelected(null) else onSelected(objective) },
        text = stringResource(objective.labelRes),
        checked = selected
    )
}

@Composable
fun AccountOptions(selected: AccountType?, onSelected: (AccountType?) -> Unit) {
    Column(
        modifier = Modifier.widthIn(max = 160.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each type is a single object, so == compares against one instance and at most one of the
        // two buttons is checked.
        AccountOption(AccountType.IndividualAccount, selected == AccountType.IndividualAccount, onSelected)
        Spacer(Modifier.size(8.dp))
        AccountOption(AccountType.ParentAccount, selected == AccountType.ParentAccount, onSelected)
    }
}
