/*
 * Adapts an ItemList of ItemViewModels to a RecyclerView, with optional header models before the
 * list items and footer models after them. Adapter positions fall into three ranges set by
 * getHeaderCount and getFooterCount: headers first, then body items shifted by the header count,
 * then footers at the end. Each model's layout resource is its view type, which onCreateViewHolder
 * passes to the binding factory. bindModel gives every bound model the shared item event relay
 * before binding it. Headers and footers are counted only while their enabled flag is set.
 */
package com.naver.vibe.ui.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryImpl;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;
import com.naver.vibe.view.recyclerview.viewtype.BaseViewType;

import java.util.Collections;
import java.util.List;

public class BindableItemListAdapter<T extends ItemViewModel> extends ItemListAdapterImpl<GenericBindingViewHolder<T>, T>
        implements ItemEventRelayComponent {

    private Relay<RxAction> itemEventRelay;

    /**
     * Header models: the i-th stored entry, read with valueAt, backs adapter position i.
     */
    private SparseArrayCompat<T> headerItems = new SparseArrayCompat<>();
    private boolean headerEnabled;

    /**
     * Footer models: the i-th stored entry backs the i-th footer position after the body items.
     */
    private SparseArrayCompat<T> footerItems = new SparseArrayCompat<>();
    private boolean footerEnabled;

    private final ViewDataBindingFactory bindingFactory;

    public BindableItemListAdapter(ViewDataBindingFactory viewDataBindingFactory) {
        super(new SimpleItemList<>());
        this.bindingFactory = viewDataBindingFactory;
    }

    @Deprecated
    public BindableItemListAdapter() {
        this(new ViewDataBindingFactoryImpl());
    }

    @NonNull
    @Override
    public GenericBindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty view type is replaced by the view_empty layout before inflating, so the
        // factory never receives it.
        if (BaseViewType.Utils.isEmptyViewType(viewType)) {
            viewType = R.layout.view_empty;
        }

        ViewDataBinding binding = bindingFactory.getBinding(parent, viewType);
        return GenericBindingViewHolder.newInstance(binding, BR.viewmodel);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> holder, int position) {
        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder(holder);
        } else if(isFooterPosition(position)) {
            onBindFooterViewHolder(holder);
        } else {
            // A body position with the empty view type has no model to bind.
            if (BaseViewType.Utils.isEmptyViewType(getItemViewType(position))) {
                return;
            }
            // Body positions are shifted by the header count, so with 2 headers adapter position 2
            // reads item 0.
            int itemPosition = position - getHeaderCount();
            T item = getItem(itemPosition);
            onBindItemViewHolder(holder, item);
        }
    }

    private boolean isHeaderPosition(int position) {
        return headerEnabled && position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // The last getFooterCount() adapter positions are footer positions.
        return footerEnabled && position >= getItemCount() - getFooterCount();
    }

    public void onBindHeaderViewHolder(GenericBindingViewHolder<T> holder) {
        // The holder's adapter position, not the position passed to onBindViewHolder, selects the
        // header. On NO_POSITION the holder has no current position and nothing is bound.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        T header = headerItems.valueAt(position);
        bindModel(holder, header);
    }

    /**
     * Example: 2 headers, 3 items and 1 footer give getItemCount 6, so adapter position 5 maps to
     * footer index 5 - (6 - 1) = 0.
     */
    public void onBindFooterViewHolder(GenericBindingViewHolder<T> holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // footer는 리스트 끝에 있으므로 footer 목록 안의 위치로 바꿔서 찾는다.
        T footer = footerItems.valueAt(position - (getItemCount() - getFooterCount()));
        bindModel(holder, footer);
    }

    public void onBindItemViewHolder(GenericBindingViewHolder<T> holder, T item) {
        bindModel(holder, item);
    }

    private void bindModel(GenericBindingViewHolder<T> holder, T item) {
        // A null model is skipped, so the holder is not rebound.
        if (item != null) {
            item.setItemEventRelay(itemEventRelay);
            holder.onBindView(item);
        }
    }

    public void setHeaderItem(T headerItem) {
        addHeaderItems(Collections.singletonList(headerItem));
    }

    /**
     * Keys restart at 0 on every call, and SparseArrayCompat.append falls back to put for keys not
     * above the largest. A second call therefore replaces entries with matching keys instead of
     * adding after them.
     */
    public void addHeaderItems(List<T> headerItems){
        int position = 0;
        for (T item : headerItems) {
            this.headerItems.append(position++, item);
        }
    }

    public void setFooterItem(T footerItem) {
        addFooterItems(Collections.singletonList(footerItem));
    }

    public void addFooterItems(List<T> footerItems){
        int position = 0;
        for (T item : footerItems) {
            this.footerItems.append(position++, item);
        }
    }

    /**
     * The flag only changes the counts; no notify call is made here.
     */
    public void setHeaderEnabled(boolean enabled) {
        this.headerEnabled = enabled;
    }

    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    @Override
    public int getItemCount() {
        // The superclass count covers body items only. Headers and footers are added on top, and
        // isFooterPosition relies on this total.
        return super.getItemCount() + getHeaderCount() + getFooterCount();
    }

    public int getHeaderCount() {
        return headerEnabled ? headerItems.size() : 0;
    }

    public int getFooterCount() {
        return footerEnabled ? footerItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerItems.valueAt(position).getLayoutRes();
        } else if (isFooterPosition(position)) {
            return footerItems.valueAt(position - (getItemCount() - getFooterCount())).getLayoutRes();
        } else {
            // When the body list is empty, a fixed constant view type is returned instead of
            // asking the list for an item.
            if (isEmpty()) {
                return -2147483448;
            } else {
                return getItem(position - getHeaderCount()).getLayoutRes();
            }
        }
    }

    @Override
    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.itemEventRelay = itemEventRelay;
    }

    @Override
    public Relay<? extends RxAction> getItemEventRelay() {
        return itemEventRelay;
    }
}
