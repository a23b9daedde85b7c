package com.pelsario.learnandearn.features.landing.data

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeprecationData(
    val id: String = DEPRECATION_ID,
    @SerializedName("minimumVersion")
    val minimumVersion: String? = null,
    @SerializedName("deprecatedVersions")
    val deprecatedVersions: List<String> = emptyList()
) {

    /**
     * When minimumVersion is set, one of the three checks below always returns, so
     * deprecatedVersions is read only when minimumVersion is null.
     */
    fun isDeprecated(versionName: String): Boolean {
        val versionInts = versionName.splitToInt()
        val deprecatedMinimumInts = minimumVersion.splitToInt()
        
        if (minimumVersion != null && deprecatedMinimumInts == versionInts) {
            // We're on the minimum version -- not deprecated
            return false
        }

        // With minimum 1.18.0, version 1.19.0 gives -1, not deprecated. Version 1.17.0 gives 1,
        // deprecated.
        if (minimumVersion != null && deprecatedMinimumInts.compareTo(versionInts) == -1) {
            // This is simpler to check. If the minimum version int is less than the current version
            // It can't be the deprecated select version.
            return false
        }

        if (minimumVersion != null && deprecatedMinimumInts.compareTo(versionInts) == 1) {
            // This is simpler to check. If the minimum version int is greater than the current version
            // It must be the deprecated select version.
            return true
        }

        val deprecatedInts = deprecatedVersions.map { it.splitToInt() }

        for (deprecatedVersion in deprecatedInts) {
            if (versionInts == deprecatedVersion) {
                // We're deprecated
                return true
            }
        }

        return false
    }

    companion object {

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun versionName(appContext: Application): String {
            val pkgManager: PackageInfo? =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)

            // Used only when the package reports no version name.
            return pkgManager?.versionName ?: "1.18.0"
        }

        const val DEPRECATED_MESSAGE = "deprecated_data"
        const val DEPRECATION_ID = "id_deprecated_data"

        @JvmStatic
        fun String?.splitToInt(): List<Int> {
            // "v1.18.0-beta" becomes "1.18.0" and then [1, 18, 0]. Empty pieces such as in "1..2"
            // are dropped, giving [1, 2]. Null gives an empty list.
            return this?.replace("[^0-9.]".toRegex(), "") // Strip out everything except 0-9 & .
                ?.split('.') // Now split on `.`
                ?.mapNotNull { it.toIntOrNull() } // Then convert the list of strings to a list of ints
                ?: emptyList() // Default
        }

        @JvmStatic
        fun List<Int>.compareTo(b: List<Int>): Int {
            // Values decide before length, so [1, 2] compared with [1, 1, 5] gives 1.
            for (index in 0 until minOf(this.size, b.size)) {
                val compareTo = this[index].compareTo(b[index])
                if (compareTo < 0) return -1 // `this` is lesser
                if (compareTo > 0) return 1 // `this` is greater
            }

            if (this.size > b.size) return 1 // This is longer - It's greater
            if (b.size > this@compareTo.size) return -1 // Other is longer - This is lesser

            return 0 // If it hits here, the two are equal
        }
    }

}
