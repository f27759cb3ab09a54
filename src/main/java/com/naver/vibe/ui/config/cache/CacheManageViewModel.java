/*
 * Backs the cache settings list with two rows: a switch that turns caching on or off, and a
 * remove-cache row that is visible only while caching is on. Construction reads the saved flag
 * from ConfigRepository to set up both rows. Toggling the switch saves the flag, posts the saved
 * value on RxActionBus, and shows or hides the remove row. This class and the remove row add their
 * work to one CompositeDisposable, which onCleared clears.
 */
package com.naver.vibe.ui.config.cache;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

public final class CacheManageViewModel extends ConfigListAndroidViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Declared before mHeader because field initializers run in order and the header's initializer
     * calls this factory.
     */
    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_player_sub2_cache_v2);
    private final ContentSwitchItemViewModel mUseCacheConfig;
    private final RemoveCacheItemViewModel mRemoveCache;

    private final ObservableArrayList<ItemViewModel> mItems;
    private final ConfigRepository mConfigRepository;

    public CacheManageViewModel(Application application) {
        super(application);

        // Every switch change is routed to updateUseCacheState.
        mUseCacheConfig = mItemFactory.createContentSwitch(R.string.app_config_player_sub2_cache,
                this::updateUseCacheState)
                .setContentDescription(AppResources.getString(R.string.app_config_player_sub2_cache_description))
                .build();
        mItems = new ObservableArrayList<>();
        mConfigRepository = new ConfigRepository(application);
        mRemoveCache = new RemoveCacheItemViewModel(mDisposables, mConfigRepository);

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
     * Clearing before adding keeps the list at exactly these two rows, even if this runs again.
     */
    private void loadConfig() {
        final boolean useCache = mConfigRepository.isUseCache();
        mUseCacheConfig.initializeSwitchValue(useCache);
        mRemoveCache.setVisible(useCache);
        mItems.clear();
        mItems.addAll(Arrays.asList(mUseCacheConfig, mRemoveCache));
    }

    private void updateUseCacheState(boolean useCache) {
        // The posted event carries the value the save emits, while the row's visibility follows
        // the requested value at once, without waiting for the save.
        mDisposables.add(mConfigRepository.saveUseSoundCache(useCache)
                .subscribe((updated) -> RxActionBus.post(CacheManageStateChangeEvent.create(updated))));
        mRemoveCache.setVisible(useCache);
    }
}
