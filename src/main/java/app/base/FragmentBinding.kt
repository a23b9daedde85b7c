package app.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.navigation2.FragmentViewBindingDelegate
import app.navigation2.viewBinding

/**
 * The view binding of a fragment, built from its view the first time it is read.
 */
fun <T : ViewBinding> Fragment.fragmentBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    viewBinding(factory)
