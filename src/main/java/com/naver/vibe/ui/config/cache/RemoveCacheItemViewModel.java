/*
 * List row that removes the local cache when clicked and confirms with a toast. The owner toggles
 * its visibility through setVisible, which notifies data binding. Its work goes into a disposable
 * container handed in by the owner, so clearing the owner's container also stops a removal in
 * progress.
 */
package com.naver.vibe.ui.config.cache;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class RemoveCacheItemViewModel extends ItemViewModel {

    private CompositeDisposable disposables;

    private ConfigRepository configRepository;

    private boolean visible;

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_remove_cache;
    }

    public RemoveCacheItemViewModel(CompositeDisposable disposables, ConfigRepository repository) {
        this.disposables = disposables;
        this.configRepository = repository;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    @Override
    public void onClickItem() {
        // Removal runs on the io scheduler, off the main thread; the toast is shown on the main
        // thread only after the removal completes.
        disposables.add(Completable.fromAction(configRepository::removeLocalCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(RemoveCacheItemViewModel::showRemoveMessage)
                .subscribe());
    }

    private static void showRemoveMessage() throws Exception {
        VibeToastHelper.show(R.string.app_config_use_cache_remove_content_remove_message);
    }
}
