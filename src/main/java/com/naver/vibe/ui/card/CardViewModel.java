/*
 * Models one card: a title row plus a list of child item view models laid out in a chosen
 * arrangement. Title setters and the event relay are forwarded to an owned CardTitleViewModel, so
 * one relay serves both the title and the items. setCardItems binds the card to a RecyclerView. It
 * rebuilds the layout manager, decorations, snap behavior and adapter from the child layout type,
 * then loads the items into the adapter. cardPosition is the key that CardOrderComparator sorts
 * on.
 */
package com.naver.vibe.ui.card;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.GridLayoutStartSnapHelper;
import com.naver.vibe.view.recyclerview.RecyclerViewConfig;
import com.naver.vibe.view.recyclerview.decoration.ChartItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.DjGridSpacingItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.HorizontalDoubleRowItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.HorizontalItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.VerticalItemDecoration;

import java.util.List;

public class CardViewModel<T extends ItemViewModel> extends ItemViewModel {
    /**
     * Created in the constructor and never replaced, so the forwarding setters below never see
     * null.
     */
    private CardTitleViewModel cardTitleViewModel;
    /**
     * Selects the case in setCardItems; null or NONE fails CardValidator.
     */
    private CardItemLayoutType childLayoutType;
    private String type;
    private List<? extends T> items;
    /**
     * Adds a PagerSnapHelper in setCardItems, except for the chart layouts, which attach their own
     * snap helper.
     */
    private boolean snapItems;
    private int cardPosition;

    public CardViewModel() {
        cardTitleViewModel = new CardTitleViewModel();
    }

