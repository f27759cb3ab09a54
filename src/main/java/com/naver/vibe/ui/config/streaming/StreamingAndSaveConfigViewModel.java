/*
 * Builds the streaming and save settings list and keeps the save switch in sync with
 * ConfigRepository's permit-download-in-non-wifi setting. The constructor creates the header and
 * the switch, whose toggles are written back through the repository on the io scheduler;
 * initialize() then loads the switch's stored value and assembles rows from three item providers,
 * ending with the switch. Once the rows are in place it sends SAVE_CONFIG_FOCUS for the activity's
 * focus helper. Repository subscriptions live in mDisposables, cleared in onCleared.
 */
package com.naver.vibe.ui.config.streaming;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class StreamingAndSaveConfigViewModel extends ConfigListAndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ConfigRepository mRepository;
    private final ConfigItemFactory mItemFactory;

    private final ConfigHeaderModel mHeader;
    private final ObservableArrayList<ItemViewModel> mItems;

    /**
     * Kept as a field so initializeConfig can set its stored value and initList can append it as
     * the last row.
     */
    private final ContentSwitchItemViewModel mSaveConfig;

    public StreamingAndSaveConfigViewModel(Application application) {
        super(application);

        mItemFactory = new ConfigItemFactory();
        mHeader = mItemFactory.createHeader(R.string.app_config_player_sub2_streaming);

        mSaveConfig = mItemFactory.createContentSwitch(R.string.app_config_save_title,
                value -> updateSaveConfigState((boolean) value))
                .setContentDescription(AppResources.getString(R.string.app_config_save_description))
                .build();

        mItems = new ObservableArrayList<>();

        mRepository = new ConfigRepository(application);
    }

    /**
     * Each call rebuilds mItems from scratch and re-sends the focus event; the activity calls it
     * on every onCreate, including after a configuration change when this ViewModel is reused.
     */
    public void initialize() {
        initializeConfig();
        initList();
    }

    @Override
    public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override
    public ObservableList<ItemViewModel> getItems() {
        return mItems;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    private void updateSaveConfigState(boolean isSave) {
        mDisposables.add(mRepository.savePermitDownloadInNoneWifi(isSave)
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    private void initializeConfig() {
        mDisposables.add(mRepository.getPermitDownloadInNoneWifiYn()
                .subscribe(mSaveConfig::initializeSwitchValue));
    }

    /**
     * Appends one provider group plus a trailing divider to items; an empty group adds nothing,
     * and a group of two rows adds three entries. The divider is added to the emitted list itself,
     * so that list must be mutable. No scheduler is applied, so only emissions made during
     * subscribe() reach items before initList copies them.
     */
    private void addToItems(ObservableSource<List<ItemViewModel>> observable, List<ItemViewModel> items) {
        Observable.wrap(observable)
                .filter(configItems -> (configItems.size() > 0))
                .doOnNext(configItems -> configItems.add(mItemFactory.createDivideLine()))
                .doOnNext(items::addAll)
                .subscribe();
    }

    private void initList() {
        List<ItemViewModel> items = new ArrayList<>();

        items.add(mItemFactory.createDescription(R.string.app_config_streaming_type_description_sw));

        addToItems(new StreamingWifiConfigItemViewModelProvider(
                mItemFactory, mRepository).getObservable(), items);

        addToItems(new StreamingLteConfigItemViewModelProvider(
                mItemFactory, mRepository).getObservable(), items);

        addToItems(new DownloadConfigItemViewModelProvider(
                mItemFactory, mRepository).getObservable(), items);

        items.add(mSaveConfig);

        // Clearing first means a repeated initialize() replaces the earlier rows rather than
        // duplicating them.
        mItems.clear();
        mItems.addAll(items);

        invokeEvent(ItemActionEventFactory.create(
                StreamingConfigActionType.SAVE_CONFIG_FOCUS));
    }
}
