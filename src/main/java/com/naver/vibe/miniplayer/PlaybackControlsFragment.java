/*
 * Shows the mini player: a horizontal ViewPager2 of playlist items plus next, play/pause and
 * playlist buttons. onCreateView connects the view model to a private action relay, gives the
 * pager its adapter and page-change callback, and wraps the pager for a dispatcher that receives
 * page selection and scroll state. onViewCreated subscribes to button clicks and relay events
 * through a LifecycleDestroyDisposable for this fragment. A page tap or the playlist button
 * expands the player panel, and a finished pager refresh plays a slide-in animation. onDestroyView
 * clears the dispatcher, removes the callback and unbinds.
 */
package com.naver.vibe.miniplayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.SlidePanelController;
import com.naver.vibe.databinding.FragmentPlaybackControlsBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.player.PlayerFragmentDelegate;
import com.naver.vibe.player.event.MiniPlayerPager;
import com.naver.vibe.player.event.PlayerPagerEventDispatcher;
import com.naver.vibe.player.event.PlayerViewEventDispatcher;
import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaybackControlsFragment extends MainHolderFragment {

    private PlaybackControlsViewModel viewModel;

    private FragmentPlaybackControlsBinding binding;

    private PlaybackControlPagerAdapter pagerAdapter;
    private PlayerPagerEventDispatcher pagerEventDispatcher;
    private final PlayerViewEventDispatcher viewEventDispatcher = new PlayerViewEventDispatcher();
    /**
     * Relay handed to the view model in onCreateView; the fragment picks events from it by
     * PlaybackControlActionType.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = LifecycleViewModelProviders.of(this).get(PlaybackControlsViewModel.class);
        viewModel.setEventRelay(actionRelay);
        binding = FragmentPlaybackControlsBinding.inflate(inflater, container, false);
        pagerAdapter = new PlaybackControlPagerAdapter(viewModel);
        // Raises the progress bar above its siblings so the pager does not cover it.
        binding.progressBar.bringToFront();
        binding.miniplayerPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.miniplayerPager.setAdapter(pagerAdapter);
        // The adapter is set first because onPageSelected reads items from it; the callback is
        // removed again in onDestroyView.
        binding.miniplayerPager.registerOnPageChangeCallback(pageChangeCallback);
        MiniPlayerPager miniPlayerPager = new MiniPlayerPager(binding.miniplayerPager);
        pagerEventDispatcher = new PlayerPagerEventDispatcher(viewEventDispatcher, miniPlayerPager);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data loads only after onCreateView has set up the pager, its adapter and the dispatcher.
        viewModel.loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);
        // Only the first tap in each 500 ms window skips a track, so a burst of taps advances
        // once; the analytics event is sent after the skip.
        disposable.add(
                RxView.clicks(binding.btnPlayNext)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(PlaybackControlsFragment::playNextTrack)
                        .doAfterNext(PlaybackControlsFragment::logNextPlayEvent)
                        .subscribe()
        );

        // Play/pause has no throttle, so every tap toggles.
        disposable.add(
                RxView.clicks(binding.btnPlayPause)
                        .doOnNext(PlaybackControlsFragment::togglePlayPause)
                        .subscribe()
        );

        // One tap expands the player panel and then asks the player to scroll to the current
        // track.
        disposable.add(
                RxView.clicks(binding.btnPlaylist)
                        .doOnNext(this::onPlaylistClicked)
                        .doOnNext(this::onScrollToCurrentClicked)
                        .subscribe()
        );

        disposable.add(
                ItemEventRelay.of(actionRelay)
                        .get(PlaybackControlActionType.ON_CLICK_PLAYBACK_CONTROL)
                        .subscribe(this::onPlaybackControlClicked)
        );

        // Refresh-complete events arriving within 600 ms, the animation's duration, start only one
        // slide-in.
        disposable.add(
                ItemEventRelay.of(actionRelay)
                        .get(PlaybackControlActionType.ON_COMPLETE_PAGER_REFRESH)
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .subscribe(this::onPagerRefreshed)
        );
    }

    private static void playNextTrack(Object v) throws Exception {
        VibePlaybackUtils.playNext();
    }

    private static void logNextPlayEvent(Object v) throws Exception {
        AceUtils.event(R.string.screen_mini_player, R.string.category_next_play, R.string.action_tap);
    }

    private static void togglePlayPause(Object v) throws Exception {
        VibePlaybackUtils.togglePlayPause();
    }

    private void onPlaylistClicked(Object item) throws Exception {
        expandPlayerPanel();
    }

    private void onScrollToCurrentClicked(Object ignore) throws Exception {
        scrollToCurrentPosition();
    }

    private void onPlaybackControlClicked(Object item) throws Exception {
        expandPlayerPanel();
    }

    private void onPagerRefreshed(Object ignore) throws Exception {
        animateMiniplayerIn();
    }

    private void animateMiniplayerIn() {
        // With no selected playlist item there is nothing to reveal, so no animation runs.
        if (MultiModePlaylistFacade.getSelectedItem() == null) {
            return;
        }

        // The pager slides down into place from one height above, the track placeholder slides
        // down out by that height, and the station placeholder slides in from above. For a height
        // of 120 px, the pager moves from -120 to 0.
        final int height = binding.miniplayerPager.getHeight();
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(
                ObjectAnimator.ofFloat(binding.miniplayerPager, View.TRANSLATION_Y, -height, 0)
        );
        animatorList.add(
                ObjectAnimator.ofFloat(binding.trackPlaceholder.getRoot(), View.TRANSLATION_Y, 0, height)
        );
        animatorList.add(
                ObjectAnimator.ofFloat(binding.trackStationPlaceholder.getRoot(), View.TRANSLATION_Y, -height, 0)
        );

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(animatorList);
        // The overshoot interpolator carries the views slightly past their end point before they
        // settle.
        animatorSet.setInterpolator(
                AnimationUtils.loadInterpolator(getContext(), android.R.anim.overshoot_interpolator)
        );
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                viewModel.onStartAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The track placeholder is hidden at the end. onEndAnimation is called 600 ms
                // later, and only when the station placeholder is visible.
                viewModel.trackPlaceHolderViewModel.setVisibility(false);
                if (viewModel.stationPlaceHolderViewModel.getVisibility()) {
                    binding.trackStationPlaceholder.getRoot().postDelayed(() -> finishAnimation(), 600);
                }
            }

            private void finishAnimation() {
                viewModel.onEndAnimation();
            }


            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled animation puts the pager back one height above its slot instead of
                // leaving it partway.
                binding.miniplayerPager.setTranslationY(-height);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The start is posted to the pager's queue, but the height was read earlier, so a pager
        // not yet laid out gives 0 and no visible movement.
        binding.miniplayerPager.post(animatorSet::start);
    }

    private void scrollToCurrentPosition() {
        // Maybe.fromCallable completes empty when getMainHolderActivity returns null, so nothing
        // is scrolled without a host activity.
        LifecycleDestroyDisposable.of(this)
                .add(
                        Maybe.fromCallable(this::getMainHolderActivity)
                                .map(MainHolderActivity::getPlayerFragmentDelegate)
                                .doOnSuccess(PlayerFragmentDelegate::scrollToCurrentPosition)
                                .subscribe()
                );
    }

    /**
     * Built with the fragment; it reads pagerAdapter and pagerEventDispatcher when it fires, so it
     * only works after onCreateView has assigned them.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            PlaylistItem item = pagerAdapter.getItem(position);
            // A position with no item is not forwarded to the dispatcher.
            if (item != null) {
                pagerEventDispatcher.onPageSelected(item, position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            pagerEventDispatcher.onPageScrollChanged(state);
            // The slide panel ignores touches while the user drags the pager, and every other
            // scroll state turns them back on, so a horizontal swipe is not also read by the
            // panel.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                setPanelTouchEnabled(false);
            } else {
                setPanelTouchEnabled(true);
            }
        }
    };

    private void setPanelTouchEnabled(final boolean enable) {
        // Each call adds a new subscription to this fragment's destroy-scoped disposable; nothing
        // is applied when no controller is delivered.
        LifecycleDestroyDisposable.of(this)
                .add(
                        getSlidePanelController()
                                .doOnSuccess(slidePanelController -> applyPanelTouch(enable, slidePanelController))
                                .subscribe()
                );
    }

    private static void applyPanelTouch(boolean enable, SlidePanelController slidePanelController) throws Exception {
        // Touch is changed only while the panel is closed, so dragging the mini pager never alters
        // an opened panel.
        if (!slidePanelController.isOpenedPanel()) {
            slidePanelController.enabledTouchPanel(enable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewEventDispatcher.clear();
        // The callback was registered on this pager in onCreateView and refers to this fragment's
        // adapter and dispatcher, so it is removed before the binding is released.
        binding.miniplayerPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.unbind();
    }
}
