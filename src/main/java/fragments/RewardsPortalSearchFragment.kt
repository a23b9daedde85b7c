package fragments

import androidx.fragment.app.Fragment

/** The offers SDK's search screen, as its Koin module creates it. */
class RewardsPortalSearchFragment : Fragment()
