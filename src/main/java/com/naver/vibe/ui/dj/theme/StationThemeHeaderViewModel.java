/*
 * Holds a theme screen header's observable title and back and close button visibility. It reports
 * button clicks as BACK or CLOSE actions into a relay the screen supplies. Clicks made before
 * setItemEventRelay are dropped. Screens filter these actions by EventType, as
 * StationThemeFragment does for CLOSE.
 */
package com.naver.vibe.ui.dj.theme;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.util.bus.RxAction;

public class StationThemeHeaderViewModel extends BaseObservable implements ItemEventRelayComponent {

    /**
     * The two header actions. getValues returns every constant and getValue returns the constant
     * itself.
     */
    public enum EventType implements ItemActionType {
        BACK,
        CLOSE;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    };

    private String title;

    private boolean showBackBtn;

    private boolean showCloseBtn;

    private Relay<RxAction> itemEventRelay;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public boolean isShowBackBtn() {
        return showBackBtn;
    }

    @Bindable
    public boolean isShowCloseBtn() {
        return showCloseBtn;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifying with the generated BR id makes data binding read the getter again. Without it
        // the layout would keep the old value.
        notifyPropertyChanged(BR.title);
    }

    public void setShowBackBtn(boolean showBackBtn) {
        this.showBackBtn = showBackBtn;
        notifyPropertyChanged(BR.showBackBtn);
    }

    public void setShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
        notifyPropertyChanged(BR.showCloseBtn);
    }

    public void onBackBtnClicked() {
        // Null until setItemEventRelay is called, so early clicks emit nothing.
        if (itemEventRelay != null) {
            itemEventRelay.accept(ItemActionEventFactory.create(EventType.BACK));
        }
    }

    public void onCloseBtnClicked() {
        if (itemEventRelay != null) {
            itemEventRelay.accept(ItemActionEventFactory.create(EventType.CLOSE));
        }
    }

    @Override
    public void setItemEventRelay(Relay<RxAction> relay) {
        this.itemEventRelay = relay;
    }

    @Override
    public Relay<? extends RxAction> getItemEventRelay() {
        // Returns null whatever relay was set above.
        return null;
    }

}
