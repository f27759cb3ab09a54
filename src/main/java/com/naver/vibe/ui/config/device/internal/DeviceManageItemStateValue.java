/*
 * Immutable item model for one device row in the internal device list. It holds whether the row is
 * this phone, whether it can be selected and modified, the callback run on removal, and the Device
 * shown. It is what the builder from DeviceManageItemViewModel.builder() produces, and that
 * builder refuses to build until all five values are set. Equals and hashCode follow the same five
 * values.
 */
package com.naver.vibe.ui.config.device.internal;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.repository.model.Device;

import java.util.Objects;

/**
 * Immutable value implementation of {@link DeviceManageItemViewModel}.
 */
final class DeviceManageItemStateValue extends DeviceManageItemViewModel {
    private final boolean currentDevice;
    private final boolean selectable;
    private final boolean modifiable;
    private final Consumer<DeviceManageItemViewModel> deviceRemoveAction;
    private final Device device;

    /**
     * Only called from build(), after every value, including the two references, has been checked
     * for null.
     */
    private DeviceManageItemStateValue(boolean currentDevice, boolean selectable, boolean modifiable,
                                       Consumer<DeviceManageItemViewModel> deviceRemoveAction, Device device) {
        this.currentDevice = currentDevice;
        this.selectable = selectable;
        this.modifiable = modifiable;
        this.deviceRemoveAction = deviceRemoveAction;
        this.device = device;
    }

    @Override
    @Bindable
    public boolean isCurrentDevice() {
        return currentDevice;
    }

    @Override
    @Bindable
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public Consumer<DeviceManageItemViewModel> getDeviceRemoveAction() {
        return deviceRemoveAction;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public String toString() {
        return "DeviceManageItemViewModel{currentDevice=" + currentDevice + ", selectable=" + selectable
                + ", modifiable=" + modifiable + ", deviceRemoveAction=" + deviceRemoveAction
                + ", device=" + device + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceManageItemViewModel) {
            DeviceManageItemViewModel that = (DeviceManageItemViewModel) o;
            // Reads the other object through its getters, so any DeviceManageItemViewModel can
            // compare equal; the remove action is compared with its own equals, so rows built with
            // different callback objects differ even when their other values match.
            return currentDevice == that.isCurrentDevice()
                    && selectable == that.isSelectable()
                    && modifiable == that.isModifiable()
                    && deviceRemoveAction.equals(that.getDeviceRemoveAction())
                    && device.equals(that.getDevice());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the values in order, multiplying by 1000003 after each XOR; each boolean enters as
        // 1231 for true or 1237 for false, the same values Boolean.hashCode uses, and no null
        // check is needed because build() rejects null references.
        return (((((currentDevice ? 1231 : 1237) ^ 1000003) * 1000003 ^ (selectable ? 1231 : 1237)) * 1000003
                ^ (modifiable ? 1231 : 1237)) * 1000003 ^ deviceRemoveAction.hashCode()) * 1000003
                ^ device.hashCode();
    }

    static final class DeviceManageItemStateValueBuilder extends DeviceManageItemViewModel.Builder {
        /**
         * Boxed fields start as null, which build() reads as not set; a primitive false could not
         * be told apart from an unset value.
         */
        private Boolean currentDevice;
        private Boolean selectable;
        private Boolean modifiable;
        private Consumer<DeviceManageItemViewModel> deviceRemoveAction;
        private Device device;

        @Override
        public DeviceManageItemViewModel.Builder setCurrentDevice(boolean currentDevice) {
            this.currentDevice = currentDevice;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setModifiable(boolean modifiable) {
            this.modifiable = modifiable;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setDeviceRemoveAction(Consumer<DeviceManageItemViewModel> deviceRemoveAction) {
            // Null is rejected here, at the setter, with a NullPointerException, rather than later
            // as a missing property in build().
            Objects.requireNonNull(deviceRemoveAction, "Null deviceRemoveAction");
            this.deviceRemoveAction = deviceRemoveAction;
            return this;
        }

        @Override
        public DeviceManageItemViewModel.Builder setDevice(Device device) {
            Objects.requireNonNull(device, "Null device");
            this.device = device;
            return this;
        }

        @Override
        public DeviceManageItemViewModel build() {
            // Collects the name of every unset value so one exception lists them all; for example,
            // a builder given only the device fails with the message Missing required properties:
            // currentDevice selectable modifiable deviceRemoveAction.
            String missing = "";
            if (currentDevice == null) {
                missing += " currentDevice";
            }
            if (selectable == null) {
                missing += " selectable";
            }
            if (modifiable == null) {
                missing += " modifiable";
            }
            if (deviceRemoveAction == null) {
                missing += " deviceRemoveAction";
            }
            if (device == null) {
                missing += " device";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DeviceManageItemStateValue(currentDevice, selectable, modifiable, deviceRemoveAction, device);
        }
    }
}
