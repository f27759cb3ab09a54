/*
 * Builds and drives the item list of the up-next settings popup. The constructor creates the
 * option rows and groups them into four sections. loadConfig then reads the current
 * PlaylistSettings to set each row's state and publishes the sections into the observable mItems
 * list, after which the constructor watches the play-after-add flag of the add-to-next row.
 * Selecting a click-to-play or direction row logs an analytics event, moves the check mark and
 * writes the choice to PlaylistSettings; the duplicate switch writes straight through. While
 * play-after-add is off, the click-to-play and direction rows are disabled, and click-to-play
 * shows list mode without changing the saved value.
 */
package com.naver.vibe.ui.config.upnext;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.AdditionDirectionOption;
import com.naver.vibe.playlist.ClickToPlayOption;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSettings;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentCheckedItemViewModel;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel;
import com.naver.vibe.util.rx.PropertyChangedObservable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UP NEXT 화면에 대한 설정 팝업 뷰모델.
 */
public final class UpNextConfigViewModel extends ConfigListAndroidViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();
    /**
     * Field initializers run in declaration order, so mItemFactory exists before it is used to
     * build the header.
     */
    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_player_sub2_up_next);

    // 플레이리스트 추가 시 자동 재생 on/off, 플레이리스트를 재생하지 않은 상태에서 항목 클릭 시 재생되는 리스트, 항목 클릭 시 항목의 위치
    private final UpNextAddToNextConfigItemViewModel mAdditionOption;
    private final ContentSwitchItemViewModel mAllowedDuplicateOption;

    /**
     * One row per click-to-play choice; choiceClickTopPlay checks only the row whose type matches
     * the given option.
     */
    private final List<ContentCheckedItemViewModel<ClickToPlayOption>> mClickToOptions;
    private final List<ContentCheckedItemViewModel<AdditionDirectionOption>> mAdditionDirectionOptions;

    /**
     * The list bound to the view. It is rebuilt from the four section lists, which hold the same
     * row instances, so state changes reach the rows on screen.
     */
    private final ObservableArrayList<ItemViewModel> mItems;
    private final List<ItemViewModel> mUpNextItems;
    private final List<ItemViewModel> mOnceClickItems;
    private final List<ItemViewModel> mDirectionItems;
    private final List<ItemViewModel> mDuplicateItems;

    // Model
    private PlaylistSettings mPlaylistSettings;

    public UpNextConfigViewModel(Application application) {
        super(application);

        // Option rows are created before the section builders below, because createOnceClickItems
        // and createDirectionItems add these same row objects to their sections.
        mClickToOptions = Arrays.asList(createClickToPlayOption(ClickToPlayOption.CLICK_TO_PLAY_LIST),
                createClickToPlayOption(ClickToPlayOption.CLICK_TO_PLAY_ONLY_SELECTED_TRACK));

        mAdditionOption = new UpNextAddToNextConfigItemViewModel();

        mAdditionDirectionOptions = Arrays.asList(createAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_HEAD),
                createAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_CURRENT_TRACK_BELOW),
                createAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_TAIL));

        mAllowedDuplicateOption = mItemFactory
                .createContentSwitch(R.string.setting_allow_duplicates, isChecked -> toggleAllowedDuplicate(isChecked))
                .build();

        mUpNextItems = createUpNextItems();
        mOnceClickItems = createOnceClickItems();
        mDirectionItems = createDirectionItems();

        mDuplicateItems = createDuplicateItems();

        // mItems must exist before loadConfig, which fills it through refreshConfigItems.
        mItems = new ObservableArrayList<>();

        loadConfig();

        // Subscribed after loadConfig so mPlaylistSettings is set whenever
        // refreshPlayAfterAddModeState runs. Every change of the play-after-add flag re-applies
        // the enabled and checked state of the dependent rows.
        mDisposables.add(new PropertyChangedObservable(mAdditionOption.isPlayAfterAddMode())
                                 .doOnNext(object -> refreshPlayAfterAddModeState())
                                 .subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposes the flag subscription and the disposables added by the choice methods.
        mDisposables.clear();
    }

    @Override
    public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override
    public ObservableList<ItemViewModel> getItems() {
        return mItems;
    }

    private void loadConfig() {
        // Settings are read once here; later choices call setters on this same object.
        mPlaylistSettings = PlaylistManager.getSettingPrefs();

        mAdditionOption.initialize(mPlaylistSettings.getAdditionOption());

        mAllowedDuplicateOption.initializeSwitchValue(mPlaylistSettings.isAllowedDuplicate());

        choiceClickTopPlay(mPlaylistSettings.getClickToPlayOption());

        choiceAdditionDirectionOption(mPlaylistSettings.getAdditionDirectionOption());

        // Runs last so the list is published with every row already in its saved state.
        refreshConfigItems();
    }

    private void refreshConfigItems() {
        // Sections are gathered first and then swapped in with one clear and one addAll, so list
        // observers see two changes instead of one per section.
        List<ItemViewModel> models = new ArrayList<>();
        models.addAll(mUpNextItems);

        models.addAll(mOnceClickItems);

        models.addAll(mDirectionItems);
        models.addAll(mDuplicateItems);

        mItems.clear();
        mItems.addAll(models);
        // Applies the play-after-add state to the freshly published rows.
        refreshPlayAfterAddModeState();
    }

    private void refreshPlayAfterAddModeState() {
        boolean playAfterAddMode = mAdditionOption.isPlayAfterAddMode().get();
        for (ItemViewModel model : mOnceClickItems) {
            model.setEnabled(playAfterAddMode);
        }

        for (ItemViewModel model : mDirectionItems) {
            model.setEnabled(playAfterAddMode);
        }

        // Example: with the saved option CLICK_TO_PLAY_ONLY_SELECTED_TRACK and the flag off, the
        // list row is checked and both groups are disabled. Turning the flag on checks the
        // selected-track row again, because the saved value was never overwritten.
        if (playAfterAddMode) {
            choiceClickTopPlay(mPlaylistSettings.getClickToPlayOption());
        } else {
            choiceClickTopPlay(ClickToPlayOption.CLICK_TO_PLAY_LIST);
        }
    }

    // OPTION GENERATOR ======================================================
    private List<ItemViewModel> createUpNextItems() {
        List<ItemViewModel> models = new ArrayList<>();
        // The question mark carries ADD_NEXT_QUESTION_MARK, the action that
        // UpNextConfigSetupHelper answers with a help dialog.
        models.add(mItemFactory.createTitleBuilder(R.string.app_config_up_next_add_next_choice)
                           .setQuestionMarkActionType(UpNextConfigActionType.ADD_NEXT_QUESTION_MARK)
                           .build());
        // The same mAdditionOption instance whose flag the constructor observes.
        models.add(mAdditionOption);
        models.add(mItemFactory.createDivideLine());
        return models;
    }

    private List<ItemViewModel> createOnceClickItems() {
        List<ItemViewModel> models = new ArrayList<>();
        models.add(mItemFactory.createTitle(R.string.app_config_up_next_one_choice));

        models.addAll(mClickToOptions);

        models.add(mItemFactory.createDivideLine());
        return models;
    }

    private List<ItemViewModel> createDirectionItems() {
        List<ItemViewModel> models = new ArrayList<>();
        models.add(mItemFactory.createTitle(R.string.app_config_up_next_locate_choice));

        models.addAll(mAdditionDirectionOptions);

        models.add(mItemFactory.createDescription(R.string.app_config_up_next_locate_choice_description));
        models.add(mItemFactory.createDivideLine());
        return models;
    }

    private List<ItemViewModel> createDuplicateItems() {
        // The duplicate switch forms the last section and has no title or divider.
        List<ItemViewModel> models = new ArrayList<>();
        models.add(mAllowedDuplicateOption);
        return models;
    }

    private void toggleAllowedDuplicate(boolean isChecked) {
        // Writes the switch value straight to the settings object; refreshPlayAfterAddModeState
        // never touches this row.
        mPlaylistSettings.setAllowedDuplicate(isChecked);
    }

    // OPTION - ClickToPlay --------------------------------------------------
    private ContentCheckedItemViewModel<ClickToPlayOption> createClickToPlayOption(final ClickToPlayOption option) {
        // The option's label resource becomes the row text, and the option itself becomes the row
        // type that choiceClickTopPlay compares against.
        return mItemFactory.createContentChecked(AppResources.getString(option.getLabelRes()), option)
                .setSelectTypeConsumer(this::updateClickTopPlayWithSaved)
                .build();
    }

    private void choiceClickTopPlay(ClickToPlayOption clickToPlayOption) {
        // fromIterable walks the rows synchronously on subscribe; a value that matches no row
        // leaves every row unchecked.
        mDisposables.add(Observable.fromIterable(mClickToOptions)
                                 .subscribe(model -> model.setChecked(model.getType() == clickToPlayOption)));
    }

    private void updateClickTopPlayWithSaved(ClickToPlayOption clickToPlayOption) {
        // A value with no case here logs nothing but is still checked and saved below.
        switch (clickToPlayOption) {
            case CLICK_TO_PLAY_LIST:
                AceUtils.event(R.string.screen_up_next_config, R.string.category_up_next_click_to_play_list, R.string.action_tap);
                break;
            case CLICK_TO_PLAY_ONLY_SELECTED_TRACK:
                AceUtils.event(R.string.screen_up_next_config, R.string.category_up_next_click_to_play_only_selected_track, R.string.action_tap);
                break;
        }

        // The check mark is moved before the value is written to the settings.
        choiceClickTopPlay(clickToPlayOption);
        mPlaylistSettings.setClickToPlayOption(clickToPlayOption);
    }

    // OPTION - AdditionDirection --------------------------------------------
    private ContentCheckedItemViewModel<AdditionDirectionOption> createAdditionDirectionOption(final AdditionDirectionOption addToNextOption) {
        // Unlike click-to-play, the label string resource comes from getValue().
        return mItemFactory.createContentChecked(AppResources.getString(addToNextOption.getValue()), addToNextOption)
                .setSelectTypeConsumer(this::updateAdditionDirectionOptionWithSaved)
                .build();
    }

    private void choiceAdditionDirectionOption(AdditionDirectionOption directionOption) {
        // Same single-check logic as choiceClickTopPlay, applied to the three direction rows.
        mDisposables.add(Observable.fromIterable(mAdditionDirectionOptions)
                                 .subscribe(model -> model.setChecked(model.getType() == directionOption)));
    }

    private void updateAdditionDirectionOptionWithSaved(AdditionDirectionOption directionOption) {
        // Each direction logs its own analytics category before the choice is applied.
        switch (directionOption) {
            case APPEND_TO_HEAD:
                AceUtils.event(R.string.screen_up_next_config, R.string.category_up_next_append_to_head, R.string.action_tap);
                break;
            case APPEND_TO_CURRENT_TRACK_BELOW:
                AceUtils.event(R.string.screen_up_next_config, R.string.category_up_next_append_to_current_track_below, R.string.action_tap);
                break;
            case APPEND_TO_TAIL:
                AceUtils.event(R.string.screen_up_next_config, R.string.category_up_next_append_to_tail, R.string.action_tap);
                break;
        }

        choiceAdditionDirectionOption(directionOption);
        // The saved direction stays checked whether or not play-after-add is on, since
        // refreshPlayAfterAddModeState only disables these rows.
        mPlaylistSettings.setAdditionDirectionOption(directionOption);
    }
}
