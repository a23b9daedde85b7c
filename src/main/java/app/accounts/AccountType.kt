/*
 * Lists the account kinds a user can pick, each carrying the string resource used as its label.
 */
package app.accounts

import com.pelsario.learnandearn.R

sealed class AccountType(val labelRes: Int) {
    object IndividualAccount: AccountType(R.string.individual_account_picker_text)
    object ParentAccount: AccountType(R.string.parent_account_picker_text)
}
