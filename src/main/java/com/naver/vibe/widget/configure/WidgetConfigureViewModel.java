/*
 * Holds the state of the widget configuration screen as observable fields that the layout binds
 * to: which widget preview is visible, the light or dark colors and drawables, and the background
 * alpha with its percentage label. Seek-bar progress becomes an alpha of 255 minus progress.
 * Confirming builds a WidgetThemeData from the theme type and alpha, saves it through
 * WidgetThemeRepository, and reports finished, failed or cancelled on the relay the activity
 * supplies.
 */
package com.naver.vibe.widget.configure;

import android.app.Application;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.widget.WidgetThemeData;
import com.naver.vibe.repository.widget.WidgetThemeRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetThemeType;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetType;

import io.reactivex.disposables.CompositeDisposable;

public class WidgetConfigureViewModel extends AndroidViewModel {
    /**
     * Progress 0 maps to alpha 255, so a fresh widget starts fully opaque with a "0%" label.
     */
    private static final int DEFAULT_PROGRESS_VALUE = 0;

    /**
     * Supplied by the activity through setRelay. Every result action goes out through it, so it
     * must be set before any button click.
     */
    private Relay<RxAction> mRelay;
    private int mAppWidgetId;
    private int mThemeType;
    /**
     * Background alpha in 0..255 for the saved theme, derived as 255 minus progress.
     */
    private int mWidgetAlpha;
    private int mAppWidgetType;
    /**
     * Holds the save subscription; onCleared clears it, which drops a save still in flight.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public final ObservableFloat observableAlpha = new ObservableFloat();
    public final ObservableInt observableProgress = new ObservableInt();
    public final ObservableInt observableColor = new ObservableInt();
    public final ObservableInt observableOpacityColor = new ObservableInt();
    public final ObservableInt configureButtonResource = new ObservableInt();
    public final ObservableInt divideLineColor = new ObservableInt();
    public final ObservableField<String> observableProgressText = new ObservableField<>();
    public final ObservableInt backgroundTheme = new ObservableInt(R.drawable.rounded_app_widget_background_dark);
    public final ObservableBoolean defaultObservableVisibility = new ObservableBoolean();
    public final ObservableBoolean recommendObservableVisibility = new ObservableBoolean();
    public final ObservableBoolean recognizeObservableVisibility = new ObservableBoolean();
    public final ObservableBoolean lightObservableSelected = new ObservableBoolean();
    public final ObservableBoolean darkObservableSelected = new ObservableBoolean();

    public WidgetConfigureViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    public void setRelay(Relay<RxAction> relay) {
        mRelay = relay;
    }

    public void setAppWidgetId(int appWidgetId) {
        mAppWidgetId = appWidgetId;
    }

    public int getAppWidgetId() {
        return mAppWidgetId;
    }

    private void setAppWidgetType(int widgetType) {
        mAppWidgetType = widgetType;
    }

    int getAppWidgetType() {
        return mAppWidgetType;
    }

    // widgetType 1: player, 2: recommend, 3: recognizer
    void initAppWidget(int widgetType) {
        // Resets alpha and label to their defaults first, then records the type and shows at most
        // one of the three previews. An unknown type leaves all three hidden.
        initDefaultAppWidget();
        setAppWidgetType(widgetType);
        defaultObservableVisibility.set(false);
        recommendObservableVisibility.set(false);
        recognizeObservableVisibility.set(false);

        if (widgetType == WidgetType.WIDGET_TYPE_DEFAULT) {
            defaultObservableVisibility.set(true);
        } else if (widgetType == WidgetType.WIDGET_TYPE_RECOMMEND) {
            recommendObservableVisibility.set(true);
        } else if (widgetType == WidgetType.WIDGET_TYPE_RECOGNIZE) {
            recognizeObservableVisibility.set(true);
        }
        setAppWidgetThemeType(widgetType);
    }

    private void initDefaultAppWidget() {
        observableAlpha.set(getAlphaFloatValue(getConvertedWidgetAlphaValue(DEFAULT_PROGRESS_VALUE)));
        mWidgetAlpha = getConvertedWidgetAlphaValue(DEFAULT_PROGRESS_VALUE);
        // The label shows progress, not alpha, as a percentage: progress 0 reads "0%" while alpha
        // is 255.
        observableProgressText.set(String.format("%s%%", getAlphaNormalizeValue(DEFAULT_PROGRESS_VALUE)));
    }

    // theme 0: light, 1: dark
    public void setAppWidgetThemeType(int theme) {
        // Only 0 (light) and 1 (dark) change the observables. Any other value leaves them as they
        // were but is still stored in mThemeType, which makes a later save cancel.
        if (theme == WidgetThemeType.BG_THEME_LIGHT) {
            backgroundTheme.set(R.drawable.rounded_app_widget_background_light);
            observableColor.set(Color.BLACK);
            observableOpacityColor.set(ColorUtils.setAlphaComponent(Color.BLACK, 128));
            lightObservableSelected.set(true);
            darkObservableSelected.set(false);
            divideLineColor.set(R.color.black_opa08);
            configureButtonResource.set(R.drawable.widget_ico_set_2);
        } else if (theme == WidgetThemeType.BG_THEME_DARK) {
            backgroundTheme.set(R.drawable.rounded_app_widget_background_dark);
            observableColor.set(Color.WHITE);
            observableOpacityColor.set(ColorUtils.setAlphaComponent(Color.WHITE, 128));
            darkObservableSelected.set(true);
            lightObservableSelected.set(false);
            configureButtonResource.set(R.drawable.widget_ico_set);
            divideLineColor.set(R.color.white_opa08);
        }
        mThemeType = theme;
    }

    /**
     * Worked example: progress 51 gives alpha 204, observableAlpha 0.8 and the label "20%".
     */
    public void onChangedProgress(int progress) {
        observableAlpha.set(getAlphaFloatValue(getConvertedWidgetAlphaValue(progress)));
        mWidgetAlpha = getConvertedWidgetAlphaValue(progress);
        observableProgressText.set(String.format("%s%%", getAlphaNormalizeValue(progress)));
    }

