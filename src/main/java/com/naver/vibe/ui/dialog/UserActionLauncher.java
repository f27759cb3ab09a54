/*
 * Turns a UserAction into a dialog, bottom layer, snackbar (optionally with a tooltip) or toast on
 * a given activity. perform() posts the action on RxActionBus when the main activity exists.
 * Otherwise, and only for dialogs, it starts UserActionActivity and queues the action, and a
 * static pipeline reposts it tagged for that activity once an OnCreated event arrives. show()
 * optionally waits the option's delay, then showInternal() picks the UI from the option type.
 * Dialog buttons and snackbar actions call back into the UserAction. All of this state is static,
 * so the class acts as an app-wide entry point.
 */
package com.naver.vibe.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.player.SelectedPlaylistItemUtils;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.util.SnackbarUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.TooltipPopupWindow;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 앱 어느곳에서나 호출해도 사용자에게 Dialog/BottomLayer/Snackbar 중 하나를 보여줄 수 있도록 지원
 */
public class UserActionLauncher {
    /**
     * Subscribed in the static block when the class is initialised, before perform() can emit, so
     * no queued action is missed by the pipeline.
     */
    private static final Subject<UserAction> pendingActions = PublishSubject.create();

    /**
     * 액티비티 생성과 함께 모달 또는 기타가 필요한 경우 큐에 담아 두어서 액티비티 이벤트에 따라 핸들링 가능 하도록 한다.
     */
    static {
        // zip pairs the nth queued action with the nth OnCreated event, buffering whichever side
        // comes first. Because of that, perform() can start the activity before queuing the action
        // without any race. Each pair yields one tagged copy that is posted back to the bus.
        pendingActions
                .zipWith(RxActionBus.toObservable(UserActionActivity.OnCreated.class), (action, created) ->
                        tagWithActivity(action, created)
                )
                .doOnNext(RxActionBus::post)
                .subscribe();
    }

    /**
     * Builds a copy through toBuilder() whose tag is UserActionActivity's fully qualified class
     * name. The created event only controls when this runs.
     */
    private static UserAction tagWithActivity(UserAction action, UserActionActivity.OnCreated created) throws Exception {
        return action.toBuilder().setTag(UserActionActivity.class.getName()).build();
    }


    /**
     * 메인 액티비티가 생성되어 있으면 액션 버스로 전달하고,
     * 그렇지 않으면 다이얼로그 타입에 한해 UserActionActivity 를 띄운 뒤 큐에 넣는다.
     */
    public static void perform(UserAction action) {
        // With no main activity, only DIALOG actions are handled. Other types are dropped, since
        // they need an existing screen.
        VibeApplication application = VibeApplication.getApplication();
        if (application.isCreatedMainActivity()) {
            RxActionBus.post(action);
        } else if (action.getOption().getType() == UserAction.Option.UserInterfaceType.DIALOG) {
            UserActionActivity.startActivity(application); // 액티비티 띄움
            pendingActions.onNext(action);
        }
    }

    /**
     * Uses the option's own cancelable flag. A null action is ignored before the option is read.
     */
    public static void show(@Nullable Activity activity, @Nullable UserAction action) {
        if (action == null) {
            return;
        }
        UserAction.Option option = action.getOption();
        show(activity, action, option.isCancelable());
    }

    /**
     * Here the explicit flag overrides option.isCancelable(). Either a null activity or a null
     * action makes this a no-op.
     */
    public static void show(@Nullable Activity activity, @Nullable UserAction action, boolean cancelable) {
        if (activity == null || action == null) {
            return;
        }
        UserAction.Option option = action.getOption();
        // A delay is honoured only for an AppCompatActivity with a non-zero delay time. Any other
        // activity shows the UI at once and ignores the delay. The timer is registered with
        // LifecycleDestroyDisposable for this activity, and observeOn moves the show back to the
        // main thread.
        if (activity instanceof AppCompatActivity && option.getDelayTime() != 0) {
            LifecycleDestroyDisposable.of((AppCompatActivity) activity)
                    .add(Completable.timer(option.getDelayTime(), TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> showDelayed(activity, action, cancelable)));
        } else {
            showInternal(activity, action, cancelable);
        }
    }

