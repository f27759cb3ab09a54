/*
 * Holds the state of the local-media page across its fragment: the category list, the error page
 * model, the showPlayBtn flag and whether storage permission is still needed. The constructor
 * subscribes to the list's load states to show or hide the empty page, and to library-change
 * events on RxBus to reload. The fragment calls start() to begin loading, or
 * showNeedPermissionErrorPage() when access is missing, and uses getRequireReadStoragePermission()
 * in onResume to load once access is granted. onCleared disposes both this model's and the list's
 * subscriptions.
 */
package com.naver.vibe.ui.library.subpage.medialocal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryMediaLocalTypePageViewModel extends AndroidViewModel {
    private LibraryMediaLocalTypeListViewModel mListViewModel;
    private ErrorHandlingViewModel mErrorHandlingViewModel;
    public ObservableBoolean showPlayBtn = new ObservableBoolean(false);
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set by showNeedPermissionErrorPage and cleared by start().
     */
    private boolean mIsRequireReadStoragePermission = false;

    public LibraryMediaLocalTypePageViewModel(@NonNull Application application) {
        super(application);
        mListViewModel = new LibraryMediaLocalTypeListViewModel();
        mErrorHandlingViewModel = new ErrorHandlingViewModel();

        // Finishing with a total count of 0 is handled like DATA_LOAD_FINISHED_NO_DATA and shows
        // the empty page; a failed load only sets showPlayBtn to false and leaves the error view
        // as it was.
        mDisposables.add(mListViewModel.getDataLoadStateSubject()
                .subscribe(loadState -> {
                    switch (loadState) {
                        case DATA_LOAD_FINISHED:
                            if (mListViewModel.getItemTotalCount() == 0) {
                                showErrorPage();
                            } else {
                                mErrorHandlingViewModel.hideErrorView();
                                showPlayBtn.set(false);
                            }
                            break;

                        case DATA_LOAD_FAIL:
                            showPlayBtn.set(false);
                            break;

                        case DATA_LOAD_FINISHED_NO_DATA:
                            showErrorPage();
                            break;

                        default:
                            break;
                    }
                }));


        // Any LibraryDataChangedEvent, whatever library type it carries, triggers a reload of the
        // list.
        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .map(LibraryDataChangedEvent::getLibraryType).subscribe(libraryType -> refresh()));
    }

    private void showErrorPage() {
        String title = AppResources.getString(R.string.library_msg_local_empty_primary);
        String subMessage = AppResources.getString(R.string.library_msg_local_empty_sub);
        mErrorHandlingViewModel.showDataEmptyError(title, subMessage);
        showPlayBtn.set(false);
    }

    /**
     * Unlike showErrorPage, this passes an action-button label; pressing the button reaches the
     * fragment through actionBtnEvent.
     */
    public void showNeedPermissionErrorPage() {
        String title = AppResources.getString(R.string.popop_has_no_permission);
        String subMessage = AppResources.getStringWithAppName(R.string.required_permission);
        String actionBtnString = AppResources.getString(R.string.btn_request_access);
        mErrorHandlingViewModel.showDataEmptyError(title, subMessage, actionBtnString);
        showPlayBtn.set(false);
        mIsRequireReadStoragePermission = true;
    }

    public boolean getRequireReadStoragePermission() {
        return mIsRequireReadStoragePermission;
    }

    /**
     * Clearing the flag once loading starts keeps the fragment's onResume from starting the load a
     * second time.
     */
    public void start() {
        mListViewModel.startLoadList();
        mIsRequireReadStoragePermission = false;
    }

    public void refresh() {
        mListViewModel.refreshList();
    }

    public LibraryMediaLocalTypeListViewModel getListModel() {
        return mListViewModel;
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The list view model keeps its own subscriptions, so they are cleared here as well.
        mDisposables.clear();
        mListViewModel.clearDisposables();
    }
}
