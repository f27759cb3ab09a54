/*
 * Holds the melody page's state: the list model, an error view model and the loading progress. It
 * maps the list model's load-state events to the play button, the sticky header flag and the empty
 * message. The fragment sets the sort mode first and then calls start. refresh reloads using
 * whatever sort option the list model holds at that point. onCleared clears both this model's
 * subscriptions and the list model's.
 */
package com.naver.vibe.ui.library.subpage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryMelodyPageViewModel extends AndroidViewModel {
	public final ObservableBoolean showPlayBtn = new ObservableBoolean(false);
	private final LibraryMelodyListViewModel mListModel;
	private final ErrorHandlingViewModel mErrorHandlingViewModel;
	private final CompositeDisposable mDisposables = new CompositeDisposable();

	public final LibraryLoadingProgressViewModel loadingProgress;
	public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

	public LibraryMelodyPageViewModel(@NonNull Application application) {
		super(application);
		mListModel = new LibraryMelodyListViewModel();
		mErrorHandlingViewModel = new ErrorHandlingViewModel();
		// The progress model follows mListModel's paging and registers into mDisposables, so it
		// stops in onCleared.
		loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
		loadingProgress.initialize();

		mDisposables.add(mListModel.getDataLoadStateSubject().subscribe(state -> {
			switch (state) {
				case DATA_LOAD_START:
					// Sticky labels are turned off while a load runs.
					enableStickyHeader.set(false);
					break;
				case DATA_LOAD_FINISHED:
					mErrorHandlingViewModel.hideErrorView();
					showPlayBtn.set(true);
					// After a successful load, sticky labels come back only if the current sort
					// uses labels.
					enableStickyHeader.set(getSortOption().isLabeling());
					break;
				case DATA_LOAD_FAIL:
					// A failed load hides the play button and leaves any error view as it is.
					showPlayBtn.set(false);
					break;
				case DATA_LOAD_FINISHED_NO_DATA:
					String subject = AppResources.getString(R.string.melody_fromline_tab_melody_title);
					String description = AppResources.getString(R.string.melody_fromline_tab_melody_empty);
					// An empty result shows the melody-empty message in the error view in place of
					// the list.
					mErrorHandlingViewModel.showDataEmptyError(subject, description);
					showPlayBtn.set(false);
					break;
			}
		}));
	}

	void setSortMode(SortOptionCriteria sortMode) {
		mListModel.setSortOption(sortMode);
	}

	SortOptionCriteria getSortOption() {
		return mListModel.getSortOption();
	}

	public void start() {
		mListModel.startLoadList();
	}

	public void refresh() {
		mListModel.refreshList();
	}

	public LibraryMelodyListViewModel getListModel() {
		return mListModel;
	}

	public ErrorHandlingViewModel getErrorHandlingViewModel() {
		return mErrorHandlingViewModel;
	}

	public ObservableBoolean isShowSwipeRefreshing() {
		return loadingProgress.isShowSwipeRefreshing();
	}

	public void setUserVisibleHint(boolean isUserVisible) {
		loadingProgress.setUserVisibleHint(isUserVisible);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// The list model keeps its own subscriptions, so they are cleared separately here.
		mDisposables.clear();
		mListModel.clearDisposables();
	}
}
