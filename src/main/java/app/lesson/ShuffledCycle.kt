package app.lesson

import java.util.Collections

class ShuffledCycle<T>(private val options: List<T>) {

    private var index = -1

    fun next(): T {
        if (index + 1 < options.size) {
            index += 1
            return options[index]
        }

        // Reset to -1 so the recursive call returns the first item of the new order.
        index = -1
        // Throws on an empty list.
        val last = options.last()
        // Shuffles in place, so the list passed in must be mutable.
        Collections.shuffle(options)
        // avoid repeating the previous item at the start of a new round
        while (options.size > 1 && options.first() == last) {
            Collections.shuffle(options)
        }

        return next()
    }
}
