package com.naver.vibe.ui.config.item;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.util.bus.RxAction;

/**
 * Title bar of a config screen. The back button posts BACK_PRESS on the relay it is given; without
 * a relay the press is dropped.
 */
public class ConfigHeaderModel extends BaseObservable {
    private final String title;
    private Relay<RxAction> itemEventRelay;

    public ConfigHeaderModel(String title) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.itemEventRelay = itemEventRelay;
    }

    public void onBackPressed() {
        if (itemEventRelay != null) {
            itemEventRelay.accept(ItemActionEventFactory.create(EventType.BACK_PRESS));
        }
    }

    public enum EventType implements ItemActionType {
        BACK_PRESS;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
