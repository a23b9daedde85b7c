/*
 * Holds an advertising identifier and its do-not-track flag, with a fixed default id.
 */
package app.model

data class AdvertisingId(
    val id: String = "current_advertising_id",
    val advertisingId: String,
    val doNotTrack: Boolean,
) {
    companion object
}
