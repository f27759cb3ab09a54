/*
 * Passes a list only when it is non-null and holds at least one element.
 */
package com.naver.vibe.ui.card;

import io.reactivex.functions.Predicate;

import java.util.List;

public class ValidListFilter implements Predicate<List> {
    @Override
    public boolean test(List list) throws Exception {
        return list != null && !list.isEmpty();
    }
}
