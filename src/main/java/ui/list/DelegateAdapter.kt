/*
 * Feeds a RecyclerView from a list of ListItem values and hands each view type to an ItemDelegate
 * found by integer key. Lists given to submitList pass through a PublishSubject and then through
 * calculateDiff(ListDiffFunction) on the computation scheduler, which yields a pair of list and
 * DiffResult. On the main thread, that pair replaces the items and the DiffResult is dispatched to
 * this adapter. accept runs the same replace-then-dispatch step for a diff computed elsewhere.
 * View creation, binding, and attach and detach calls all go to the delegate whose key equals the
 * item's viewType.
 */
package ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.lists.sdk.BarListItemDelegate
import app.lists.sdk.CopyListItemDelegate
import app.lists.sdk.CopyWithMoreListItemDelegate
import app.lists.sdk.DividerDelegate
import app.lists.sdk.PaginationLoaderDelegate
import app.lists.sdk.SearchNoResultsDelegate
import app.lists.sdk.ShowMoreDelegate
import com.atm.sdk.shared.ui.lists.base.DelegatedRecylerAdapterException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import offers.delegates.ButtonDelegate
import offers.delegates.ExpandableTextSectionDelegate
import offers.delegates.FeaturedListItemDelegate
import offers.delegates.HorizontalStaggeredDelegate
import offers.delegates.HorizontalTwoTextDelegate
import offers.delegates.OfferDelegate
import offers.delegates.OfferHistoryDelegate
import offers.delegates.PartnerProgressBarDelegate
import offers.delegates.RewardsCategorySectionDelegate
import offers.delegates.RalviViaSearchListItemDelegate
import offers.delegates.SearchZeroStateDelegate
import offers.delegates.VerticalStaggeredDelegate

/**
 * Delegate recycler view adapter
 */
class DelegateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Consumer<Pair<List<ListItem>, DiffUtil.DiffResult>>,
    ItemAdapter {

    // Default delegates
    private val delegates = hashMapOf<Int, ItemDelegate>(
        20001 to PaginationLoaderDelegate(),
        20002 to CopyListItemDelegate(),
        20003 to SearchZeroStateDelegate(),
        20004 to CopyWithMoreListItemDelegate(),
        20005 to ShowMoreDelegate(),
        20006 to BarListItemDelegate(),
        20007 to FeaturedListItemDelegate(),
        20008 to OfferDelegate(),
        20009 to HorizontalTwoTextDelegate(),
        20010 to PartnerProgressBarDelegate(),
        20011 to ExpandableTextSectionDelegate(),
        20012 to OfferHistoryDelegate(),
        20013 to RalviViaSearchListItemDelegate(),
        20014 to RewardsCategorySectionDelegate(),
        20015 to ButtonDelegate(),
        20016 to DividerDelegate(),
        20017 to VerticalStaggeredDelegate(),
        20018 to HorizontalStaggeredDelegate(),
        20019 to SearchNoResultsDelegate()
    )

    /**
     * Every position-based method indexes this list, so it is swapped on the main thread just
     * before the matching DiffResult is dispatched, keeping getItemCount in line with the notified
     * changes.
     */
    private var items: List<ListItem> = mutableListOf()

    /**
     * A subject without replay, subscribed during construction, so each submitList call reaches
     * the pipeline.
     */
    private val itemsSubject: PublishSubject<List<ListItem>> = PublishSubject.create()

    /**
     * The diff runs off the main thread and results return to it for RecyclerView updates. By
     * RxJava rules an error ends the stream even though NoOpErrorConsumer ignores it, after which
     * submitted lists are no longer processed.
     */
    private val subscription: Disposable = itemsSubject
        .observeOn(Schedulers.computation())
        .compose(calculateDiff(ListDiffFunction))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Items are swapped before dispatch so the notify calls triggered by the DiffResult
            // see the new size and contents.
            setItems(it.first)
            it.second.dispatchUpdatesTo(this)
        }, NoOpErrorConsumer())

    private val disposables = CompositeDisposable()

    init {
        // Registers the pipeline subscription in the composite at construction.
        disposables.add(subscription)
    }

    /**
     * Returns null for a viewType with no registered delegate; bind and attach calls then do
     * nothing, while onCreateViewHolder throws.
     */
    private fun getDelegate(viewType: Int): ItemDelegate? {
        return delegates[viewType]
    }

    /**
     * Entry point for a diff computed by the caller; it uses the same order as the internal
     * pipeline, items first and then dispatch.
     */
    override fun accept(result: Pair<List<ListItem>, DiffUtil.DiffResult>) {
        if (result?.first != null) {
            items = result.first
            result.second.dispatchUpdatesTo(this)
        }
    }

    /**
     * Returns the live map, not a copy, so a caller can register more delegates by view type
     * before items of that type are created.
     */
    fun getDelegates(): HashMap<Int, ItemDelegate> {
        return this.delegates
    }

    /**
     * Throws for a position outside the list, unlike getItemAt.
     */
    fun isItemEnabled(position: Int): Boolean {
        return items[position].isEnabled
    }

    /**
     * Whether the item at position takes two spans of a grid.
     */
    fun isFullSpan(position: Int): Boolean = isItemEnabled(position)

    fun getItemAt(position: Int): ListItem? {
        // Bounds-checked lookup: with 3 items, positions -1 and 3 give null, and positions 0 to 2
        // give the item.
        return if (position < 0 || position >= items.size) {
            null
        } else {
            items[position]
        }
    }

    /**
     * Sets data source
     */
    fun setItems(newItems: List<ListItem>) {
        // Replaces the list without notifying RecyclerView; only the diff pipeline follows it with
        // a dispatched DiffResult.
        items = newItems
    }

    /**
     * Update data source
     */
    fun submitList(list: List<ListItem>) {
        // Only queues the list; visible data changes later, once the diff has finished and reached
        // the main thread.
        itemsSubject.onNext(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value is the key into delegates; for example, an item with viewType 20008 is
        // handled by OfferDelegate.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getDelegate(getItemViewType(position))?.bindViewHolder(holder, items[position], position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Empty payloads mean a full rebind. Otherwise the delegate receives the payloads that
        // ListItemDiffCallback took from ListItem.getChangePayload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            getDelegate(getItemViewType(position))?.bindViewHolderWithPayloads(holder, items[position], payloads, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            val delegate = getDelegate(viewType)
            // A missing delegate makes !! throw, and failures inside the delegate's
            // createViewHolder are caught too. Both are rethrown as
            // DelegatedRecylerAdapterException naming the viewType, without the original cause.
            return delegate?.createViewHolder(parent)!!
        } catch (e: Exception) {
            throw DelegatedRecylerAdapterException(
                "Delegate Recycler Adapter onCreateViewHolder Error: ViewType -> $viewType, Parent -> $parent"
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Uses holder.itemViewType, the type the holder was created for, so no adapter position is
        // needed.
        getDelegate(holder.itemViewType)?.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Only the delegate is told here; the base adapter's detach hook is not called.
        getDelegate(holder.itemViewType)?.onViewDetached(holder)
    }

}
