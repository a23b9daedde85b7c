/*
 * Shows a course-completion reward screen with emoji confetti and a Compose reward view, backed by
 * a view model that drives it through two LiveData streams. On each resume it reads the content
 * model from its arguments, hands it to the view model and tints the foreground confetti container
 * with the sponsor color. UI states trigger analytics, the loader spinner, confetti launches and a
 * content-model handoff to the host, and the loading stream sends the user home. Each handled
 * value is set back to null so it acts once. The host activity must be a CourseLessonActivity,
 * because several callbacks cast to it.
 */
package app.belvitix

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.course.detail.CompletionState
import app.course.redeem.RedeemRewardScreen
import app.di.Injectable
import app.session.AnalyticsLogger
import app.support.ConfettiLauncher
import app.support.configureSwipeRefresh
import app.ui.binding2.ConfettiLayoutBinding2
import app.ui.theme.doOnGlobalLayout
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.viewmodels.BelviTixFragmentViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import com.pelsario.learnandearn.shared.ui.base.TextStyle
import app.navigation2.viewBinding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import dagger.android.AndroidInjector

class BelviTixFragment : BaseFragment(R.layout.fragment_course_complete), Injectable {

  private val binding by viewBinding(ConfettiLayoutBinding2::bind)

  /**
   * Two separate launchers let the background and foreground confetti run and be cancelled on
   * their own; lazy creates each on first use.
   */
  private val backgroundConfettiHelper by lazy { ConfettiLauncher() }
  private val foregroundConfettiHelper by lazy { ConfettiLauncher() }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: BelviTixFragmentViewModel by viewModels { viewModelFactory }

  init {
    setHasOptionsMenu(true)
  }

  override fun onPause() {
    super.onPause()
    (activity as CourseLessonActivity).onTapped()
    backgroundConfettiHelper.cancelAll()
    foregroundConfettiHelper.cancelAll()
  }

