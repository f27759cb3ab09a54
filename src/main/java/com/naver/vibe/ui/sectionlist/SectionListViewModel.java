/*
 * Flattens a list of sections into a single list of row view models and publishes it on listRelay,
 * while the page title sits in an observable field for binding. Each section adds a header row and
 * one row per item. A margin, a divider and a margin go between sections but not after the last
 * one.
 */
package com.naver.vibe.ui.sectionlist;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.MarginItemViewModel;
import com.naver.vibe.ui.end.DividerLineItemViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SectionListViewModel extends ViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public Relay<List<ItemViewModel>> listRelay = PublishRelay.create();

    private int mCurrentSectionCount = 0;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    void setSectionList(List<Section> list) {
        List<ItemViewModel> viewModels = new ArrayList<>();

        // No scheduler is set, so this runs on the caller's thread and listRelay emits before the
        // method returns; an empty section list still emits an empty list. The count resets on
        // subscribe so that each call starts from zero.
        mDisposables.add(Observable.fromIterable(list)
                .doOnSubscribe(disposable -> mCurrentSectionCount = 0)
                .doOnNext(section -> {
                    mCurrentSectionCount++;
                    viewModels.add(new SectionHeaderViewModel(section.getTitle()));
                    viewModels.addAll(Observable.fromIterable(section.getSectionItems())
                            .map(SectionItemViewModel::new)
                            .toList()
                            .blockingGet());

                    // The count is 1-based after the increment, so with 3 sections a gap follows
                    // the first and second but not the third, and a single section gets no gap.
                    if (mCurrentSectionCount < list.size()) {
                        viewModels.add(new MarginItemViewModel(R.dimen.section_gap_height_1));
                        viewModels.add(new DividerLineItemViewModel(R.color.action_sheet_divide_line_color));
                        viewModels.add(new MarginItemViewModel(R.dimen.section_gap_height_2));
                    }
                })
                .toList()
                .subscribe(result -> listRelay.accept(viewModels)));
    }
}
