/*
 * Wraps one item of any type as a data-binding observable and reads typed values from it through
 * caller-supplied RxJava functions, so a layout can pull a field without handling the checked
 * exception that Function.apply declares.
 */
package com.naver.vibe.ui.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.functions.Function;

public class BaseItemObservable<T> extends BaseObservable {

    T item;

    public BaseItemObservable(final T item) {
        this.item = item;
    }

    @Bindable
    public T getItem() {
        return item;
    }

    /**
     * If the getter throws, the exception is swallowed and null is returned; a getter that returns
     * null also yields null.
     */
    public String getString(Function<T, String> getter) {
        String string = null;
        try {
            string = getter.apply(item);
        } catch (Exception e) {
            // nop
        }

        return string;
    }

    /**
     * Falls back to false only when the getter throws; a null returned by the getter passes
     * through as null.
     */
    public Boolean getBoolean(Function<T, Boolean> getter) {
        Boolean bool = false;
        try {
            bool = getter.apply(item);
        } catch (Exception e) {
            // nop
        }

        return bool;
    }

    /**
     * Same pattern as getBoolean: 0 when the getter throws, and the getter's own result otherwise,
     * null included.
     */
    public Integer getInteger(Function<T, Integer> getter) {
        Integer integer = 0;
        try {
            integer = getter.apply(item);
        } catch (Exception e) {
            // nop
        }

        return integer;
    }

    /**
     * Returns 0L when the getter throws; a null from the getter is returned unchanged.
     */
    public Long getLong(Function<T, Long> getter) {
        Long longValue = 0L;
        try {
            longValue = getter.apply(item);
        } catch (Exception e) {
            // nop
        }

        return longValue;
    }
}
