/*
 * Builds the song-recognition widget's RemoteViews from a snapshot of the recognition state. The
 * metadata is read from RecognizeAppWidgetRepository once, when the factory is created, so
 * createRemoteView shows the state as of construction. Each build inflates the layout, sets the
 * theme helper's widget id, and binds theme colors and the settings intent. It then switches on
 * the state to choose which of the start button, stop button and progress show, what the two text
 * lines say, and what tapping the content does.
 */
package com.naver.vibe.widget.factory;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.widget.RecognitionMetaData;
import com.naver.vibe.repository.widget.RecognizeAppWidgetRepository;
import com.naver.vibe.ui.search.recognition.RecognitionViewModel;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetType;
import com.naver.vibe.widget.factory.setup.RecognizePendingIntentSetupHelper;
import com.naver.vibe.widget.factory.setup.RemoteViewCreator;
import com.naver.vibe.widget.factory.setup.ThemeSetupHelper;

public final class RecognizerRemoteViewFactory {

    private final ThemeSetupHelper themeHelper;
    private final RecognizePendingIntentSetupHelper pendingIntentHelper;
    private final Context context;
    /**
     * Never reassigned, so a reused factory keeps rendering this same snapshot.
     */
    private RecognitionMetaData metaData = RecognizeAppWidgetRepository.getInstance().createMetaData();

    public RecognizerRemoteViewFactory(final Context context, final int widgetId) {
        this.context = context;
        pendingIntentHelper = new RecognizePendingIntentSetupHelper(context, widgetId);
        themeHelper = new ThemeSetupHelper(context, WidgetType.WIDGET_TYPE_RECOGNIZE);
    }

    public final RemoteViews createRemoteView(int widgetId) {
        final RemoteViews views = RemoteViewCreator.create(context, R.layout.recognizer_app_widget);

        // The theme helper gets no widget id from its constructor, so it is set before the common
        // views are themed.
        themeHelper.setWidgetId(widgetId);
        bindCommonViews(views);

        // 인식 상태: 0 대기, 1 인식 중, 2 인식 오류, 3 인식 성공, 4 네트워크 오류
        switch (metaData.getState()) {
            // A state matching none of these cases leaves only the common views bound, with the
            // fresh layout's own visibility and text.
            case RecognitionViewModel.RecognitionState.IDLE:
                showStartState(views);
                break;
            case RecognitionViewModel.RecognitionState.LISTENING:
                showRecognizingState(views);
                break;
            // NOT_FOUND shows the recognition error text and FAILURE the network error text; both
            // keep the start button active.
            case RecognitionViewModel.RecognitionState.NOT_FOUND:
                showErrorState(views);
                break;
            case RecognitionViewModel.RecognitionState.SUCCESS:
                setSuccessState(views);
                break;
            case RecognitionViewModel.RecognitionState.FAILURE:
                showNetworkErrorState(views);
                break;
        }

        return views;
    }

    private void bindCommonViews(RemoteViews views) {
        themeHelper.bindWidgetBackgroundVisibility(views, R.id.widget_layout_background_dark,
                R.id.widget_layout_background_light);
        themeHelper.bindTextColor(views, R.id.tv_contents);
        themeHelper.bindSubTextColor(views, R.id.tv_sub_contents);
        themeHelper.bindConfigureButton(views, R.id.btn_settings);

        // Settings opens configuration in every state.
        views.setOnClickPendingIntent(R.id.btn_settings, themeHelper.createConfigPendingIntent());
    }

    /**
     * Only the start button shows and it starts recognition; the stop button and content area lose
     * their click actions.
     */
    private void showStartState(RemoteViews views) {
        views.setViewVisibility(R.id.stop_recognize, View.GONE);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.start_recognize, View.VISIBLE);

        views.setOnClickPendingIntent(R.id.start_recognize,
                pendingIntentHelper.createRecognizeStartingPendingIntent());
        views.setOnClickPendingIntent(R.id.stop_recognize, null);
        views.setOnClickPendingIntent(R.id.layout_content, null);

        views.setTextViewText(R.id.tv_contents, AppResources.getString(R.string.widget_recognizer_title));
        views.setTextViewText(R.id.tv_sub_contents, AppResources.getString(R.string.widget_recognizer_description));
    }

    /**
     * While listening, stop and progress replace start, and start and content taps are cleared.
     */
    private void showRecognizingState(RemoteViews views) {
        views.setViewVisibility(R.id.start_recognize, View.GONE);
        views.setViewVisibility(R.id.stop_recognize, View.VISIBLE);
        views.setViewVisibility(R.id.progress, View.VISIBLE);

        views.setOnClickPendingIntent(R.id.stop_recognize,
                pendingIntentHelper.createRecognizeStoppingPendingIntent());
        views.setOnClickPendingIntent(R.id.start_recognize, null);
        views.setOnClickPendingIntent(R.id.layout_content, null);

        views.setTextViewText(R.id.tv_contents,
                AppResources.getString(R.string.widget_recognizer_ing_description));
        views.setTextViewText(R.id.tv_sub_contents,
                AppResources.getString(R.string.widget_recognizer_ing_sub_description));
    }

    private void showNetworkErrorState(RemoteViews views) {
        // The start state goes first so only the main line is replaced; e.g. a FAILURE shows the
        // network error above the usual recognizer description.
        showStartState(views);

        views.setTextViewText(R.id.tv_contents,
                AppResources.getString(R.string.widget_recognizer_error_network_description));
    }

    private void showErrorState(RemoteViews views) {
        // Same pattern as the network error: start state first, then only the main line is
        // overwritten.
        showStartState(views);

        views.setTextViewText(R.id.tv_contents,
                AppResources.getString(R.string.widget_recognizer_error_description));
    }

    /**
     * Sets the buttons like the start state but leaves the content click alone; with no track item
     * it returns before any text or content intent is set, so both keep the fresh layout's values.
     */
    protected void setSuccessState(RemoteViews views) {
        views.setViewVisibility(R.id.stop_recognize, View.GONE);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.start_recognize, View.VISIBLE);

        views.setOnClickPendingIntent(R.id.start_recognize,
                pendingIntentHelper.createRecognizeStartingPendingIntent());
        views.setOnClickPendingIntent(R.id.stop_recognize, null);

        if (metaData.getTrackItem() == null) {
            return;
        }
        final TrackItem trackItem = metaData.getTrackItem();

        // The track's title and artist fill the two lines, and tapping the content opens the
        // result for its track id.
        views.setTextViewText(R.id.tv_contents, trackItem.getTitle());
        views.setTextViewText(R.id.tv_sub_contents, trackItem.getArtistName());
        views.setOnClickPendingIntent(R.id.layout_content,
                pendingIntentHelper.createGoFindTrackResult(trackItem.getTrack().getTrackId()));
    }
}
