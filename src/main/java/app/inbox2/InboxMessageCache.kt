/*
 * Keeps the Leanplum inbox messages in memory and publishes them through a BehaviorProcessor.
 * refreshMessages emits the current list, registers a one-shot change listener and forces a
 * content update; the listener then copies every inbox message into the list, emits it again and
 * unregisters itself.
 */
package app.inbox2

import com.leanplum.Leanplum
import com.leanplum.LeanplumInboxMessage
import com.leanplum.callbacks.InboxChangedCallback
import io.reactivex.rxjava3.processors.BehaviorProcessor

class InboxMessageCache {
    val messagesSubject: BehaviorProcessor<List<LeanplumInboxMessage>> = BehaviorProcessor.create()
    private var messages: MutableList<LeanplumInboxMessage>? = null

    fun getMessages(): List<LeanplumInboxMessage>? {
        return messages
    }

    fun getOrLoadMessages(): List<LeanplumInboxMessage> {
        if (messages == null) {
            refreshMessages()
        }
        // The list is only filled once the change listener runs, so until then this returns an
        // empty list.
        return messages ?: emptyList()
    }

    fun refreshMessages() {
        messagesSubject.offer(messages ?: emptyList())
        Leanplum.getInbox().addChangedHandler(changedListener)
        Leanplum.forceContentUpdate()
    }

    fun setMessages(messages: MutableList<LeanplumInboxMessage>?) {
        this.messages = messages
    }

    /**
     * It removes itself after handling one change, so later inbox updates need another
     * refreshMessages call.
     */
    private val changedListener: InboxChangedCallback = object : InboxChangedCallback() {
        override fun inboxChanged() {
            if (messages == null) {
                setMessages(mutableListOf())
            }

            // The list is refilled in place, so a list handed to setMessages sees the new
            // contents.
            messages?.clear()
            messages?.addAll(Leanplum.getInbox().allMessages())

            //alert any subscribers that the messages changed
            messagesSubject.offer(messages ?: emptyList())

            //Cancel listening to changes
            Leanplum.getInbox().removeChangedHandler(this)
        }
    }
}
