/*
 * Shows a single topic's list. The topic comes in as a parcelable argument, and its key selects a
 * screen-view analytics event. The view model loads the topic when the view is created and on
 * every pull-to-refresh. States replace the list items, while actions toggle the refresh spinner
 * or start the course activity and are then reset to null so each runs once. The toolbar
 * container's top margin follows the system-bar inset so it stays clear of the status bar.
 */
package app.fragments3

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bundle.bundleOf
import app.home.data.TopicWithCategories
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.support.toPixels
import app.ui.theme.setMargins
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import app.ui.binding2.CollapsingListScreenBinding as FragmentTopicDetailBinding
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.home.viewmodels.TopicDetailViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation.Screen
import javax.inject.Inject
import state.TopicAction
import state.TopicState

class TopicDetailFragment : BaseFragment(R.layout.fragment_topic_detail), Screen {

    companion object {
        fun newInstance(topicWithCategories: TopicWithCategories): BaseActivity.ScreenConfig =
            BaseActivity.ScreenConfig(
                TopicDetailFragment().apply {
                    // Stored under the same key the topicWithCategories getter reads, so the topic
                    // survives fragment recreation along with the arguments.
                    arguments = bundleOf("extra_topic_with_categories" to topicWithCategories)
                },
                "TopicDetailFragment",
                true,
                BaseActivity.ScreenOptions.DefaultTransition,
                BaseActivity.ScreenLayout.DefaultPolicy
            )
    }

    init {
        hideKeyboardOnApply = false
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: TopicDetailViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentTopicDetailBinding::bind)

    /**
     * Read from the arguments on every access; null when the fragment was built without
     * newInstance, in which case nothing is loaded or tracked.
     */
    val topicWithCategories: TopicWithCategories?
        get() = arguments?.getParcelable("extra_topic_with_categories")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and observers are in place before loadTopic runs, so a Loading action from the
        // load finds the loader configured.
        setupListeners()
        observeViewModel()

        // Load data after setup
        topicWithCategories?.let { topic ->
            when (topic.topic.key()) {
                "topic_careers" ->
                    AnalyticsLogger.track("screen_view.topic_careers")

                "topic_tech" -> AnalyticsLogger.track("screen_view.topic_tech")

                "topic_science" -> AnalyticsLogger.track("screen_view.topic_science")

                "topic_society" ->
                    AnalyticsLogger.track("screen_view.topic_society")

                "topic_health" -> AnalyticsLogger.track("screen_view.topic_health")

                "topic_lifestyle" ->
                    AnalyticsLogger.track("screen_view.topic_lifestyle")

                "topic_finance" ->
                    AnalyticsLogger.track("screen_view.topic_finance")
            }
            // Keys other than the seven listed log no screen view, but the topic is still loaded.
            viewModel.loadTopic(topic)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is hidden whenever the screen returns to the
        // foreground.
        hideKeyboardFromFragment()
    }

    private fun setupListeners() {
        // The top margin is the system-bar inset plus 16 converted to pixels; for example a 63 px
        // status bar and a 42 px conversion give 105 px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.llToolbarContainer.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 16.0f.toPixels(resources)
                    .toInt()
            )
            // The same insets are returned, so this listener marks none of them consumed.
            insets
        }

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.srlLoader.setOnRefreshListener { onRefresh() }
        binding.srlLoader.configureSwipeRefresh()
    }


    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        // Reloads with the same argument topic; with no argument the refresh calls nothing.
        topicWithCategories?.let { topic -> viewModel.loadTopic(topic) }
    }

    private fun observeViewModel() {
        viewModel.topicState().observe(viewLifecycleOwner) { handleTopicState(it) }
        viewModel.topicAction().observe(viewLifecycleOwner) { handleEvent(it) }
        viewModelsStateBinding(viewModel.viewState())
    }

    private fun handleTopicState(state: TopicState?) {
        // Unlike actions, the state is never reset to null, so a recreated view redelivers the
        // latest items.
        state?.let { topicState ->
            binding.drvContainer.submitItems(topicState.items())
        }
    }

    private fun handleEvent(event: TopicAction?) {
        event?.let { itemEvent ->
            when (itemEvent) {
                is TopicAction.Loading -> {
                    binding.srlLoader.setRefreshing(itemEvent.refreshing())

                }

                is TopicAction.OpenCourse -> CourseActivity.start(
                    activity,
                    itemEvent.courseId(),
                    itemEvent.source()
                )
            }
            // Reset after handling so a recreated view does not start the same course again.
            viewModel.topicAction().setValue(null)
        }
    }


}
