/*
 * Pads each card row by half the card margin on top and bottom through the inherited padding map,
 * leaving its margins untouched.
 */
package com.naver.vibe.view.recyclerview.decoration;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

/**
 * Consumes card padding
 */
public class CardDecoration extends BindableItemDecoration{
    public CardDecoration(){
        super();
        int cardMarginHalf = (int)AppResources.getDimension(R.dimen.card_list_item_margin_half);
        addPaddingValue(R.layout.card_view_layout, new MarginValue(0, cardMarginHalf, 0, cardMarginHalf));
    }
}
