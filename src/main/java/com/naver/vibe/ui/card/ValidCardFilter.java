/*
 * Passes a card only if it is non-null, has at least one item, and does not render as the
 * empty-view layout.
 */
package com.naver.vibe.ui.card;

import com.naver.vibe.R;

import io.reactivex.functions.Predicate;

import java.util.List;

public class ValidCardFilter implements Predicate<CardViewModel> {
    @Override
    public boolean test(CardViewModel cardViewModel) throws Exception {
        if (cardViewModel == null) {
            return false;
        }

        List items = cardViewModel.getItems();
        return (items != null && !items.isEmpty()) && cardViewModel.getLayoutRes() != R.layout.view_empty;
    }
}
