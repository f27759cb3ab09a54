/*
 * Item view model that always displays the empty-view layout.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.R;

public class EmptyItemViewModel extends ItemViewModel {

    @Override
    public int getLayoutRes() {
        return R.layout.view_empty;
    }
}
