/*
 * Holds the state of the genre screen. start fills the toolbar from the genre, starts the card
 * load in GenreEndItemListModel, and hides any error still shown. The load states of that list
 * drive the error view through a subscription made in the constructor, which stays active until
 * onCleared.
 */
package com.naver.vibe.ui.end.genre;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class GenreEndPageViewModel extends AndroidViewModel {
    /**
     * Activity/Fragment 상단에 노출되는 툴바에 대한 ViewModel
     */
    public final CommonToolbarViewModel toolbarViewModel = new CommonToolbarViewModel();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    public final ObservableField<String> genreTopImageUrl = new ObservableField<>();

    /**
     * The card list for the genre; its load states feed errorHandlingViewModel.
     */
    public final GenreEndItemListModel itemListModel = new GenreEndItemListModel();

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * 画面内で発生するアクションを外部に通知するRelay
     */
    public Relay<RxAction> itemEventRelay = PublishRelay.create();

    private Genre mGenre;

    public GenreEndPageViewModel(Application application) {
        super(application);

        // Subscribed once, for the ViewModel's lifetime, and observed on the main thread because
        // it changes error view state. Only a load with no data or a failed load reacts; all other
        // states are ignored.
        mDisposable.add(itemListModel.getDataLoadStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    switch (state) {
                        case DATA_LOAD_FINISHED_NO_DATA:
                            errorHandlingViewModel.showDataEmptyError(AppResources.getString(R.string.empty_data));
                            break;
                        case DATA_LOAD_FAIL:
                            errorHandlingViewModel.showDataLoadError();
                            break;
                        default:
                            break;
                    }
                }));
    }


    /**
     * genre must be non-null, since its code is read straight away. An error view left from an
     * earlier load is hidden right after the new load is started.
     */
    public void start(Genre genre) {
        mGenre = genre;
        setGenreInfo();
        itemListModel.loadItemList(mGenre.getGenreCode());

        if (errorHandlingViewModel.isShown()) {
            errorHandlingViewModel.hideErrorView();
        }
    }

    private void setGenreInfo() {
        // Toolbar events go out through itemEventRelay, with BACK placed on the left and
        // activated.
        toolbarViewModel.setItemEventRelay(itemEventRelay);
        toolbarViewModel.setTitle(mGenre.getStableGenreName());
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the load-state subscription when the ViewModel is destroyed.
        mDisposable.clear();
    }
}
