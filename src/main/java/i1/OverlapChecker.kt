/*
 * Derives collection and item descriptors for a node from its semantics and from its children or
 * siblings, writing them into the info object passed in. applyItemCount prefers a value read
 * directly from the node's semantics. Failing that, it counts the children carrying a flag and
 * uses isWithinThreshold to decide whether that count goes in the first or the second position.
 * applySelectionInfo converts a direct value when present, then locates the node among its
 * parent's flagged children to give its index in the position chosen the same way.
 */
package i1

import kotlin.math.abs
import l1.b_2
import l1.l_2
import l1.p_2
import l1.s_2
import u0.f_2
import u0.g_2
import u2.c_2

/**
 * Fills in the accessibility collection and collection item info of semantics nodes.
 */
internal object OverlapChecker {

    // True when the summed distances between neighbouring items are larger in the first component than in the second.
    private fun isWithinThreshold(boundedExtents: List<p_2>): Boolean {
        // Zero or one item skips the comparison; the guard also keeps reduce from running on the
        // empty list zipWithNext would give.
        if (boundedExtents.size < 2) return true

        // Three items yield two neighbour values, and reduce folds those two into one before the
        // final comparison.
        val pairwise = boundedExtents
            .zipWithNext { current, next ->
                val extentA = current.f().c()
                val extentB = next.f().c()
                f_2.d(
                    g_2.a(
                        abs(f_2.l(extentA) - f_2.l(extentB)),
                        abs(f_2.m(extentA) - f_2.m(extentB))
                    )
                )
            }
            .reduce { acc, extent -> f_2.d(f_2.p(acc.s(), extent.s())) }
            .s()

        val averageScale = f_2.e(pairwise)
        val averageExtent = f_2.f(pairwise)
        return averageExtent < averageScale
    }

    private fun hasNegativeExtent(extents: b_2): Boolean =
        extents.b() < 0 || extents.a() < 0

    fun applyItemCount(node: p_2, info: c_2) {
        val semanticsContainer = node.i()
        val overlapExtent = l_2.a(semanticsContainer, s_2.a_5.a())
        // A direct value ends the method, so the children are never inspected.
        if (overlapExtent != null) {
            info.c0(overlapExtent.toRangeInfo())
            return
        }

        val boundedExtents =
            if (l_2.a(node.i(), s_2.a_5.q()) != null) {
                node.r().filter { item ->
                    item.i().j(s_2.a_5.r())
                }
            } else {
                emptyList()
            }
        if (boundedExtents.isNotEmpty()) {
            val withinThreshold = isWithinThreshold(boundedExtents)

            // With four flagged children this passes (1, 4, false, 0) when withinThreshold holds
            // and (4, 1, false, 0) otherwise.
            info.c0(
                c_2.b_2.a(
                    if (withinThreshold) 1 else boundedExtents.size,
                    if (withinThreshold) boundedExtents.size else 1,
                    false,
                    0
                )
            )
        }
    }

    fun applySelectionInfo(node: p_2, info: c_2) {
        val semanticsContainer = node.i()
        val itemRange = l_2.a(semanticsContainer, s_2.a_5.b())
        if (itemRange != null) {
            info.d0(itemRange.toItemInfo(node))
        }

        // A node without a parent keeps only what the direct value above produced, if anything.
        val parent = node.o() ?: return

        // All three must hold: the parent has the second key, the parent's value is absent or has
        // no negative component, and this node carries the flag itself.
        if (
            l_2.a(parent.i(), s_2.a_5.q()) != null &&
            l_2.a(parent.i(), s_2.a_5.a()).let { collectionInfo ->
                collectionInfo == null || !hasNegativeExtent(collectionInfo)
            } &&
            node.i().j(s_2.a_5.r())
        ) {
            val boundedExtents =
                parent.r().filter { item ->
                    item.i().j(s_2.a_5.r())
                }
            if (boundedExtents.isNotEmpty()) {
                val withinThreshold = isWithinThreshold(boundedExtents)
                // The index counts only flagged siblings, so unflagged children before the node do
                // not shift it.
                boundedExtents.forEachIndexed { index, sibling ->
                    if (sibling.j() == node.j()) {
                        // At filtered index 2 this passes (0, 1, 2, 1) when withinThreshold holds
                        // and (2, 1, 0, 1) otherwise; the last argument reads the flag, defaulting
                        // to false.
                        c_2.c_3.a(
                            if (withinThreshold) 0 else index,
                            1,
                            if (withinThreshold) index else 0,
                            1,
                            false,
                            sibling.i().m(s_2.a_5.r()) { false }
                        )?.let { collectionItemInfo ->
                            info.d0(collectionItemInfo)
                        }
                    }
                }
            }
        }
    }

    private fun b_2.toRangeInfo() =
        c_2.b_2.a(b(), a(), false, 0)

    private fun l1.c_2.toItemInfo(node: p_2) =
        c_2.c_3.a(c(), d(), a(), b(), false, node.i().m(s_2.a_5.r()) { false })
}
