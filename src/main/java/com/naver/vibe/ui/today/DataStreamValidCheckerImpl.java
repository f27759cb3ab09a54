/*
 * Decides how the sorted today card list finishes: a non-empty list passes through, an empty list
 * fails when no items are shown, and an empty list with items already shown clears the loading
 * flag without emitting.
 */
package com.naver.vibe.ui.today;

import androidx.databinding.ObservableBoolean;

import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.Single;

import java.util.List;

public final class DataStreamValidCheckerImpl implements TodayDataStreamModule.DataStreamValidChecker {
    private final ObservableBoolean dataLoading;
    private final List<ItemViewModel> todayItems;

    /**
     * Keeps the module's shared loading flag and item list by reference, so it sees whatever the
     * screen currently holds.
     */
    public DataStreamValidCheckerImpl(TodayDataStreamModule dataStreamModule) {
        this.dataLoading = dataStreamModule.getIsDataLoading();
        todayItems = dataStreamModule.getTodayItems();
    }

    @Override
    public Single<? extends List<CardViewModel>> checkErrorOrSuccess(List<CardViewModel> todayItems) {
        if (todayItems.isEmpty()) {
            // this.todayItems is the screen's current list, not the new result. Single.never()
            // neither succeeds nor errors, so the items already on screen stay untouched.
            if (this.todayItems.isEmpty()) {
                return Single.error(new Throwable("No Data To Show"));
            } else {
                dataLoading.set(false);
                return Single.never();
            }
        } else {
            return Single.just(todayItems);
        }
    }
}
