/*
 * Base for one device row. It formats the device's name and registration date for binding and
 * tracks the checked and current-device flags. Builder values supply the device, whether the row
 * is selectable and the action run on click; builder() returns DeviceManageItemValue.Builder.
 */
package com.naver.vibe.ui.config.device;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.Maybe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DeviceManageItemViewModel extends ItemViewModel {

    private boolean checked = false;
    private boolean currentDevice = false;

    public abstract Device getDevice();

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_device_manage;
    }

    @Bindable
    public String getDeviceName() {
        String deviceName = getDevice().getDeviceName();
        // For the current device, the resource label is appended after a single space.
        return currentDevice ? deviceName + " " + AppResources.getString(R.string.app_config_manage_device_current_device) : deviceName;
    }

    @Bindable
    public String getRegisterDate() {
        SimpleDateFormat dateFormat;
        // Any exception while building the localized pattern falls back to the MM/dd/yy pattern.
        try {
            dateFormat = new SimpleDateFormat(
                    AppResources.getString(R.string.app_config_manage_device_date_format), Locale.getDefault());
        } catch (Exception exception) {
            dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        }

        // Maybe.fromCallable completes empty when the date is null, so blockingGet returns an
        // empty string instead of formatting; an exception thrown while fetching the date is
        // rethrown.
        return Maybe.fromCallable(this::fetchRegistDate)
                .map(dateFormat::format)
                .blockingGet("");
    }

    private Date fetchRegistDate() throws Exception {
        return getDevice().getRegistDate();
    }

    public abstract Consumer<DeviceManageItemViewModel> getCheckedAction();

    @Bindable
    public abstract boolean isSelectable();

    @Override
    public void onClickItem() {
        // Rows built without a checked action ignore the click.
        if (getCheckedAction() != null) {
            getCheckedAction().accept(this);
        }
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public boolean isCurrentDevice() {
        return currentDevice;
    }

    /**
     * Unlike setChecked, this fires no property change.
     */
    public void setCurrentDevice(boolean currentDevice) {
        this.currentDevice = currentDevice;
    }

    static Builder builder() {
        return new DeviceManageItemValue.Builder();
    }

    public static abstract class Builder {

        public abstract Builder setDevice(Device value);

        public abstract Builder setSelectable(boolean selectable);

        public abstract Builder setCheckedAction(Consumer<DeviceManageItemViewModel> action);

        public abstract DeviceManageItemViewModel build();
    }
}
