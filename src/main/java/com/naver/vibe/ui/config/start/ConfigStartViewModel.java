/*
 * Holds the start screen's header and observable row list, and rebuilds the rows whenever the
 * login session changes. It also listens for notice counts and turns a non-zero count into the
 * notice row's new mark. checkNewNotice, called from the activity's onResume, triggers a fresh
 * count request. Both subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package com.naver.vibe.ui.config.start;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class ConfigStartViewModel extends ConfigListAndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ConfigStartItemManager mItemManager;
    private final ObservableArrayList<ItemViewModel> mItems;
    private final NewNoticeUpdateHelper mNewNoticeUpdateHelper;

    public ConfigStartViewModel(Application application) {
        super(application);
        this.mItemManager = new ConfigStartItemManagerImpl();
        this.mNewNoticeUpdateHelper = new NewNoticeUpdateHelperImpl();
        this.mItems = new ObservableArrayList<>();
        // The manager and the notice helper are assigned above because both of these calls use
        // them.
        initializeItems();
        observeEvent();
    }

    // region - Observable Fields
    @Override
    public ConfigHeaderModel getHeader() {
        return mItemManager.getHeader();
    }

    @Override
    public ObservableList<ItemViewModel> getItems() {
        return mItems;
    }
    // endregion

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    private void initializeItems() {
        List<ItemViewModel> items = mItemManager.createItems();
        // Cleared and refilled in place so bound views keep the same ObservableList and are
        // notified of each change.
        mItems.clear();
        mItems.addAll(items);
    }

    // region - Events

    private void observeEvent() {
        mDisposables.add(LoginManager.getInstance().getLoginUserChangedObservable()
                .filter(LoginStateChangedType::isSessionChanged)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(type -> initializeItems()));

        mNewNoticeUpdateHelper.observeNoticeState(mDisposables, newNoticeCount -> {
            // Any non-zero count shows the mark: a count of 3 gives true, 0 gives false. A failed
            // request arrives as 0 and so hides it.
            boolean isChanged = newNoticeCount != 0;
            mItemManager.updateNoticeItemNewMark(isChanged);
        });
    }

    public void checkNewNotice() {
        mNewNoticeUpdateHelper.checkNewNotice();
    }

    // endregion

    public void startTips() {
        // Emits the same TIPS action as the tips row, through the inherited invokeEvent.
        invokeEvent(ItemActionEventFactory.create(ConfigStartActionType.TIPS));
    }
}
