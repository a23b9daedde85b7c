package ui.list

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Diffs each list against the one before it (an empty list for the first) and emits the new list
 * with its diff result.
 */
fun calculateDiff(
    callbackFunction: BiFunction<List<ListItem>, List<ListItem>, DiffUtil.Callback>
): ObservableTransformer<List<ListItem>, Pair<List<ListItem>, DiffUtil.DiffResult>> =
    ObservableTransformer { lists ->
        lists.scan(Pair<List<ListItem>, DiffUtil.DiffResult?>(emptyList(), null)) { previous, newList ->
            Pair(newList, DiffUtil.calculateDiff(callbackFunction.apply(previous.first, newList)))
        }
            .skip(1)
            .map { Pair(it.first, it.second!!) }
    }
