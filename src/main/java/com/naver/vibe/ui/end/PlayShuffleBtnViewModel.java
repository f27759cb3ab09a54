/*
 * Backs the play and shuffle button view. Two bindable flags control whether the button and its
 * background show, and a click sends a PLAY or SHUFFLE item action event.
 */
package com.naver.vibe.ui.end;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public class PlayShuffleBtnViewModel extends ItemViewModel {


    public void setVisible(boolean visible) {
        // notifyPropertyChanged makes data binding re-read isVisible; without it the bound view
        // keeps the old value.
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    @Bindable
    public boolean isVisible() {
        return this.visible;
    }

    private boolean visible;


    @Bindable
    public boolean isBackgroundVisible() {
        return this.backgroundVisible;
    }

    public void setBackgroundVisible(boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
        notifyPropertyChanged(BR.backgroundVisible);
    }

    private boolean backgroundVisible;

    public void onClickPlay(boolean shuffle) {
        // onClickPlay(true) sends SHUFFLE and onClickPlay(false) sends PLAY.
        invokeEvent(ItemActionEventFactory.create(shuffle ? EventType.SHUFFLE : EventType.PLAY));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_play_shuffle_btn;
    }

    /**
     * Each event type carries a shuffle flag, true only for SHUFFLE, which isShouldShuffle
     * returns.
     */
    public enum EventType implements ItemActionType {
        PLAY(false),
        SHUFFLE(true);

        boolean shouldShuffle;

        EventType(boolean shouldShuffle) {
            this.shouldShuffle = shouldShuffle;
        }

        @Override
        public ItemActionType[] getValues() {
            return EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }

        public boolean isShouldShuffle() {
            return shouldShuffle;
        }
    }
}
