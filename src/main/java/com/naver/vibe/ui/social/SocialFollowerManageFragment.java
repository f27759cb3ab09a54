/*
 * Hosts the follower list for the user id passed in its arguments, showing a RecyclerView fed by
 * the view model's item list subject. Adapter item events flow through a relay to three handlers:
 * follow actions, profile navigation and the retry button on the error row. onViewCreated must
 * subscribe to the subject before calling start, because a PublishSubject drops lists emitted
 * before anyone subscribes. Follow and unfollow log names are set only when the list belongs to
 * the logged-in user.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LayoutRecyclerViewBinding;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.ui.social.logger.SocialFollowActionLogName;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.decoration.BindableItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.MarginValue;

import io.reactivex.disposables.CompositeDisposable;

public final class SocialFollowerManageFragment extends MainHolderFragment {
    private LayoutRecyclerViewBinding binding;
    private SocialFollowerManageViewModel viewModel;
    /**
     * Shared between the adapter, which pushes item events into it, and bindEvents, which reads
     * them. A PublishRelay replays nothing to late subscribers.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    /**
     * Cleared in onDestroyView, so these subscriptions follow the view lifecycle. clear rather
     * than dispose keeps the container usable when the view is recreated.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private String idNo;
    private SocialFollowActionLogName logName;

    public static SocialFollowerManageFragment newInstance() {
        return new SocialFollowerManageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields an empty string, while missing arguments leave idNo null.
            // createLogName accepts both.
            idNo = getArguments().getString("KEY_ID_NO", "");
        }
        logName = createLogName(idNo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, but start runs on every onViewCreated, so a
        // recreated view reloads the list.
        viewModel = ViewModelProviders.of(this).get(SocialFollowerManageViewModel.class);
        binding = LayoutRecyclerViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        bindEvents();
        // Called last so that the list subscription and the event handlers already exist when the
        // first result arrives.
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
        binding.list.addItemDecoration(createItemDecoration());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each emission is a complete list that replaces what the adapter shows.
        disposables.add(viewModel.itemListSubject.subscribe(adapter::submitList));
    }

    private void bindEvents() {
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(this::onFollowActionEvent));

        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, SocialUser.class)
                .subscribe(this::onUserClicked));

        // The retry button sits on the shared error row of the view model, so one observer covers
        // every failed load.
        viewModel.dataLoadErrorViewModel.actionBtnEvent.observe(this, this::onActionButtonClicked);
    }

    private void onFollowActionEvent(SocialFollowActionEvent event) throws Exception {
        logName.runEvent(event.getActionType());
        // The action is logged first, then handed to the shared follow-action consumer bound to
        // this fragment.
        SocialFollowActionEventConsumer.create(this).accept(event);
    }

    private void onUserClicked(SocialUser user) throws Exception {
        getNavigationController().navigateUserProfile(user);
    }

    private void onActionButtonClicked(Void v) {
        viewModel.loadFollowerList();
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        // Casting the dimension truncates toward zero, e.g. 15.75 px becomes 15.
        int sidePadding = (int) getResources().getDimension(R.dimen.default_side_padding);
        int dividerLineMargin = (int) getResources().getDimension(R.dimen.social_follower_request_divider_line_margin);
        int headerBottomMargin = (int) getResources().getDimension(R.dimen.social_follower_request_text_header_bottom_margin);

        BindableItemDecoration decoration = new BindableItemDecoration();

        // text_item 좌우 및 아래 간격
        decoration.addMarginValue(R.layout.view_text_item,
                new MarginValue(sidePadding, 0, sidePadding, headerBottomMargin));

        // 구분선 상하 간격
        decoration.addMarginValue(R.layout.view_divide_line,
                new MarginValue(0, dividerLineMargin, 0, dividerLineMargin));

        return decoration;
    }

    private static SocialFollowActionLogName createLogName(String idNo) {
        SocialFollowActionLogName.Builder builder = SocialFollowActionLogName.builder();
        // The null check guards the login-id lookup. For another user's list, or without an id,
        // the builder's defaults are used.
        if (idNo != null && SocialUtils.isLoginUserIdNo(idNo)) {
            builder.setFollow("HomeProfileMyFriends_Follow").setUnFollow("HomeProfileMyFriends_UF");
        }
        return builder.build();
    }
}
