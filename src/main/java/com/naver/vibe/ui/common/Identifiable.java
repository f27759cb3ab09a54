/*
 * Objects that expose an identifier of a caller-chosen type.
 */
package com.naver.vibe.ui.common;

public interface Identifiable<T> {
    T getId();
}