    public CardTitleViewModel getCardTitleViewModel() {
        return cardTitleViewModel;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public boolean isSnapItems() {
        return snapItems;
    }

    @Bindable
    public List<? extends T> getItems() {
        return items;
    }

    @Bindable
    public int getCardPosition() {
        return cardPosition;
    }

    @Bindable
    public CardItemLayoutType getChildLayoutType() {
        return childLayoutType;
    }

    public void setTitle(String title) {
        cardTitleViewModel.setTitle(title);
    }

    public void setSubTitle(String subTitle) {
        cardTitleViewModel.setSubTitle(subTitle);
    }

    public void setShowHasUpdateIcon(boolean showHasUpdateIcon) {
        cardTitleViewModel.setShowHasUpdateIcon(showHasUpdateIcon);
    }

    public void setShowNavigationArrow(boolean showNavigationArrow) {
        cardTitleViewModel.setShowNavigationArrow(showNavigationArrow);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setItems(List<? extends T> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

    /**
     * Unlike the other setters this one notifies no change, so bound views are not told of it;
     * setCardItems reads the value on its next run.
     */
    public void setSnapItems(boolean snapItems) {
        this.snapItems = snapItems;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
        notifyPropertyChanged(BR.cardPosition);
    }

    public void setChildLayoutType(CardItemLayoutType childLayoutType) {
        this.childLayoutType = childLayoutType;
        notifyPropertyChanged(BR.childLayoutType);
    }

    public void setTitleActionEvent(ItemActionEvent itemActionEvent) {
        cardTitleViewModel.setItemActionEvent(itemActionEvent);
    }

    /**
     * Also hands the relay to the title, so title clicks go through the same relay rather than the
     * global bus.
     */
    @Override
    public void setItemEventRelay(Relay<RxAction> relay) {
        super.setItemEventRelay(relay);
        cardTitleViewModel.setItemEventRelay(relay);
    }

    /**
     * Cascades the enabled state to every child item; items must be set before this is called.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        for (T item : items) {
            item.setEnabled(enabled);
        }
    }

    /**
     * Rebinds rv from scratch for this card. For example, a CHART card gets a horizontal five-row
     * grid with a five-span start snap and a chart decoration, and its items are loaded into a
     * fresh BindableItemListAdapter wired to the card's relay. A null card or a null item list
     * leaves rv unchanged.
     */
    public static void setCardItems(RecyclerView rv, CardViewModel cardViewModel) {
        if (cardViewModel == null || cardViewModel.getItems() == null) {
            return;
        }

        // Captured before teardown and restored at the end, so rebinding keeps the view's frozen
        // state as it was.
        final boolean layoutFrozen = rv.isLayoutFrozen();

        rv.setLayoutManager(null);
        rv.setAdapter(null);
        rv.clearOnScrollListeners();
        // Clearing the fling listener detaches any snap helper left from an earlier bind;
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set.
        rv.setOnFlingListener(null);
        // Chart layouts are excluded because they attach their own GridLayoutStartSnapHelper
        // below, and a second snap helper on the same view would fail to attach.
        if (cardViewModel.isSnapItems()
                && cardViewModel.getChildLayoutType() != CardItemLayoutType.CHART
                && cardViewModel.getChildLayoutType() != CardItemLayoutType.SOCIAL_CHART) {
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv);
        }

        RecyclerViewConfig recyclerViewConfig = new RecyclerViewConfig();

        // Spacing for the two vertical grid decorations, read once from resources.
        final int margin = (int) AppResources.getDimension(R.dimen.collection_item_margin);
        final Context context = rv.getContext();

        // Each case installs a layout manager, a decoration and a new adapter. Span count means
        // columns for vertical grids and rows for horizontal ones; for example, GRID shows 2
        // columns while HORIZONTAL_DOUBLE_ROW scrolls 2 rows sideways.
        switch (cardViewModel.getChildLayoutType()) {
            case HORIZONTAL:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewConfig.setLayoutManager(linearLayoutManager);
                recyclerViewConfig.addItemDecoration(new HorizontalItemDecoration());
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;

            case VERTICAL:
                linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerViewConfig.setLayoutManager(linearLayoutManager);
                recyclerViewConfig.addItemDecoration(new VerticalItemDecoration());
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;

            case GRID:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
                recyclerViewConfig.setLayoutManager(gridLayoutManager);
                recyclerViewConfig.addItemDecoration(new GridSpacingItemDecoration(2, margin, false));
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;
            case SOCIAL_CHART:
                // The snap helper gets the same span count as the grid, 3 rows here.
                GridLayoutStartSnapHelper startSnapHelper = new GridLayoutStartSnapHelper(3);
                startSnapHelper.attachToRecyclerView(rv);
                gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewConfig.setLayoutManager(gridLayoutManager);
                recyclerViewConfig.addItemDecoration(new ChartItemDecoration());
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;
            case CHART:
                startSnapHelper = new GridLayoutStartSnapHelper(5);
                startSnapHelper.attachToRecyclerView(rv);
                gridLayoutManager = new GridLayoutManager(context, 5, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewConfig.setLayoutManager(gridLayoutManager);
                recyclerViewConfig.addItemDecoration(new ChartItemDecoration());
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;

            case HORIZONTAL_DOUBLE_ROW:
                gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewConfig.setLayoutManager(gridLayoutManager);
                recyclerViewConfig.addItemDecoration(new HorizontalDoubleRowItemDecoration());
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;

            case DJ_GRID:
                gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
                recyclerViewConfig.setLayoutManager(gridLayoutManager);
                recyclerViewConfig.addItemDecoration(new DjGridSpacingItemDecoration(2, margin, false));
                recyclerViewConfig.setAdapter(new BindableItemListAdapter());
                break;

            default:
                break;
        }

        // Applies the collected layout manager, decorations and adapter to rv; the cast below
        // relies on one of the cases above having set a BindableItemListAdapter.
        RecyclerViewConfig.setRecyclerViewConfig(rv, recyclerViewConfig);
        BindableItemListAdapter<ItemViewModel> adapter = (BindableItemListAdapter<ItemViewModel>) rv.getAdapter();
        // A full data-set change is signalled because the adapter is new and the list is replaced
        // as a whole.
        adapter.replaceItems(cardViewModel.getItems());
        adapter.notifyDataSetChanged();
        adapter.setItemEventRelay(cardViewModel.getItemEventRelay());
        rv.setLayoutFrozen(layoutFrozen);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_view_layout;
    }
}
