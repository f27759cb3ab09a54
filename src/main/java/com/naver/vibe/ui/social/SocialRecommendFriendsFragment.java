/*
 * Shows recommended friends in a RecyclerView fed by the view model's list subject. It turns
 * events from list items into follow logging and handling, profile navigation, a Facebook
 * connection flow and reloads. onCreateView gets the fragment-scoped view model and inflates the
 * layout; onViewCreated then wires the adapter, subscribes to item events and starts the first
 * load. Rx subscriptions gather in disposables and are cleared when the view is destroyed.
 * Facebook login results come back through onActivityResult into the same callbackManager that the
 * connect flow is given.
 */
package com.naver.vibe.ui.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LayoutRecyclerViewBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.social.FacebookSdkFacade;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel;
import com.naver.vibe.ui.social.logger.SocialFollowActionLogName;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.decoration.BindableItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.MarginValue;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("unchecked")
public final class SocialRecommendFriendsFragment extends MainHolderFragment {

    private LayoutRecyclerViewBinding binding;

    private SocialRecommendFriendsViewModel viewModel;

    /**
     * One instance serves both the connect flow and onActivityResult, so results delivered to the
     * fragment reach the manager the connect call was given.
     */
    private CallbackManager callbackManager = FacebookSdkFacade.createCallbackManager();

    private SocialFollowActionLogName followActionLogName;

    /**
     * The adapter publishes item events here, and observeItemEvents splits them into separate
     * streams; a PublishRelay does not replay, so only events sent after subscribing are handled.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();

    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts new
     * subscriptions when the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static SocialRecommendFriendsFragment newInstance() {
        return new SocialRecommendFriendsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its last emitted list outlive view
        // recreation.
        viewModel = ViewModelProviders.of(this).get(SocialRecommendFriendsViewModel.class);

        binding = (LayoutRecyclerViewBinding) getDataBindingFactory().inflate(inflater, R.layout.layout_recycler_view,
                container, false);

        // Follow and unfollow analytics names for this screen; runEvent picks one from each
        // event's action type.
        followActionLogName = SocialFollowActionLogName.builder()
                .setFollow("HomeProfileMyFriends_Follow")
                .setUnFollow("HomeProfileMyFriends_UF")
                .build();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and event subscriptions are set up before the load so the emitted list and
        // item events have receivers.
        initRecyclerView();
        observeItemEvents();
        viewModel.loadRecommendFriendList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cancels any Facebook connect flow still pending, since its subscription is added to
        // this container.
        disposables.clear();
    }

    private void initRecyclerView() {
        AsyncItemListAdapter recyclerViewAdapter = new AsyncItemListAdapter();
        recyclerViewAdapter.setItemEventRelay(itemEventRelay);
        binding.list.setAdapter(recyclerViewAdapter);
        binding.list.addItemDecoration(createItemDecoration());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The subject is a BehaviorSubject, so a recreated view receives the latest list at once,
        // and each new list replaces the adapter contents.
        disposables.add(viewModel.userItemListSubject
                .subscribe(recyclerViewAdapter::submitList));
    }

    private void observeItemEvents() {
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(actionEvent -> {
                    // Logging runs before the consumer, which is built fresh for each event and
                    // bound to this fragment, acts on the follow event.
                    followActionLogName.runEvent(actionEvent.getActionType());
                    SocialFollowActionEventConsumer.create(SocialRecommendFriendsFragment.this)
                            .accept(actionEvent);
                }));

        // Only ITEM actions whose payload is a SocialUser arrive here; they open that user's
        // profile.
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, SocialUser.class)
                .subscribe(selectedUser -> {
                    AnalyticsUtil.logEvent("Home_Maybefriends_list");

                    getNavigationController().navigateUserProfile(selectedUser);
                }));

        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(SocialFindFacebookFriendsPanelViewModel.EventType.CONNECT_FACEBOOK)
                .subscribe(action -> {
                    // A failed connect shows a login-failed toast; a completed one opens the
                    // Facebook friends screen.
                    disposables.add(SocialFindFriendsManager.connectSocial(SocialRecommendFriendsFragment.this, callbackManager)
                            .doOnError(throwable -> {
                                VibeToastHelper.show(R.string.social_login_failed);
                            })
                            .doOnComplete(() -> {
                                getNavigationController().navigateFindFacebookFriends();
                            })
                            .subscribe());
                }));

        // The retry button on the shared error item reloads the whole list.
        viewModel.dataLoadErrorViewModel.actionBtnEvent.observe(this, (Observer<Void>) v ->
                viewModel.loadRecommendFriendList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Margins apply only to items using view_text_item: side padding on the left and right, the
     * header margin at the bottom, none on top.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        int headerPaddingLeft = (int) getResources().getDimension(R.dimen.default_side_padding);
        int headerPaddingRight = headerPaddingLeft;
        int headerPaddingBottom = (int) getResources().getDimension(R.dimen.social_follower_request_text_header_bottom_margin);

        BindableItemDecoration bindableItemDecoration = new BindableItemDecoration();
        bindableItemDecoration.addMarginValue(R.layout.view_text_item,
                new MarginValue(headerPaddingLeft, 0, headerPaddingRight, headerPaddingBottom));
        return bindableItemDecoration;
    }
}
