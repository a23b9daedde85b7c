/*
 * Shows an author's profile screen, driven by the Author stored in the fragment's arguments.
 * onViewCreated wires listeners and observers, then calls refreshAuthor. Pull-to-refresh calls
 * fetchAuthor and pagination calls loadAuthor, each re-reading the same argument. The image and
 * list from authorData are bound into the layout. Values from loadingData are handled once and
 * then reset to null.
 */
package app.belvitix

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bitmap.transform.ImageLoader
import app.bundle.bundleOf
import app.content.Author
import app.course.detail.AuthorContentModel
import app.course.detail.CourseNavigation
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.toPixels
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.ui.theme.openLink
import app.ui.theme.setInsetPadding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAuthorBinding
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.course.viewmodels.AuthorViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject
import dagger.android.AndroidInjector

class AuthorFragment : BaseFragment(R.layout.fragment_author), Screen {

    //region Internal

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * viewModel is first read.
     */
    private val viewModel: AuthorViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAuthorBinding::bind)

    //endregion

    //region Helpers

    private fun bindAuthor(content: AuthorContentModel) {
        // The image loads only when a URL is present, so a null image leaves whatever the view
        // already shows.
        content.image?.let { url ->
            ImageLoader.with(binding.authorImage)
                .load(url)
                .into(binding.authorImage)
        }
        // Each emission replaces the list's items with content.list.
        binding.list.setItems(content.list)
    }

    private fun setUpListeners() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyInsets)
        binding.backButton.setOnClickListener(::onBackClicked)

        configureSwipeRefresh(binding.srlLoader)
        binding.srlLoader.setOnRefreshListener { onRefresh() }

        // Every pagination trigger re-reads the Author from arguments, and a missing argument
        // throws instead of being skipped.
        binding.list.onPaginate = {
            val author = arguments?.getParcelable<Author>(KEY_AUTHOR)
                ?: throw Exception("Missing Author")
            viewModel.loadAuthor(author)
        }
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Top padding is the system-bar top inset plus 16 converted to pixels, e.g. a 24px inset
        // at a 2x pixel factor gives 24 + 32 = 56px.
        binding.llToolbarContainer.setInsetPadding(
            top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 16f.toPixels(resources).toInt(),
        )
        // The insets are returned as received rather than consumed.
        return insets
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        val author = arguments?.getParcelable<Author>(KEY_AUTHOR)
            ?: throw Exception("Missing Author")
        // Refresh uses fetchAuthor, whereas the first load uses refreshAuthor and pagination uses
        // loadAuthor.
        viewModel.fetchAuthor(author)
    }

    private fun observeViewModel() = with(viewModel) {
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // re-attach on recreation.
        authorData.observe(viewLifecycleOwner) { onAuthorChanged(it) }
        loadingData.observe(viewLifecycleOwner) { onEvent(it) }
        observeErrors(errorData)
    }

    private fun onAuthorChanged(content: AuthorContentModel?) {
        // Null content is ignored rather than clearing the screen.
        content ?: return
        bindAuthor(content)
    }

    private fun onEvent(event: CourseNavigation?) {
        event ?: return
        // OpenCourse and OpenUrl navigate, CourseEnabled drives the refresh spinner, and any other
        // event is ignored.
        when (event) {
            is CourseNavigation.OpenCourse -> CourseActivity.start(
                activity = activity,
                courseId = event.courseId,
            )
            is CourseNavigation.OpenUrl -> openLink(activity, event.url)
            is CourseNavigation.CourseEnabled -> binding.srlLoader.isRefreshing = event.enabled
            else -> {}
        }
        // Resetting to null stops LiveData from replaying the same event to a re-attached
        // observer, and the null check in onEvent skips the reset value.
        viewModel.loadingData.value = null
    }

    //endregion

    //region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        observeViewModel()

        // A fragment created without an Author crashes here on first view creation.
        val author = arguments?.getParcelable<Author>(KEY_AUTHOR)
            ?: throw Exception("Missing Author")

        // This runs only after the listeners and observers above are in place.
        viewModel.refreshAuthor(author)
        AnalyticsLogger.trackScreen("screen_view.author_profile", mapOf("name" to author.name))
    }

    //endregion

    companion object {
        private const val KEY_AUTHOR_ID = "bundle_author_id"
        private const val KEY_AUTHOR = "bundle_author"

        /**
         * Stores both the id and the Author under separate keys, then wraps the fragment in a
         * ScreenConfig tagged "AuthorFragment".
         */
        fun newInstance(authorId: String, author: Author): BaseActivity.ScreenConfig {
            val fragment = AuthorFragment().apply {
                arguments = bundleOf(
                    KEY_AUTHOR_ID to authorId,
                    KEY_AUTHOR to author,
                )
            }
            return BaseActivity.ScreenConfig(
                fragment,
                "AuthorFragment",
                true,
                BaseActivity.ScreenOptions.DefaultTransition,
            )
        }
    }
}

/** Dagger injector for AuthorFragment; its Builder creates one per instance. */
interface AuthorFragmentSubcomponent : AndroidInjector<AuthorFragment> {
    interface Builder : AndroidInjector.Factory<AuthorFragment>
}
