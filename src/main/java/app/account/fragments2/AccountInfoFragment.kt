/*
 * Shows a document list supplied by DocumentsViewModel and opens, downloads or shares a PDF when
 * the view model emits a one-shot event. The content model travels from the fragment arguments
 * into loadDocuments; the item list then arrives through `items`, and events arrive through
 * `state`, which is cleared to null after each one is handled. A document that is already in the
 * app's external Documents subfolder is opened through a FileProvider URI. Otherwise it is
 * downloaded there by DownloadManager, and a background thread polls the download and opens the
 * PDF once it succeeds. Every path builds file names with toFileName, so the existence check, the
 * download destination and the opened file all resolve to the same file.
 */
package app.account.fragments2

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.factories.account.DocumentsEvent
import app.factories.account.DocumentsFragmentContentModel
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAccountInfoBinding
import com.pelsario.learnandearn.features.account.viewmodels.DocumentsViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.util.openUrl
import app.support.toPixels
import app.ui.theme.setMargins
import app.ui.theme.shareText
import app.navigation.Screen
import java.io.File
import java.util.Locale
import javax.inject.Inject

class AccountInfoFragment : BaseFragment(R.layout.fragment_account_info), Screen {
    companion object Factory {
        /**
         * Alias that returns the same ScreenConfig as create.
         */
        fun newInstance(documentsFragmentContentModel: DocumentsFragmentContentModel) = create(documentsFragmentContentModel)
        fun create(
            documentsFragmentContentModel: DocumentsFragmentContentModel,
        ): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = AccountInfoFragment().apply {
                    // The bundle key must match the one the contentModel getter reads, or the
                    // screen loads with a default model.
                    arguments = bundleOf(
                        "extra_documents_content_model" to documentsFragmentContentModel
                    )
                },
                tag = "DocumentsFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate uses it
     * lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<DocumentsViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentAccountInfoBinding::bind)

    init {
        setToolbarVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboardFromFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadDocuments, so the events produced by loading reach
        // handleUiEvent.
        setupViews()
        observeViewModel()
        viewModel.loadDocuments(contentModel = contentModel)
    }

    private val contentModel: DocumentsFragmentContentModel
        get() = arguments?.getParcelable("extra_documents_content_model") ?: DocumentsFragmentContentModel()

    private fun setupViews() {
        with(binding) {
            ViewCompat.setOnApplyWindowInsetsListener(root, ::applyWindowInsets)
            backButton.setOnClickListener(::onBackClicked)
            srlLoader.configureSwipeRefresh()
            // Disabling swipe means the spinner only reflects the Loading events passed to
            // setLoading.
            srlLoader.isEnabled = false
        }
    }

    /**
     * The top margin is the inset's top value plus 16dp. For example, 63px plus 42px at density
     * 2.625 gives 105px. The insets are returned unchanged so other listeners still see them.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(binding) {
            llToolbarContainer
                .setMargins(top = statusBarInset.top + 16f.toPixels(resources).toInt())
        }
        return windowInsets
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        with(viewModel) {
            items.observe(viewLifecycleOwner) {
                // A null list is ignored and leaves the current models in place.
                it?.let { items -> binding.container.setModels(items.models) }
            }
            state.observe(viewLifecycleOwner) {
                handleUiEvent(it)
            }
            observeErrors(error)
        }
    }

    /**
     * Null events are ignored. After any non-null event is handled, state.setValue(null) runs once.
     */
    private fun handleUiEvent(uiEvent: DocumentsEvent?) {
        uiEvent?.let {
            when (it) {
                is DocumentsEvent.Loading -> setLoading(loading = it.loading)
                is DocumentsEvent.OpenDocument -> if(isFileDownloaded(it.pdfName.toFileName()))
                    openPdf(it.pdfName.toFileName())
                else
                downloadFile(it.link, it.pdfName)
                is DocumentsEvent.ShareDocument -> {
                    setLoading(loading = false)
                    (activity as HomeActivity).shareText("Share Document File", it.link)
                }
            }
            // Clearing the event keeps a re-subscribing observer, such as a recreated view, from
            // replaying the last open, download or share.
            viewModel.state.setValue(null)
        }
    }

