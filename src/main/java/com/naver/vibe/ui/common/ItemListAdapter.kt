/*
 * Marks an adapter as an ItemList of T without adding members.
 */
package com.naver.vibe.ui.common

interface ItemListAdapter<T> : ItemList<T>
