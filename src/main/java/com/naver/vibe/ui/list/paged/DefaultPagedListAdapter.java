/*
 * Shows ItemViewModel items in data-binding view holders. Each item's layout resource is used as
 * its view type, and every bound item gets the adapter's single event relay. The default diff
 * treats two items as the same when they are equal and reports their contents as always unchanged.
 */
package com.naver.vibe.ui.list.paged;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.BindingUtil;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class DefaultPagedListAdapter<T extends ItemViewModel> extends PagedListAdapter<T, GenericBindingViewHolder<T>>
                                                              implements ItemEventRelayComponent {

  /**
   * Null until setItemEventRelay is called, and handed to items as it is each time one is bound.
   */
  public Relay<RxAction> itemEventRelay;

  public DefaultPagedListAdapter() {
    // Because areContentsTheSame always returns true, an item equal to the one already shown is
    // kept rather than rebound when a new list is submitted.
    super(new DiffUtil.ItemCallback<T>() {
      @Override
      public boolean areItemsTheSame(T item1, T item2) {
        return sameItem(item1, item2);
      }

      public boolean sameItem(T item1, T item2) {
        return item1.equals(item2);
      }

      @Override
      public boolean areContentsTheSame(T item1, T item2) {
        return sameContents(item1, item2);
      }

      public boolean sameContents(T item1, T item2) {
        return true;
      }
    });
  }

  public DefaultPagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
    super(diffCallback);
  }

  @NonNull
  @Override
  public GenericBindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type is a layout resource id, so the binding is inflated from that layout, and the
    // item is bound through the viewmodel variable.
    return GenericBindingViewHolder.newInstance(BindingUtil.getBinding(parent, viewType), BR.viewmodel);
  }

  @Override
  public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> holder, int position) {
    T item = getItem(position);
    // The relay is set again on every bind, so a rebound item picks up the adapter's current
    // relay.
    item.setItemEventRelay(itemEventRelay);
    holder.onBindView(item);
  }

  @Override
  public int getItemViewType(int position) {
    // NO_POSITION and null items, such as placeholders, both get the empty layout instead of
    // failing on a missing item.
    if(position == RecyclerView.NO_POSITION){
      return R.layout.view_empty;
    }
    T item = getItem(position);
    if (item == null) {
      return R.layout.view_empty;
    }
    return item.getLayoutRes();
  }

  @Override
  public void setItemEventRelay(Relay<RxAction> itemEventRelay1) {
    itemEventRelay = itemEventRelay1;
  }

  @Override
  public Relay<RxAction> getItemEventRelay() {
    return itemEventRelay;
  }
}