    /**
     * Only moves the seek-bar value; mWidgetAlpha and the label change when onChangedProgress
     * runs. The 255-minus formula is its own inverse, so stored alpha 204 becomes progress 51.
     */
    public void setProgress(int progress) {
        int alphaValue = getConvertedWidgetAlphaValue(progress);
        observableProgress.set(alphaValue);
    }

    public void onAllowDenyBtnClickEvent(boolean btn) {
        // true saves the current theme; false cancels without saving.
        if (btn) saveWidgetTheme(getWidgetThemeData());
        else mRelay.accept(ItemActionEventFactory.create(WidgetThemeConfigActionType.CANCEL_CONFIG));
    }

    private void saveWidgetTheme(WidgetThemeData themeData) {
        // A null theme, which comes from a theme type other than light or dark, is treated as a
        // cancel.
        if (themeData == null) {
            mRelay.accept(ItemActionEventFactory.create(WidgetThemeConfigActionType.CANCEL_CONFIG));
        } else {
            // A completed save emits FINISH_INSERT_PREF and an error emits FAILED_INSERT_PREF.
            // onErrorComplete then absorbs the error, so subscribe() with no error callback does
            // not reach RxJava's global error handler.
            mCompositeDisposable.add(
                    WidgetThemeRepository.getInstance().updateWidgetTheme(mAppWidgetId, themeData)
                            .doOnComplete(() -> mRelay.accept(ItemActionEventFactory.create(WidgetThemeConfigActionType.FINISH_INSERT_PREF)))
                            .doOnError(throwable -> mRelay.accept(ItemActionEventFactory.create(WidgetThemeConfigActionType.FAILED_INSERT_PREF)))
                            .onErrorComplete()
                            .subscribe());
        }
    }

    private WidgetThemeData getWidgetThemeData() {
        int color;
        // The stored background is white for light and black for dark, the reverse of the content
        // color set in setAppWidgetThemeType. For example, dark at alpha 204 saves color
        // 0xCC000000.
        if (mThemeType == WidgetThemeType.BG_THEME_LIGHT) {
            color = Color.WHITE;
        } else if (mThemeType == WidgetThemeType.BG_THEME_DARK) {
            color = Color.BLACK;
        } else return null;

        return new WidgetThemeData(mThemeType, ColorUtils.setAlphaComponent(color, mWidgetAlpha), mWidgetAlpha);
    }

    private int getConvertedWidgetAlphaValue(int progress) {
        // Math.abs keeps an out-of-range progress positive, so 300 gives 45; within 0..255 the
        // result is plain 255 minus progress.
        return Math.abs(255 - progress);
    }

    private String getAlphaNormalizeValue(int progress) {
        // Truncates, so progress 128 gives 128/255 ≈ 0.502 and the label "50".
        return String.valueOf((int)(getAlphaFloatValue(progress) * 100));
    }

    private float getAlphaFloatValue(int progress) {
        return (float) progress / 255;
    }
}
