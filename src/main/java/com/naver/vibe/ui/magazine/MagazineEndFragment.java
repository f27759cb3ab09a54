/*
 * Shows one magazine's detail page inside a collapsing app bar with a card list. newInstance puts
 * the content URI in the arguments; onCreateView inflates the binding, obtains
 * MagazineEndViewModel and hooks up theme switching, the card adapter and the app-bar offset
 * listener; onViewCreated subscribes to view and item events; onActivityCreated parses the
 * arguments and asks the view model to load. That order matters because bindEvents and loadContent
 * both use the binding and view model set in onCreateView. List taps arrive on one shared relay
 * and are split by action type into playback or navigation, and each Rx subscription goes into
 * LifecycleDestroyDisposable.of(this).
 */
package com.naver.vibe.ui.magazine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentEndMagazineBinding;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.RecycledCardListAdapter;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.rx.PropertyChangedObservable;
import com.naver.vibe.util.theme.StatusBarConfigHelper;

import io.reactivex.internal.disposables.DisposableContainer;

public final class MagazineEndFragment extends MainHolderFragment
        implements FullScreenLayoutFragment {
    private MagazineEndViewModel viewModel;
    private FragmentEndMagazineBinding binding;

    /**
     * Shared with the card adapter: items push RxActions here and bindEvents picks them apart by
     * action type.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    public MagazineEndFragment() {
    }

    public static MagazineEndFragment newInstance(MagazineContentUri contentUri) {
        Bundle args = new Bundle();
        // Stored under the URI's own extra key so loadContent can read it back from the same
        // arguments.
        args.putParcelable(contentUri.getExtraKey(), contentUri);

        MagazineEndFragment fragment = new MagazineEndFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentEndMagazineBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_end_magazine, container, false);
        // ViewModelProviders scopes the view model to this fragment, so it outlives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(MagazineEndViewModel.class);

        // Must follow the view model lookup because the theme reads its blackStateToolbarButton.
        bindThemeChangeable(viewModel.blackStateToolbarButton);
        setupRecyclerView(binding.recyclerView);
        setupAppBarListener(binding.appBar, binding.collapsingToolbar, viewModel);

        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    private void bindThemeChangeable(ObservableBoolean blackStateToolbarButton) {
        MainHolderActivity activity = getMainHolderActivity();
        // Without a host activity no theme changeable is set.
        if (activity == null) {
            return;
        }

        setThemeChangeable(new MagazineEndThemeChangeable(
                StatusBarConfigHelper.create(activity),
                // 검정색 타이틀 여부는 blackStateToolbarButton 상태로 직접 판단한다.
                blackStateToolbarButton::get
        ));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        BindableItemListAdapter<CardViewModel> adapter = new RecycledCardListAdapter(getDataBindingFactory());
        // Gives the adapter the relay so item taps reach bindEvents.
        adapter.setItemEventRelay(itemEventRelay);
        recyclerView.setAdapter(adapter);
    }

    private void setupAppBarListener(AppBarLayout appBarLayout,
                                     CollapsingToolbarLayout collapsingToolbar,
                                     MagazineEndViewModel viewModel) {
        // The cast selects the OnOffsetChangedListener overload for the lambda.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            updateToolbarState(collapsingToolbar, viewModel, appBarLayout1, verticalOffset);
        });
    }

    /**
     * verticalOffset is 0 when fully expanded and negative while collapsing. Example: height 600,
     * trigger 200, offset -450 leaves 150, below 200, so collapsed; offset -300 leaves 300, so
     * expanded.
     */
    private static void updateToolbarState(CollapsingToolbarLayout collapsingToolbarLayout,
                                           MagazineEndViewModel viewModel,
                                           AppBarLayout appBarLayout, int verticalOffset) {
        final int collapsingViewHeight = collapsingToolbarLayout.getHeight();
        final int scrimVisibleHeightTrigger = collapsingToolbarLayout.getScrimVisibleHeightTrigger();

        // At an offset of exactly 0 the flags keep their last values.
        if (collapsingViewHeight == 0 || verticalOffset == 0) {
            // 높이가 아직 없거나 오프셋이 0이면 툴바 상태를 바꾸지 않는다.
            return;
        }

        // 남은 높이가 스크림 노출 기준보다 작으면 접힌 상태로 본다.
        boolean collapsedToolbar = (collapsingViewHeight + verticalOffset) < scrimVisibleHeightTrigger;

        viewModel.collapsedToolbar.set(collapsedToolbar);
        // Both flags take the same value; the change to blackStateToolbarButton triggers
        // onThemeStateChanged through bindEvents.
        viewModel.blackStateToolbarButton.set(collapsedToolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribes after the view exists, since the event sources are views in the binding.
        bindEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the view model is already set.
        loadContent();
    }

    private void loadContent() {
        // An empty parse result loads nothing; an error is not handled here.
        LifecycleDestroyDisposable.of(this).add(
                MagazineContentUri.parseUri(getArguments())
                        .doOnSuccess(this::loadMagazine)
                        .subscribe());
    }

    private void loadMagazine(MagazineContentUri contentUri) throws Exception {
        viewModel.load(contentUri.getContentId());
    }

    private void bindEvents() {
        DisposableContainer disposables = LifecycleDestroyDisposable.of(this);

        // Only layout changes with a positive bottom mark the cover as shown; the flag is never
        // set back to false here.
        disposables.add(
                RxView.layoutChangeEvents(binding.coverLayout.ivCover)
                        .filter(MagazineEndFragment::isCoverVisible)
                        .subscribe(this::onCoverLayoutChanged));

        disposables.add(RxView.clicks(binding.btnMore)
                .subscribe(this::onMoreClicked));

        disposables.add(RxView.clicks(binding.btnClose)
                .subscribe(this::onCloseClicked));

        // A tap on a track starts playback from it, while a thumbnail tap opens its album.
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .doOnNext(viewModel::playStartFromSelectItem)
                .subscribe());

        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::onTrackThumbnailClicked));

        // MAGAZINE_ITEM carries the content id of the magazine to open.
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(MagazineActionType.MAGAZINE_ITEM, Integer.class)
                .subscribe(this::onMagazineItemClicked));

        // The list's more action goes to the same list screen as btnMore.
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(MagazineActionType.MAGAZINE_ITEM_MORE)
                .subscribe(this::onMagazineMoreClicked));

        // 검정색 타이틀 <-> 흰색 타이틀 변경될 때
        disposables.add(new PropertyChangedObservable(viewModel.blackStateToolbarButton)
                .doOnNext(this::onThemeStateChanged)
                .subscribe());

        // A retry from the error view reruns loadContent, which parses the arguments again and
        // reloads.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onRetryRequested);
    }

    /**
     * A bottom at or below 0, such as before the cover has been laid out, is filtered out.
     */
    private static boolean isCoverVisible(ViewLayoutChangeEvent event) throws Exception {
        /* bottom 위치가 0 이하일 때는 동작하지 않게 한다. */
        return event.bottom() > 0;
    }

    private void onCoverLayoutChanged(ViewLayoutChangeEvent event) throws Exception {
        viewModel.coverDisplayed.set(true);
    }

    private void onMoreClicked(Object event) throws Exception {
        navigateFragment(NavigationController::navigateToMagazineListEnd);
    }

    private void onCloseClicked(Object event) throws Exception {
        NavigationController navigationController = getNavigationController();
        // Without a navigation controller the close tap does nothing.
        if (navigationController == null) {
            return;
        }

        navigationController.popBackStack();
    }

    private void onTrackThumbnailClicked(Track track) throws Exception {
        // Opens the album of the tapped track.
        navigateFragment(navigationController -> navigateToAlbum(track, navigationController));
    }

    private static void navigateToAlbum(Track track, NavigationController navigationController) {
        navigationController.navigateAlbumEnd(track.getAlbum());
    }

    private void onMagazineItemClicked(Integer contentId) throws Exception {
        navigateFragment(navigationController -> navigateToMagazine(contentId, navigationController));
    }

    private static void navigateToMagazine(Integer contentId, NavigationController navigationController) {
        navigationController.navigateToMagazineEnd(contentId);
    }

    private void onMagazineMoreClicked(Object event) throws Exception {
        navigateFragment(NavigationController::navigateToMagazineListEnd);
    }

    private void onThemeStateChanged(PropertyChangedObservable.PropertyChangedEvent event) throws Exception {
        onChangeTheme();
    }

    /**
     * Takes Void because the retry event carries no data.
     */
    private void onRetryRequested(Void v) {
        loadContent();
    }

}
