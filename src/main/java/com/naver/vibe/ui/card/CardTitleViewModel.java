/*
 * Holds the observable title row of a card: its text, its subtitle and two icon flags. Each setter
 * notifies data binding so the bound view refreshes. A click on the title sends the configured
 * action event through the card's relay when one is set, and otherwise through the app-wide action
 * bus. After that it sends any log messages that were collected.
 */
package com.naver.vibe.ui.card;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.vlog.LogMessageStore;
import com.naver.vibe.vlog.VibeLogger;

import timber.log.Timber;

public class CardTitleViewModel extends BaseObservable {
    private String title;
    private String subTitle;
    private boolean showHasUpdateIcon;
    private boolean showNavigationArrow;
    private ItemActionEvent itemActionEvent;
    /**
     * When this is null, title clicks fall back to RxActionBus.
     */
    private Relay<RxAction> itemEventRelay;

    private LogMessageStore logMessageStore;

    public void setItemEventRelay(Relay<RxAction> relay) {
        itemEventRelay = relay;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    @Bindable
    public boolean isShowHasUpdateIcon() {
        return showHasUpdateIcon;
    }

    @Bindable
    public boolean isShowNavigationArrow() {
        return showNavigationArrow;
    }

    public void setItemActionEvent(ItemActionEvent itemActionEvent) {
        this.itemActionEvent = itemActionEvent;
    }

    /**
     * Each setter pairs the field write with its BR id, so only that binding expression is
     * evaluated again.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    public void setShowHasUpdateIcon(boolean showHasUpdateIcon) {
        this.showHasUpdateIcon = showHasUpdateIcon;
        notifyPropertyChanged(BR.showHasUpdateIcon);
    }

    public void setShowNavigationArrow(boolean showNavigationArrow) {
        this.showNavigationArrow = showNavigationArrow;
        notifyPropertyChanged(BR.showNavigationArrow);

    }

    /**
     * The store is created lazily on first request, so onClickTitle sends logs only if this method
     * has been called at least once.
     */
    public LogMessageStore getLogMessageStore() {
        if (logMessageStore == null) {
            logMessageStore = new LogMessageStore();
        }
        return logMessageStore;
    }

    public void onClickTitle() {
        // Without an event the click does nothing, not even logging.
        if (itemActionEvent == null) {
            Timber.d("item action event is null");
            return;
        }
        if (itemEventRelay != null) {
            itemEventRelay.accept(itemActionEvent);
        } else {
            RxActionBus.post(itemActionEvent);
        }

        // Logging runs after the event has been dispatched.
        if (logMessageStore != null) {
            VibeLogger.send(logMessageStore.getMessages());
        }
    }
}
