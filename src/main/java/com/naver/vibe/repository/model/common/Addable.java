/*
 * A model reports through isAddable whether it can be added.
 */
package com.naver.vibe.repository.model.common;

public interface Addable {
    boolean isAddable();
}
