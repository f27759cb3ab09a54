/*
 * Kotlin helpers that add default arguments and KClass support to ItemEventRelay and
 * ItemActionEventFactory.
 */
package com.naver.vibe.ui.common

import com.naver.vibe.ui.event.ItemEventRelay
import io.reactivex.Observable
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

fun <T : Any> ItemEventRelay.get(
    actionType: ItemActionType,
    dataClazz: KClass<T>,
    @ItemActionEvent.EventType eventType: Int = 0
): Observable<T> {
    // javaObjectType gives the boxed class for primitives, so Int::class becomes
    // java.lang.Integer, not int.
    return this.get(actionType, dataClazz.javaObjectType, eventType)
}

fun itemActionEventOf(
    actionType: ItemActionType,
    value: Any? = null,
    @ItemActionEvent.EventType eventType: Int = 0
) = ItemActionEventFactory.create(actionType, value, eventType)
