/*
 * Top-level helpers that hand a KClass to RxBus or RxActionBus as its boxed Java class, via
 * javaObjectType.
 */
package com.naver.vibe.util.bus

import io.reactivex.Observable

import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

fun <T : Any> rxBusObservableOf(clazz: KClass<T>): Observable<T> = RxBus.toObservable(clazz.javaObjectType)

fun <T : RxAction> rxActionBusObservableOf(clazz: KClass<T>): Observable<T> = RxActionBus.toObservable(clazz.javaObjectType)
