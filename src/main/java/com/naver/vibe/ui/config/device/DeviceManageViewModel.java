/*
 * Drives the device management settings screen: it loads the device info and turns it into a title
 * row, one item per device and a footer. It then handles the actions to register this phone,
 * change to a checked device, delete a checked device or move the single check mark. Every
 * successful request rebuilds the list through initList, which also stores the device rows in
 * mCurrentDeviceModels. The actions read the checked row from there and do nothing until a load
 * has filled it.
 */
package com.naver.vibe.ui.config.device;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.repository.model.DeviceInfo;
import com.naver.vibe.repository.remote.DeviceInfoRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.util.DeviceIdExtractor;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 기기관리 설정 화면 ViewModel
 */
public final class DeviceManageViewModel extends ConfigListAndroidViewModel implements DeviceManageAction {
    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();
    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_device_with_app_contents_manage_device);
    private final ItemViewModel mTitleViewModel = mItemFactory.createTitle(R.string.app_config_manage_device_header_label);
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ObservableArrayList<ItemViewModel> mItems = new ObservableArrayList<>();

    /**
     * Device rows of the latest list, without the title and footer; null until the first
     * successful load.
     */
    private List<DeviceManageItemViewModel> mCurrentDeviceModels;

    public DeviceManageViewModel(Application application) {
        super(application);
        loadConfig();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes requests still in flight so their handlers no longer rebuild the list after
        // clearing.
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
        // Load errors are swallowed and the list stays empty.
        mDisposables.add(DeviceInfoRepository.getDeviceInfo()
                .doOnSuccess(this::initList)
                .subscribe(info -> { }, throwable -> { }));
    }

    private void initList(DeviceInfo info) {
        List<ItemViewModel> models = new ArrayList<>();
        models.add(mTitleViewModel);

        DeviceManageState state = DeviceManageState.getState(this, info);

        mCurrentDeviceModels = state.getDeviceManageItemViewModels(info.getDevices());
        models.addAll(mCurrentDeviceModels);
        models.add(new DeviceManageFooterViewModel(state));

        // Cleared and refilled in place so observers of the same list see the new rows.
        mItems.clear();
        mItems.addAll(models);
    }

    @Override
    public void saveCurrentDevice() {
        final String modelName = DeviceIdExtractor.getDeviceModelName();
        final String hashedDeviceId = PreferenceManager.getInstance().getDeviceHash("");

        // Registers this phone by its stored device hash and model name; success rebuilds the list
        // from the reply, and failure shows a generic error toast.
        mDisposables.add(DeviceInfoRepository.registerDevice(hashedDeviceId, modelName)
                .doOnSuccess(this::initList)
                .doOnError(throwable -> VibeToastHelper.show(R.string.msg_error_default))
                .subscribe(info -> { }, throwable -> { }));
    }

    @Override
    public void updateCurrentDevice() {
        if (ListUtils.isEmpty(mCurrentDeviceModels)) {
            return;
        }

        Device selectedDevice = null;
        // Takes the first checked row in list order.
        for (DeviceManageItemViewModel viewModel : mCurrentDeviceModels) {
            if (viewModel.isChecked()) {
                selectedDevice = viewModel.getDevice();
                break;
            }
        }

        // With no row checked, the user is asked to pick one and no request is sent.
        if (selectedDevice == null) {
            VibeToastHelper.show(R.string.app_config_manage_device_msg_none_select_item);
            return;
        }

        final String modelName = DeviceIdExtractor.getDeviceModelName();
        final String hashedDeviceId = PreferenceManager.getInstance().getDeviceHash("");
        final Device device = selectedDevice;

        // Sends this phone's hash and model name with the checked device's sequence number;
        // success rebuilds the list, and failure shows the error toast.
        mDisposables.add(DeviceInfoRepository.changeDevice(hashedDeviceId, modelName, device.getDeviceSeq())
                .doOnSuccess(this::initList)
                .doOnError(throwable -> VibeToastHelper.show(R.string.msg_error_default))
                .subscribe(info -> { }, throwable -> { }));
    }

    @Override
    public void deleteSelectedDevice() {
        if (ListUtils.isEmpty(mCurrentDeviceModels)) {
            return;
        }

        Device selectedDevice = null;
        for (DeviceManageItemViewModel viewModel : mCurrentDeviceModels) {
            if (viewModel.isChecked()) {
                selectedDevice = viewModel.getDevice();
                break;
            }
        }

        if (selectedDevice == null) {
            VibeToastHelper.show(R.string.app_config_manage_device_msg_none_select_item);
            return;
        }

        // Deletion runs on the io scheduler; initList or the error toast then runs on the main
        // thread.
        mDisposables.add(DeviceInfoRepository.deleteDevice(selectedDevice.getDeviceSeq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initList, throwable -> VibeToastHelper.show(R.string.msg_error_default)));
    }

    @Override
    public void selectRadioStyle(DeviceManageItemViewModel selectedItemViewModel) {
        if (ListUtils.isEmpty(mCurrentDeviceModels)) {
            return;
        }
        for (DeviceManageItemViewModel vm : mCurrentDeviceModels) {
            // Checks only the row that is the same instance as the tapped one and unchecks the
            // rest, giving radio button behaviour; a model not in the list leaves all rows
            // unchecked.
            vm.setChecked(vm == selectedItemViewModel);
        }
    }
}
