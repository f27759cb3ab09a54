/*
 * Shows a popup that can't be cancelled, built from an AppPopup banner. The static show method
 * packs the banner fields into an IntentExtra bundle, adds the parceled button list and the
 * current login id, logs a show event, and then either shows the fragment at once or waits for the
 * next resume. onCreate unpacks that same bundle, and createPopupDialog picks one of three layouts
 * from the exit flag and the button count. Each click path runs a small Maybe chain that may store
 * a hide period for the banner and may open a scheme link through the hosting activity, and then
 * it dismisses the dialog.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.database.temporary.LocalAppPopupRepository;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.model.AppPopup;
import com.naver.vibe.repository.model.AppPopupBanner;
import com.naver.vibe.repository.model.AppPopupBannerButton;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.common.BaseIntentExtra;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.util.Colors;
import com.naver.vibe.util.IntentExtraUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.vlog.VibeLogger;

import io.reactivex.Maybe;

import java.util.List;

import org.parceler.Parcels;

public class AppPopupDialogFragment extends ConfirmDialogFragment {
    /**
     * Used as the fragment tag, so show(manager) does nothing while a popup with this tag is still
     * attached.
     */
    private static final String CLASS_NAME = AppPopupDialogFragment.class.getName();

    /**
     * Both fields are filled in onCreate from the arguments that show() wrote. The click handlers
     * and the dialog read them, so they hold values only after onCreate.
     */
    private IntentExtra intentExtra;
    private List<AppPopupBannerButton> buttons;

    public AppPopupDialogFragment() {
        super(CLASS_NAME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentExtra = IntentExtra.parse(getArguments());
        // The "buttons" key must match the key that show() writes. With no arguments, null is
        // passed to Parcels.unwrap.
        Parcelable parcelable = getArguments() != null ? getArguments().getParcelable("buttons") : null;
        buttons = Parcels.unwrap(parcelable);
    }

    @Override
    public SimpleDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        AppPopupDialog dialog = createPopupDialog(context);
        // With both flags off, the back key and outside touches do nothing, so the popup closes
        // only through the listeners set in createPopupDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Does nothing unless the banner has a non-empty image URL. The login id at this moment is
     * stored so that a deferred show can be dropped if a different user is logged in at resume.
     */
    public static void show(Lifecycle lifecycle, FragmentManager manager, AppPopup appPopup) {
        if (!hasBannerImage(appPopup)) {
            return;
        }

        AppPopupBanner banner = appPopup.getBanner();
        // The ratio is height over width: a 600 wide, 900 high image gives 900/600 = 1.5. The exit
        // button is shown only when the banner flag is exactly "Y".
        IntentExtra intentExtra = IntentExtra.builder()
                .setId(banner.getBannerSeq())
                .setImageUrl(banner.getImageUrl())
                .setLinkUrl(banner.getLinkUrl())
                .setColor(banner.getBgColor())
                .setImageDimensionRatio((float) banner.getImageHeight() / (float) banner.getImageWidth())
                .setExitButtonInvisibleSeconds(banner.getExitInvisibleSeconds())
                .setShowExitButton(TextUtils.equals("Y", banner.getIsShowExit()))
                .build();

        Bundle arguments = IntentExtraUtils.createBundle(intentExtra);
        arguments.putParcelable("buttons", Parcels.wrap(banner.getButtons()));
        arguments.putString(AppPopupLifecycleObserver.USER_ID_PARAM, LoginManager.getInstance().getLoginId());

        // The show event is sent before any showing happens, so it is also logged when the show is
        // deferred and later skipped.
        VibeLogger.send(LogEventProvider.Companion.getBannerShowEvent(banner.getBannerSeq()));

        AppPopupDialogFragment fragment = new AppPopupDialogFragment();
        fragment.setArguments(arguments);

        // When the lifecycle is not yet resumed, the observer tries once on the next ON_RESUME and
        // then removes itself.
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            fragment.show(manager);
        } else {
            lifecycle.addObserver(new AppPopupLifecycleObserver(lifecycle, manager, fragment));
        }
    }

    /**
     * Returns false for a null popup, a null banner, or a null or empty image URL.
     */
    private static boolean hasBannerImage(AppPopup appPopup) {
        if (appPopup == null || appPopup.getBanner() == null) {
            return false;
        }

        return !TextUtils.isEmpty(appPopup.getBanner().getImageUrl());
    }

    /**
     * Only positive periods are stored, so the builder default of 0 records nothing. subscribe()
     * starts the repository call and ignores its result.
     */
    private void addBannerRecord(int invisibleSeconds) {
        if (invisibleSeconds > 0) {
            LocalAppPopupRepository.addBanner(intentExtra.getId(), invisibleSeconds).subscribe();
        }
    }

    /**
     * A link opens only when the hosting activity implements AppSchemeNavigationController. For
     * any other activity, or for an empty link, nothing happens.
     */
    private void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        if (getActivity() instanceof AppSchemeNavigationController) {
            AppSchemeExecutor.execute(Uri.parse(link), (AppSchemeNavigationController) getActivity());
        }
    }

    private void recordExitVisibleTime() {
        addBannerRecord(intentExtra.getExitButtonInvisibleSeconds());
    }

    /**
     * No scheduler is set, so both steps run synchronously on the calling thread: first the
     * button's hide period is recorded, then its action link is opened.
     */
    private void onButtonClicked(AppPopupBannerButton button) {
        Maybe.fromCallable(() -> button)
                .doOnSuccess(this::recordButtonInvisible)
                .doOnSuccess(this::openButtonAction)
                .subscribe();
    }

    @SuppressWarnings("unused")
    private void recordButtonInvisible(AppPopupBannerButton button) throws Exception {
        addBannerRecord(button.getInvisibleSeconds());
    }

    @SuppressWarnings("unused")
    private void openButtonAction(AppPopupBannerButton button) throws Exception {
        openLink(button.getButtonAction());
    }

    /**
     * fromCallable completes empty when the link URL is null, and then no link opens and no record
     * or events follow. doOnSuccess opens the link before the value reaches the subscriber. Each
     * doAfterSuccess runs after its downstream, so the later steps run in reverse: the ACE event
     * first, then the banner click log, then the exit-period record.
     */
    private void onBannerClicked() {
        Maybe.fromCallable(this::loadLinkUrl)
                .doOnSuccess(this::openLink)
                .doAfterSuccess(this::recordExitSeconds)
                .doAfterSuccess(this::sendBannerClickEvent)
                .doAfterSuccess(AppPopupDialogFragment::sendAceClickEvent)
                .subscribe();
    }

    @SuppressWarnings("unused")
    private String loadLinkUrl() throws Exception {
        return intentExtra.getLinkUrl();
    }

    @SuppressWarnings("unused")
    private void recordExitSeconds(String linkUrl) throws Exception {
        addBannerRecord(intentExtra.getExitButtonInvisibleSeconds());
    }

    @SuppressWarnings("unused")
    private void sendBannerClickEvent(String linkUrl) throws Exception {
        VibeLogger.send(LogEventProvider.Companion.getBannerClickEvent(intentExtra.getId()));
    }

    @SuppressWarnings("unused")
    private static void sendAceClickEvent(String linkUrl) throws Exception {
        AceUtils.event(
                R.string.screen_today,
                R.string.category_ad_cover,
                R.string.action_tap
        );
    }

    /**
     * If the exit flag is set or the list is empty, the exit-button layout is used with a negative
     * handler. One button gives a single positive button. Otherwise the first two buttons become
     * negative and positive, and any further buttons are ignored. In every case, a tap on the
     * dialog layout counts as a banner click.
     */
    private AppPopupDialog createPopupDialog(Context context) {
        // layout resId
        final boolean isShowExitButton = intentExtra.isShowExitButton();
        // This layout id is used only in the first branch. The button branches set their own
        // layouts.
        final int layoutResId = isShowExitButton ? R.layout.dialog_main_app_popup_close_button : R.layout.dialog_main_app_popup;
        // The exit flag takes precedence: when isShowExitButton is true, even two buttons are not
        // shown.
        if (ListUtils.isEmpty(buttons) || isShowExitButton) {
            // Negative 만 있는 layout.
            AppPopupDialog.Parameter dialogParam = AppPopupDialog.builder()
                    .setDialogTheme(R.style.DialogDimTheme)
                    .setLayoutResId(layoutResId)
                    .setPortraitDialogWidth(R.dimen.app_popup_dialog_width)
                    .setNegativeButton(this::onExitButtonClicked)
                    .setDialogLayoutClickListener(this::onConfirmClicked)
                    .build();
            return new AppPopupDialog(context, dialogParam, intentExtra);
        }

        if (buttons.size() == 1) {
            // Positive 만 있는 layout
            AppPopupBannerButton button = buttons.get(0);
            AppPopupDialog.Parameter dialogParam = AppPopupDialog.builder()
                    .setDialogTheme(R.style.DialogDimTheme)
                    .setLayoutResId(R.layout.dialog_main_app_popup_button)
                    .setPortraitDialogWidth(R.dimen.app_popup_dialog_width)
                    .setPositiveButtonText(button.getText())
                    .setPositiveButton((dialog, which) -> this.onPositiveButtonClicked(button, dialog, which))
                    .setDialogLayoutClickListener(this::onLayoutClicked)
                    .build();
            return new AppPopupDialog(context, dialogParam, intentExtra);
        }

        // Positive, Negative 모두 있는 layout.
        AppPopupBannerButton negativeButton = buttons.get(0);
        AppPopupBannerButton positiveButton = buttons.get(1);
        AppPopupDialog.Parameter dialogParam = AppPopupDialog.builder()
                .setDialogTheme(R.style.DialogDimTheme)
                .setLayoutResId(R.layout.dialog_main_app_popup_buttons)
                .setPortraitDialogWidth(R.dimen.app_popup_dialog_width)
                .setNegativeButtonText(negativeButton.getText())
                .setNegativeButton((dialog, which) -> onNegativeButtonClicked(negativeButton, dialog, which))
                .setPositiveButtonText(positiveButton.getText())
                .setPositiveButton((dialog, which) -> onSecondButtonClicked(positiveButton, dialog, which))
                .setDialogLayoutClickListener(this::onDialogLayoutClicked)
                .build();
        return new AppPopupDialog(context, dialogParam, intentExtra);
    }

    /**
     * Stores the exit button's hide period and dismisses. No link is opened.
     */
    private void onExitButtonClicked(DialogInterface dialog, int which) {
        recordExitVisibleTime();
        dialog.dismiss();
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        onBannerClicked();
        dialog.dismiss();
    }

    /**
     * The button chain runs synchronously, so the record and the link are both started before the
     * dialog is dismissed.
     */
    private void onPositiveButtonClicked(AppPopupBannerButton button, DialogInterface dialog, int which) {
        onButtonClicked(button);
        dialog.dismiss();
    }

    private void onLayoutClicked(DialogInterface dialog, int which) {
        onBannerClicked();
        dialog.dismiss();
    }

    private void onNegativeButtonClicked(AppPopupBannerButton button, DialogInterface dialog, int which) {
        onButtonClicked(button);
        dialog.dismiss();
    }

    private void onSecondButtonClicked(AppPopupBannerButton button, DialogInterface dialog, int which) {
        onButtonClicked(button);
        dialog.dismiss();
    }

    private void onDialogLayoutClicked(DialogInterface dialog, int which) {
        onBannerClicked();
        dialog.dismiss();
    }

    /**
     * Holds the popup settings carried in the fragment arguments. The Parcelable subclass writes
     * them in a fixed field order.
     */
    public abstract static class IntentExtra implements BaseIntentExtra {
        public abstract int getId();
        public abstract String getImageUrl();
        public abstract String getLinkUrl();
        public abstract String getColor();
        public abstract float getImageDimensionRatio();
        public abstract boolean isShowExitButton();
        public abstract int getExitButtonInvisibleSeconds();

        /**
         * Passes an instance built from the builder defaults as the second argument to
         * IntentExtraUtils.parse.
         */
        public static AppPopupDialogFragment.IntentExtra parse(Bundle bundle) {
            return (AppPopupDialogFragment.IntentExtra) IntentExtraUtils.parse(bundle, builder().build());
        }

        /**
         * Defaults are id -1, ratio 0, exit button shown and hide period 0. The caller sets the
         * URLs and the color.
         */
        public static AppPopupDialogFragment.IntentExtra.Builder builder() {
            return new $AutoValue_AppPopupDialogFragment_IntentExtra.AutoValue_AppPopupDialogFragment_IntentExtra_Builder()
                    .setId(-1)
                    .setImageDimensionRatio(0f)
                    .setShowExitButton(true)
                    .setExitButtonInvisibleSeconds(0);
        }

        public abstract static class Builder {
            public abstract AppPopupDialogFragment.IntentExtra.Builder setId(int id);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setImageUrl(String imageUrl);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setLinkUrl(String linkUrl);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setColor(String color);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setImageDimensionRatio(float imageDimensionRatio);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setShowExitButton(boolean isExitButtonShow);
            public abstract AppPopupDialogFragment.IntentExtra.Builder setExitButtonInvisibleSeconds(int seconds);

            public abstract AppPopupDialogFragment.IntentExtra build();
        }
    }

    /**
     * Defers showing until the host lifecycle resumes, with at most one attempt per observer.
     */
    private static class AppPopupLifecycleObserver implements LifecycleObserver {
        /**
         * Key under which show() stores the login id. isUserMatched reads it back.
         */
        private static final String USER_ID_PARAM = "userId";
        private Lifecycle lifecycle;
        private FragmentManager fragmentManager;
        private AppPopupDialogFragment fragment;

        AppPopupLifecycleObserver(Lifecycle lifecycle, FragmentManager fragmentManager, AppPopupDialogFragment fragment) {
            this.lifecycle = lifecycle;
            this.fragmentManager = fragmentManager;
            this.fragment = fragment;
        }

        /**
         * Returns false when there are no arguments. Otherwise it returns true only when the
         * current login id equals the id stored at show time, so it is false if the user logged
         * out or switched accounts in between.
         */
        private boolean isUserMatched() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                return false;
            } else {
                return Maybe.fromCallable(() -> getUserId(arguments))
                        .map(AppPopupLifecycleObserver::isSameLoginId)
                        .blockingGet(false);
            }
        }

        @SuppressWarnings("unused")
        private static String getUserId(Bundle bundle) throws Exception {
            // When the key is absent, the empty string is returned instead.
            return bundle.getString(USER_ID_PARAM, "");
        }

        @SuppressWarnings("unused")
        private static Boolean isSameLoginId(String userId) throws Exception {
            return TextUtils.equals(LoginManager.getInstance().getLoginId(), userId);
        }

        /**
         * Both checks run at resume time. A failed check drops the popup for good, because
         * onResume removes the observer right after.
         */
        private void showIfResumed() {
            if (isUserMatched() && lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                fragment.show(fragmentManager);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        @SuppressWarnings("unused")
        public void onResume() {
            showIfResumed();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @SuppressWarnings("unused")
        public void onDestroy() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    /**
     * Adds the banner background color and the image to the views bound by SimpleDialog.
     */
    static class AppPopupDialog extends SimpleDialog {
        private IntentExtra intentExtra;

        AppPopupDialog(Context context, Parameter parameter, IntentExtra intentExtra) {
            super(context, parameter);
            this.intentExtra = intentExtra;
        }

        private void applyBackgroundColor() {
            View dialogLayout = findViewById(R.id.dialog_layout);
            if (dialogLayout != null) {
                // Black is passed as the second argument to Colors.parseColor. Layouts without
                // dialog_layout skip the color.
                dialogLayout.setBackgroundColor(Colors.parseColor(intentExtra.getColor(), Color.BLACK));
            }
        }

        private void applyImageRatio(View imageView, float aspectRatio) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Only ConstraintLayout params are changed. Under any other parent the view keeps its
            // size.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                // A ratio of 1.5 gives "w,1.5:1". A positive ratio sets height 0 so the ratio
                // constraint applies. A ratio of 0 or less uses a wrap-content height.
                constraintLayoutParams.dimensionRatio = String.format("w,%s:1", aspectRatio);
                constraintLayoutParams.height = aspectRatio > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        private void bindImage() {
            ImageView imageView = findViewById(R.id.image);
            // Layouts without an image view skip both the ratio and the load. The ratio is set
            // before the URL is passed to ImageBindingAdapter.
            if (imageView != null) {
                applyImageRatio(imageView, intentExtra.getImageDimensionRatio());
                ImageBindingAdapter.setImageUrl(imageView, intentExtra.getImageUrl(), new RequestOptions(), 0);
            }
        }

        @Override
        public void bindView() {
            // Base binding runs first, then the color and image are applied on top of it.
            super.bindView();
            applyBackgroundColor();
            bindImage();
        }
    }
}
