/*
 * Decides how the device list and its footer behave, from a DeviceInfo and the device hash stored
 * in preferences. getState picks one of five private subclasses. Each subclass turns the device
 * list into row view models and supplies the footer button label, whether the button is visible
 * and what saving does, calling back into DeviceManageAction. Only the change and delete states
 * build selectable rows, and they pre-check the first row.
 */
package com.naver.vibe.ui.config.device;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.repository.model.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

public abstract class DeviceManageState {

    private DeviceManageAction action;

    public DeviceManageState(DeviceManageAction action) {
        this.action = action;
    }

    public DeviceManageAction getDeviceManageAction() {
        return action;
    }

    public abstract List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices);

    public abstract String getControlButtonLabel();

    public abstract boolean isVisibleControlButton();

    /**
     * Only EmptyState overrides this to return true.
     */
    public boolean isVisibleNoneModifyConfig() {
        return false;
    }

    /**
     * No-op by default; the current-device and empty states keep this, so their footer click does
     * nothing.
     */
    public void saveBehavior() {

    }

    /**
     * Builds one selectable row per index and checks the first. Example: three devices give rows 0
     * to 2 with row 0 checked; an empty list gives no rows and nothing checked.
     */
    protected final List<DeviceManageItemViewModel> getSelectableItems(List<Device> devices) {
        final List<DeviceManageItemViewModel> results =
                Observable.range(0, devices.size())
                        .map(index -> createItemViewModel(devices, index))
                        .toList()
                        .blockingGet();
        if (!results.isEmpty()) {
            results.get(0).setChecked(true);
        }
        return results;
    }

    public static DeviceManageState getState(DeviceManageAction action, DeviceInfo deviceInfo) {
        final String hashDeviceId = PreferenceManager.getInstance().getDeviceHash("");
        // True when any listed device's hashed id equals the stored hash; an empty device list is
        // never treated as registered.
        final boolean isRegistered = !Observable.fromIterable(deviceInfo.getDevices())
                .map(Device::getHashedDeviceId)
                .filter(id -> isSameHash(hashDeviceId, id))
                .isEmpty()
                .blockingGet();
        // The checks run in a fixed order: a registered device wins over every flag, and
        // registrable wins over switchable and initializable. Example: a device that is not
        // registered, not registrable and switchable gives ChangeState, whose footer shows the
        // change label and calls updateCurrentDevice.
        if (isRegistered) {
            return new CurrentDeviceState(action);
        } else {
            if (deviceInfo.isRegistrable()) {
                return new SaveState(action);
            } else if (deviceInfo.isSwitchable()) {
                return new ChangeState(action);
            } else if (deviceInfo.isInitializable()) {
                return new DeleteState(action);
            }
            return new EmptyState(action);
        }
    }

    private DeviceManageItemViewModel createItemViewModel(List<Device> devices, Integer it) throws Exception {
        // Rows are selectable, and clicking one passes it to this state's action through
        // selectRadioStyle.
        return DeviceManageItemViewModel.builder()
                .setSelectable(true)
                .setDevice(devices.get(it))
                .setCheckedAction(getDeviceManageAction()::selectRadioStyle)
                .build();

    }

    private static boolean isSameHash(String hashDeviceId, String hashDeviceId2) throws Exception {
        return hashDeviceId2.equals(hashDeviceId);
    }

    /**
     * Used when this device is already registered: every row is read-only, the footer button is
     * hidden, and saving does nothing.
     */
    private static class CurrentDeviceState extends DeviceManageState {

        public CurrentDeviceState(DeviceManageAction action) {
            super(action);
        }

        @Override
        public List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices) {
            final String hashedDeviceId = PreferenceManager.getInstance().getDeviceHash("");
            // These rows get no checked action.
            return Observable.fromIterable(devices)
                    .map(it -> createCurrentDeviceItem(hashedDeviceId, it))
                    .toList()
                    .blockingGet();
        }

        private static DeviceManageItemViewModel createCurrentDeviceItem(String hashedDeviceId, Device it) throws Exception {
            final DeviceManageItemViewModel itemViewModel = DeviceManageItemViewModel.builder()
                    .setSelectable(false)
                    .setDevice(it)
                    .build();
            // Marks the row whose hashed id matches the stored hash, which adds the current-device
            // label to its name.
            itemViewModel.setCurrentDevice(hashedDeviceId.equals(it.getHashedDeviceId()));
            return itemViewModel;
        }

        @Override
        public String getControlButtonLabel() {
            return "";
        }

        @Override
        public boolean isVisibleControlButton() {
            return false;
        }
    }

    /**
     * Fallback when the device is not registered and none of the registrable, switchable or
     * initializable flags is set. Rows are read-only with no button, and this is the only state
     * that shows the not-modifiable notice.
     */
    private static class EmptyState extends DeviceManageState {

        public EmptyState(DeviceManageAction action) {
            super(action);
        }

        @Override
        public List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices) {
            return Observable.fromIterable(devices)
                    .map(EmptyState::createUnselectableItem)
                    .toList().blockingGet();
        }

        private static DeviceManageItemViewModel createUnselectableItem(Device it) throws Exception {
            return DeviceManageItemViewModel
                    .builder()
                    .setSelectable(false)
                    .setDevice(it)
                    .build();
        }

        @Override
        public String getControlButtonLabel() {
            return "";
        }

        @Override
        public boolean isVisibleControlButton() {
            return false;
        }

        @Override
        public boolean isVisibleNoneModifyConfig() {
            return true;
        }
    }

    /**
     * Used when the device is not registered but registrable: rows are read-only and a save button
     * calls saveCurrentDevice.
     */
    private static class SaveState extends DeviceManageState {

        public SaveState(DeviceManageAction action) {
            super(action);
        }

        @Override
        public List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices) {
            return Observable.fromIterable(devices)
                    .map(SaveState::createUnselectableItem)
                    .toList()
                    .blockingGet();
        }

        private static DeviceManageItemViewModel createUnselectableItem(Device it) throws Exception {
            return DeviceManageItemViewModel.builder().setSelectable(false)
                    .setDevice(it)
                    .build();
        }

        @Override
        public String getControlButtonLabel() {
            return AppResources.getString(R.string.app_config_manage_device_save);
        }

        @Override
        public boolean isVisibleControlButton() {
            return true;
        }

        @Override
        public void saveBehavior() {
            getDeviceManageAction().saveCurrentDevice();
        }
    }

    /**
     * Used when the device is not registered or registrable but switchable: rows are selectable
     * with the first checked, and the button calls updateCurrentDevice.
     */
    private static class ChangeState extends DeviceManageState {
        public ChangeState(DeviceManageAction action) {
            super(action);
        }

        @Override
        public List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices) {
            return getSelectableItems(devices);
        }

        @Override
        public String getControlButtonLabel() {
            return AppResources.getString(R.string.app_config_manage_device_change);
        }

        @Override
        public boolean isVisibleControlButton() {
            return true;
        }

        @Override
        public void saveBehavior() {
            getDeviceManageAction().updateCurrentDevice();
        }
    }

    /**
     * Used when, of the flags, only initializable holds: rows are selectable with the first
     * checked, and the button calls deleteSelectedDevice.
     */
    private static class DeleteState extends DeviceManageState {
        public DeleteState(DeviceManageAction action) {
            super(action);
        }

        @Override
        public String getControlButtonLabel() {
            return AppResources.getString(R.string.app_config_manage_device_delete);
        }

        @Override
        public List<DeviceManageItemViewModel> getDeviceManageItemViewModels(List<Device> devices) {
            return getSelectableItems(devices);
        }

        @Override
        public boolean isVisibleControlButton() {
            return true;
        }

        @Override
        public void saveBehavior() {
            getDeviceManageAction().deleteSelectedDevice();
        }
    }
}
