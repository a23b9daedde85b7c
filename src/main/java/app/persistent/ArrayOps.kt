package app.persistent

internal object ArrayOps {

    /**
     * Entries are key/value pairs in adjacent slots. For example, size 4 with entryIndex 2 moves
     * slots 2..3 to 4..5.
     */
    internal inline fun <K, V> copyWithInsert(
        array: Array<Any?>,
        entryIndex: Int,
        key: K,
        value: V,
    ): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size + 2)

        // Copy elements before the insert position
        array.copyInto(result, 0, 0, entryIndex)
        // Copy elements after the insert position
        array.copyInto(result, entryIndex + 2, entryIndex, array.size)

        result[entryIndex] = key
        result[entryIndex + 1] = value

        return result
    }

    internal inline fun copyWithRemoveEntry(
        array: Array<Any?>,
        entryIndex: Int,
    ): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 2)

        // Copy elements before the removal position
        array.copyInto(result, 0, 0, entryIndex)
        // Copy elements after the removal position
        array.copyInto(result, entryIndex, entryIndex + 2, array.size)

        return result
    }

    internal inline fun copyWithRemoveValue(
        array: Array<Any?>,
        valueIndex: Int,
    ): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 1)

        // Copy elements before the removal position
        array.copyInto(result, 0, 0, valueIndex)
        // Copy elements after the removal position
        array.copyInto(result, valueIndex, valueIndex + 1, array.size)

        return result
    }

    internal inline fun <K, V> copyWithReplaceNode(
        array: Array<Any?>,
        entryIndex: Int,
        valueIndex: Int,
        newNode: t_2<K, V>
    ): Array<Any?> {
        // Removes the pair and puts the node just before the item at valueIndex, which requires
        // entryIndex + 2 <= valueIndex.
        val nodeIndex = valueIndex - 2

        val result = arrayOfNulls<Any?>(array.size - 1)

        // Copy elements before the entry (to be removed)
        array.copyInto(result, 0, 0, entryIndex)
        // Copy elements between the entry and the value (both to be moved left)
        array.copyInto(result, entryIndex, entryIndex + 2, valueIndex)
        // Insert the new node
        result[nodeIndex] = newNode
        // Copy elements after the node
        array.copyInto(result, nodeIndex + 1, valueIndex, array.size)

        return result
    }

    internal inline fun <K, V> copyWithInsertAt(
        array: Array<Any?>,
        entryIndex: Int,
        valueIndex: Int,
        key: K,
        value: V,
    ): Array<Any?> {
        val result = array.copyOf(array.size + 1)

        // This copy runs first because the next copy overwrites slots entryIndex and entryIndex +
        // 1. For example, a0..a4 with valueIndex 0 and entryIndex 2 gives k v a0 a1 a3 a4.
        result.copyInto(result, entryIndex + 2, entryIndex + 1, array.size)
        result.copyInto(result, valueIndex + 2, valueIndex, entryIndex)

        result[valueIndex] = key
        result[valueIndex + 1] = value

        return result
    }

    /**
     * Yields 0..31 even for negative hashes. For example, 928 with shift 5 gives 29.
     */
    internal inline fun indexSegment(hash: Int, shift: Int): Int =
        (hash shr shift) and 0x1f
}
