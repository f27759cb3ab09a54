/*
 * Holds the observable fields the post layout binds to, plus the share data that the activity
 * later submits. setLineShareData derives the thumbnail, main text and title text from that data,
 * building the timeline template twice, so it needs a non-null value.
 */
package com.naver.vibe.ui.lineshare.timeline;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LineShareTimelinePostViewModel extends ViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> mainText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> thumbImageUrl = new ObservableField<>();

    private CompositeDisposable mDisposables = new CompositeDisposable();
    private LineShareDataInternal mLineShareData;

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setLineShareData(LineShareDataInternal lineShareData) {
        thumbImageUrl.set(lineShareData.getImageUrl());
        mainText.set(lineShareData.toTimelinePostTemplate().getMainText());
        titleText.set(lineShareData.toTimelinePostTemplate().getTitleText());
        mLineShareData = lineShareData;
    }

    /**
     * Package-private, and read back by the activity when the post is submitted.
     */
    LineShareDataInternal getLineShareData() {
        return mLineShareData;
    }
}
