/*
 * Shows a fixed screen telling the user a stock cannot be bought, where both the call-to-action
 * button and the back icon pop back through the host activity. Listeners and inset handling are
 * attached once the view exists. The companion builds the config the host uses to push this screen
 * onto the back stack.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.navigation.Screen
import app.support.dp
import app.ui.theme.setBottomMargin
import app.ui.theme.setTopInsetMargin
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentCannotBuyStockBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import app.navigation2.BaseFragment
import app.navigation2.viewBinding

class CannotBuyStockFragment :
    BaseFragment(R.layout.fragment_cannot_buy_stock),
    Screen {

    private val binding by viewBinding(FragmentCannotBuyStockBinding::bind)

    init {
        setHasOptionsMenu(true)
    }

    private fun bindListeners() {
        // Runs whenever window insets are dispatched; returning the insets unchanged lets child
        // views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val paddingTop = 16f.dp(resources).toInt()
            binding.llCardContainer.setTopInsetMargin(paddingTop)

            val bundles = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keeps the button clear of the system bars; for example, a 48 px bottom inset gives
            // the button a 48 px bottom margin.
            binding.btnCta.setBottomMargin(bundles.bottom)
            insets
        }
        binding.btnCta.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Hides the bottom navigation whenever this screen stops; the cast assumes the host is
     * HomeActivity and throws otherwise.
     */
    override fun onStop() {
        super.onStop()
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    companion object {
        fun newInstance(): ScreenConfig =
            ScreenConfig(
                screen = CannotBuyStockFragment(),
                tag = "CannotBuyStockFragment",
                options = ScreenOptions.SlideTransition,
                layout = ScreenLayout.DefaultPolicy,
                addToBackStack = true
            )
    }
}
