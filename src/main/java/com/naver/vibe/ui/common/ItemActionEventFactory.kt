/*
 * Builds ItemActionEvent objects through DefaultItemActionEvent's builder. Each overload sets only
 * the fields it receives, and leaves the value and event type to the builder's defaults when they
 * are not given.
 */
package com.naver.vibe.ui.common

object ItemActionEventFactory {
    @JvmStatic
    fun create(actionType: ItemActionType): ItemActionEvent<Any> {
        return DefaultItemActionEvent.builder()
            .setActionType(actionType)
            .build()
    }

    @JvmStatic
    fun create(actionType: ItemActionType, value: Any?): ItemActionEvent<Any> {
        return DefaultItemActionEvent.builder()
            .setActionType(actionType)
            .setValue(value)
            .build()
    }

    /**
     * itemActionEventOf always routes here, passing 0 as the event type unless the caller gives
     * one.
     */
    @JvmStatic
    fun create(
        actionType: ItemActionType,
        value: Any?,
        @ItemActionEvent.EventType eventType: Int
    ): ItemActionEvent<Any> {
        return DefaultItemActionEvent.builder()
            .setActionType(actionType)
            .setValue(value)
            .setEventType(eventType)
            .build()
    }
}
