/*
 * Drops items whose layout is the empty-view placeholder and keeps all others.
 */
package com.naver.vibe.ui.card;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.functions.Predicate;

public class EmptyViewItemFilter implements Predicate<ItemViewModel> {

    @Override
    public boolean test(ItemViewModel itemViewModel) throws Exception {
        return itemViewModel.getLayoutRes() != R.layout.view_empty;
    }
}
