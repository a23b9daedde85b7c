package invites

import androidx.fragment.app.Fragment
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig

/**
 * The account tab's invites screen. Only AccountEvent.OpenInvites opens it, and no view model
 * posts that event.
 */
class InvitesFragment : Fragment() {
    companion object {
        fun screen() = ScreenConfig(InvitesFragment(), "InvitesFragment")
    }
}
