package com.naver.vibe.ui.config.item;

import androidx.databinding.ObservableBoolean;

import com.naver.vibe.R;
import com.naver.vibe.playlist.AdditionOption;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Two choices for what playing a list does to the up-next queue: add to it and play
 * (TYPE_PLAY_AFTER_ADD) or replace it (TYPE_PLAY). A choice is stored at once.
 */
public final class UpNextAddToNextConfigItemViewModel extends ItemViewModel {
    private final ObservableBoolean playAfterAddMode = new ObservableBoolean(false);

    public ObservableBoolean isPlayAfterAddMode() {
        return playAfterAddMode;
    }

    public void initialize(AdditionOption additionOption) {
        playAfterAddMode.set(additionOption == AdditionOption.TYPE_PLAY_AFTER_ADD);
    }

    public void onClickPlayAfterAdd() {
        select(AdditionOption.TYPE_PLAY_AFTER_ADD);
    }

    public void onClickPlayNew() {
        select(AdditionOption.TYPE_PLAY);
    }

    private void select(AdditionOption additionOption) {
        PlaylistManager.getSettingPrefs().setAdditionOption(additionOption);
        initialize(additionOption);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_up_next_add_to_next;
    }
}
