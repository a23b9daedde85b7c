package listeners

import androidx.recyclerview.widget.RecyclerView
import app.lorderio.ClientEventInput

/**
 * Receives the impression event of a bound list item together with its view holder, so the
 * screen can track how long the item stays visible.
 */
interface ListItemLifecycleListener {
    fun onClientEvent(clientEventInputModel: ClientEventInput, viewHolder: RecyclerView.ViewHolder) {}

    fun sendClientEvent(clientEventInputModel: ClientEventInput, viewHolder: RecyclerView.ViewHolder) =
        onClientEvent(clientEventInputModel, viewHolder)

    fun trackImpression(clientEventInputModel: ClientEventInput, viewHolder: RecyclerView.ViewHolder) =
        sendClientEvent(clientEventInputModel, viewHolder)

    fun onImpression(clientEventInputModel: ClientEventInput, viewHolder: RecyclerView.ViewHolder) =
        sendClientEvent(clientEventInputModel, viewHolder)
}
