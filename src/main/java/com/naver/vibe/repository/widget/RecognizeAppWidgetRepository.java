/*
 * Keeps, in one shared instance, the recognizer widget's state code and the last recognised track,
 * which callers set separately and read back together through createMetaData when the widget is
 * drawn. The setters are independent, so the track should be stored before the state moves to 3,
 * or the snapshot carries whatever track was stored earlier.
 */
package com.naver.vibe.repository.widget;

import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.widget.RecognitionMetaData;
import com.naver.vibe.ui.search.recognition.RecognitionViewModel;

/**
 * Singleton holding the recognizer widget's state (RecognitionViewModel.RecognitionState) and the
 * last recognised track.
 */
public final class RecognizeAppWidgetRepository {
    @RecognitionViewModel.RecognitionState
    private int widgetState = 0;

    /**
     * Stays null until set, and changing the state never clears it, so it can outlive the
     * recognition that found it.
     */
    private TrackItem lastRecognizeTrackItem;

    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, when the JVM initialises this holder class, which
         * it does once.
         */
        private static final RecognizeAppWidgetRepository instance = new RecognizeAppWidgetRepository();
    }

    private RecognizeAppWidgetRepository() {
    }

    public static RecognizeAppWidgetRepository getInstance() {
        return SingletonHolder.instance;
    }

    @RecognitionViewModel.RecognitionState
    public int getWidgetState() {
        return widgetState;
    }

    public void setWidgetState(@RecognitionViewModel.RecognitionState int widgetState) {
        this.widgetState = widgetState;
    }

    public TrackItem getLastRecognizeTrackItem() {
        return lastRecognizeTrackItem;
    }

    public void setLastRecognizeTrackItem(TrackItem trackItem) {
        this.lastRecognizeTrackItem = trackItem;
    }

    /**
     * Snapshot of the state for one widget drawing; the track goes along only in state 3 (found).
     */
    public RecognitionMetaData createMetaData() {
        RecognitionMetaData metaData = new RecognitionMetaData(widgetState);
        // Any other state leaves the track out; for example, state 0 gives metadata with the state
        // alone even when a track is stored.
        if (widgetState == 3) {
            metaData.setTrackItem(lastRecognizeTrackItem);
        }
        return metaData;
    }
}
