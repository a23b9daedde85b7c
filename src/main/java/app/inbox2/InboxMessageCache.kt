package app.inbox2

import com.leanplum.Leanplum
import com.leanplum.LeanplumInboxMessage
import com.leanplum.callbacks.InboxChangedCallback
import nl.a_2

class InboxMessageCache {
    val messagesSubject: a_2<List<LeanplumInboxMessage>> = a_2.V()
    private var messages: MutableList<LeanplumInboxMessage>? = null

    fun getMessages(): List<LeanplumInboxMessage>? {
        return messages
    }

    /**
     * Only the changed handler assigns messages, so this can still return an empty list.
     */
    fun getOrLoadMessages(): List<LeanplumInboxMessage> {
        if (messages == null) {
            refreshMessages()
        }
        return messages ?: emptyList()
    }

    fun refreshMessages() {
        messagesSubject.X(messages ?: emptyList())
        // The handler is added before forcing an update so the change caused by that update is not
        // missed.
        Leanplum.getInbox().addChangedHandler(changedListener)
        Leanplum.forceContentUpdate()
    }

    fun setMessages(messages: MutableList<LeanplumInboxMessage>?) {
        this.messages = messages
    }

    private val changedListener: InboxChangedCallback = object : InboxChangedCallback() {
        override fun inboxChanged() {
            if (messages == null) {
                setMessages(mutableListOf())
            }

            // The list is refilled in place, so a list passed to setMessages also changes.
            messages?.clear()
            messages?.addAll(Leanplum.getInbox().allMessages())

            //alert any subscribers that the messages changed
            messagesSubject.X(messages)

            //Cancel listening to changes
            Leanplum.getInbox().removeChangedHandler(this)
        }
    }
}
