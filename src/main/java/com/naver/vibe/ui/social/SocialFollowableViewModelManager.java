/*
 * Indexes follow-capable row view models by user id number, so that a follow-button update posted
 * on RxActionBus reaches every row showing that user. The constructor subscribes immediately into
 * the owner's CompositeDisposable, so the subscription lives until the owner clears that
 * container. add and clear only maintain the index.
 */
package com.naver.vibe.ui.social;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.social.event.SocialFollowBtnUpdateEvent;
import com.naver.vibe.ui.social.item.SocialFollowableViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.disposables.CompositeDisposable;

public class SocialFollowableViewModelManager {
    /**
     * A multimap lets one id map to several rows, e.g. the same user appearing in two sections. An
     * ArrayList-backed multimap also keeps repeated adds of the same instance.
     */
    private Multimap<String, SocialFollowableViewModel> modelsByIdNo = ArrayListMultimap.create();

    public SocialFollowableViewModelManager(CompositeDisposable disposables) {
        this.disposables = disposables;
        // The field must be assigned before subscribing, because subscribeToFollowBtnUpdates adds
        // to it.
        subscribeToFollowBtnUpdates();
    }

    private CompositeDisposable disposables;

    public void add(SocialFollowableViewModel model) {
        modelsByIdNo.put(model.getIdno(), model);
    }

    public void clear() {
        modelsByIdNo.clear();
    }

    public void updateItemState(String idNo, SocialUser.FollowInfo followInfo) {
        // The early return skips ids that have no registered rows. Iterating Guava's empty
        // collection for such an id would do nothing anyway.
        if (modelsByIdNo.containsKey(idNo) == false) {
            return;
        }

        for (SocialFollowableViewModel model : modelsByIdNo.get(idNo)) {
            model.onFollowInfoChanged(followInfo);
        }
    }

    /**
     * 팔로우 상태 변경시 ViewModel 업데이트
     */
    private void subscribeToFollowBtnUpdates() {
        disposables.add(
                RxActionBus.toObservable(SocialFollowBtnUpdateEvent.class)
                        .subscribe(this::onFollowBtnUpdate));
    }

    private void onFollowBtnUpdate(SocialFollowBtnUpdateEvent event) throws Exception {
        updateItemState(event.getIdNo(), event.getFollowInfo());
    }
}
