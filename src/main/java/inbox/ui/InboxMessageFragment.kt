/*
 * Shows one inbox message, read from the fragment arguments, under a back button and with the
 * bottom navigation hidden. Factory.create stores the model under "bundle_content_model", and
 * onViewCreated reads it back with the same key.
 */
package inbox.ui

import android.os.Bundle
import android.view.View
import app.bundle.bundleOf
import app.support.toPixels
import app.ui.theme.setTopInsetMargin
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentInboxMessageBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding

class InboxMessageFragment : BaseFragment(R.layout.fragment_inbox_message) {

    private val binding by viewBinding(FragmentInboxMessageBinding::bind)

    private fun bindContent(inboxMessageContentModel: InboxMessageContentModel) {
        binding.title.text = inboxMessageContentModel.title
        binding.message.text = inboxMessageContentModel.message
    }

    private fun setupViews() {
        // The card container is pushed below the top inset plus an extra 16f converted to pixels.
        binding.llCardContainer.setTopInsetMargin(additionalMargin = 16f.toPixels(resources).toInt())
        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    override fun onResume() {
        // The navigation is hidden on each resume, and InboxFragment shows it again when it
        // resumes.
        super.onResume()
        (activity as? HomeActivity)?.setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The key must match the one used in Factory.create, and a missing or differently keyed
        // argument makes this throw, ending view creation.
        val contentModel = arguments?.getParcelable<InboxMessageContentModel>(
            "bundle_content_model"
        ) ?: throw Exception("InboxMessageContentModel Required")

        bindContent(contentModel)
    }

    companion object Factory {
        fun create(contentModel: InboxMessageContentModel): BaseActivity.ScreenConfig {
            val fragment = InboxMessageFragment().apply {
                arguments = bundleOf(
                    "bundle_content_model" to contentModel
                )
            }

            return BaseActivity.ScreenConfig(
                screen = fragment,
                tag = "InboxMessageFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.SlideTransition2
            )
        }
    }
}
