/*
 * Builds the follower screen list and publishes it whole on itemListSubject. For the logged-in
 * user's own profile it shows pending follow requests with a header and divider, followed by the
 * followers. The load state chooses between the shared error row, the items, or the items plus an
 * empty-state row. On the own profile it also reloads when a FOLLOWER update is posted on
 * RxActionBus. Every follower row is registered with the followable manager, so follow-button
 * events update it in place.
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
import com.naver.vibe.ui.card.item.TextItemViewModel;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.DividerLineItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.DataLoadResult;
import com.naver.vibe.ui.list.DataLoadResultSingle;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.social.event.SocialListUpdateType;
import com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel;
import com.naver.vibe.ui.social.item.SocialUserRowItemViewModel;
import com.naver.vibe.ui.tabholder.TabPageUpdatedEvent;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SocialFollowerManageViewModel extends AndroidViewModel {
    private String mIdNo;
    public Subject<List<ItemViewModel>> itemListSubject = PublishSubject.create();
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private Disposable mFollowerChangeDisposable;
    /**
     * A single instance is created up front so the fragment can observe its retry event once and
     * each failed load can reuse it.
     */
    public final ErrorHandlingViewModel dataLoadErrorViewModel = createDataLoadErrorView();

    public SocialFollowerManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Field initializers run in textual order, so mDisposables is already set when this line runs.
     * Moving this line above it would pass null.
     */
    private SocialFollowableViewModelManager mFollowableViewModelManager = new SocialFollowableViewModelManager(mDisposables);

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing also ends the follow-button subscription the manager added to this container.
        mDisposables.clear();
    }

    public void start(String idNo) {
        mIdNo = idNo;
        loadFollowerList();
        // Each call to start replaces any earlier bus subscription, so repeated starts do not
        // stack reloads.
        observeFollowerListChange();
    }

    public void loadFollowerList() {
        mDisposables.add(getTotalItems()
                .doOnSuccess(result -> {
                    DataLoadState dataLoadState = result.getDataLoadState();
                    if (dataLoadState == DataLoadState.DATA_LOAD_FAIL) {
                        // A failed load shows only the error row, discarding any items that did
                        // load.
                        itemListSubject.onNext(Collections.singletonList(dataLoadErrorViewModel));
                    } else {
                        List<ItemViewModel> items = result.getItems();
                        if (dataLoadState == DataLoadState.DATA_LOAD_FINISHED_NO_DATA) {
                            // The empty-state row is appended to the result's item list, which
                            // therefore must be mutable.
                            items.add(createEmptyErrorView());
                        }
                        itemListSubject.onNext(items);
                    }
                })
                .subscribe()
        );
    }

    private void observeFollowerListChange() {
        if (mFollowerChangeDisposable != null) {
            // CompositeDisposable.remove also disposes the removed subscription.
            mDisposables.remove(mFollowerChangeDisposable);
            mFollowerChangeDisposable = null;
        }
        // Lists of other users are not reloaded by bus events.
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return;
        }

        mFollowerChangeDisposable = RxActionBus.toObservable(ItemActionEvent.class)
                .filter(event -> event.getActionType() == SocialListUpdateType.FOLLOWER)
                .subscribe(event -> loadFollowerList());
        mDisposables.add(mFollowerChangeDisposable);
    }

    private Single<DataLoadResult<ItemViewModel>> getTotalItems() {
        // concatDelayError emits requests before followers. An error in one source is held until
        // the other finishes, so followers can still load when the requests call fails.
        return DataLoadResultSingle.of(Flowable.concatDelayError(
                Arrays.asList(
                    getFollowRequests(),
                    getFollowers()
                )));
    }

    private Flowable<ItemViewModel> getFollowRequests() {
        // 요청 관리는 본인인 경우에만 사용
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return Flowable.empty();
        }

        // Switching to the main thread before mapping keeps the bus post and the view model
        // creation on the main thread.
        return SocialRepository.getFollowRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapPublisher(Flowable::fromIterable)
                .map(SocialFollowRequestItemViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .flatMapPublisher(viewModels -> {
                    // 팔로워 탭에 새로운 항목이 있는지 업데이트
                    RxActionBus.post(new TabPageUpdatedEvent<>(
                            SocialFriendManageTabType.FOLLOWER,
                            viewModels.isEmpty() == false));

                    // 요청 내역이 있는 경우 헤더 및 구분선 항목 추가
                    if (viewModels.isEmpty() == false) {
                        // For example, 3 requests become a header, 3 request rows and a divider: 5
                        // items ahead of the followers.
                        String title = AppResources.getQuantityString(R.plurals.social_follow_request_count, viewModels.size());
                        viewModels.add(0, new TextItemViewModel(title));
                        viewModels.add(new DividerLineItemViewModel());
                    }
                    return Flowable.fromIterable(viewModels);
                });
    }


    private Flowable<ItemViewModel> getFollowers() {
        // toList followed by flatMapPublisher builds every row before emitting any, so a failure
        // mid-list emits none.
        return SocialRepository.getFollowers(mIdNo)
                .observeOn(AndroidSchedulers.mainThread())
                .map(SocialUserListResult::getUsers)
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::convertToViewModel)
                .toList()
                .flatMapPublisher(Flowable::fromIterable);
    }

    private ItemViewModel convertToViewModel(SocialUser item) {
        SocialUserRowItemViewModel viewModel = new SocialUserRowItemViewModel(item);
        mFollowableViewModelManager.add(viewModel);
        return viewModel;
    }

    private ErrorHandlingViewModel createEmptyErrorView() {
        ErrorHandlingViewModel viewModel = new ErrorHandlingViewModel();
        viewModel.setSubMessage(AppResources.getString(R.string.social_msg_no_follower));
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