    /**
     * Exists so the timer subscription can reference a method that matches the Rx Action
     * signature, which is allowed to throw Exception.
     */
    private static void showDelayed(@NonNull Activity activity, @NonNull UserAction action, boolean cancelable) throws Exception {
        showInternal(activity, action, cancelable);
    }

    private static void showInternal(@NonNull Activity activity, @NonNull UserAction action, boolean cancelable) {
        // Checked at show time, which after a delay may be much later than the request, so a
        // screen that is closing gets nothing.
        if (activity.isFinishing()) {
            return;
        }
        UserAction.Option option = action.getOption();
        switch (option.getType()) {
            case UserAction.Option.UserInterfaceType.DIALOG: {
                SimpleDialog dialog = SimpleDialog.create(activity, buildDialogParameter(action));

                // The dismiss listener forwards to action.onDismiss. It is set before show() so no
                // dismiss can go unreported.
                dialog.setCancelable(cancelable);
                dialog.setOnDismissListener(di -> onDialogDismissed(action, di));

                dialog.show();
            }
            break;
            case UserAction.Option.UserInterfaceType.BOTTOM_LAYER: {
                // The option builder is filled before the style is examined. When the style is
                // null, none of the branches runs and nothing is shown.
                BottomLayerOption.Builder bottomLayerOption = buildBottomLayerOption(action);
                String style = action.getOption().getStyle();
                if (style != null) {
                    switch (style) {
                        case "KARAOKE":
                            // blockingGet waits on the calling thread until the selected playlist
                            // item is available. The karaoke layer then appears only on a
                            // MainHolderActivity whose slide panel is closed and whose selected
                            // track has karaoke enabled.
                            PlaylistItem item = SelectedPlaylistItemUtils.getSelectedItem().blockingGet();
                            if (activity instanceof MainHolderActivity
                                    && !((MainHolderActivity) activity).getSlidePanelController().isOpenedPanel()
                                    && item != null && item.getTrackItem().getTrack().isKaraokeEnabled()) {
                                BottomLayerHelper.show(activity, new PlaybackKaraokeBottomLayer(bottomLayerOption.build()));
                            }
                            break;
                        case "TICKET":
                            BottomLayerHelper.show(activity, new PlaybackTicketBottomLayer(bottomLayerOption.build()));
                            break;
                        // Any other style, such as "BIG", falls through to the plain
                        // PlaybackBottomLayer, using the layout chosen in buildBottomLayerOption.
                        default:
                            BottomLayerHelper.show(activity, new PlaybackBottomLayer(bottomLayerOption.build()));
                            break;
                    }
                }
            }
            break;
            case UserAction.Option.UserInterfaceType.SNACK_BAR_WITH_TOOLTIP: {
                // LENGTH_INDEFINITE keeps this snackbar up until something dismisses it, here the
                // tooltip listener below or the action. SnackbarUtils.make may return null, which
                // skips both the tooltip and the show.
                Snackbar snackbar = SnackbarUtils.make(activity, SnackbarUtils.SnackbarOption.builder()
                                .setMinimumHeight(AppResources.getDimensionPixelSize(R.dimen.bottom_navigation_height))
                                .setBackgroundColor(ThemeUtil.getColor(activity, R.attr.dialogBackgroundColor))
                                .setDuration(Snackbar.LENGTH_INDEFINITE)
                                .setTextColor(ThemeUtil.getColor(activity, R.attr.defaultTextColor))
                                .setActionTextColor(AppResources.getColor(R.color.point_color))
                                .setActionText(action.getMessage().getPositiveButtonText())
                                .setText(action.getMessage().getContent()),
                        v -> onSnackbarPositiveClicked(action, v));

                if (snackbar != null) {
                    // A tooltip layout of 0 means no tooltip, so the snackbar is shown alone.
                    int tooltip = option.getSnackbarTooltipRes();
                    if (tooltip != 0) {
                        DisplayMetrics dm = AppResources.getResources().getDisplayMetrics();

                        TooltipPopupWindow toolTipPopup = new TooltipPopupWindow.Builder()
                                .setAnchorView(snackbar.getView())
                                .setLocationX(dm.widthPixels)
                                .setLocationY(dm.heightPixels)
                                .setAnimationStyle(R.style.PopupWindowFadeAnim)
                                .setLayoutResId(tooltip)
                                .setClickToDismiss(true)
                                .create(activity);

                        View toolTipView = toolTipPopup.getContentView();
                        if (toolTipView != null) {
                            // Bottom padding is the navigation height minus the arrow height. For
                            // example, 150 px and 24 px give 126 px, which lifts the tooltip
                            // content above the snackbar, and the right padding applies the
                            // tooltip margin.
                            toolTipView.setPadding(0, 0, AppResources.getDimensionPixelSize(R.dimen.snackbar_tooltip_right_margin), AppResources.getDimensionPixelSize(R.dimen.bottom_navigation_height) - AppResources.getDimensionPixelSize(R.dimen.tooltip_arrow_height));
                        }

                        // Once the tooltip is dismissed (it dismisses on click), the snackbar is
                        // dismissed 2000 ms later by the listener.
                        long delay = 2000;
                        toolTipPopup.setOnDismissListener(new SnackbarAutoDismissListener(snackbar, delay));
                        toolTipPopup.showAtLocation();
                    }
                    snackbar.show();
                }
            }
            break;
            case UserAction.Option.UserInterfaceType.SNACK_BAR: {
                // Uses the option's duration when it is positive and falls back to 2000 ms
                // otherwise. For example, 0 or -1 both yield 2000.
                SnackbarUtils.show(activity,
                        SnackbarUtils.SnackbarOption.builder()
                                .setMinimumHeight(AppResources.getDimensionPixelSize(R.dimen.bottom_navigation_height))
                                .setBackgroundColor(AppResources.getColor(ThemeUtil.getResourceId(activity, R.attr.dialogBackgroundColor)))
                                .setDuration(option.getDuration() > 0 ? option.getDuration() : 2000)
                                .setTextColor(ThemeUtil.getColor(activity, R.attr.defaultTextColor))
                                .setActionTextColor(AppResources.getColor(R.color.point_color))
                                .setActionText(action.getMessage().getPositiveButtonText())
                                .setText(action.getMessage().getContent()),
                        v -> onSnackbarActionClicked(action, v)
                );
            }
            break;
            case UserAction.Option.UserInterfaceType.TOAST: {
                // A toast shows only the message content. Title and buttons are not used.
                VibeToastHelper.show(action.getMessage().getContent());
            }
            break;
        }
    }

