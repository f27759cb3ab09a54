/*
 * Screen listing recommended friends. onCreateView gets the view model and binds the layout.
 * onViewCreated then connects an async list adapter to the view model's list stream and wires the
 * back button and item events. Only after that does it ask the view model to load, so the first
 * list reaches an adapter that is already subscribed. Item events flow from the adapter through a
 * relay: follow actions go to a shared consumer, and item clicks open the user's profile.
 */
package com.naver.vibe.ui.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentFindFacebookFriendsBinding;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;

public final class SocialFacebookFriendsFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    private FragmentFindFacebookFriendsBinding binding;

    private SocialFacebookFriendsViewModel viewModel;
    /**
     * Adapter items publish their actions into this relay, and bindClicks splits it by event type.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private CompositeDisposable disposables = new CompositeDisposable();

    public static SocialFacebookFriendsFragment newInstance() {
        return new SocialFacebookFriendsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(SocialFacebookFriendsViewModel.class);
        binding = (FragmentFindFacebookFriendsBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_find_facebook_friends, container, false);
        FragmentFindFacebookFriendsBinding.inflate(inflater, container, false);

        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindAdapter();
        bindClicks();

        // Loading must come after bindAdapter, because listItems is a PublishSubject and any list
        // emitted before a subscriber is attached is lost.
        viewModel.initViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view because the subscriptions hold the binding; a recreated view
        // subscribes afresh in onViewCreated without duplicating the old subscriptions.
        disposables.clear();
    }

    private void bindAdapter() {
        AsyncItemListAdapter adapter = new AsyncItemListAdapter();
        adapter.setItemEventRelay(itemEventRelay);

        binding.listRecyclerView.setAdapter(adapter);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each emitted list replaces the adapter's contents through submitList.
        disposables.add(viewModel.listItems.subscribe(adapter::submitList));
    }

    private void bindClicks() {
        disposables.add(RxView.clicks(binding.headerView.backBtn)
                .subscribe(this::onBackClicked));
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(SocialFollowActionEventConsumer.create(this)));
        // Only ITEM actions that carry a SocialUser reach onUserClicked.
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, SocialUser.class)
                .subscribe(this::onUserClicked));
    }

    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }

    private void onUserClicked(SocialUser item) throws Exception {
        getNavigationController().navigateUserProfile(item);
    }
}
