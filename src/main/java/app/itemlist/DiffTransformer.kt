package app.itemlist

import android.util.Pair
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.rxjava3.core.ObservableTransformer

object DiffTransformer {
    /**
     * Diffs each list against the one before it (an empty list for the first) and emits the new
     * list with its diff result.
     */
    fun <T> create(
        callbackFactory: (List<T>, List<T>) -> DiffUtil.Callback
    ): ObservableTransformer<List<T>, Pair<List<T>, DiffUtil.DiffResult>> =
        ObservableTransformer { lists ->
            lists.scan(Pair.create<List<T>, DiffUtil.DiffResult?>(emptyList(), null)) { previous, newList ->
                Pair.create<List<T>, DiffUtil.DiffResult?>(newList, DiffUtil.calculateDiff(callbackFactory(previous.first, newList)))
            }
                .skip(1)
                .map { Pair.create(it.first, it.second!!) }
        }
}
