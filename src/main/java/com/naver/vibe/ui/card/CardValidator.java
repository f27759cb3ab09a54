/*
 * Accepts a card only when its child layout type is set and not NONE and it has at least one item;
 * any other card fails the test.
 */
package com.naver.vibe.ui.card;

import io.reactivex.functions.Predicate;

public class CardValidator implements Predicate<CardViewModel> {
    @Override
    public boolean test(CardViewModel cardViewModel) throws Exception {
        return cardViewModel.getChildLayoutType() != null
                && !CardItemLayoutType.NONE.equals(cardViewModel.getChildLayoutType())
                && cardViewModel.getItems() != null
                && !cardViewModel.getItems().isEmpty();
    }
}
