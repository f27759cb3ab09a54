/*
 * Holds the track search page's state for the activity and layout: the header texts bound by data
 * binding, the current search mode as LiveData, and the back and complete button events the
 * activity observes. A new instance starts in NORMAL mode with the header text for zero selected
 * tracks.
 */
package com.naver.vibe.ui.end.myalbum;

import android.app.Application;

import androidx.annotation.IntDef;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.SingleLiveEvent;

public class TrackSearchPageViewModel extends AndroidViewModel {

	@IntDef({SearchMode.NORMAL, SearchMode.ASSISTANT, SearchMode.RESULT})
	public @interface SearchMode {
		int NORMAL = 0;
		int ASSISTANT = 1;
		int RESULT = 2;
	}

	public final ObservableField<String> pageHeaderText = new ObservableField<>();
	public final ObservableField<String> listHeaderText = new ObservableField<>();
	/**
	 * Boxed Integer; the activity switches on these values and treats null as "no mode".
	 */
	public final MutableLiveData<Integer> searchMode = new MutableLiveData<>();

	/**
	 * The layout's button handlers below fire these with no payload, and the activity observes
	 * them.
	 */
	public final SingleLiveEvent<Void> backBtnEvent = new SingleLiveEvent<>();
	public final SingleLiveEvent<Void> completeBtnEvent = new SingleLiveEvent<>();

	public TrackSearchPageViewModel(Application application) {
		super(application);
		setPageHeaderText(0);
		searchMode.setValue(SearchMode.NORMAL);
	}

	/**
	 * A count of 0 uses the fixed "add new track" text. Any other count uses the plural resource,
	 * whose form is chosen by selectedCount, so 1 and 3 may use different forms.
	 */
	public void setPageHeaderText(int selectedCount) {
		String headerText = selectedCount == 0 ?
				getApplication().getString(R.string.my_album_edit_search_add_new_track) :
				AppResources.getQuantityString(R.plurals.my_album_edit_search_selected_track_count, selectedCount);
		pageHeaderText.set(headerText);
	}

	public void setSearchMode(@SearchMode int mode) {
		searchMode.setValue(mode);
	}

	public void onBackBtnClicked() {
		backBtnEvent.call();
	}

	public void onCompleteBtnClicked() {
		completeBtnEvent.call();
	}
}
