/*
 * Shows one course's detail screen. The course ids stored in the arguments are sent to the view
 * model on every resume, and each content model it emits fills the item list, an optional video
 * banner and the bottom action button. Navigation targets and errors come in as one-shot LiveData
 * values: each is handled once and then set back to null, so a later observer does not replay it.
 * The action button click puts its target into the same event LiveData, so it takes the same path
 * as targets from the view model.
 */
package app.belvitix

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.bundle.bundleOf
import app.course.detail.CourseDetailContentModel
import app.course.detail.NavigationTarget
import app.course.detail.NavigationTarget.AuthorTarget
import app.course.detail.NavigationTarget.LessonTypeTarget
import app.course.detail.NavigationTarget.QuestionSetTarget
import app.course.detail.NavigationTarget.ToggleTarget
import app.course.detail.SingleButtonData
import app.di.Injectable
import app.dialog.AlertDialogBuilder
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.openInPlayStore
import support.toPixelSize
import app.support.toPixels
import app.support.visible
import app.ui.theme.setMargins
import com.pelsario.learnandearn.R
import app.ui.binding2.FragmentCourseDetailBinding
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.data.models.UnsupportedQuestion
import com.pelsario.learnandearn.features.course.helper.ExoPlayerViewManager
import com.pelsario.learnandearn.features.course.viewmodels.CourseDetailFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import javax.inject.Inject
import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.MimeTypes
import com.pelsario.learnandearn.features.course.services.HLSDownloadService

class CourseDetailFragment : BaseFragment(R.layout.fragment_course_detail), Injectable {

    /**
     * The viewModels delegate reads this factory only when viewModel is first used, so injection
     * must finish before onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CourseDetailFragmentViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentCourseDetailBinding::bind)

    @Inject
    lateinit var exoPlayerViewManager: ExoPlayerViewManager

    /* ---------------- Lifecycle ---------------- */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a lesson screen loads the course again with
        // the same two ids.
        viewModel.loadCourse(arguments?.getString("bundle_course_id"), arguments?.getString("bundle_user_course_id"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() = with(binding) {
        // Keeps the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            llToolbarContainer.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16f.toPixels(resources).toInt()
            )
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(btnAction) { view, insets ->
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            params.bottomMargin =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 16f.toPixelSize(resources)
            view.layoutParams = params
            // The insets are passed on unchanged.
            insets
        }

        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        srlLoader.configureSwipeRefresh()
        srlLoader.setOnRefreshListener {
            // Only the reload starts here; the spinner is turned on and off by ToggleTarget events
            // in handleNavigationEvent.
            viewModel.reloadCourse()
        }

        // The player manager follows the view's lifecycle, not the fragment's, so it is bound to
        // each recreated view.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerViewManager)
    }

    /* ---------------- LiveData ---------------- */

    private fun observeViewModel() = with(viewModel) {
        courseDetailLiveData.observe(viewLifecycleOwner, ::onCourseDetailChanged)
        eventLiveData.observe(viewLifecycleOwner, ::handleNavigationEvent)
        errorLiveData.observe(viewLifecycleOwner) { e: Exception? -> handleError(e) }

    }

    private fun onCourseDetailChanged(data: CourseDetailContentModel?) {
        data ?: return
        // A screen view is logged on every non-null emission, reloads included.
        AnalyticsLogger.AnalyticsEvents.track(
            "screen_view.course_detail",
            mapOf("name" to data.courseName)
        )
        bindCourse(data)
    }

    private fun handleNavigationEvent(event: NavigationTarget?) {
        event ?: return

        when (event) {

            is QuestionSetTarget ->
                CourseLessonActivity.start(
                    activity,
                    event.questionSetArguments
                )


            is ToggleTarget -> binding.srlLoader.isRefreshing =
                event.enabled


            is LessonTypeTarget -> (activity as BaseActivity).showFragment(
                CourseListFragment.newInstance(event.type)
            )

            is AuthorTarget -> event.author.let {
                (activity as BaseActivity).showFragment(
                    AuthorFragment.newInstance(it.id, it)
                )
            }
        }
        // Clearing the value makes it one-shot; otherwise a recreated view would observe the last
        // target again and, for example, reopen the lesson activity. The null that follows stops
        // at the early return at the top.
        viewModel.eventLiveData.value = null
    }

    private fun handleError(throwable: Exception?) {
        throwable ?: return

        // Only UnsupportedQuestion gets the upgrade dialog here; every other exception goes to the
        // host activity.
        if (throwable is UnsupportedQuestion) {
            showUnsupportedDialog()
        } else {
            (activity as BaseActivity).handleError(throwable)
        }

        viewModel.errorLiveData.value = null
    }

    private fun showUnsupportedDialog() {
        // With no context, because the fragment is detached, no dialog is shown.
        context?.let { dialogContext ->
            AlertDialogBuilder(dialogContext, R.style.MaterialDialog).apply {
                setTitle(getString(R.string.uh_oh))
                setMessage(getString(R.string.unsupported_course_please_upgrade_to_continue_this_course))

                setPositiveButton(getString(R.string.upgrade)) { dialog, _ ->
                    dialog.dismiss()
                    context.openInPlayStore("com.pelsario.learnandearn")
                }

                setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                    dialog.dismiss()
                    // Exit finishes the whole host activity, not only this fragment.
                    activity?.finish()
                }

                show()
            }
        }
    }

    /* ---------------- UI Updates ---------------- */
    private fun bindCourse(data: CourseDetailContentModel) = with(binding) {

        // The gradient is set only on the first bind, when the toolbar has no background yet.
        if (llToolbarContainer.background == null) {
            llToolbarContainer.setBackgroundResource(
                R.drawable.bg_gradient_to_transparent_mask_vertical
            )
        }

        recyclerView.setItems(data.items)

        // Nothing here hides the player, so a later model without a banner URL leaves the earlier
        // video visible.
        data.courseVideoBannerUrl?.let { url ->
            videoPlayerView.visible = true
            videoPlayerView.setCourseInfo(
                courseId = data.courseId,
                courseName = data.courseName
            )
            videoPlayerView.loadVideo(exoPlayerViewManager, url)
            // The video is also kept for watching offline: the download service fills the player's cache.
            DownloadService.sendAddDownload(
                root.context, HLSDownloadService::class.java,
                DownloadRequest.Builder(url, Uri.parse(url)).setMimeType(MimeTypes.APPLICATION_M3U8).build(), false
            )
        }

        bindActionButton(data.navigateToQuestionSet)
    }

    private fun bindActionButton(data: SingleButtonData?) = with(binding) {
        // A null button clears its text and hides the button; the click listener then gets null
        // and does nothing.
        btnAction.text = data?.text
        btnAction.setOnClickListener { onActionButtonClicked(data) }
        btnAction.visible = data != null
    }

    /* ---------------- Navigation Actions ---------------- */

    private fun onActionButtonClicked(data: SingleButtonData?) {
        // The button's target goes through eventLiveData and is handled like targets from the view
        // model.
        data?.let { viewModel.eventLiveData.value = it.navigateToQuestionSet }
    }

    companion object {

        fun newInstance(courseId: String?, userCourseId: String?): ScreenConfig {
            return ScreenConfig(
                screen = CourseDetailFragment().apply {
                    // These keys must match the ones read in onResume.
                    arguments =
                        bundleOf(
                            "bundle_course_id" to courseId,
                            "bundle_user_course_id" to userCourseId
                        )
                },
                tag = "CourseDetailFragment",
                false
            )
        }
    }
}
