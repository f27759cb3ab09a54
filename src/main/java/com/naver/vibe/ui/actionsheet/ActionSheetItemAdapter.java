/*
 * Binds action sheet rows the same way as its parent adapter, but first gives each row the
 * background resource that ActionSheetManager sets for the current sheet.
 */
package com.naver.vibe.ui.actionsheet;

import androidx.annotation.NonNull;

import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class ActionSheetItemAdapter extends BindableItemListAdapter<ActionSheetItem> {

	private int itemBackgroundColor;

	public void setItemBackgroundColor(int color) {
		itemBackgroundColor = color;
	}

	@Override
	public void onBindItemViewHolder(@NonNull GenericBindingViewHolder<ActionSheetItem> viewHolder,
	                                 @NonNull ActionSheetItem value) {
		// The background is set before the parent bind, so every row gets the same resource; until
		// the setter is called the value is 0.
		viewHolder.itemView.setBackgroundResource(itemBackgroundColor);
		super.onBindItemViewHolder(viewHolder, value);
	}
}
