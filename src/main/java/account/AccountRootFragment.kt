package account

import androidx.fragment.app.Fragment

/** The root screen of the account tab: Back on it closes the app instead of popping. */
open class AccountRootFragment : Fragment()
