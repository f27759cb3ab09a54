/*
 * Immutable item model for one device row in the device management list, holding whether the row
 * is selectable, the Device it shows and an optional callback for check events. Instances are
 * created only through the nested Builder, which checks the required values in build(). Equals and
 * hashCode compare through the base type's getters, so any DeviceManageItemViewModel with the same
 * three values is equal.
 */
package com.naver.vibe.ui.config.device;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.repository.model.Device;

import java.util.Objects;

/**
 * Immutable value implementation of {@link DeviceManageItemViewModel}.
 */
final class DeviceManageItemValue extends DeviceManageItemViewModel {
    private final boolean selectable;
    private final Device device;
    private final Consumer<DeviceManageItemViewModel> checkedAction;

    /**
     * Private so that build() is the only way in; by then device is non-null, while checkedAction
     * may still be null.
     */
    private DeviceManageItemValue(boolean selectable, Device device, Consumer<DeviceManageItemViewModel> checkedAction) {
        this.selectable = selectable;
        this.device = device;
        this.checkedAction = checkedAction;
    }

    @Override
    @Bindable
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public Consumer<DeviceManageItemViewModel> getCheckedAction() {
        return checkedAction;
    }

    @Override
    public String toString() {
        return "DeviceManageItemViewModel{selectable=" + selectable + ", device=" + device
                + ", checkedAction=" + checkedAction + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceManageItemViewModel) {
            DeviceManageItemViewModel that = (DeviceManageItemViewModel) o;
            // Compares through the other object's getters rather than its fields, so it works
            // against any subclass; a null checkedAction matches only another null one.
            return selectable == that.isSelectable()
                    && device.equals(that.getDevice())
                    && (checkedAction == null
                    ? that.getCheckedAction() == null
                    : checkedAction.equals(that.getCheckedAction()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the multiplier 1000003, with booleans mapped to 1231 or 1237 as
        // Boolean.hashCode does; a null checkedAction contributes 0, which keeps this consistent
        // with equals.
        int h = (((selectable ? 1231 : 1237) ^ 1000003) * 1000003 ^ device.hashCode()) * 1000003;
        return h ^ (checkedAction == null ? 0 : checkedAction.hashCode());
    }

    static final class Builder extends DeviceManageItemViewModel.Builder {
        /**
         * Boxed so that null can mark a value never set; a primitive would default to false and
         * build() could not tell the difference.
         */
        private Boolean selectable;
        private Device device;
        private Consumer<DeviceManageItemViewModel> checkedAction;

        @Override
        public DeviceManageItemViewModel.Builder setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setDevice(Device device) {
            Objects.requireNonNull(device, "Null device");
            this.device = device;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setCheckedAction(Consumer<DeviceManageItemViewModel> checkedAction) {
            this.checkedAction = checkedAction;
            return this;
        }

        @Override
        public DeviceManageItemViewModel build() {
            String missing = "";
            if (selectable == null) {
                missing += " selectable";
            }
            if (device == null) {
                missing += " device";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DeviceManageItemValue(selectable, device, checkedAction);
        }
    }
}
