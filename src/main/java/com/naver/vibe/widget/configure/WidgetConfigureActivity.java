/*
 * Configuration screen for the player, recommend and recognizer home-screen widgets. It reads the
 * widget id and any stored theme from the launching intent, resolves the widget's type from its
 * provider class, and loads both into WidgetConfigureViewModel. The view model reports back over a
 * relay shared with this activity. A cancel or a failed save just finishes; a saved theme makes
 * the matching provider redraw the widget and returns RESULT_OK with the widget id.
 */
package com.naver.vibe.widget.configure;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityWidgetConfigurationBinding;
import com.naver.vibe.repository.model.widget.WidgetThemeData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.widget.PlayerAppWidgetProvider;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;
import com.naver.vibe.widget.RecommendAppWidgetProvider;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetType;

import java.util.Collections;

import org.parceler.Parcels;

public final class WidgetConfigureActivity extends AppCompatActivity {

    /**
     * Key for the theme extra, which createNewTaskIntent stores Parceler-wrapped and applyIntent
     * unwraps.
     */
    public static final String EXTRA_WIDGET_THEME = "appWidgetTheme";

    private ActivityWidgetConfigurationBinding binding;
    private WidgetConfigureViewModel viewModel;
    /**
     * One relay per activity instance: the view model pushes actions into it and subscribeActions
     * listens.
     */
    private Relay<RxAction> relay = PublishRelay.create();

    public static Intent createNewTaskIntent(Context context, int appWidgetId, WidgetThemeData themeData) {
        final Intent intent = IntentUtils.createActivityNewTaskIntent(context, WidgetConfigureActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(EXTRA_WIDGET_THEME, Parcels.wrap(themeData));
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so finishing before a successful save, such as on a missing id
        // or a cancel, reports cancellation to the caller.
        setResult(RESULT_CANCELED);

        viewModel = ViewModelProviders.of(this).get(WidgetConfigureViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_configuration);
        binding.setViewModel(viewModel);
        // The relay goes to the view model and the subscriptions are made before applyIntent, so
        // actions from the view model have a listener from the start.
        viewModel.setRelay(relay);

        subscribeActions();
        applyIntent(getIntent());

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        applyIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void applyIntent(final Intent intent) {
        final int appWidgetId;
        final boolean hasAppWidgetIdExtra;
        // A null intent is handled like a missing or invalid id: both end in finish() with the
        // cancelled result.
        if (intent != null) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            hasAppWidgetIdExtra = appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID;
        } else {
            appWidgetId = 0;
            hasAppWidgetIdExtra = false;
        }

        if (!hasAppWidgetIdExtra) {
            finish();
        } else {
            initWidget(appWidgetId);
            // Without a stored theme, a default WidgetThemeData is used.
            WidgetThemeData themeData = (WidgetThemeData) Parcels.unwrap(intent.getParcelableExtra(EXTRA_WIDGET_THEME));
            if (themeData == null) {
                themeData = new WidgetThemeData();
            }

            // Stored alpha goes through setProgress, which turns it back into a seek-bar position
            // as 255 minus alpha; for example, 204 becomes 51.
            viewModel.setProgress(themeData.getBgAlpha());
            // Runs after initWidget, so the stored background type replaces the theme set during
            // initialisation.
            viewModel.setAppWidgetThemeType(themeData.getBgType());
        }
    }

    private void subscribeActions() {
        // Three filtered views of the same relay: a saved theme leads to applyAndFinish, while a
        // failed save or a cancel only finishes.
        LifecycleDestroyDisposable.of(getLifecycle())
                .add(ItemEventRelay.of(relay)
                        .get(WidgetThemeConfigActionType.FINISH_INSERT_PREF)
                        .subscribe(this::onFinishInsertPref));

        LifecycleDestroyDisposable.of(getLifecycle())
                .add(ItemEventRelay.of(relay)
                        .get(WidgetThemeConfigActionType.FAILED_INSERT_PREF)
                        .subscribe(this::onFailedInsertPref));

        LifecycleDestroyDisposable.of(getLifecycle())
                .add(ItemEventRelay.of(relay)
                        .get(WidgetThemeConfigActionType.CANCEL_CONFIG)
                        .subscribe(this::onCancelConfig));
    }

    private void onFinishInsertPref(final Object event) throws Exception {
        applyAndFinish();
    }

    private void onFailedInsertPref(final Object event) throws Exception {
        finish();
    }

    private void onCancelConfig(final Object event) throws Exception {
        finish();
    }

    private void initWidget(int appWidgetId) {
        // The type is resolved first because initAppWidget resets the alpha and chooses the
        // visible preview from it.
        int type = resolveWidgetType(appWidgetId);
        viewModel.initAppWidget(type);
        viewModel.setAppWidgetId(appWidgetId);
    }

    // 1: player, 2: recommend, 3: recognizer, 0: unknown provider
    private int resolveWidgetType(int appWidgetId) {
        // getAppWidgetInfo returns null for an id with no bound widget. The null class name then
        // matches none of the constants and yields the unknown type.
        final AppWidgetProviderInfo providerInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        final String className = providerInfo != null ? providerInfo.provider.getClassName() : null;
        return WidgetThemeConstants.playerProviderClassName.equals(className) ? WidgetType.WIDGET_TYPE_DEFAULT
                : WidgetThemeConstants.recommendProviderClassName.equals(className) ? WidgetType.WIDGET_TYPE_RECOMMEND
                : WidgetThemeConstants.recognizerProviderClassName.equals(className) ? WidgetType.WIDGET_TYPE_RECOGNIZE : WidgetType.WIDGET_TYPE_UNKNOWN;
    }

    /**
     * Runs after the view model reports a saved theme. It asks the provider matching the widget
     * type to redraw just this widget before returning the result.
     */
    private void applyAndFinish() {
        final int appWidgetId = viewModel.getAppWidgetId();
        final int appWidgetType = viewModel.getAppWidgetType();

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        // Only the provider for the widget's own type is updated; the unknown type finishes
        // without any provider update.
        switch (appWidgetType) {
            case WidgetType.WIDGET_TYPE_UNKNOWN:
                finish();
                break;
            case WidgetType.WIDGET_TYPE_DEFAULT:
                PlayerAppWidgetProvider.updateAppWidget(this, PlayerAppWidgetProvider.RequestParam.builder()
                        .setTargetIds(Collections.singletonList(appWidgetId))
                        .build());
                break;
            case WidgetType.WIDGET_TYPE_RECOMMEND:
                RecommendAppWidgetProvider.updateAppWidget(this, RecommendAppWidgetProvider.RequestParam.builder()
                        .setTargetIds(Collections.singletonList(appWidgetId))
                        .build());
                break;
            case WidgetType.WIDGET_TYPE_RECOGNIZE:
                RecognizerAppWidgetProvider.updateAppWidget(this, RecognizerAppWidgetProvider.RequestParam.builder()
                        .setTargetIds(Collections.singletonList(appWidgetId))
                        .build());
                break;
            default:
                break;
        }

        // The widget host expects EXTRA_APPWIDGET_ID in the RESULT_OK intent to complete
        // configuration.
        final Intent responseIntent = new Intent();
        responseIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, responseIntent);
        finish();
    }
}
