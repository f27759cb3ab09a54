/*
 * Bindable model for one section of the search page: a list of items, an int view type, a sort
 * order, and a title and navigation-arrow flag kept in an owned CardTitleViewModel. Setters for
 * items, view type and order raise a change for their own binding property. The title and arrow
 * setters write through to the card title model and raise nothing on this container.
 */
package com.naver.vibe.ui.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.ui.card.CardTitleViewModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemListViewType;

import java.util.List;

public class SearchItemContainerViewModel<T> extends BaseObservable implements ItemListViewType {

    private CardTitleViewModel cardTitleViewModel;

    private List<T> items;
    private int itemViewType;
    private int order;

    public SearchItemContainerViewModel() {
        this.cardTitleViewModel = new CardTitleViewModel();
        // The title's click event has type ITEM and carries this container itself as its payload.
        this.cardTitleViewModel.setItemActionEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, this));
    }

    @Bindable
    public String getTitle() {
        return this.cardTitleViewModel.getTitle();
    }

    @Bindable
    public List<T> getItems() {
        return items;
    }

    @Bindable
    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Bindable
    public boolean isShowNavigationArrow() {
        return this.cardTitleViewModel.isShowNavigationArrow();
    }

    @Bindable
    public int getOrder() {
        return order;
    }

    public CardTitleViewModel getCardTitleViewModel() {
        return cardTitleViewModel;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasItems() {
        return this.items != null && this.items.size() > 0;
    }

    public void setTitle(String title) {
        this.cardTitleViewModel.setTitle(title);
    }

    public void setShowNavigationArrow(boolean showNavigationArrow) {
        this.cardTitleViewModel.setShowNavigationArrow(showNavigationArrow);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

    public void setItemViewType(int viewType) {
        this.itemViewType = viewType;
        notifyPropertyChanged(BR.itemViewType);
    }

    /**
     * Empties the stored list in place, which is the same list object given to setItems, then
     * notifies every property; with null items it does nothing and raises no change.
     */
    public void clear() {
        if (this.items != null) {
            this.items.clear();
            notifyChange();
        }
    }

    public void setOrder(int order) {
        this.order = order;
        notifyPropertyChanged(BR.order);
    }
}
