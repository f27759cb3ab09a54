/*
 * Groups log messages by event type in a sparse array; the overloads that take no type use bucket
 * 0.
 */
package com.naver.vibe.vlog

import androidx.collection.SparseArrayCompat
import com.naver.vibe.ui.common.ItemActionEvent

class LogMessageStore {

    private val messagesByEventType = SparseArrayCompat<ArrayList<LogMessage>>()

    val messages: ArrayList<LogMessage>?
        get() = messagesByEventType.get(0)

    fun getMessages(@ItemActionEvent.EventType eventType: Int = 0): List<LogMessage>? =
        messagesByEventType.get(eventType)

    fun addMessage(message: LogMessage?) = addMessage(0, message)

    /**
     * Appends to the existing list in place or starts a new one. A null message leaves the store
     * unchanged, and returning this allows chained adds.
     */
    fun addMessage(@ItemActionEvent.EventType eventType: Int, message: LogMessage?): LogMessageStore =
            apply { message?.let {
                val messageList = messagesByEventType.get(eventType) ?: ArrayList()
                messageList.add(it)

                setMessages(eventType, messageList)
            }
        }

    /**
     * A null or empty list removes the entry instead of storing it.
     */
    fun setMessages(@ItemActionEvent.EventType eventType: Int, messages: ArrayList<LogMessage>?) {
        if (messages.isNullOrEmpty()) {
            this.messagesByEventType.remove(eventType)
        } else {
            this.messagesByEventType.put(eventType, messages)
        }
    }
}
