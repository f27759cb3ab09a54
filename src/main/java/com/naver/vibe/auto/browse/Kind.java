/*
 * Minimal id-bearing type that repositories read media ids from.
 */
package com.naver.vibe.auto.browse;

public interface Kind {

    String getId();
}
