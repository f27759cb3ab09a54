/*
 * Supplies keyword suggestions for the search box as a LiveData list. Each query is sent to
 * SearchRepository.getRecommendKeyword, and every returned keyword becomes a SearchAssistantItem
 * titled with it, in the order returned. A new query cancels any request still in flight, and an
 * empty query or a failed request leaves an empty list.
 */
package com.naver.vibe.ui.end.myalbum;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.ui.search.SearchAssistantItem;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TrackSearchAssistantViewModel extends AndroidViewModel {

	/**
	 * Never null: it starts as an empty list, and every path sets a list.
	 */
	public final MutableLiveData<List<SearchAssistantItem>> searchAssistantList = new MutableLiveData<>();

	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private final SearchRepository mSearchRepository = new SearchRepositoryImpl();

	public TrackSearchAssistantViewModel(Application application) {
		super(application);
		searchAssistantList.setValue(new ArrayList<>()); // 빈 list mutableLiveData 에 set
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		mDisposables.clear();
	}

	public void assistantSearchByQuery(String query) {
		// Cancelling first keeps a slower earlier answer from overwriting the suggestions for a
		// newer query.
		mDisposables.clear();

		if (TextUtils.isEmpty(query)) {
			searchAssistantList.setValue(new ArrayList<>()); // 빈 list mutableLiveData 에 set
			return;
		}

		mDisposables.add(
				mSearchRepository.getRecommendKeyword(query)
				                 .map(SacResult::getSacList)
				                 .flatMapPublisher(Flowable::fromIterable)
				                 .map(s -> SearchAssistantItem.builder().setTitle(s).build())
				                 .toList()
				                 .doOnError(throwable -> searchAssistantList.setValue(new ArrayList<>()))
				                 .subscribe(searchAssistantList::setValue, throwable -> { })
		);
	}

	/**
	 * Clearing is the empty-query path: it cancels pending work and sets an empty list.
	 */
	public void clearAssistantQuery() {
		assistantSearchByQuery("");
	}
}