    private fun openPdf(fileName: String) {
        context?.let {
            // getStatementFile normalizes the name again, which is harmless because toFileName
            // gives the same result when applied twice.
            val file = getStatementFile(it, fileName = fileName)
            val openIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(
                        it,
                        "${it.applicationContext.packageName}.provider",
                        file
                    ),
                    "application/pdf"
                )
                // Assigning flags replaces any earlier ones, so the read grant is added
                // afterwards; that grant lets the chosen viewer read the content URI.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooseIntent = Intent.createChooser(openIntent, "Open File")
            try {
                startActivity(chooseIntent)
            } catch (ex: ActivityNotFoundException) {
                AlertDialog.Builder(it).apply {
                    setTitle(getString(R.string.cannot_open_pdf))
                    setMessage(getString(R.string.cannot_open_pdf_blurb))
                    setPositiveButton(getString(R.string.download)) { dialog, _ ->
                        openUrl(it, resources.getString(R.string.app_store_unattributed_link))
                        dialog.dismiss()
                    }
                    setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    setCancelable(false)
                }.show()
            }
        }
        // Runs even when context is null, so the spinner is always stopped.
        setLoading(loading = false)
    }

    private fun setLoading(loading: Boolean) {
        with(binding) {
            srlLoader.isRefreshing = loading
        }
    }

    private fun getStatementFile(context: Context?, fileName: String): File {
        // getExternalFilesDir is app-specific storage. With a null context the parent is null, and
        // java.io.File then treats the child as a relative path.
        val parentDirectory: File? = context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val statementsDirectory = File(
            parentDirectory,
            "Learn and Earn Statements"
        )
        // mkdirs also creates any missing parent folders, so the download destination exists
        // before it is enqueued.
        if (!statementsDirectory.exists()) statementsDirectory.mkdirs()

        return File(statementsDirectory, fileName.toFileName())
    }

    private fun isFileDownloaded(name: String): Boolean{
        val context = context
        // Uses the same folder as getStatementFile but does not create it; a missing folder simply
        // yields false.
        val directory = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Learn and Earn Statements")
        val mFile = File(directory, name.toFileName())
        return mFile.exists()
    }

    private fun downloadFile(statementLink: String, fileName: String): Unit{
        // Called for its side effect of creating the folder; it also returns the destination path.
        val statementFile = getStatementFile(context, fileName)
        val mRequest = DownloadManager.Request(Uri.parse(statementLink))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(statementFile))
            .setTitle(fileName.toFileName())
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        // With no context nothing is enqueued, and the spinner stays in whatever state the view
        // model last set.
        context?.let {
            val dm: DownloadManager = it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the only handle used to query this download's progress.
            val refId: Long = dm.enqueue(mRequest)
            // SUCCESSFUL, FAILED and a query with no row (the download was removed) set finish.
            // Paused, pending and running states repeat the query.
            var finish = false
            // Polls the download off the main thread until it either succeeds or fails
            Thread {
            while(!finish) {
                val cursor = dm.query(DownloadManager.Query().setFilterById(refId))
                if (cursor.moveToFirst()) {
                    // The status column is read from the first row of a query filtered to this
                    // download's id.
                    val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_PAUSED,
                        DownloadManager.STATUS_PENDING,
                        DownloadManager.STATUS_RUNNING -> {
                            null
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            finish = true
                            // Opens the file under the same normalized name that the download
                            // destination used, on the main thread while the view still exists.
                            view?.post { openPdf(fileName) }
                        }
                        DownloadManager.STATUS_FAILED -> {
                            finish = true
                        }
                    }
                } else finish = true
                // The cursor is closed on every pass, so each 500 ms poll holds at most one
                // cursor. A download that takes about 2 s is queried roughly four or five times.
                cursor.close()
                Thread.sleep(500)
            }
            }.start()
        }
    }

    /**
     * Removes commas, turns spaces into underscores and lowercases with Locale.US, so the result
     * does not depend on the device locale. For example, "Tax Form, 2B" becomes "tax_form_2b".
     */
    private fun String.toFileName(): String {
        return this.replace(",", "").replace(" ", "_").lowercase(Locale.US)
    }
}
