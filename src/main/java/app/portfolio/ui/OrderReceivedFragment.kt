/*
 * Shows an order confirmation with a random background and a blurb that depends on whether the
 * market was open, then leaves by itself after three seconds. onViewCreated logs the screen view,
 * sets up the views, observes the view model's state stream and asks it to refresh. Content states
 * go to the hosting HomeActivity, and every handled state is cleared afterwards. A delayed Rx
 * Single drives the automatic exit and is held in a CompositeDisposable that onDestroyView clears.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentOrderReceivedBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.StockExchangeViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.bitmap.transform.ImageLoader
import app.bundle.bundleOf
import app.models.BottomSheetState as StockExchangeEvent
import app.navigation.Screen
import app.support.dpToPx
import app.ui.theme.setTopInsetMargin
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderReceivedFragment : BaseFragment(R.layout.fragment_order_received),
                              Screen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onViewCreated is the first place that reads it.
     */
    private val viewModel: StockExchangeViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val binding by viewBinding(FragmentOrderReceivedBinding::bind)

    private val disposables = CompositeDisposable()

    /**
     * random() picks one of these each time the views are set up, so a recreated view may show a
     * different background.
     */
    private val backgroundResIds = arrayOf(
        R.drawable.bg_order_received_1,
        R.drawable.bg_order_received_2,
        R.drawable.bg_order_received_3,
    )

    // ------------------------------------------------------------
    // UI setup
    // ------------------------------------------------------------

    private fun setupViews() = with(binding) {
        llCardContainer.setTopInsetMargin(dpToPx(16f, resources).toInt())

        // Random background image
        ImageLoader.with(back).load(backgroundResIds.random()).into(back)

        // Missing arguments and a false flag both count as closed. The safe call gives null, which
        // is not true, so the closed-market blurb replaces the layout's text.
        if (arguments?.getBoolean("bundle_is_market_open") != true) {
            orderReceivedCopy.text = resources.getString(R.string.order_received_blurb_market_closed)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        getStateLiveData().observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(event: StockExchangeEvent?) {
        if (event != null) {
            when (event) {
                is StockExchangeEvent.Content -> {
                    (activity as HomeActivity).bindContent(event.contentModel)
                }

                else -> {}
            }

            // Clearing the value makes each state one-shot, so a newly attached observer does not
            // replay it. The null this emits comes straight back through the observer and is
            // skipped by the null check.
            viewModel.getStateLiveData().value = null
        }
    }

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // clear cancels the pending auto-exit timer, so back handling cannot fire after the view
        // is gone. It also leaves the composite usable for the next view.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).markTapSource()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setTopBarVisible(true)
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.track("screen_view.portfolio_updated")

        setupViews()
        observeViewModel()

        viewModel.refresh()

        // Leave the screen automatically after a short delay
        disposables.add(
            Single.fromCallable {

            }
            .subscribeOn(Schedulers.io())
            .delay(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on the main thread after the 3000 ms delay and triggers back handling
                    // twice, one step per call. Each call is skipped if the fragment has no
                    // activity by then.
                    activity?.onBackPressed()
                    activity?.onBackPressed()
                }, { ignoreError(it) }
            )
        )
    }

    private fun ignoreError(throwable: Throwable) {
    }

    companion object Factory {
        /**
         * Stores isMarketOpen under the key that setupViews reads and wraps the new fragment in a
         * ScreenConfig with a fade transition.
         */
        fun newInstance(isMarketOpen: Boolean): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(OrderReceivedFragment().apply {
                arguments = bundleOf(
                    "bundle_is_market_open" to isMarketOpen
                )
            }, "OrderReceivedFragment", true, BaseActivity.ScreenOptions.FadeTransition)
        }
    }
}
