/*
 * Drives a LikeView for one content item: bindView subscribes to taps and long presses, request
 * loads the item's like state, and updateLikeInfo shows that state and keeps the item in likeIt. A
 * tap selects the view at once, checks network and login, updates the state locally with an added
 * reaction, then sends the like to the repository and corrects the view from the response or
 * restores the earlier selection on failure. A long press on a selected view cancels the like. The
 * view is disabled during each server call, and unbindView drops all subscriptions and state.
 */
package com.naver.vibe.player.likeit;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItReaction;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LikeViewHelper {
    /**
     * Holds the click subscriptions and every server request; unbindView clears them so the helper
     * can be bound again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LikeView likeView;
    private LikeItRepository repository = new PlayerLikeItRepository();
    /**
     * The item currently shown; while it is null, long presses are filtered out and taps stop at
     * checkPreconditions.
     */
    private LikeIt likeIt;

    public void bindView(LikeView likeView) {
        this.likeView = likeView;
        // throttleFirst drops any tap that comes within 200ms after an accepted one, so a double
        // tap sends only one like.
        disposables.add(RxView.clicks(likeView)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLikeClicked));
        disposables.add(RxView.longClicks(this.likeView)
            .filter(v -> isLikeItAvailable(v))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLongClick));
    }

    private void onLikeClicked(Object v) throws Exception {
        // The state is read before forcing selection so that it can be restored on failure, e.g.
        // an unselected view shows selected and then goes back to false if there is no network.
        boolean selected = likeView.isSelected();
        setSelectedState(true);
        doLike(likeIt, selected);
    }

    private boolean isLikeItAvailable(Object v) throws Exception {
        return likeIt != null;
    }

    private void onLongClick(Object v) throws Exception {
        // Long press only cancels a like that is currently shown as selected.
        if (likeView.isSelected()) {
            cancelLike(likeIt);
        }
    }

    public void unbindView() {
        disposables.clear();
        likeView = null;
        likeIt = null;
    }

    public void setEnabled(boolean enabled) {
        if (likeView != null) {
            likeView.setEnabled(enabled);
        }
    }

    private void setSelectedState(boolean isSelected) {
        if (likeView != null) {
            likeView.setSelected(isSelected);
        }
    }

    private boolean checkPreconditions(LikeIt likeIt) {
        if (likeIt == null) {
            return false;
        }

        // Needs a bound likeView; the checks run in order (network, then login) and each failure
        // posts its own snack bar, while a null item fails silently.
        final Context context = likeView.getContext();
        if (context == null) {
            return false;
        }
        if (!NetworkStateMonitor.Utils.isConnected(context)) {
            RxActionBus.post(UserActionFactory
                    .createDefaultSnackBar(context.getString(R.string.msg_error_check_network_connection))
                    .build());

            return false;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            RxActionBus.post(UserActionFactory
                    .createDefaultSnackBar(context.getString(R.string.msg_required_login))
                    .build());

            return false;
        }
        return true;
    }

    private void cancelLike(LikeIt likeIt) {
        if (!checkPreconditions(likeIt)) {
            // A cancel that cannot be sent leaves the view shown as liked.
            setSelectedState(true);
            setEnabled(true);
            return;
        }

        // Stays disabled until doFinally re-enables it, after either success or error.
        setEnabled(false);
        // 1. 좋아요 취소
        disposables.add(repository.cancelLike(likeIt.getContentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onCancelSuccess)
                .doAfterSuccess(LikeViewHelper::showCancelMessage)
                .doOnError(this::onCancelError)
                .doFinally(this::onCancelFinally)
                .subscribe(result -> { }, LikeViewHelper::ignoreError));
    }

    /**
     * Shows the server's result without animation, so the view turns unselected.
     */
    private void onCancelSuccess(LikeIt result) throws Exception {
        updateLikeInfo(result.toBuilder()
                .setContentId(result.getContentId())
                .build(), false);
    }

    /**
     * Runs after the success handlers, so the message appears once the view is already updated.
     */
    private static void showCancelMessage(LikeIt result) throws Exception {
        UserActionLauncher.perform(UserActionFactory
                .createDefaultSnackBar(AppResources.getString(R.string.msg_cancel_like))
                .build());
    }

    private void onCancelError(Throwable e) throws Exception {
        setSelectedState(true);
    }

    private void onCancelFinally() throws Exception {
        setEnabled(true);
    }

    /**
     * currentSelectedState is the selection before the tap; every failure path restores it.
     */
    private void doLike(LikeIt likeIt, boolean currentSelectedState) {
        if (!checkPreconditions(likeIt)) {
            setSelectedState(currentSelectedState);
            setEnabled(true);
            return;
        }

        setEnabled(false);

        // 1. local update
        // Read before the update: addReaction below changes likeIt's own reaction list in place.
        boolean wasReacted = likeIt.isReacted();
        // The view is updated and animated before the server answers, so the like appears at once.
        boolean isFirstTime = updateLikeInfo(likeIt.toBuilder()
            .addReaction(LikeItReaction.builder().setReacted(true).build())
            .build(), true) && !wasReacted;
        // isFirstTime is true only when the built item is non-null and the item was not yet reacted.
        if (isFirstTime) {
            // 좋아요 트리거 이벤트 전송
            RxBus.post(new LikeItTriggerEvent(!currentSelectedState));
        }

        // 2. 서버에 보내고 성공 시 server응답값으로 update, 실패 시 이전 상태로 update
        disposables.add(repository.doLike(likeIt.getContentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLikeSuccess(isFirstTime, likeIt, result),
                        t -> onLikeError(currentSelectedState, t)));
    }

    /**
     * On a first like the view already shows the like, so the server result is applied only if it
     * says not reacted; otherwise the result is applied with animation. Both paths keep the
     * content id of the local item.
     */
    private void onLikeSuccess(boolean isFirstTime, LikeIt likeIt, LikeIt result) throws Exception {
        if (isFirstTime) {
            if (!result.isReacted()) {
                updateLikeInfo(result.toBuilder()
                        .setContentId(likeIt.getContentId())
                        .build(), false);
            }
        } else {
            updateLikeInfo(result.toBuilder()
                    .setContentId(likeIt.getContentId())
                    .build(), true);
        }
        setEnabled(true);
    }

    private void onLikeError(boolean currentSelectedState, Throwable e) throws Exception {
        setSelectedState(currentSelectedState);
        setEnabled(true);
    }

    public final void request(String contentId) {
        // Null or empty ids are ignored; query errors are dropped and the view keeps its state.
        if (TextUtils.isEmpty(contentId)) {
            return;
        }

        disposables.add(repository.queryForId(contentId)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(this::onQuerySuccess, LikeViewHelper::ignoreError));
    }

    private void onQuerySuccess(LikeIt likeIt) throws Exception {
        updateLikeInfo(likeIt, false);
    }

    /**
     * Returns false for a null item without touching the view; doLike uses the result to decide
     * whether this was the first like.
     */
    public boolean updateLikeInfo(LikeIt likeIt, boolean animate) {
        if (likeIt == null) {
            return false;
        }
        likeView.setSelected(likeIt.isReacted(), animate);
        this.likeIt = likeIt;
        return true;
    }

    private static void ignoreError(Throwable t) throws Exception {
        // Skip errors
    }

}
