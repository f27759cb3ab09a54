/*
 * Shows one user's social profile as a RecyclerView list driven by the view model's
 * itemViewModelsSubject, with a header that fades in as the profile card scrolls away. The adapter
 * pushes every item tap into the shared actionRelay, and bindEvents splits that single stream by
 * action type and payload class into navigation, analytics logging and action sheets. Every Rx
 * subscription goes into one CompositeDisposable that is cleared when the view is destroyed.
 * Whether profileIdNo is the logged-in user's own ID decides the log names, how MyAlbum items are
 * opened, and whether the new-friend-request button is wired up.
 */
package com.naver.vibe.ui.social;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentUserProfileBinding;
import com.naver.vibe.databinding.ViewUserProfileBinding;
import com.naver.vibe.log.firebase.AnalyticsParameter;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.MyAlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.dialog.SimpleItemChoiceDialog;
import com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent;
import com.naver.vibe.ui.end.PageableEndContentUri;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.MixTapeListEndData;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.myalbum.MyAlbumMode;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.subpage.PlaylistItemActionType;
import com.naver.vibe.ui.social.config.SocialProfileConfigActivity;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.social.init.SocialInitCompleteActivity;
import com.naver.vibe.ui.social.item.SocialUserCardItemViewModel;
import com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel;
import com.naver.vibe.ui.social.logger.SocialProfileCommonLogName;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.view.recyclerview.RecyclerViewUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SocialProfilePageFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    /**
     * Request code for the config activity started in onEditClicked; onActivityResult reloads the
     * profile only when this code comes back with RESULT_HAS_CHANGED_CONFIG.
     */
    private static final int REQUEST_CODE = 1000;

    /**
     * Read from the "KEY_ID_NO" argument: it stays null when no arguments were set, and becomes ""
     * when the key is missing.
     */
    private String profileIdNo;
    private SocialProfilePageViewModel viewModel;

    private FragmentUserProfileBinding binding;
    /**
     * Built in onCreate, so it is ready before bindEvents and the click handlers read event names
     * from it.
     */
    private SocialProfileCommonLogName logName;
    /**
     * Cleared in onDestroyView but never disposed, so the same container accepts new subscriptions
     * when the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared with the adapter, which emits item events into it; a PublishRelay never terminates
     * and drops events that arrive while nothing is subscribed.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();


    /**
     * Stores the ID in the arguments bundle so it is still available when the system recreates the
     * fragment.
     */
    public static SocialProfilePageFragment newInstance(String profileIdNo) {

        Bundle args = new Bundle();
        args.putString("KEY_ID_NO", profileIdNo);

        SocialProfilePageFragment fragment = new SocialProfilePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "" default means a bundle without the key yields an empty ID rather than null.
            profileIdNo = getArguments().getString("KEY_ID_NO", "");
        }

        // logName depends on profileIdNo, so it must be computed after the arguments are read.
        logName = createSocialProfileCommonLogName(profileIdNo);
        setFragmentScreenNameApplier(
                FragmentScreenNameApplierFactory.createChildType(this, logName.getScreenName()));
    }

    /**
     * Own profile (the login user's ID) gets "HomeProfile_" event names; any other non-null ID
     * gets "HomeProfileFriendsProfile_" names. For a null idNo no setter is called, and the names
     * are whatever the builder leaves unset.
     */
    public static SocialProfileCommonLogName createSocialProfileCommonLogName(String idNo) {
        SocialProfileCommonLogName.Builder builder = SocialProfileCommonLogName.builder();
        if (idNo != null) {
            if (SocialUtils.isLoginUserIdNo(idNo)) {
                builder.setScreenName("HomeProfile")
                        .setOnBackPress("HomeProfile_BackButton")
                        .setBack("HomeProfile_Back")
                        .setFavoriteArtistTitle("HomeProfile_FavoriteArtistsTitle")
                        .setFavoriteArtists("HomeProfile_FavoriteArtists")
                        .setMixTape("HomeProfile_MixTape")
                        .setPlayList("HomeProfile_PlayList")
                        .setAlbums("HomeProfile_Albums")
                        .setFollowingTitle("HomeProfile_FollowingTitle")
                        .setFollowing("HomeProfile_Following")
                        .setFollowerTitle("HomeProfile_FollowerTitle")
                        .setFollower("HomeProfile_Follower");
            } else {
                builder.setScreenName("HomeProfileFriendsProfile")
                        .setOnBackPress("HomeProfileFriendsProfile_BackButton")
                        .setBack("HomeProfileFriendsProfile_Back")
                        .setFavoriteArtistTitle("HomeProfileFriendsProfile_FavoriteArtistsTitle")
                        .setFavoriteArtists("HomeProfileFriendsProfile_FavoriteArtists")
                        .setMixTape("HomeProfileFriendsProfile_MixTape")
                        .setPlayList("HomeProfileFriendsProfile_PlayList")
                        .setAlbums("HomeProfileFriendsProfile_Albums")
                        .setFollowingTitle("HomeProfileFriendsProfile_FollowingTitle")
                        .setFollowing("HomeProfileFriendsProfile_Following")
                        .setFollowerTitle("HomeProfileFriendsProfile_FollowerTitle")
                        .setFollower("HomeProfileFriendsProfile_Follower");
            }
        }

        return builder.build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Scoped to the fragment rather than its view, so the same view model instance outlives a
        // view being destroyed and recreated.
        viewModel = ViewModelProviders.of(this).get(SocialProfilePageViewModel.class);

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = (FragmentUserProfileBinding) getDataBindingFactory().inflate(inflater,
                R.layout.fragment_user_profile,
                container,
                false);
        // Exposes the view model to the layout's binding expressions.
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter, relay subscriptions and button handlers are all in place before init starts
        // loading the profile.
        setupRecyclerView();
        bindEvents();
        viewModel.init(profileIdNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every subscription added for this view while keeping the container
        // reusable for the next onViewCreated.
        disposables.clear();
    }

    private void setupRecyclerView() {
        SocialProfilePageRecyclerAdapter adapter =
                new SocialProfilePageRecyclerAdapter(getDataBindingFactory());
        // Item taps inside the list reach bindEvents only through this relay.
        adapter.setItemEventRelay(actionRelay);

        // Each emission carries the profile card's binding and recomputes the header alphas from
        // it on the main thread.
        disposables.add(adapter.scrolledEventForOffsetRelay
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateHeaderAlpha)
                .subscribe());

        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.addItemDecoration(new SocialProfilePageItemDecoration());
        binding.itemListRecyclerView.setAdapter(adapter);

        // Every emitted list replaces the adapter's whole content.
        disposables.add(viewModel.itemViewModelsSubject
                .doOnNext(itemViewModels -> replaceListItems(adapter, itemViewModels))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    // Fades the header in as the profile card scrolls out of view.
    private void updateHeaderAlpha(ViewUserProfileBinding itemBinding) throws Exception {
        // Negated so the value gets more negative as the list scrolls down.
        int offset =
                -binding.itemListRecyclerView.computeVerticalScrollOffset();
        float itemBindingHeight = itemBinding.getRoot().getHeight();

        // Fraction of the card still below the top: with height 600, top 0 and scroll 300, (-300 +
        // 600 + 0) / 600 = 0.5. A height of 0 before layout makes this float division non-finite
        // instead of throwing.
        float offsetRatioFromTop =
                (offset + itemBindingHeight + itemBinding.getRoot().getTop())
                        / itemBindingHeight;

        float nicknameViewBottomOffset = itemBinding.userNickname.getTop() + offset;
        float headerTitleBottom = binding.headerArea.getBottom();

        // Scroll 0 gives ratio 1 and alpha 0; scroll 300 gives 0.5; once the ratio reaches 0 or
        // below, the result is capped at 0.96.
        float headerAreaAlpha = (float) Math.min(0.96, 1 - offsetRatioFromTop);
        // Measures how far the nickname has passed under the header, in nickname heights. With
        // header bottom 150, nickname top 400 and height 50: scroll 250 gives (150 - 150) / 50 =
        // 0, and scroll 300 gives (150 - 100) / 50 = 1.
        float profileCoverAlpha =
                (headerTitleBottom - nicknameViewBottomOffset) / itemBinding.userNickname.getHeight();

        binding.headerArea.setAlpha(headerAreaAlpha);
        binding.headerTitle.setAlpha(profileCoverAlpha);
        binding.headerProfileImage.setAlpha(profileCoverAlpha);
        binding.headerProfileImageBorder.setAlpha(profileCoverAlpha);
    }

    private static void replaceListItems(
            SocialProfilePageRecyclerAdapter adapter, List<ItemViewModel> itemViewModels) throws Exception {
        // No diffing is done: the full list is swapped and every row is rebound.
        adapter.replaceItems(itemViewModels);
        adapter.notifyDataSetChanged();
    }

    private void bindEvents() {
        disposables.add(
                RxView.clicks(binding.backBtn)
                        .subscribe(this::onBackClicked));
        // The subscription for back-press logging goes into the same disposables, so it ends with
        // the view.
        AnalyticsUtil.logEventByFragmentBackButton(binding.getRoot(),
                disposables,
                logName.getOnBackPress());

        // Each block below takes events from the one shared relay, selected by action type and
        // payload class, and routes them to a single handler.
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(CardTitleActionType.SOCIAL_MAYBE_FRIENDS, SocialFriendTabListEndData.class)
                        .subscribe(this::navigateSocialFriendsTab));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(CardTitleActionType.ARTIST, ArtistListEndData.class)
                        .subscribe(this::navigateArtistListEnd));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(CardTitleActionType.ALBUM, AlbumListEndData.class)
                        .subscribe(this::navigateAlbumListEnd));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(CardTitleActionType.MIX_TAPE, MixTapeListEndData.class)
                        .subscribe(this::navigateMixTapeListEnd));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, MixTape.class)
                        .subscribe(this::navigateMixTapeItem));

        // The variant selected with the extra argument 1 opens a playlist action sheet, and only
        // for mix tapes that have a non-null playlist; the rest are dropped.
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, MixTape.class, 1)
                        .filter(SocialProfilePageFragment::hasPlaylist)
                        .subscribe(this::openMixTapePlaylist));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, Album.class)
                        .subscribe(this::navigateToAlbum));

        // For albums and artists, the variant with argument 1 opens an action sheet instead of
        // navigating.
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, Album.class, 1)
                        .subscribe(this::showAlbumActionSheet));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, Artist.class)
                        .subscribe(this::navigateToArtist));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(DefaultItemActionType.ITEM, Artist.class, 1)
                        .subscribe(this::showArtistActionSheet));

        // The payload is a raw Pair whose first value is the tapped SocialUser and whose second is
        // the tab the card belongs to, as navigateToFriendProfile expects.
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(SocialUserCardItemViewModel.EventType.SOCIAL_USER_CARD, Pair.class)
                        .map(pair -> pair)
                        .subscribe(this::navigateToFriendProfile));

        // Follow and unfollow events are matched by class alone, with no action type, and passed
        // to a consumer bound to this fragment.
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .ofType(SocialFollowActionEvent.class)
                        .subscribe(SocialFollowActionEventConsumer.create(this)));

        disposables.add(
                RxView.clicks(binding.editBtn)
                        .subscribe(this::onEditClicked));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(SocialUserProfileItemViewModel.EventType.GENRE, List.class)
                        .map(preferenceGenre -> preferenceGenre)
                        .subscribe(this::loadGenres));

        // Observed with the fragment as lifecycle owner; tapping the error view's action button
        // reloads the profile.
        viewModel.errorHandlingViewModel.actionBtnEvent
                .observe(this, this::refreshProfile);

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(PlaylistItemActionType.NAVIGATE_END, LibraryItem.class)
                        .subscribe(this::navigateLibraryItem));

        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(PlaylistItemActionType.MORE_MENU, LibraryItem.class)
                        .subscribe(this::showLibraryItemActionSheet));

        // App-wide bus event: the profile is reloaded once the social init flow completes.
        disposables.add(
                RxActionBus.toObservable(SocialInitCompleteActivity.SocialInitCompleteEvent.class)
                        .subscribe(this::onSocialInitComplete));

        // Only the user's own profile wires the new-friend-request button and the scroll tracking
        // that hides it.
        if (SocialUtils.isLoginUserIdNo(profileIdNo)) {
            disposables.add(
                    RxView.clicks(binding.newFriendRequestBtn)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onNewFriendRequestClicked));

            disposables.add(
                    RxRecyclerView.scrollEvents(binding.itemListRecyclerView)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::updateFriendRequestButton));
        }
    }

    private void onBackClicked(Object event) throws Exception {
        // The click is logged under the Back name, while hardware back presses use the separate
        // OnBackPress name registered above.
        AnalyticsUtil.logEvent(logName.getBack());
        onBackPressed();
    }

    private void navigateSocialFriendsTab(SocialFriendTabListEndData listEndData) throws Exception {
        SocialFriendManageTabType tabType = listEndData.getTabType();
        // Only FOLLOWING and FOLLOWER log a title event; other tab types still navigate. A null
        // tab type makes the enum switch throw NullPointerException.
        switch (tabType) {
            case FOLLOWING:
                AnalyticsUtil.logEvent(logName.getFollowingTitle());
                break;

            case FOLLOWER:
                AnalyticsUtil.logEvent(logName.getFollowerTitle());
                break;

            default:
                break;
        }
        getNavigationController().navigateToSocialFriendsManageTab(listEndData);
    }


    private void navigateArtistListEnd(ArtistListEndData listEndData) throws Exception {
        AnalyticsUtil.logEvent(logName.getFavoriteArtistTitle());
        getNavigationController().navigateArtistListEnd(listEndData);
    }

    /**
     * Unlike the artist list, the album and mix tape list ends are opened without logging.
     */
    private void navigateAlbumListEnd(AlbumListEndData listEndData) throws Exception {
        getNavigationController().navigateAlbumListEnd(listEndData);
    }

    private void navigateMixTapeListEnd(MixTapeListEndData listEndData) throws Exception {
        getNavigationController().navigateMixTapeListEnd(listEndData);
    }


    private void navigateMixTapeItem(MixTape mixTape) throws Exception {
        int index = mixTape.getItemIndex();
        // An index of -1 skips logging; otherwise the logged value is one-based, so index 0 is
        // sent as 1.
        if (index != -1) {
            AnalyticsUtil.logEvent(logName.getMixTape(),
                    new AnalyticsParameter.Builder()
                            .setValue("index", index + 1)
                            .build());
        }

        getNavigationController()
                .navigatePageableEnd(PageableEndContentUri.fromMixTape(mixTape));
    }

    /**
     * Used as the filter in front of openMixTapePlaylist, so showPlaylistActionSheet is never
     * handed a null playlist.
     */
    private static boolean hasPlaylist(MixTape mixTape) throws Exception {
        return mixTape.getPlaylist() != null;
    }

    private void openMixTapePlaylist(MixTape mixTape) throws Exception {
        showPlaylistActionSheet(mixTape.getPlaylist());
    }

    private void navigateToAlbum(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        // The callback shares this fragment's disposables, so any work it subscribes ends when the
        // view is destroyed.
        AlbumActionSheetModel model = new AlbumActionSheetModel(album, false);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        model.setListener(new AlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void navigateToArtist(Artist artist) throws Exception {
        // The same FavoriteArtists event is logged for every artist tap, with no index.
        AnalyticsUtil.logEvent(logName.getFavoriteArtists());
        getNavigationController().navigateArtistEnd(artist);
    }

    private void navigateToFriendProfile(Pair<SocialUser, SocialFriendManageTabType> pair) throws Exception {
        // The tab decides which event is logged (Following or Follower); navigation always goes to
        // pair.first's ID.
        SocialFriendManageTabType tabType = pair.second;
        switch (tabType) {
            case FOLLOWING:
                AnalyticsUtil.logEvent(logName.getFollowing());
                break;

            case FOLLOWER:
                AnalyticsUtil.logEvent(logName.getFollower());
                break;

            default:
                break;
        }
        getNavigationController().navigateUserProfile(pair.first.getIdno());
    }

    private void onEditClicked(Object object) throws Exception {
        // The event name is fixed rather than taken from logName, because editing is reachable
        // only from the own profile.
        AnalyticsUtil.logEvent("HomeProfile_Edit");
        startActivityForResult(new Intent(getContext(), SocialProfileConfigActivity.class), REQUEST_CODE);
    }

    private void loadGenres(List<Genre> genres) throws Exception {
        // Keeps only genres with a non-null code. If none remain, the Maybe completes empty and
        // nothing happens; a null list also yields an empty Maybe. For example, [A, B with null
        // code, C] becomes [A, C] and opens the dialog, while [A, B with null code] becomes [A]
        // and navigates to A.
        disposables.add(
                Maybe.fromCallable(() -> genres)
                        .flatMapPublisher(Flowable::fromIterable)
                        .filter(SocialProfilePageFragment::hasGenreCode)
                        .toList()
                        .filter(SocialProfilePageFragment::hasAnyGenre)
                        .subscribe(this::onGenresLoaded));
    }

    private static boolean hasGenreCode(Genre genre) throws Exception {
        return genre.getGenreCode() != null;
    }

    private static boolean hasAnyGenre(List<Genre> genres) throws Exception {
        return genres.size() > 0;
    }

    private void onGenresLoaded(List<Genre> genres) throws Exception {
        // A single genre needs no choice, so it opens directly; two or more go to the dialog. An
        // empty list never arrives because hasAnyGenre filters it out.
        if (genres.size() == 1) {
            Genre genre = genres.get(0);
            getNavigationController().navigateToGenreEnd(genre);
        } else {
            showGenreChoiceDialog(genres);
        }
    }

    private void refreshProfile(Void voidVale) {
        viewModel.loadProfile();
    }

    private void navigateLibraryItem(LibraryItem libraryItem) throws Exception {
        // Logged before the type is checked, so types other than PLAYLIST and MYLIST log the event
        // but navigate nowhere.
        AnalyticsUtil.logEvent(logName.getPlayList());
        LibraryItem.LibraryPlaylistType libraryPlaylistType =
                LibraryItem.LibraryPlaylistType.findByTypeName(libraryItem.getType());

        switch (libraryPlaylistType) {
            case PLAYLIST:
                // Playlists open by ID with 0 as the second argument, the same value
                // showLibraryItemActionSheet passes to PlaylistContentUri.create.
                getNavigationController().navigatePlaylistEnd(libraryItem.getId(), 0);
                break;

            case MYLIST:
                if (SocialUtils.isLoginUserIdNo(profileIdNo)) {
                    getNavigationController().navigateMyListEnd(libraryItem.getId());
                } else {
                    //다른 사람의 MyAlbum은 소셜 친구용 URI로 조회
                    MyAlbumContentUri contentUri =
                            MyAlbumContentUri.createBySocialFriendMyAlbum(profileIdNo,
                                                                          viewModel.userNickName.get(),
                                                                          libraryItem);
                    getNavigationController().navigateMyListEnd(contentUri);
                }
                break;

            default:
                break;
        }
    }

    private void showLibraryItemActionSheet(LibraryItem libraryItem) throws Exception {
        // Mirrors navigateLibraryItem's type mapping: playlists use a content URI built from the
        // ID, and MyAlbums use an ID-based URI in SHOW mode for the own profile or the
        // social-friend URI carrying the friend's ID and nickname.
        LibraryItem.LibraryPlaylistType libraryPlaylistType =
                LibraryItem.LibraryPlaylistType.findByTypeName(libraryItem.getType());

        switch (libraryPlaylistType) {
            case PLAYLIST:
                showPlaylistContentActionSheet(PlaylistContentUri.create(0, libraryItem.getId()));
                break;

            case MYLIST: {
                MyAlbumContentUri contentUri =
                        SocialUtils.isLoginUserIdNo(profileIdNo) ?
                                MyAlbumContentUri.create(libraryItem.getId(), MyAlbumMode.SHOW) :
                                MyAlbumContentUri.createBySocialFriendMyAlbum(profileIdNo,
                                                                              viewModel.userNickName.get(),
                                                                              libraryItem);
                showMyAlbumActionSheet(contentUri);
            }
            break;

            default:
                break;
        }
    }

    private void onSocialInitComplete(SocialInitCompleteActivity.SocialInitCompleteEvent event) throws Exception {
        // Reloads in place; the list is refreshed through the same itemViewModelsSubject
        // subscription.
        viewModel.loadProfile();
    }

    private void onNewFriendRequestClicked(Object event) throws Exception {
        // Set to GONE before leaving, whereas scrolling to the follower card only makes it
        // INVISIBLE.
        viewModel.newFriendRequestBtnVisibility.set(View.GONE);
        SocialFriendTabListEndData listEndData =
                SocialFriendTabListEndData.createFollowerTabListEndData();
        getNavigationController().navigateToSocialFriendsManageTab(listEndData);
    }

    private void updateFriendRequestButton(RecyclerViewScrollEvent event) throws Exception {
        // Reads the subject's first available list on the calling thread, falling back to an empty
        // list on error, which makes the contains check below fail.
        List<ItemViewModel> itemViewModels = viewModel.itemViewModelsSubject
                .onErrorReturnItem(Collections.emptyList())
                .blockingFirst();

        ItemViewModel followerCard = viewModel.getFollowerCard();

        // The contains check ensures indexOf never returns -1 before the visibility test. This
        // method only ever hides the button; it never shows it again.
        if (itemViewModels.contains(followerCard)) {
            int followerCardIndex = itemViewModels.indexOf(followerCard);

            if (RecyclerViewUtils.isVisibleItem(binding.itemListRecyclerView, followerCardIndex)) {
                viewModel.newFriendRequestBtnVisibility.set(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code leaves the profile as it is.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == SocialProfileConfigActivity.RESULT_HAS_CHANGED_CONFIG) {
                viewModel.loadProfile();
            }
        }
    }


    /**
     * Every action sheet below follows the same steps: build a model, attach a callback sharing
     * this fragment's disposables, and show it through the ActionSheetManager singleton. This
     * variant has the full Playlist object and sets its playlist source, unlike the URI-based
     * variant.
     */
    private void showPlaylistActionSheet(Playlist playlist) {
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(playlist, false);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        model.setListener(new PlaylistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showPlaylistContentActionSheet(PlaylistContentUri contentId) {
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(contentId);
        model.setListener(new PlaylistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showMyAlbumActionSheet(MyAlbumContentUri myAlbumContentUri) {
        MyAlbumActionSheetModel model = new MyAlbumActionSheetModel(myAlbumContentUri);
        model.setListener(new MyAlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showArtistActionSheet(Artist artist) {
        ArtistActionSheetModel model = new ArtistActionSheetModel(artist);
        model.setListener(new ArtistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showGenreChoiceDialog(List<Genre> genreList) {
        // Skipped when the fragment is not attached to an activity, because the dialog needs one
        // to be created.
        if (getActivity() != null) {
            List<SimpleItemChoiceDialogContent> items = new ArrayList<>();
            for (Genre genre : genreList) {
                // Each option carries the Genre itself as its key and the stable genre name as its
                // label.
                items.add(
                        new SimpleItemChoiceDialogContent(genre, genre.getStableGenreName()));
            }
            SimpleItemChoiceDialog.create(
                    getActivity(),
                    SimpleItemChoiceDialog.builder(items, R.layout.view_dialog_item_choice)
                            .setOnItemClickListener(this::navigateToSelectedGenre)
            ).show();
        }
    }

    private void navigateToSelectedGenre(SimpleItemChoiceDialogContent item) {
        // The cast holds because showGenreChoiceDialog sets a Genre as the key of every option.
        getNavigationController().navigateToGenreEnd((Genre) item.getKey());
    }
}
