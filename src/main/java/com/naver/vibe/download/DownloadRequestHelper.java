/*
 * Used by screens to start or cancel downloads of a set of tracks. request runs its checks in
 * order: a non-empty track list, the mobile-data setting, the phone-state and storage permissions,
 * then a remote rights check. Only when all pass does it call download, which asks the remote
 * repository which tracks are downloadable, enqueues them, starts the download for the source and
 * shows a snackbar. Failures show as toasts or dialogs, after which the subscribers' empty error
 * handlers drop them. Each subscription is passed to addDisposable. cancel removes a source's
 * stored requests and queue, posts a STOPPED event and shows a cancel snackbar.
 */
package com.naver.vibe.download;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.permission.Permission;
import com.naver.vibe.preference.ConfigPreferenceManager;
import com.naver.vibe.repository.model.NaverDialog;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.config.device.DeviceManageActivity;
import com.naver.vibe.ui.config.streaming.StreamingAndSaveConfigActivity;
import com.naver.vibe.ui.dialog.ActivityUserActionCallbackImpl;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.lifecycle.LifecycleViewModel;
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DownloadRequestHelper extends LifecycleViewModel {

    public static DownloadRequestHelper of(FragmentActivity activity) {
        return LifecycleViewModelProviders.of(activity).get(DownloadRequestHelper.class);
    }

    public static DownloadRequestHelper of(Fragment fragment) {
        return LifecycleViewModelProviders.of(fragment).get(DownloadRequestHelper.class);
    }

    public DownloadRequestHelper(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    protected void onCreated() {
        super.onCreated();
    }

    @Override
    protected void onDestroyed() {
        super.onDestroyed();
    }

    private Application getApplication() {
        return VibeApplication.getApplication();
    }

    public void request(DownloadRequestParameter downloadRequestParameter) {

        // With no tracks, no prompt is shown and no network call is made.
        if (ListUtils.isEmpty(downloadRequestParameter.getTrackItems())) {
            return;
        }

        // usingMobileNetworkAndNotPermittedDownload
        if (NetworkStateMonitor.Utils.isMobileConnected(getApplication()) ) {
            // On mobile data without permission to download off Wi-Fi, this shows a dialog whose
            // positive button opens the streaming and save settings, and then stops.
            if (!ConfigPreferenceManager.getInstance(getApplication()).getPermitDownloadInNoneWifiYn()) {
                UserAction popup = UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setContent(AppResources.getString(R.string.alert_msg_mobile_network_denied))
                                .setPositiveButtonText(AppResources.getString(R.string.btn_go_to_setting))
                                .setNegativeButtonText(AppResources.Buttons.cancel())
                                .build())
                        .setOption(UserAction.Option.stacking().build())
                        .setInterface(new ActivityUserActionCallbackImpl() {
                            @Override
                            public void onPositive(String dialogName, Activity activity) {
                                if (activity != null) {
                                    Intent intent = IntentUtils.createActivityNewTaskIntent(activity, StreamingAndSaveConfigActivity.class);
                                    intent.putExtra("EXTRA_DARK_THEME", true);
                                    intent.putExtra("EXTRA_CALL_BY_SAVE_CONFIG", true);
                                    activity.startActivity(intent);
                                }
                            }
                        })
                        .build();

                UserActionLauncher.perform(popup);
                return;
            }
        }

        // Both permissions must be granted; otherwise a dialog pointing to settings is shown and
        // nothing is downloaded.
        boolean permitted = Permission.isPermissionGranted(getApplication(), Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permitted) {
            UserAction permission = UserActionFactory.createPermissionDeniedGoToSettingDialog(AppResources.getString(R.string.required_download_permission)).build();
            UserActionLauncher.perform(permission);
            return;
        }

        // download runs only when the rights check completes. NoRight shows a toast,
        // DeviceNotRegistered opens the registration prompt, and any other error is dropped by the
        // empty error consumer.
        addDisposable(DownloadManager.getRemoteRepository()
                .verifyDownloadableRights()
                .doOnComplete(() -> download(downloadRequestParameter))
                .doOnError(e -> {
                   if (DownloadException.findErrorType(e) == DownloadException.ErrorType.NoRight.INSTANCE) {
                       VibeToastHelper.show(R.string.alert_msg_can_not_save_because_no_ticket);
                   }
                   else if (DownloadException.findErrorType(e) == DownloadException.ErrorType.DeviceNotRegistered.INSTANCE) {
                       showDeviceNotRegisteredPopup();
                   }
                })
                .subscribe(() -> {}, e -> {})
        );
    }

    public void cancel(DownloadRequestParameter downloadRequestParameter) {
        DownloadRequestQueue queue = DownloadManager.getQueueRepository().getQueue(downloadRequestParameter.getSourceId());

        // Acts only when the source has a non-empty queue; a missing or empty queue produces no
        // event and no snackbar.
        if (queue != null && queue.getQueueCount() != 0) {
            List<DownloadRequest> targets = new ArrayList<>(queue.getQueueList());
            for (DownloadRequest target : targets) {
                DownloadManager.getQueueRepository().delete(target);
            }

            DownloadManager.getQueueRepository().removeQueue(downloadRequestParameter.getSourceId());

            // The STOPPED event carries a placeholder request with only the source id set, which
            // tells listeners which source stopped without naming a track.
            DownloadRequest request = DownloadRequest.empty()
                    .setSourceId(downloadRequestParameter.getSourceId())
                    .build();

            // 3: queue cancel event
            DownloadManager.notifyDownloadStateChanged(request, DownloadRequestPost.State.STOPPED);

            showDownloadCancelMessage();
        }
    }

    private void showDeviceNotRegisteredPopup() {
        UserAction popup = UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(AppResources.getString(R.string.confirm_msg_device_is_not_registered))
                        .setPositiveButtonText(AppResources.getString(R.string.btn_go_to_device_registration))
                        .setNegativeButtonText(AppResources.Buttons.cancel())
                        .build())
                .setOption(UserAction.Option.stacking().build())
                .setInterface(new ActivityUserActionCallbackImpl() {
                    @Override
                    public void onPositive(String tag, Activity activity) {
                        if (activity == null) {
                            return;
                        }
                        DeviceManageActivity.startActivity(activity);
                    }
                })
                .build();
        UserActionLauncher.perform(popup);
    }

    private void download(DownloadRequestParameter downloadRequestParameter) {
        List<TrackItem> trackItems = downloadRequestParameter.getTrackItems();

        if (ListUtils.isEmpty(trackItems)) {
            return;
        }

        // When the remote list is null or empty, the filter leaves nothing to enqueue, so no
        // request is queued and no toast is shown.
        addDisposable(DownloadManager.getRemoteRepository()
            .getDownloadableTracks(trackItems)
            .filter(list -> list != null && list.size() > 0)
            .flatMapSingle(tracks -> DownloadManager.getInstance().enqueue(downloadRequestParameter, tracks))
            .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(downloadRequests -> {
                // If enqueue yields no requests, the no-right toast is shown and no download is
                // started.
                if (downloadRequests.isEmpty()) {
                    VibeToastHelper.show(R.string.alert_msg_can_not_save_because_no_service_right);
                } else {
                    // Fewer requests than tracks asked for means some were excluded. For example,
                    // 10 tracks asked for and 8 enqueued still start downloading but also show the
                    // exclusion toast.
                    if (downloadRequests.size() != downloadRequestParameter.getTrackItems().size()) {
                        VibeToastHelper.show(R.string.alert_msg_exclude_songs_without_service_rights);
                    }
                    DownloadManager.requestToDownload(getApplication(), downloadRequestParameter.getSourceId());
                }
            }).doAfterSuccess(downloadRequestList -> {
                if (!downloadRequestList.isEmpty()) {
                    showDownloadStartMessage(downloadRequestParameter);
                }
            }).doOnError(e -> {
                if (e instanceof DownloadException) {
                    DownloadException.ErrorType errorType = DownloadException.findErrorType(e);
                    // A detailed error carries a server-provided dialog, which is shown only when
                    // it is present and marked for display.
                    if (errorType instanceof DownloadException.ErrorType.DetailedError) {
                        NaverDialog dialog = ((DownloadException.ErrorType.DetailedError) errorType).getDialog();
                        if (dialog != null && dialog.isDisplay()) {
                            UserActionLauncher.perform(new UserActionFactory(dialog).create());
                        }
                    } else if (errorType == DownloadException.ErrorType.NoRight.INSTANCE) {
                        VibeToastHelper.show(R.string.alert_msg_can_not_save_because_no_service_right);
                    }
                }
            })
            .subscribe(downloadRequestList -> {}, e -> {})
        );
    }

    private void showDownloadStartMessage(DownloadRequestParameter downloadRequestParameter) {
        UserAction snackbarAction;

        // The snackbar text depends on the source type. PLAYLIST and MY_ALBUM share one message,
        // and any other type shows none.
        switch (downloadRequestParameter.getSourceType()) {
            case TRACK:
                snackbarAction = UserActionFactory.createDefaultSnackBar(AppResources.getString(R.string.download_track_to_library_success_text))
                        .build();
                break;
            case ALBUM:
                snackbarAction = UserActionFactory.createDefaultSnackBar(AppResources.getString(R.string.download_album_to_library_success_text))
                        .build();
                break;
            case PLAYLIST:
            case MY_ALBUM:
                snackbarAction = UserActionFactory.createDefaultSnackBar(AppResources.getString(R.string.download_playlist_to_library_success_text))
                        .build();
                break;
            default:
                snackbarAction = null;
                break;
        }

        if (snackbarAction != null) {
            UserActionLauncher.perform(snackbarAction);
        }
    }

    private void showDownloadCancelMessage() {
        UserAction snackbarAction;
        snackbarAction = UserActionFactory.createDefaultSnackBar(AppResources.getString(R.string.download_to_library_cancel_text))
                        .build();
        UserActionLauncher.perform(snackbarAction);
    }
}
