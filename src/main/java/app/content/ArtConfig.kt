package app.content

import com.pelsario.learnandearn.features.course.data.models.AnchorPosition

data class ArtConfig(val dstResourceId: Int, val srcResourceId: Int, val srcScale: Float, val srcRotation: Float, val srcPosition: AnchorPosition) {

    // Equal only to instances of exactly the same runtime class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArtConfig

        if (dstResourceId != other.dstResourceId) return false
        if (srcResourceId != other.srcResourceId) return false
        // Floats compare by total order here, so 0.0 differs from -0.0 and NaN equals NaN,
        // matching the generated hashCode.
        if (srcScale.compareTo(other.srcScale) != 0) return false
        if (srcRotation.compareTo(other.srcRotation) != 0) return false
        return srcPosition == other.srcPosition
    }
}
