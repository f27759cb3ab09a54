/*
 * Base item model bound by the view_config_device_manage_internal layout for one device row.
 * Subclasses supply the five values, and this class derives what the layout shows from them: the
 * delete button visibility, the device name and the formatted registration date. Tapping delete
 * goes through removeDevice to the supplied callback, which receives this item.
 */
package com.naver.vibe.ui.config.device.internal;

import android.view.View;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.Maybe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 기기관리 아이템 ViewModel
 */
@SuppressWarnings("WeakerAccess")
public abstract class DeviceManageItemViewModel extends ItemViewModel {
    @Bindable
    public abstract boolean isCurrentDevice();

    @Bindable
    public abstract boolean isSelectable();

    public abstract boolean isModifiable();

    public abstract Consumer<DeviceManageItemViewModel> getDeviceRemoveAction();

    public abstract Device getDevice();

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_device_manage_internal;
    }

    public int getDeviceSeq() {
        return getDevice().getDeviceSeq();
    }

    @Bindable
    public int getDeleteButtonVisibility() {
        // Modifiable rows show the button, except this phone's own row, where it is hidden but
        // keeps its space; rows that cannot be modified drop both the button and its space.
        if (isModifiable()) {
            return isCurrentDevice() ? View.INVISIBLE : View.VISIBLE;
        }

        return View.GONE;
    }

    @Bindable
    public String getDeviceName() {
        String deviceName = getDevice().getDeviceName();
        return deviceName != null ? deviceName : "";
    }

    @Bindable
    public String getRegisterDate() {
        SimpleDateFormat dateFormat;
        try {
            // The pattern comes from a string resource; if building the formatter fails, for
            // instance on a pattern SimpleDateFormat rejects, a fixed MM/dd/yy pattern is used
            // instead.
            dateFormat = new SimpleDateFormat(AppResources.getString(R.string.app_config_manage_device_date)
                    , Locale.getDefault());
        } catch (Exception e) {
            dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        }

        // A null registration date makes fromCallable complete empty, so blockingGet returns the
        // empty string instead of formatting null.
        return Maybe.fromCallable(this::fetchRegisterDate)
                .map(dateFormat::format)
                .blockingGet("");
    }

    private Date fetchRegisterDate() throws Exception {
        return getDevice().getRegistDate();
    }

    public void removeDevice() {
        getDeviceRemoveAction().accept(this);
    }

    public static Builder builder() {
        return new DeviceManageItemStateValue.DeviceManageItemStateValueBuilder();
    }

    public static abstract class Builder {
        public abstract Builder setCurrentDevice(boolean currentDevice);

        public abstract Builder setSelectable(boolean selectable);

        public abstract Builder setModifiable(boolean modifiable);

        public abstract Builder setDeviceRemoveAction(Consumer<DeviceManageItemViewModel> deviceRemoveAction);

        public abstract Builder setDevice(Device device);

        public abstract DeviceManageItemViewModel build();
    }
}
