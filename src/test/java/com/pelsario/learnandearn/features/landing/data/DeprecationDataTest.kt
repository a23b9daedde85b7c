/*
 * Checks DeprecationData.isDeprecated in two cases. With a minimumVersion set, only versions below
 * it count. Without one, only exact listed versions count. The tests also cover how splitToInt
 * lists compare.
 */
package com.pelsario.learnandearn.features.landing.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeprecationDataTest {

    @Test
    fun minimumVersionDeprecatesOnlyOlderVersions() {
        val data = DeprecationData(minimumVersion = "1.18.0", deprecatedVersions = listOf("1.19.0"))
        assertTrue(data.isDeprecated("1.17.9"))
        // A prefixed, suffixed string whose numbers equal the minimum is not deprecated.
        assertFalse(data.isDeprecated("v1.18.0-beta"))
        // With a minimum set, the list of deprecated versions is not read.
        assertFalse(data.isDeprecated("1.19.0"))
    }

    @Test
    fun withoutMinimumOnlyListedVersionsAreDeprecated() {
        val data = DeprecationData(deprecatedVersions = listOf("1.16.2", "1.17.0"))
        assertTrue(data.isDeprecated("1.17.0"))
        assertFalse(data.isDeprecated("1.17.1"))
    }

    @Test
    fun valuesDecideBeforeLength() {
        with(DeprecationData) {
            // At the second value, 1 against 2, the comparison is decided before length matters,
            // so 1.1.5 sorts below 1.2.
            assertEquals(-1, "1.1.5".splitToInt().compareTo("1.2".splitToInt()))
            // The empty part between the two dots yields no number.
            assertEquals(listOf(1, 2), "1..2".splitToInt())
        }
    }
}
