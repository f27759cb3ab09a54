/*
 * Connects the device list's item events to the activity. On initialize it listens on the shared
 * action relay for removal requests carrying a device sequence number, and for each one shows a
 * confirm dialog whose positive button calls removeDevice on the view model. The subscription is
 * added to a LifecycleDestroyDisposable built from the activity's lifecycle.
 */
package com.naver.vibe.ui.config.device.internal;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class DeviceManageSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private final BaseActivity activity;
    private final DeviceManageViewModel viewModel;

    public DeviceManageSetupHelper(final BaseActivity activity, DeviceManageViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void initialize(Relay<RxAction> rxActionRelay) {
        // Only events of this type with an Integer payload reach showDeviceRemoveConfirm, matching
        // the boxed sequence number the view model sends.
        LifecycleDestroyDisposable.of(activity.getLifecycle())
                .add(
                        ItemEventRelay.of(rxActionRelay)
                                .get(DeviceManageActionType.SHOW_REMOVING_DEVICE_CONFIRM, Integer.class)
                                .subscribe(this::showDeviceRemoveConfirm)
                );
    }

    private void showDeviceRemoveConfirm(final int deviceSeq) {
        UserActionLauncher.show(activity,
                UserActionFactory.createDefaultConfirmDialog(
                        R.string.popup_device_delete,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String inputString) {
                                // The input string is ignored; confirming deletes the device whose
                                // sequence number was captured when the dialog opened.
                                viewModel.removeDevice(deviceSeq);
                            }
                        }
                )
                        .build());
    }
}
