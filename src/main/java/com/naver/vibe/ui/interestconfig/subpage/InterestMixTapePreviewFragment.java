/*
 * Shows a two-column grid of mix tapes whose titles fade as the app bar collapses. newInstance
 * wraps the playlists with Parceler into the arguments. onCreateView unwraps them, hands them to a
 * fragment-scoped view model and shares a relay with it. When the view model posts BACK on that
 * relay, the fragment forwards it to the host activity's back handling.
 */
package com.naver.vibe.ui.interestconfig.subpage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.FragmentInterestMixPreviewBinding;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActionType;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class InterestMixTapePreviewFragment extends BaseFragment {

    /**
     * Created per fragment and passed to the view model, so both sides publish and listen on the
     * same stream; a PublishRelay delivers only to current subscribers.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    public static InterestMixTapePreviewFragment newInstance(List<Playlist> mixTapes) {

        // Each playlist is wrapped by Parceler so the list can travel in the Bundle; getMixAlbums
        // reverses this under the same key.
        ArrayList<Parcelable> parcelableMixAlbums = new ArrayList<>(Lists.transform(mixTapes, Parcels::wrap));

        Bundle args = new Bundle();
        args.putParcelableArrayList("ARGUMENT_PARAM_MIX_ALBUMS", parcelableMixAlbums);

        InterestMixTapePreviewFragment fragment = new InterestMixTapePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentInterestMixPreviewBinding binding = FragmentInterestMixPreviewBinding.inflate(inflater, container, false);

        setupViews(binding);

        InterestMixTapePreviewViewModel viewModel = ViewModelProviders.of(this).get(InterestMixTapePreviewViewModel.class);
        // Runs on every view creation; initialize clears the view model's list first, so a
        // re-created view does not duplicate items.
        viewModel.initialize(getMixAlbums());
        // The relay is set after initialize; until then the view model's onBackPressed does
        // nothing.
        viewModel.setItemEventRelay(itemEventRelay);

        observeBackEvent();

        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    private List<Playlist> getMixAlbums() {
        List<Playlist> mixTapes = new ArrayList<>();

        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<Parcelable> parcelableMixAlbums = arguments.getParcelableArrayList("ARGUMENT_PARAM_MIX_ALBUMS");
            if (parcelableMixAlbums != null) {
                // Missing arguments or a missing list give an empty list rather than null.
                mixTapes.addAll(Lists.transform(parcelableMixAlbums, Parcels::unwrap));
            }
        }

        return mixTapes;
    }

    private void setupViews(FragmentInterestMixPreviewBinding binding) {
        setupAppBarListener(binding);
        setupLayoutManager(binding.itemView);
    }

    private void setupAppBarListener(FragmentInterestMixPreviewBinding binding) {
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateParallaxAlpha(binding, appBarLayout, verticalOffset));
    }

    private static void updateParallaxAlpha(FragmentInterestMixPreviewBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when fully
        // collapsed, so alpha goes from 1 to 0.
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        float alpha = (verticalOffset + totalScrollRange) / totalScrollRange;

        // acceleration parallax title label alpha
        if (alpha < 0.8d) {
            // For example, with a range of 400, an offset of -100 gives 0.75, which drops to 0.30.
            // An offset of -40 gives 0.9, halved to 0.45, and -10 gives 0.975, divided by 1.8 to
            // about 0.54. Values of 0.99 and above stay unchanged, and values below 0.45 end up
            // below zero.
            alpha -= 0.45d;
        } else if (alpha < 0.95d) {
            alpha /= 2.0f;
        } else if (alpha < 0.99d) {
            alpha /= 1.8d;
        }

        // calculate intersection parallax title bottom with toolbar title top
        float titleBottom = binding.tvParallaxTitle.getBottom() - binding.layoutToolBarParallax.getTop();
        float toolbarBottom = appBarLayout.getBottom() - appBarLayout.getPaddingBottom();
        // The overlap is measured in pixels and is negative while the title bottom is above the
        // toolbar bottom.
        float yOverrap = titleBottom - toolbarBottom;

        // convert relative overrapped y to percentage that is relative toolbar title height.
        float parallaxTitleHeight = binding.tvParallaxTitle.getHeight();
        // For example, an overlap of 15 px on a 60 px title gives 0.25, which is doubled below to
        // 0.5; a negative overlap stays negative and is not doubled.
        float toolBarAlpha = yOverrap / parallaxTitleHeight;

        // accelerate toolbar title alpha
        if (toolBarAlpha > 0.0f) {
            toolBarAlpha *= 2.0f;
        }

        // update alpha
        binding.tvParallaxTitle.setAlpha(alpha);
        binding.tvToolBarTitle.setAlpha(toolBarAlpha);
    }

    private void setupLayoutManager(RecyclerView view) {
        // Two items per row.
        view.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void observeBackEvent() {
        // Listens only for BACK on the relay shared with the view model, and only for the lifetime
        // of this fragment's view.
        LifecycleDestroyDisposable.of(getViewLifecycleOwner().getLifecycle())
                .add(ItemEventRelay.of(itemEventRelay)
                        .get(ArtistLikeConfigActionType.BACK)
                        .subscribe(this::onBackEvent));
    }

    /**
     * getActivity returns null once the fragment is detached, and in that case the event is
     * dropped.
     */
    private void onBackEvent(Object itemEvent) throws Exception {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
