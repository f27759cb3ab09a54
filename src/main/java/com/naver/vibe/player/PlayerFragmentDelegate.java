/*
 * Forwards panel, back and lyrics events from its owner to the player holder fragment. That
 * fragment is looked up once by container id at construction and kept through a weak reference.
 * Each call wraps the lookup in a Maybe that is empty once the fragment is gone or is not a
 * PlayerHolderFragment, which turns the call into a no-op. The delegate also remembers the last
 * panel event, PAUSE or RESUME, and publishes a change only when the primary navigation fragment's
 * child back stack is empty.
 */
package com.naver.vibe.player;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.vibe.R;
import com.naver.vibe.util.bus.RxViewEvent;
import com.naver.vibe.util.rx.RxFragmentManager;
import com.naver.vibe.view.AnimatableImageView;

import io.reactivex.Maybe;

import java.lang.ref.WeakReference;

public final class PlayerFragmentDelegate {
    private final FragmentManager fragmentManager;

    private final WeakReference<Fragment> fragmentRef;

    private AnimatableImageView.AnimatableEvent panelEvent;

    public PlayerFragmentDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The lookup happens only here, so a fragment added to the holder later is never seen.
        fragmentRef = new WeakReference<>(fragmentManager.findFragmentById(R.id.player_fragment_holder));
    }

    private Maybe<PlayerHolderFragment> getPlayerHolderFragment() {
        // RxJava 2 turns a null from the callable into an empty Maybe, and ofType then drops any
        // other fragment type.
        return Maybe.fromCallable(fragmentRef::get).ofType(PlayerHolderFragment.class);
    }

    private void notifyPanelStateChanged(boolean isActive) {
        getPlayerHolderFragment()
                .doOnSuccess(playerHolderFragment -> playerHolderFragment.onPanelStateChanged(isActive))
                .subscribe();
    }

    private void dispatchBackStackState() {
        // The event is dispatched only when the primary navigation fragment exists and its child
        // back stack is empty; otherwise the stored event changes silently.
        RxFragmentManager.getPrimaryNavigationFragment(fragmentManager)
                .map(Fragment::getChildFragmentManager)
                .map(FragmentManager::getBackStackEntryCount)
                .filter(stackCount -> stackCount == 0)
                .doOnSuccess(integer -> RxViewEvent.dispatch(panelEvent))
                .subscribe();
    }

    public void scrollToCurrentPosition() {
        getPlayerHolderFragment().doOnSuccess(PlayerHolderFragment::scrollToCurrentPosition).subscribe();
    }

    public void onPanelSlide(float slideOffset) {
        getPlayerHolderFragment().doOnSuccess(playerHolderFragment -> playerHolderFragment.onPanelSlide(slideOffset)).subscribe();

        // An offset of 1 or more means PAUSE and anything lower means RESUME. Each is dispatched
        // only on a change, so offsets 0.3 then 0.6 dispatch RESUME once.
        if (slideOffset >= 1) {
            if (panelEvent != AnimatableImageView.AnimatableEvent.PAUSE) {
                panelEvent = AnimatableImageView.AnimatableEvent.PAUSE;
                dispatchBackStackState();
            }
        } else {
            if (panelEvent != AnimatableImageView.AnimatableEvent.RESUME) {
                panelEvent = AnimatableImageView.AnimatableEvent.RESUME;
                dispatchBackStackState();
            }
        }
    }

    public void onPanelChanged(boolean isActive, float slideOffset) {
        // The active state reaches the fragment before the slide offset is applied.
        notifyPanelStateChanged(isActive);
        onPanelSlide(slideOffset);
    }

    public boolean onBackPressed() {
        // Runs synchronously and returns false when no player holder fragment is available.
        return getPlayerHolderFragment().map(PlayerHolderFragment::onBackPressed).blockingGet(false);
    }

    public void changeSyncLyricsMode() {
        getPlayerHolderFragment().doOnSuccess(PlayerHolderFragment::showLyrics).subscribe();
    }
}