  override fun onResume() {
    super.onResume()
    // Read again on every resume, so viewModel.init runs after each pause and resume, and gets
    // null if the argument is absent.
    val contentModel =
      arguments?.getParcelable<BelviTixContentModel>(BUNDLE_KEY_CONTENT_MODEL)
    viewModel.init(contentModel)
    context?.let {
      // ColorStateList picks the first matching state set, so an enabled container gets the
      // sponsor color and a disabled one gets midnight.
      val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
      )

      val colors = intArrayOf(
        // Falls back to midnight when the brand color is missing or cannot be parsed
        try {
          // For example, "#1A2B3C" or "#FF1A2B3C" parse to a color; text without a leading '#'
          // throws and falls into the catch.
          Color.parseColor(contentModel?.sponsorBrandColor)
        } catch (e: Exception) {
          ContextCompat.getColor(it, R.color.midnight)
        },
        ContextCompat.getColor(it, R.color.midnight)
      )

      val myList = ColorStateList(states, colors)
      binding.foregroundConfettiContainer.backgroundTintList = myList
    }
  }

  @ExperimentalAnimatedInsets
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the swipe gesture is turned off; the spinner is still shown or hidden by
    // ConfettiEnabled states.
    hideLoader()
    observeViewModel()
    viewModel.checkForAccountStrengthTaskCompletion()
    binding.composeView.setContent {
      RedeemRewardScreen(
        state = viewModel.getContentState(),
        titleText = viewModel.getTitleText(),
        subtitleText = viewModel.getSubtitleText(),
        image = viewModel.getCertificateImage(),
        amountTextStyle = TextStyle(
          fontRes = R.font.trois_mille_bold_20,
          textSize = resources.getDimension(R.dimen.text_80sp),
          colorRes = R.color.white
        ),
        amountCentsTextStyle = TextStyle(
          fontRes = R.font.trois_mille_bold_20,
          textSize = resources.getDimension(R.dimen.text_30sp),
          colorRes = R.color.white
        ),
        onRetry = {
          viewModel.observeBalanceAndTransactions()
        }
      )
    }
  }

  private fun hideLoader() {
    binding.loader.isEnabled = false
    binding.loader.configureSwipeRefresh()
  }

  private fun observeViewModel() {
    // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and resumes for a
    // new view.
    viewModel.getUiState().observe(viewLifecycleOwner, ::handleViewState)
    viewModel.getLoading().observe(viewLifecycleOwner, ::handleFinishEvent)
  }

  private fun handleViewState(state: CompletionState?) {
    state?.let {
      when (it) {
        is CompletionState.Dismissed -> {
          val contentModel =
            arguments?.getParcelable<BelviTixContentModel>(BUNDLE_KEY_CONTENT_MODEL)
          AnalyticsLogger.AnalyticsEvents.screenView(
            "screen_view.${if (contentModel?.isBelviTix == true) "course_complete_points_celebration" else "course_complete_dollars_celebration"}"
          )
        }
        is CompletionState.ConfettiEnabled -> {
          // The enabled flag drives the loader's refreshing spinner.
          binding.loader.isRefreshing = it.enabled
        }
        is CompletionState.EmojiConfetti -> {
          binding.backgroundConfettiContainer.doOnGlobalLayout {
            // Launched inside doOnGlobalLayout, after the container's layout pass, with two fixed
            // emojis.
            backgroundConfettiHelper.launch(
              context = context,
              container = binding.backgroundConfettiContainer,
              emojisList = listOf(
                "${getString(R.string.emoji_moneybags)}",
                "${getString(R.string.emoji_moneyface)}"
              )
            )
          }
          binding.foregroundConfettiContainer.doOnGlobalLayout {
            foregroundConfettiHelper.launch(
              context = context,
              container = binding.foregroundConfettiContainer,
              emojisList = listOf(it.emojiConfetti)
            )
          }
        }
        is CompletionState.ContentCompletion -> {
          val contentModel =
            arguments?.getParcelable<BelviTixContentModel>(BUNDLE_KEY_CONTENT_MODEL)
          AnalyticsLogger.AnalyticsEvents.screenView(
            "screen_view.${if (contentModel?.isBelviTix == true) "course_complete_points_celebration" else "course_complete_dollars_celebration"}",
            mapOf("snackbar_appeared" to "true")
          )
          (activity as CourseLessonActivity).setContentModel(it.contentModel)
        }
      }
      // Clearing the value consumes the state, so a new observer does not replay it; the null is
      // skipped by the let above.
      viewModel.getUiState().value = null
    }
  }

  private fun handleFinishEvent(finish: Boolean?) {
    finish?.let {
      context?.let {
        // Home is started before the host finishes, so the lesson activity is closed behind it.
        HomeActivity.start(it)
        (activity as CourseLessonActivity).finish()
      }
      // Cleared for the same reason as the UI state, so the navigation runs once.
      viewModel.getLoading().value = null
    }
  }

  companion object {
    private const val BUNDLE_KEY_CONTENT_MODEL = "bundle_content_model"

    fun newInstance(contentModel: BelviTixContentModel): BaseActivity.ScreenConfig {
      // Wraps a new fragment carrying the content model in a ScreenConfig with the tag
      // "BelviTixFragment", false, a slide transition and the default layout.
      return BaseActivity.ScreenConfig(
        BelviTixFragment().apply {
          arguments = bundleOf(BUNDLE_KEY_CONTENT_MODEL to contentModel)
        },
        "BelviTixFragment",
        false,
        BaseActivity.ScreenOptions.SlideTransition,
        layout = BaseActivity.ScreenLayout.DefaultPolicy
      )
    }
  }
}

/** Dagger injector for BelviTixFragment; its Builder creates one per instance. */
interface BelviTixFragmentSubcomponent : AndroidInjector<BelviTixFragment> {
    /**
     * Factory that builds the injector for a given BelviTixFragment.
     */
    interface Builder : AndroidInjector.Factory<BelviTixFragment>
}
