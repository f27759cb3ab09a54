/*
 * Carries a recognition state, fixed at construction and limited to the RecognitionState
 * annotation's values, plus a track item that stays null until setTrackItem is called.
 */
package com.naver.vibe.repository.model.widget;

import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.search.recognition.RecognitionViewModel;

public final class RecognitionMetaData {

    @RecognitionViewModel.RecognitionState
    private int mState;

    private TrackItem mTrackItem = null;

    public RecognitionMetaData(@RecognitionViewModel.RecognitionState int state) {
        mState = state;
    }

    @RecognitionViewModel.RecognitionState
    public int getState() {
        return mState;
    }

    public TrackItem getTrackItem() {
        return mTrackItem;
    }

    public void setTrackItem(TrackItem trackItem) {
        mTrackItem = trackItem;
    }
}
