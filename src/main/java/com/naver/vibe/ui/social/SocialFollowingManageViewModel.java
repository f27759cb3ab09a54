/*
 * Loads the users that a given id follows and publishes the whole row list on userItemListSubject.
 * An empty result becomes a single empty-state row, and any failure becomes the shared error row,
 * so the subscriber never receives an error. Each reload first clears the followable manager so
 * follow-button updates reach only current rows. On the logged-in user's own profile, a FOLLOWING
 * update posted on RxActionBus triggers a reload.
 */
package com.naver.vibe.ui.social;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.api.response.SocialUserListResult;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.social.event.SocialListUpdateType;
import com.naver.vibe.ui.social.item.SocialUserRowItemViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

public class SocialFollowingManageViewModel extends AndroidViewModel {
    private String mIdNo;
    public Subject<List<ItemViewModel>> userItemListSubject = PublishSubject.create();
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private Disposable mFollowingChangeDisposable;
    /**
     * mDisposables is declared above, so it is already set when this initializer runs. Reordering
     * the two fields would hand the manager null.
     */
    private SocialFollowableViewModelManager mFollowableViewModelManager = new SocialFollowableViewModelManager(mDisposables);
    public final ErrorHandlingViewModel dataLoadErrorViewModel = createDataLoadErrorView();

    public SocialFollowingManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void start(String idNo) {
        mIdNo = idNo;
        loadFollowingUsers();
        observeFollowingListChange();
    }

    public void loadFollowingUsers() {
        // Clearing first drops rows from the previous load, so stale rows stop receiving
        // follow-state updates.
        mFollowableViewModelManager.clear();
        mDisposables.add(SocialRepository.getFollowings(mIdNo)
                .map(SocialUserListResult::getUsers)
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::convertToViewModel)
                .toList()
                .map(viewModels -> {
                    // RxJava's toList collects into a mutable ArrayList, so the empty-state row
                    // can be added to it.
                    if (viewModels.isEmpty()) {
                        viewModels.add(createEmptyErrorView());
                    }
                    return viewModels;
                })
                .onErrorReturnItem(Collections.singletonList(dataLoadErrorViewModel))
                .subscribe(userItemListSubject::onNext)
        );
    }

    private ItemViewModel convertToViewModel(SocialUser item) {
        SocialUserRowItemViewModel viewModel = new SocialUserRowItemViewModel(item);
        mFollowableViewModelManager.add(viewModel);
        return viewModel;
    }

    private void observeFollowingListChange() {
        if (mFollowingChangeDisposable != null) {
            // remove also disposes the old subscription before a new one may be made.
            mDisposables.remove(mFollowingChangeDisposable);
            mFollowingChangeDisposable = null;
        }
        // For other users' lists no bus subscription is kept, so their list only reloads through
        // retry.
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return;
        }

        mFollowingChangeDisposable = RxActionBus.toObservable(ItemActionEvent.class)
                .filter(event -> event.getActionType() == SocialListUpdateType.FOLLOWING)
                .subscribe(event -> loadFollowingUsers());
        mDisposables.add(mFollowingChangeDisposable);
    }

    private ErrorHandlingViewModel createEmptyErrorView() {
        ErrorHandlingViewModel viewModel = new ErrorHandlingViewModel();
        viewModel.setSubMessage(AppResources.getString(R.string.social_msg_no_following));
        viewModel.setErrorType(ErrorHandlingViewModel.ErrorType.EMPTY);
        viewModel.setRecyclerViewChild(true);
        return viewModel;
    }

    private ErrorHandlingViewModel createDataLoadErrorView() {
        ErrorHandlingViewModel viewModel = new ErrorHandlingViewModel();
        viewModel.setRecyclerViewChild(true);
        viewModel.showDataLoadError();
        return viewModel;
    }
}
