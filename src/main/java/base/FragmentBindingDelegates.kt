package base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.navigation2.FragmentViewBindingDelegate

/**
 * The same binding delegate as app.navigation2.viewBinding, for callers that pass the fragment.
 */
object FragmentBindingDelegates {
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        viewBindingFactory: (View) -> T
    ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(fragment, viewBindingFactory)
}
