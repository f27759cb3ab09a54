/*
 * Hosts the following list for the user id passed in its arguments. The list shows whatever
 * arrives on the view model's user list subject, and adapter events run through a relay to follow
 * handling, profile navigation and retry. setupList and bindEvents must run before start, because
 * the PublishSubject drops lists published before subscription. Unlike the follower screen, it
 * adds no item decoration and logs an analytics event when a user row is tapped.
 */
package com.naver.vibe.ui.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.databinding.LayoutRecyclerViewBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.ui.social.logger.SocialFollowActionLogName;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

public final class SocialFollowingManageFragment extends MainHolderFragment {
    private LayoutRecyclerViewBinding binding;
    private SocialFollowingManageViewModel viewModel;
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    /**
     * Emptied in onDestroyView, so subscriptions last only as long as the current view. clear
     * keeps the container reusable for the next view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private String idNo;
    private SocialFollowActionLogName logName;

    public static SocialFollowingManageFragment newInstance() {
        return new SocialFollowingManageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments idNo stays null, and a missing key gives an empty string.
            idNo = getArguments().getString("KEY_ID_NO", "");
        }
        logName = createLogName(idNo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model survives view recreation, but start is called again each time and reloads
        // the list.
        viewModel = ViewModelProviders.of(this).get(SocialFollowingManageViewModel.class);
        binding = LayoutRecyclerViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        bindEvents();
        viewModel.start(idNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    private void setupList() {
        AsyncItemListAdapter adapter = new AsyncItemListAdapter<>();
        adapter.setItemEventRelay(itemEventRelay);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each emission replaces the adapter's whole list.
        disposables.add(viewModel.userItemListSubject.subscribe(adapter::submitList));
    }

    private void bindEvents() {
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(this::onFollowActionEvent));

        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, SocialUser.class)
                .subscribe(this::onUserClicked));

        // The error row is one shared instance, so this single observer handles retry for every
        // failed load.
        viewModel.dataLoadErrorViewModel.actionBtnEvent.observe(this, this::onActionButtonClicked);
    }

    private void onFollowActionEvent(SocialFollowActionEvent event) throws Exception {
        logName.runEvent(event.getActionType());
        // Logging happens before the shared consumer performs the follow or unfollow.
        SocialFollowActionEventConsumer.create(this).accept(event);
    }

    private void onUserClicked(SocialUser user) throws Exception {
        // The analytics event is logged before navigation, on every row tap.
        AnalyticsUtil.logEvent("Home_Maybefriends_list");
        getNavigationController().navigateUserProfile(user);
    }

    private void onActionButtonClicked(Void v) {
        viewModel.loadFollowingUsers();
    }

    private static SocialFollowActionLogName createLogName(String idNo) {
        SocialFollowActionLogName.Builder builder = SocialFollowActionLogName.builder();
        // Only the logged-in user's own list gets these log names; otherwise the builder's
        // defaults apply.
        if (idNo != null && SocialUtils.isLoginUserIdNo(idNo)) {
            builder.setFollow("HomeProfileMyFriends_Follow").setUnFollow("HomeProfileMyFriends_UF");
        }
        return builder.build();
    }
}
