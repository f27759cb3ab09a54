/*
 * Card list adapter whose card view holders all share one RecycledViewPool for their inner
 * RecyclerViews, so item views that leave one card's inner list can be reused by another card. The
 * pool is created once per adapter and attached when each holder is created, not when it is bound.
 * Holders whose binding is not a card layout binding are returned unchanged.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.databinding.CardViewLayoutBinding;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class RecycledCardListAdapter extends BindableItemListAdapter<CardViewModel> {

  private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

  public RecycledCardListAdapter(ViewDataBindingFactory dataBindingFactory) {
    super(dataBindingFactory);
  }

  @Override
  public GenericBindingViewHolder<CardViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
    GenericBindingViewHolder<CardViewModel> holder = super.onCreateViewHolder(parent, viewType);

    // 카드 레이아웃의 내부 RecyclerView 에 어댑터에 만들어 둔 공용 풀을 연결시켜준다.
    if (holder.getBinding() instanceof CardViewLayoutBinding) {
      CardViewLayoutBinding binding = (CardViewLayoutBinding) holder.getBinding();
      binding.cardItemRecyclerView.setRecycledViewPool(recycledViewPool);
    }

    return holder;
  }
}
