/*
 * Drives a RecyclerView from a list of ListItem values, and hands each view type to a shared
 * ItemViewDelegate that creates and binds its rows and tracks when they attach. New lists enter
 * through submitItems and pass through a subject to a computation thread, where DiffTransformer
 * builds the diff with ItemDiffCallback. They come back on the main thread, where the list is
 * swapped and the updates dispatched. Counts and binds read the list swapped in last, so they stay
 * consistent with the notifications already sent. Diff errors are recorded with Crashlytics.
 */
package app.itemlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.delegates.LessonDelegate
import app.course.delegates.LessonProgressDelegate
import app.course.delegates.CourseTitleDelegate
import app.course.delegates.SocialDelegate
import app.carousel.ParentCarouselItemDelegate as ParentCarouselAdapter
import app.delegates.AdditionalFundsRequestItemDelegate
import app.delegates.LECardStackViewItemDelegate
import app.home.delegates.ActionHeaderDelegate
import app.home.delegates.ActiveCourseDelegate
import app.home.delegates.ChannelDelegate
import app.home.delegates.CourseDelegate
import app.home.delegates.FeaturedCourseDelegate
import app.home.delegates.HomeHeaderDelegate
import app.home.delegates.HorizontalListDelegate
import app.home.delegates.TopicDelegate
import app.home.delegates.ViewPagerDelegate
import app.lists.delegates.ButtonDelegate
import app.lists.delegates.PaginationLoaderDelegate
import app.lists.delegates.SpacerItemDelegate
import app.lists.delegates.TextDelegate
import app.lists.delegates.BackDelegate
import app.lists.delegates.ReadMoreTextDelegate
import app.section.delegates.SectionDelegate
import account.delegates.NavDelegate
import account.delegates.TransactionHeaderDelegate
import account.delegates.TransactionDelegate
import account.delegates.CloseDelegate
import account.delegates.SwitchDelegate
import account.delegates.InvestmentDocumentListItemDelegate
import account.delegates.AccountStrengthBannerDelegate
import portfolio.delegates.ButtonRowDelegate
import portfolio.delegates.PortfolioBreakdownDelegate
import portfolio.delegates.ExploreStockDelegate
import portfolio.delegates.StockCategoryDelegate
import portfolio.delegates.HorizontalStaggeredDelegate
import portfolio.delegates.TwoLineButtonDelegate
import portfolio.delegates.DisclosureDelegate
import portfolio.delegates.PortfolioBalanceDelegate
import portfolio.delegates.PortfolioGraphDelegate
import portfolio.delegates.PortfolioGraphTimelineDelegate as PortfolioTimelineDelegate
import portfolio.delegates.SortHeaderDelegate
import portfolio.delegates.StatSetDelegate
import portfolio.delegates.StockDelegate
import portfolio.delegates.VolatilityDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Besides being an adapter, it is an RxJava Consumer of a list paired with its precomputed diff,
 * so a stream that already holds the diff can feed accept directly.
 */
class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), io.reactivex.rxjava3.functions.Consumer<Pair<List<ListItem>, DiffUtil.DiffResult>>, ItemAdapter {
    /**
     * Within this class it is replaced whole, never edited in place, just before the matching diff
     * is dispatched.
     */
    var items: List<ListItem> = ArrayList()
    /**
     * A PublishSubject keeps no past value, so only lists submitted after the subscription below
     * exists are diffed; that subscription is made during construction.
     */
    private val itemsSubject = PublishSubject.create<List<ListItem>>()
    private val disposables = CompositeDisposable()

