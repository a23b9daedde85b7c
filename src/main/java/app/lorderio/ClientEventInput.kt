/*
 * Holds one client event: its name, optional offer, impression and partner ids, optional string
 * data, and visibility timestamps with a screen-time total that stays writable after construction.
 */
package app.lorderio

data class ClientEventInput(
    val requestId: String = "",
    val name: String = "",
    val partnerOfferId: String? = null,
    val servedImpressionId: String? = null,
    val partnerId: String? = null,
    val visibilityTimeStampList: MutableList<VisibilityTimeStamp> = mutableListOf(),
    var totalScreenTime: Float = 0f,
    val data: Map<String, String>? = null
) {
    /** A screen-view or tap event that carries only its name. */
    constructor(eventAction: String) : this(name = eventAction)

    constructor(name: String, properties: Map<String, String>?) : this(name = name, data = properties)

    /**
     * Sets name, impression id and data; the ids not passed stay null and the timestamp list
     * starts empty.
     */
    constructor(eventName: String, servedImpressionId: String?, properties: Map<String, String>?) :
        this(name = eventName, servedImpressionId = servedImpressionId, data = properties)
}
