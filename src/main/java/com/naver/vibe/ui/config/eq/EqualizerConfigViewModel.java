/*
 * Backs the equalizer settings list with one checkable row per preset, in the order given by
 * AudioEffectSettingsResource.getPresets. On creation it checks the saved preset. A tap on a row
 * runs these steps in order: log the choice, re-check the rows, apply the preset to
 * SoriPlayerManager, save it through ConfigRepository, and post an AudioEffectChangeEvent on
 * RxActionBus. mEqualizeTypes and mItems share the same row objects, so checking a model updates
 * the displayed list.
 */
package com.naver.vibe.ui.config.eq;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.audio.SoriPlayerManager;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playback.effects.AudioEffectParamsFactory;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentCheckedItemViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.collections.ArraysKt;

import timber.log.Timber;

public final class EqualizerConfigViewModel extends ConfigListAndroidViewModel {

    /**
     * Holds the updateChecked subscriptions; it is cleared in onCleared.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    private final ConfigRepository mConfigRepository;

    private final ConfigHeaderModel mHeader;

    /**
     * Each row's type is its preset number, and its select consumer is updateCheckedWithSaved.
     */
    private final List<ContentCheckedItemViewModel<Integer>> mEqualizeTypes;

    private final ObservableArrayList<ItemViewModel> mItems = new ObservableArrayList<>();

    public EqualizerConfigViewModel(Application application) {
        super(application);
        mHeader = mItemFactory.createHeader(R.string.app_config_player_sub2_eq);
        //@formatter:off
        mEqualizeTypes = ArraysKt.map(
                AudioEffectSettingsResource.getPresets(), equalizeType -> mItemFactory.createContentChecked(AudioEffectSettingsResource.getLabel(equalizeType), equalizeType)
                        .setSelectTypeConsumer(this::updateCheckedWithSaved).build());
        //@formatter:on

        mConfigRepository = new ConfigRepository(application);
        // loadConfig needs both mConfigRepository and mEqualizeTypes, so this call must stay after
        // both are assigned.
        loadConfig();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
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

    /**
     * Checks only the row whose type matches and unchecks every other row. A number that is not a
     * preset leaves every row unchecked.
     */
    private void updateChecked(@AudioEffectSettingsResource.Type int equalizeType) {
        //@formatter:off
        mDisposables.add(Observable.fromIterable(mEqualizeTypes)
                .subscribe(model -> model.setChecked(model.getType() == equalizeType)));
        //@formatter:on
    }

    /**
     * Logging and re-checking come first, so the UI and analytics reflect the tap even if applying
     * the preset fails.
     */
    private void updateCheckedWithSaved(@AudioEffectSettingsResource.Type int equalizeType) {
        sendEqualizeChangeLog(equalizeType);
        updateChecked(equalizeType);
        handleEqPreset(equalizeType);
        mConfigRepository.saveAudioEffectType(equalizeType);
        RxActionBus.post(AudioEffectChangeEvent.create(equalizeType));
    }

    /**
     * getNdsCategory returns -1 for numbers it does not know, and those taps are not logged. OFF
     * has its own category and is logged.
     */
    private void sendEqualizeChangeLog(@AudioEffectSettingsResource.Type int equalizeType) {
        int nbsCategory = AudioEffectSettingsResource.getNdsCategory(equalizeType);
        if (nbsCategory != -1) {
            AceUtils.event(R.string.screen_equalize_config, nbsCategory, R.string.action_tap);
        }
    }

    /**
     * OFF converts to -1 and is still passed to the factory. Any exception is logged and
     * swallowed, so the save and the bus event that follow still run.
     */
    private void handleEqPreset(@AudioEffectSettingsResource.Type int equalizeType) {
        try {
            int audioEffectPreset = AudioEffectSettingsResource.convertAudioEffectPreset(equalizeType);
            SoriPlayerManager.INSTANCE.setEffectParams(AudioEffectParamsFactory.forSolAudioEffect(audioEffectPreset));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Applies the saved type to the rows before they are put in the list.
     */
    private void loadConfig() {
        //@formatter:off
        updateChecked(mConfigRepository.getAudioEffectType());
        // Clearing first keeps the list from holding each row twice if this is ever run again.
        mItems.clear();
        mItems.addAll(mEqualizeTypes);
        //@formatter:on
    }
}