    /**
     * Calculates the diff of each submitted list on a computation thread
     * and applies the result to the adapter on the main thread
     */
    private val updateDisposable = itemsSubject.observeOn(Schedulers.computation())
        .compose(DiffTransformer.create { oldList: List<ListItem>, newList: List<ListItem> -> ItemDiffCallback(oldList, newList) })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::applyDiffResult, ::reportError)

    val recycledViewPool = RecyclerView.RecycledViewPool()
    init {
        disposables.add(updateDisposable)
    }

    companion object {
        /**
         * Holds one delegate instance per view type, kept in the companion and so shared by every
         * adapter instance. Keys must equal the viewType values items report, and gaps in the
         * numbering are simply types with no delegate.
         */
        private val itemDelegates: HashMap<Int, ItemViewDelegate> = hashMapOf(
            1 to ButtonDelegate(),
            4 to PaginationLoaderDelegate(),
            5 to SpacerItemDelegate(),
            17 to HorizontalListDelegate(),
            18 to CourseDelegate(),
            21 to ActionHeaderDelegate(),

            19 to ChannelDelegate(),

            22 to StockDelegate(),
            23 to SortHeaderDelegate(),
            24 to PortfolioGraphDelegate(),
            25 to PortfolioTimelineDelegate(),
            26 to PortfolioBalanceDelegate(),
            28 to StatSetDelegate(),
            29 to VolatilityDelegate(),
            31 to DisclosureDelegate(),

            32 to LessonDelegate(),
            34 to LessonProgressDelegate(),

            36 to ExploreStockDelegate(),
            37 to StockCategoryDelegate(),
            38 to HorizontalStaggeredDelegate(),
            40 to TwoLineButtonDelegate(),

            39 to TextDelegate(),
            42 to NavDelegate(),

            43 to TransactionHeaderDelegate(),
            44 to TransactionDelegate(),
            45 to CloseDelegate(),
            46 to SwitchDelegate(),
            47 to SectionDelegate(),

            48 to CourseTitleDelegate(),
            49 to SocialDelegate(),

            50 to BackDelegate(),

            51 to FeaturedCourseDelegate(),
            52 to ViewPagerDelegate(),

            53 to ActiveCourseDelegate(),
            54 to HomeHeaderDelegate(),

            56 to ReadMoreTextDelegate(),
            57 to ParentCarouselAdapter(),
            59 to AdditionalFundsRequestItemDelegate(),
            60 to LECardStackViewItemDelegate(),
            61 to InvestmentDocumentListItemDelegate(),
            62 to AccountStrengthBannerDelegate(),
            63 to ButtonRowDelegate(),

            64 to PortfolioBreakdownDelegate(),
            65 to TopicDelegate()
        )
    }

    /**
     * Null when the view type has no entry in the table.
     */
    private fun findDelegate(viewType: Int): ItemViewDelegate? {
        return itemDelegates[viewType]
    }

    /**
     * Indexes the list directly, so an index outside it throws, unlike getItemAt.
     */
    fun isSelectableAt(index: Int): Boolean {
        return items[index].isSelectable
    }

    /**
     * Returns null for any out-of-range index, including the -1 that RecyclerView reports when a
     * holder has no adapter position.
     */
    fun getItemAt(index: Int): ListItem? {
        return if (index in items.indices) {
            items[index]
        } else {
            null
        }
    }

    /**
     * Notify the adapter that items represented by this collection are updated
     * Diff calculation will be performed on background thread and resulting updates
     * then applied to main thread
     */
    fun submitItems(items: List<ListItem>) {
        // Returns at once, but the list is read later on a computation thread, so the caller
        // should not change it after passing it in.
        itemsSubject.onNext(items)
    }

    /**
     * Apply diff result to the adapter on the main thread
     */
    private fun applyDiffResult(newItemsAndDiffResult: android.util.Pair<List<ListItem>, DiffUtil.DiffResult>) {
        // The list is swapped before dispatching so that the notify calls, and the binds they
        // trigger, see the new items and the new count.
        this.items = newItemsAndDiffResult.first
        newItemsAndDiffResult.second.dispatchUpdatesTo(this)
    }

    /**
     * Report error during the diff calculation to firebase
     */
    private fun reportError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Does the same swap-then-dispatch as applyDiffResult, but takes a Kotlin Pair rather than
     * android.util.Pair.
     */
    override fun accept(newItemsAndDiffResult: Pair<List<ListItem>, DiffUtil.DiffResult>) {
        if (newItemsAndDiffResult?.first != null) {
            this.items = newItemsAndDiffResult.first
            newItemsAndDiffResult.second.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A view type with no delegate leaves the holder unbound without failing.
        findDelegate(getItemViewType(position))?.bind(holder, items[position], position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads ask for a full bind. Otherwise the payloads come from
        // ListItem.getChangePayload via ItemDiffCallback, by default the new item itself, and the
        // default bindWithPayloads binds with the first ListItem among them.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            findDelegate(getItemViewType(position))?.bindWithPayloads(holder, items[position], payloads, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Creation must return a holder, so unlike binding, a view type missing from the table
        // throws a NullPointerException here.
        val result = findDelegate(viewType)?.createViewHolder(parent)!!
        if (viewType == 17) {
            (result as HorizontalListDelegate.HorizontalListItemViewHolder)
        }
        return result
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach and detach are routed by the holder's own itemViewType, not by its position, so
        // they work even when the holder has no valid position.
        findDelegate(holder.itemViewType)?.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        findDelegate(holder.itemViewType)?.onViewDetached(holder)
    }
}
