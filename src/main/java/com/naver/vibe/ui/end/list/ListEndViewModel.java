/*
 * Base view model for list end screens that keeps the toolbar in step with the error view. It
 * watches errorHandlingViewModel for errorType changes and turns toolbar events on or off on the
 * main thread. The subscription lives in mDisposables until onCleared. It also carries the paged
 * list view model given at construction.
 */
package com.naver.vibe.ui.end.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.BR;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.ToolbarEventType;
import com.naver.vibe.util.rx.PropertyChangedObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Set;

public abstract class ListEndViewModel extends AndroidViewModel {
    private final PagedListViewModel mPagedListViewModel;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public final CommonToolbarViewModel commonToolbarViewModel = new CommonToolbarViewModel();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    public ListEndViewModel(Application application, PagedListViewModel pagedListViewModel) {
        super(application);
        // Only errorType changes pass the filter, so other property changes on the error model
        // leave the toolbar as it is.
        mDisposables.add(new PropertyChangedObservable(errorHandlingViewModel)
                .filter(event -> event.getPropertyId() == BR.errorType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(event -> {
                    Set<ToolbarEventType> eventTypes = commonToolbarViewModel.getRegisteredToolbarEventTypes();

                    // Nothing is toggled while no toolbar events are registered.
                    if (!eventTypes.isEmpty()) {
                        // -1: no error shown
                        if (errorHandlingViewModel.getErrorType() == ErrorHandlingViewModel.ErrorType.NONE) {
                            commonToolbarViewModel.setActivated(true, eventTypes.toArray(new ToolbarEventType[0]));

                        } else {
                            // During an error, every registered event except BACK is deactivated,
                            // so the user can still leave the screen. BACK is dropped from the set
                            // before the array is built.
                            eventTypes.remove(CommonToolbarEventType.BACK);
                            commonToolbarViewModel.setActivated(false, eventTypes.toArray(new ToolbarEventType[0]));
                        }
                    }
                })
                .subscribe());
        mPagedListViewModel = pagedListViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    /**
     * Package-private hook for subclasses in this package; anything added here is cleared in
     * onCleared.
     */
    void addDisposables(Disposable disposables) {
        mDisposables.add(disposables);
    }

    public PagedListViewModel getPagedListViewModel() {
        return mPagedListViewModel;
    }
}
