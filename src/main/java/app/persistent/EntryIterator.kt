/*
 * Each next call returns an entry built from two adjacent slots, key then value, after advancing
 * two slots.
 */
package app.persistent

import k0.a_2

class EntryIterator<K, V>(
    private val parentIterator: i_2<K, V>,
) : u_2<K, V, MutableMap.MutableEntry<K, V>>() {

    override fun next(): MutableMap.MutableEntry<K, V> {
        a_2.a(i())

        o(h() + 2)

        return c_2(
            parentIterator,
            e()[h() - 2] as K,
            e()[h() - 1] as V
        )
    }
}
