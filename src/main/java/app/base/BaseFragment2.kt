/*
 * Builds the list screen's view in code, with no layout file. onCreateView makes a
 * DelegatedRecyclerView that fills a SwipeRefreshLayout, keeps both in a Binding and returns the
 * layout as the root. Subclasses may read binding only between onCreateView and onDestroyView,
 * because outside that window _binding is null.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.itemlist.ListItem
import app.navigation2.BaseFragment
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

/**
 * A full-screen list with its own view: one list inside a swipe-refresh layout, whose spinner
 * shows loading. The detail and pending-funds screens show their rows here.
 */
abstract class BaseFragment2 : BaseFragment(0) {

    class Binding(val refreshLayout: SwipeRefreshLayout, val list: DelegatedRecyclerView) {
        val srlLoader: SwipeRefreshLayout get() = refreshLayout
        val root: View get() = refreshLayout
    }

    private var _binding: Binding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: Binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = DelegatedRecyclerView(inflater.context)
        val refreshLayout = SwipeRefreshLayout(inflater.context).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        _binding = Binding(refreshLayout, list)
        return refreshLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view hierarchy while it lives on.
        _binding = null
    }

    /**
     * Replaces the whole list with the given rows, exactly as renderItems does.
     */
    fun showMessage(items: List<ListItem>) = binding.list.setItems(items)

    fun renderItems(items: List<ListItem>) = binding.list.setItems(items)

    /**
     * setExpanded and setLoadingVisible both only show or hide the refresh spinner.
     */
    fun setExpanded(expanded: Boolean) {
        binding.refreshLayout.isRefreshing = expanded
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.refreshLayout.isRefreshing = visible
    }

}
