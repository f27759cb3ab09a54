/*
 * Objects that accept a filter value and expose the value being filtered.
 */
package com.naver.vibe.ui.common;

public interface Filterable<T> {
    void setFilter(T t);

    T getFilterTarget();
}
