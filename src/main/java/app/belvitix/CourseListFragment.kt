/*
 * Shows a paged list of courses for the HomeDestination stored in the fragment's arguments. On
 * each resume it shows the host's bottom navigation when hosted by HomeActivity and calls
 * loadInitialCourses. Pull-to-refresh calls refreshCourses and pagination calls loadMoreCourses,
 * all with that same type. courseListState supplies the pages, while eventLiveData carries
 * one-shot statuses that toggle the spinner, open a course or go back. Each status is cleared
 * after it is handled.
 */
package app.belvitix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bundle.bundleOf
import app.course.detail.CourseListState
import app.course.detail.CourseStatus
import app.course.detail.HomeDestination
import app.support.configureSwipeRefresh
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentCourseListBinding
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.course.viewmodels.CourseListViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject

class CourseListFragment : BaseFragment(R.layout.fragment_course_list), Screen {


    /**
     * Runs at construction, so this fragment contributes no options menu.
     */
    init { setHasOptionsMenu(false) }

    //region Internal

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CourseListViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentCourseListBinding::bind)

    //endregion

    //region Helpers

    private fun setUpListeners() {
        configureSwipeRefresh(binding.srlLoader)
        binding.srlLoader.setOnRefreshListener { onRefresh() }

        // The type is read with getParcelable and may be null, and null is passed straight to the
        // view model rather than raising an error.
        binding.list.onPaginate = {
            viewModel.loadMoreCourses(arguments?.getParcelable(KEY_TYPE))
        }
    }

    private fun onRefresh() {
        viewModel.refreshCourses(arguments?.getParcelable(KEY_TYPE))
    }

    private fun observeViewModel() = with(viewModel) {
        courseListState.observe(viewLifecycleOwner) { handlePages(it) }
        eventLiveData.observe(viewLifecycleOwner) { handleEvent(it) }
        // Errors are handed to the base class's observeErrors.
        observeErrors(errors)
    }

    private fun handlePages(state: CourseListState?) {
        state ?: return
        // The full pages list is handed over on each emission, not appended.
        binding.list.setItems(state.pages)
    }

    private fun handleEvent(status: CourseStatus?) {
        status ?: return
        when (status) {
            is CourseStatus.Active -> binding.srlLoader.isRefreshing = status.active
            is CourseStatus.CourseSelected -> CourseActivity.start(
                activity,
                status.courseId,
            )
            CourseStatus.CourseUnselected -> activity?.onBackPressed()
            else -> {}
        }
        // Cleared after handling so that a re-attached observer does not repeat navigation, and
        // handleEvent's null check skips the cleared value.
        viewModel.eventLiveData.value = null
    }

    //endregion

    //region Lifecycle

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.setBottomNavVisible(true)
        // Called on every resume, not only the first, so returning to this screen asks for the
        // initial courses again.
        viewModel.loadInitialCourses(arguments?.getParcelable(KEY_TYPE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        observeViewModel()
    }

    //endregion

    companion object {
        private const val KEY_TYPE = "bundle_type_tag"

        fun newInstance(type: HomeDestination): BaseActivity.ScreenConfig {
            val fragment = CourseListFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type,
                )
            }
            // Unlike AuthorFragment, this passes an explicit ScreenLayout policy as the fifth
            // argument.
            return BaseActivity.ScreenConfig(
                fragment,
                "CourseListFragment",
                true,
                BaseActivity.ScreenOptions.DefaultTransition,
                BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }
}
