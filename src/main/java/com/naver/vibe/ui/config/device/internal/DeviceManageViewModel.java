/*
 * Drives the internal device management screen: it loads the device info, builds a header row, one
 * item per device and a footer, and carries out device removal. Removal is split in two. First, a
 * row's remove callback only emits a SHOW_REMOVING_DEVICE_CONFIRM event with the device's sequence
 * number. Then the activity side calls removeDevice once the user confirms, after which the list
 * is rebuilt from the reply.
 */
package com.naver.vibe.ui.config.device.internal;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.repository.model.DeviceInfo;
import com.naver.vibe.repository.remote.DeviceInfoRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 기기관리 설정 화면 ViewModel
 */
public final class DeviceManageViewModel extends ConfigListAndroidViewModel {
    private final ConfigHeaderModel mHeader = new ConfigItemFactory().createHeader(R.string.app_config_device_with_app_contents_manage_device);
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ObservableArrayList<ItemViewModel> mItems = new ObservableArrayList<>();

    public DeviceManageViewModel(Application application) {
        super(application);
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
    public ObservableList<? extends ItemViewModel> getItems() {
        return mItems;
    }

    private void loadConfig() {
        // Load errors are swallowed, leaving the list empty.
        mDisposables.add(DeviceInfoRepository.getDeviceInfo()
                .doOnSuccess(this::initList)
                .subscribe(info -> { }, throwable -> { }));
    }

    private void initList(DeviceInfo info) {
        List<ItemViewModel> models = new ArrayList<>();
        models.add(new DeviceManageHeaderViewModel());
        models.addAll(createDevicesItemViewModel(info));
        models.add(new DeviceManageFooterViewModel(info.isInitializable()));

        mItems.clear();
        mItems.addAll(models);
    }

    private List<ItemViewModel> createDevicesItemViewModel(DeviceInfo info) {
        List<ItemViewModel> models = new ArrayList<>();

        final String deviceHash = PreferenceManager.getInstance().getDeviceHash("");

        for (Device device : info.getDevices()) {
            // A row is this phone's when its hashed id equals the stored hash, which hides its
            // delete button; it can be modified only when the info reports initializable, the same
            // flag the footer gets.
            models.add(DeviceManageItemViewModel.builder()
                    .setCurrentDevice(device.getHashedDeviceId().equals(deviceHash))
                    .setDevice(device)
                    .setSelectable(true)
                    .setModifiable(info.isInitializable())
                    .setDeviceRemoveAction(itemViewModel -> showRemovingDeviceConfirm(itemViewModel))
                    .build());
        }

        return models;
    }

    private void showRemovingDeviceConfirm(DeviceManageItemViewModel itemViewModel) {
        // The sequence number is boxed explicitly so the payload is an Integer, the type the event
        // listener filters for.
        invokeEvent(ItemActionEventFactory.create(
                DeviceManageActionType.SHOW_REMOVING_DEVICE_CONFIRM,
                Integer.valueOf(itemViewModel.getDeviceSeq())
        ));
    }

    public void removeDevice(final int deviceSeq) {
        // The request runs on the io scheduler, and initList runs on the main thread, where mItems
        // is changed.
        mDisposables.add(DeviceInfoRepository.deleteDevice(deviceSeq)
                .onErrorResumeNext(throwable -> {
                    // A NullPointerException from the delete call is answered by reloading the
                    // whole device info, so the list still refreshes; any other error is passed on
                    // and ends in the empty error handler.
                    if (throwable instanceof NullPointerException) {
                        return DeviceInfoRepository.getDeviceInfo();
                    } else {
                        return Single.error(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initList, throwable -> { }));
    }
}