    private static void onDialogDismissed(@NonNull UserAction action, DialogInterface di) {
        action.onDismiss();
    }

    /**
     * Passes null as the action string, so callback users receive no button-action value from a
     * snackbar. The null interface check makes actions built without callbacks safe to show.
     */
    private static void onSnackbarActionClicked(@NonNull UserAction action, View view) {
        if (action.getInterface() != null) {
            action.getInterface().onPositive(null);
        }
    }

    private static void onSnackbarPositiveClicked(@NonNull UserAction action, View view) {
        if (action.getInterface() != null) {
            action.getInterface().onPositive(null);
        }
    }

    /**
     * Starts from the normal layout. "KARAOKE" and "TICKET" share the ticket layout, "BIG" uses
     * the big layout, and any other or null style keeps the normal one. Returned unbuilt so
     * showInternal builds it only for the branch it takes.
     */
    private static BottomLayerOption.Builder buildBottomLayerOption(@NonNull UserAction action) {
        UserAction.Message message = action.getMessage();

        BottomLayerOption.Builder bottomLayerOption = BottomLayerHelper.INSTANCE.builder();
        String style = action.getOption().getStyle();

        bottomLayerOption.setLayoutResId(R.layout.popup_bottom_normal);
        if (style != null) {
            switch (style) {
                case "KARAOKE":
                case "TICKET":
                    bottomLayerOption.setLayoutResId(R.layout.popup_bottom_ticket);
                    break;
                case "BIG":
                    bottomLayerOption.setLayoutResId(R.layout.popup_bottom_big);
                    break;
            }
        }

        bottomLayerOption.setButtonText(message.getPositiveButtonText());
        bottomLayerOption.setButtonAction(message.getPositiveButtonAction());
        bottomLayerOption.setTitle(message.getTitle());
        bottomLayerOption.setContent(message.getContent());
        bottomLayerOption.setStyle(action.getOption().getStyle());

        return bottomLayerOption;
    }

