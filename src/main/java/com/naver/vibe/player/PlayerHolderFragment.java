/*
 * Hosts the player screen and swaps child fragments inside one container. The player fragment is
 * placed there when the view is created. The lyrics fragment replaces it with shared-element
 * transitions, while the image-streams fragment is added over it, and both go on the child back
 * stack. Child fragments come from a per-mode cache of weak references, which is emptied whenever
 * the view is created or destroyed. Panel callbacks fade and reorder the playback-controls view
 * and the container and forward state to the visible player fragment. Back presses pop lyrics or
 * image streams first, then fall through to the player fragment.
 */
package com.naver.vibe.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.FragmentPlayerHolderBinding;
import com.naver.vibe.player.synclyrics.SyncLyricsFragment;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Maybe;

import java.lang.ref.WeakReference;

public final class PlayerHolderFragment extends BaseFragment
        implements FullScreenLayoutFragment {

    private FragmentPlayerHolderBinding binding;

    /**
     * Keyed by PlayerMode ordinal; weak references let a child fragment be collected once nothing
     * else holds it, and getOrCreateFragment then builds a new one.
     */
    private SparseArrayCompat<WeakReference<Fragment>> fragmentCache = new SparseArrayCompat<>();

    private View playbackControlsView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_player_holder, container, false);
        // Looked up by id rather than through a binding field; onPanelSlide and
        // onPanelStateChanged use it, so they must run only after onCreateView.
        playbackControlsView = binding.getRoot().findViewById(R.id.fragment_playback_controls);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Instances cached for a previous view may no longer be the ones attached, so the cache
        // restarts empty.
        fragmentCache.clear();
        // On restore the fragment manager re-attaches its own children, so the player fragment is
        // added only when there is no saved state or the container came back empty; this keeps a
        // second player from being placed over a restored one.
        if (savedInstanceState == null || !hasContainerFragment()) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, getOrCreateFragment(PlayerMode.PLAYER), PlayerMode.PLAYER.name())
                    .commit();
        }
    }

    private boolean hasContainerFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container) != null;
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setRetainInstance keeps this fragment across configuration changes, so its fields
        // outlive the view; that is why onViewCreated and onDestroyView clear the cache.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        fragmentCache.clear();
        binding.unbind();
    }

    //region :: fragment

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void showLyrics() {
        transitionToLyrics();
    }

    void showImageStreams(Bundle imageFiles) {
        transitionToImageStreams(imageFiles);
    }

    /**
     * Maybe.fromCallable turns a null lookup into an empty Maybe, so callers can chain filter,
     * ofType and map without null checks.
     */
    private Maybe<Fragment> findFragmentByTagAsync(String tag) {
        return Maybe.fromCallable(() -> findChildFragmentByTag(tag));
    }

    private Fragment findChildFragmentByTag(String tag) throws Exception {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    private Maybe<Fragment> findVisibleFragmentByTag(String fragmentTag) {
        return findFragmentByTagAsync(fragmentTag)
                .filter(Fragment::isVisible);
    }

    private Maybe<PlayerFragment> findVisiblePlayerFragment() {
        return findVisibleFragmentByTag(PlayerMode.PLAYER.name())
                .ofType(PlayerFragment.class);
    }

    /**
     * The lookup is synchronous, so blockingGet returns at once; true only when a fragment with
     * the lyrics tag exists and isVisible.
     */
    private boolean isLyricsVisible() {
        return !findVisibleFragmentByTag(PlayerMode.LYRICS.name())
                .isEmpty()
                .blockingGet();
    }

    private boolean isImageStreamsVisible() {
        return !findVisibleFragmentByTag(PlayerMode.IMAGE_STREAMS.name())
                .isEmpty()
                .blockingGet();
    }

    /**
     * SparseArrayCompat 여기서 생성 후 캐쉬에 가지고 있으면서 프레그먼트별 재사용 (부모 Holder 프레그먼트 생명주기 종속)
     */
    private Fragment getOrCreateFragment(@NonNull PlayerMode mode) {
        // Example: LYRICS uses its ordinal 1 as the key; a missing entry and a reference already
        // cleared both lead to a fresh instance.
        WeakReference<Fragment> fragmentRef = fragmentCache.get(mode.ordinal());

        Fragment fragment = null;

        if (fragmentRef != null) {
            fragment = fragmentRef.get();
        }

        if (fragment == null) {
            // Fragment.instantiate builds the mode's class through its no-argument constructor;
            // the result is cached so the next call for this mode reuses it.
            fragment = Fragment.instantiate(getContext(), mode.getClazz().getName());
            fragmentCache.put(mode.ordinal(), new WeakReference<>(fragment));
        }

        return fragment;
    }

    private void transitionToLyrics() {
        // Does nothing when the player fragment is missing or not visible; otherwise the player
        // gets a Fade enter transition and its view supplies the shared elements.
        Maybe.wrap(findVisiblePlayerFragment())
                .map(PlayerHolderFragment::preparePlayerView)
                .doOnSuccess(this::addLyricsWithSharedElements)
                .subscribe();
    }

    /**
     * The Fade is used when the player fragment comes back after the lyrics entry is popped.
     */
    private static View preparePlayerView(@NonNull PlayerFragment fragment) throws Exception {
        fragment.setEnterTransition(new Fade());
        return fragment.getView();
    }

    /**
     * {@link PlayerFragment}의 공유 요소를 Lyrics 화면으로 장면 전환 시키기
     */
    private void addLyricsWithSharedElements(@NonNull View playerView) throws Exception {
        // Reordering is allowed so the replace and its shared elements are run together as one
        // optimized operation.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .setReorderingAllowed(true);

        // Only views that exist in the player layout and carry a transition name are shared; the
        // rest are skipped silently, so the lyrics screen must give its matching views the same
        // names.
        for (int id : SyncLyricsFragment.SharedElementTransitionIds) {
            final View view = playerView.findViewById(id);
            if (view != null) {
                final String transitionName = ViewCompat.getTransitionName(view);
                if (transitionName != null) {
                    transaction.addSharedElement(view, transitionName);
                }
            }
        }

        final Fragment lyricsFragment = getOrCreateFragment(PlayerMode.LYRICS);
        lyricsFragment.setSharedElementEnterTransition(new SharedElementTransition());
        lyricsFragment.setSharedElementReturnTransition(new SharedElementTransition());
        transaction.replace(R.id.fragment_container, lyricsFragment, PlayerMode.LYRICS.name());
        // The entry has no name; popBackStack later undoes the replace and brings the player
        // fragment back.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void transitionToImageStreams(@Nullable Bundle args) {
        // Unlike lyrics, image streams are added over the player rather than replacing it, and the
        // absence filter drops the whole chain when a fragment with that tag is already attached,
        // so repeated calls don't stack copies.
        Maybe.wrap(findVisiblePlayerFragment())
                .map(this::getImageStreamsFragment)
                .filter(this::isImageStreamsAbsent)
                .doOnSuccess(fragment -> PlayerHolderFragment.configureImageStreamsFragment(args, fragment))
                .doAfterSuccess(this::addImageStreamsToBackStack)
                .subscribe();
    }

    /**
     * The player fragment only gates the chain; the cached or newly created image-streams fragment
     * is returned instead.
     */
    private Fragment getImageStreamsFragment(PlayerFragment fragment) throws Exception {
        return getOrCreateFragment(PlayerMode.IMAGE_STREAMS);
    }

    private boolean isImageStreamsAbsent(Fragment fragment) throws Exception {
        return findFragmentByTagAsync(PlayerMode.IMAGE_STREAMS.name())
                .blockingGet() == null;
    }

    private static void configureImageStreamsFragment(@Nullable Bundle imageFiles, Fragment fragment) throws Exception {
        // Arguments are set while the fragment is not yet added; a null bundle leaves it with no
        // arguments.
        fragment.setArguments(imageFiles);
        fragment.setEnterTransition(new Fade());
        fragment.setExitTransition(new Fade());
    }

    private void addImageStreamsToBackStack(Fragment fragment) throws Exception {
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, PlayerMode.IMAGE_STREAMS.name())
                .addToBackStack(null)
                .commit();
    }

    //endregion

    //region :: fullScreen

    public void onPanelStateChanged(boolean expanded) {
        Maybe.wrap(findVisiblePlayerFragment())
                .doOnSuccess(fragment -> PlayerHolderFragment.applyPanelStateToPlayer(expanded, fragment))
                .subscribe();

        if (expanded) {
            // Expanded puts the container above the playback controls. Collapsed pops one lyrics
            // or image-streams entry, resets the up-next scroll and raises the playback controls
            // instead.
            binding.fragmentContainer.bringToFront();
        } else {
            if (isLyricsVisible() || isImageStreamsVisible()) {
                popBackStack();
            }

            // 재생 화면 접기 시 scroll 아래로 내려버림
            scrollPlayerUpNextToTop();

            // 접힘 시 Fragment_playback_controls를 앞에 나오도록 함
            playbackControlsView.bringToFront();
        }
    }

    private static void applyPanelStateToPlayer(boolean expanded, PlayerFragment fragment) throws Exception {
        fragment.setCoverToolVisible(expanded);
    }

    public void scrollToCurrentPosition() {
        Maybe.wrap(findVisiblePlayerFragment())
                .doOnSuccess(PlayerFragment::resetUpNextScroll)
                .subscribe();
    }

    private void scrollPlayerUpNextToTop() {
        Maybe.wrap(findVisiblePlayerFragment())
                .doOnSuccess(PlayerFragment::scrollUpNextToTop)
                .subscribe();
    }

    public void onPanelSlide(float slideOffset) {
        // SlidingPanel 투명도 컨트롤
        playbackControlsView.setAlpha(PlayerHolderOffsetUtil.computeAlphaPlaybackControl(slideOffset));
        // slideOffset is passed unchanged to both alpha helpers and to the player fragment; the
        // helpers decide the fade curves.
        binding.fragmentContainer.setAlpha(PlayerHolderOffsetUtil.computeAlphaPlayerContainer(slideOffset));

        Maybe.wrap(findVisiblePlayerFragment())
                .doOnSuccess(fragment -> PlayerHolderFragment.applyPanelSlideToPlayer(slideOffset, fragment))
                .subscribe();
    }

    private static void applyPanelSlideToPlayer(float slideOffset, PlayerFragment fragment) throws Exception {
        fragment.updateSlidingOffset(slideOffset);
    }

    //endregion

    //region :: backstack

    @Override
    public boolean onBackPressed() {
        // Back is consumed while lyrics or image streams are shown, by popping one entry;
        // otherwise the visible player fragment decides, and false is returned when there is none.
        if (isLyricsVisible() || isImageStreamsVisible()) {
            popBackStack();
            return true;
        }

        return findVisiblePlayerFragment()
                .map(PlayerFragment::onBackPressed)
                .blockingGet(false);
    }

    public void popBackStack() {
        // The subscription is disposed with this fragment's lifecycle, and popping happens only
        // when the child back stack has entries.
        LifecycleDestroyDisposable.of(getLifecycle())
                .add(Maybe.fromCallable(this::getChildFragmentManager)
                        .filter(PlayerHolderFragment::hasBackStackEntries)
                        .doOnSuccess(FragmentManager::popBackStack)
                        .subscribe());
    }

    private static boolean hasBackStackEntries(FragmentManager manager) throws Exception {
        return manager.getBackStackEntryCount() > 0;
    }

    //endregion

    static class SharedElementTransition extends TransitionSet {

        /**
         * Clip bounds, bounds and transform all change at the same time rather than in sequence;
         * lyrics uses this set for both its enter and its return.
         */
        SharedElementTransition() {
            setOrdering(TransitionSet.ORDERING_TOGETHER);
            addTransition(new ChangeClipBounds())
                    .addTransition(new ChangeBounds())
                    .addTransition(new ChangeTransform());
        }
    }
}