    /**
     * The title is set only when present, while the content and all three button texts are passed
     * as given. The progress layout is forced fullscreen.
     */
    private static SimpleDialog.Parameter.Builder buildDialogParameter(@NonNull UserAction action) {
        SimpleDialog.Parameter.Builder builder = SimpleDialog.builder();

        UserAction.Option option = action.getOption();
        UserAction.Message message = action.getMessage();

        builder.setLayoutResId(option.getDialogLayoutRes());
        builder.setLoadingProgressBar(option.isLoadingProgressBar());
        builder.setDialogTheme(R.style.DialogDimTheme);

        if (message.getTitle() != null) {
            builder.setTitle(message.getTitle());
        }
        builder.setContent(message.getContent());

        if (option.getDialogLayoutRes() == R.layout.dialog_progress) {
            builder.setFullscreen(true);
        }

        builder.setPositiveButtonText(message.getPositiveButtonText());
        builder.setPositiveButton((di, i) -> onDialogPositive(action, di, i));
        builder.setNeutralButtonText(message.getNeutralButtonText());
        builder.setNeutralButton((di, i) -> onDialogNeutral(action, di, i));
        builder.setNegativeButtonText(message.getNegativeButtonText());
        builder.setNegativeButton((di, i) -> onDialogNegative(action, di, i));

        return builder;
    }

    /**
     * The UserAction callback runs before the dialog is dismissed, so the handler sees the dialog
     * still open. The neutral and negative handlers below follow the same order.
     */
    private static void onDialogPositive(@NonNull UserAction action, @NonNull DialogInterface dialog, int which) {
        action.onPositive();
        dialog.dismiss();
    }

    private static void onDialogNeutral(@NonNull UserAction action, @NonNull DialogInterface dialog, int which) {
        action.onNeutral();
        dialog.dismiss();
    }

    private static void onDialogNegative(@NonNull UserAction action, @NonNull DialogInterface dialog, int which) {
        action.onNegative();
        dialog.dismiss();
    }

    /**
     * Holds the snackbar weakly, so the pending delayed callback does not keep it reachable. If it
     * has already been collected, nothing happens.
     */
    private static class SnackbarAutoDismissListener implements PopupWindow.OnDismissListener {
        private final WeakReference<Snackbar> snackbarRef;
        private final long delayMillis;

        SnackbarAutoDismissListener(Snackbar snackbar, long delayMillis) {
            this.snackbarRef = new WeakReference<>(snackbar);
            this.delayMillis = delayMillis;
        }

        @Override
        public void onDismiss() {
            // Handler() binds to the Looper of the thread that dismisses the popup, so the
            // snackbar is dismissed on that same thread after delayMillis.
            new Handler().postDelayed(UserActionLauncher.SnackbarAutoDismissListener.this::dismissSnackbar, delayMillis);
        }

        private void dismissSnackbar() {
            Snackbar snackbar = snackbarRef.get();
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }
    }
}
