/*
 * Shows an artist's end page: a collapsing app bar with the artist info and toolbar over a
 * recycler list of cards, with data from a fragment-scoped view model. onCreate reads the content
 * uri from the arguments. onCreateView hands it to the view model and binds the layout.
 * onViewCreated wires the list, subscribes the event handlers, and only then calls start, so that
 * data and events find their subscribers in place. One PublishRelay carries clicks from the
 * adapter, toolbar and artist info views. bindEvents routes these by action type and payload class
 * to handlers that navigate, play, open action sheets or report analytics events. App bar
 * scrolling drives the toolbar fade and tint through toolbarAnimDoneSubject, and every Rx
 * subscription lives in compositeDisposable until the view is destroyed.
 */
package com.naver.vibe.ui.end.artist;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentEndArtistBinding;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.theme.StatusBarConfigHelper;
import com.naver.vibe.view.recyclerview.decoration.CardDecoration;
import com.naver.vibe.view.recyclerview.decoration.MarginValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class ArtistEndFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    /**
     * Puts the uri in the arguments bundle under its own extra key, where onCreate parses it back;
     * arguments are kept when the system recreates the fragment.
     */
    public static ArtistEndFragment newInstance(ArtistContentUri contentUri) {

        Bundle args = new Bundle();
        args.putParcelable(contentUri.getExtraKey(), contentUri);

        ArtistEndFragment fragment = new ArtistEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and replaced each time the view is recreated.
     */
    private FragmentEndArtistBinding binding;

    private ArtistEndPageViewModel pageViewModel;

    private ArtistContentUri contentUri;

    /**
     * Shared click channel for the list adapter and the toolbar and artist info view models. As a
     * PublishRelay it replays nothing and never terminates, so only events sent after bindEvents
     * subscribes are handled.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    /**
     * Holds every subscription tied to the view and is handed to the action sheet callbacks too,
     * so their work is cleared with the view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True while the collapsed toolbar title is showing; it starts false because the page opens
     * expanded. The theme changeable reads its current value synchronously.
     */
    private final BehaviorSubject<Boolean> toolbarAnimDoneSubject = BehaviorSubject.createDefault(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsed here so contentUri exists before onCreateView passes it to the view model.
        contentUri = ArtistContentUri.parse(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Scoped to the fragment, so the same view model instance is returned across view
        // recreation, while init is called again with each new view.
        pageViewModel = ViewModelProviders.of(this).get(ArtistEndPageViewModel.class);
        pageViewModel.init(contentUri);

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_end_artist, container, false);
        initStatusBarTheme();

        binding.setViewmodel(pageViewModel);

        return binding.getRoot();
    }

    private void initStatusBarTheme() {

        // The theme hook is installed only when a holder activity is available. It gets a method
        // reference rather than a value, so the title state is read whenever the theme is applied.
        MainHolderActivity activity = getMainHolderActivity();
        if (activity != null) {
            setThemeChangeable(new ArtistEndThemeChangeable(StatusBarConfigHelper.create(activity), toolbarAnimDoneSubject::getValue));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupItemList();

        bindEvents();

        // Runs last so the adapter, app bar listener and event subscriptions are already active
        // when loading begins.
        pageViewModel.start();
    }

    private void setupItemList() {

        // reset scroll state in case a reused View is used.
        pageViewModel.toolbarViewModel.setBackgroundAlpha(0);
        pageViewModel.toolbarViewModel.setTitleAlpha(0);

        // The same margin is applied above and below the latest-album card only; other layouts get
        // no extra margin.
        int latestAlbumMargin = (int) AppResources.getDimension(R.dimen.card_artist_end_top_margin);

        CardDecoration cardDecoration = new CardDecoration();
        cardDecoration
                .addMarginValue(R.layout.view_latest_album, new MarginValue(0, latestAlbumMargin, 0, latestAlbumMargin));

        // The adapter sends its item clicks into the shared relay, which bindEvents subscribes to.
        AsyncItemListAdapter itemListAdapter = new AsyncItemListAdapter<>(getDataBindingFactory());
        itemListAdapter.setItemEventRelay(itemEventRelay);

        binding.itemListRecyclerView.addItemDecoration(cardDecoration);
        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.setAdapter(itemListAdapter);

        // The cast selects the OnOffsetChangedListener overload for the method reference.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // Each new list goes to the adapter first, then app bar scrollability is recomputed from
        // the view model's emptiness check.
        compositeDisposable.add(pageViewModel.getListModel().getItemListSubject()
                .doOnNext(itemListAdapter::submitList)
                .doOnNext(this::onItemListChanged)
                .doOnSubscribe(this::onItemListSubscribed)
                .subscribe());
    }

    /**
     * AppBarLayout reports offset as 0 when fully expanded and negative as it collapses.
     * Background alpha grows with the distance scrolled over the info area. With a toolbar bottom
     * of 200 and an info root bottom of 700, the height is 500: offset -250 gives 0.5, and offset
     * -600 gives 1.2, capped to 0.96.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // Do nothing if it is not scrollable
        if (appBarLayout.getTotalScrollRange() == 0) {
            return;
        }

        // Toolbar background alpha is capped below fully opaque.
        final float MAX_TOOLBAR_BACKGROUND_ALPHA = 0.96F;

        float displayRatio;
        float toolbarBottom = binding.commonToolbar.getBottom();
        float endMainInfoHeight = binding.endMainInfo.getRoot().getBottom() - toolbarBottom;

        float endMainInfoBottom = binding.endMainInfo.endTitle.getTop();
        float endMainTitleHeight = binding.endMainInfo.endTitle.getHeight();

        // Avoids dividing by zero when the info area ends exactly at the toolbar bottom; in that
        // case the background shows at the cap.
        if (endMainInfoHeight != 0) {
            displayRatio = Math.min(MAX_TOOLBAR_BACKGROUND_ALPHA, Math.abs(offset) / endMainInfoHeight);
        } else {
            displayRatio = MAX_TOOLBAR_BACKGROUND_ALPHA;
        }

        // Measures how far the title's top has moved past the toolbar bottom. With the title top
        // at 400, a height of 50 and a toolbar bottom of 200, offset -200 gives 0 (title hidden)
        // and offset -250 gives 50, a ratio of 1.
        float fixedOffset = toolbarBottom - endMainInfoBottom - offset;
        final float titleDisplayRatio = fixedOffset / endMainTitleHeight;

        pageViewModel.toolbarViewModel.setBackgroundAlpha(displayRatio);
        pageViewModel.toolbarViewModel.setTitleAlpha(titleDisplayRatio);
        // Emits on every offset change; bindEvents applies distinctUntilChanged, so tint and theme
        // update only when the title starts or stops showing.
        toolbarAnimDoneSubject.onNext(titleDisplayRatio > 0);
    }

    private void onItemListChanged(List list) throws Exception {
        updateAppBarScrollable();
    }

    /**
     * Posting defers the first scrollability update to a later message on the app bar's queue
     * instead of running it during subscription.
     */
    private void onItemListSubscribed(Disposable d) throws Exception {
        binding.appBar.post(this::updateAppBarScrollable);
    }

    private void bindEvents() {

        // The toolbar and artist info view models publish into the same relay as the list, so one
        // set of routes below handles all three sources.
        pageViewModel.toolbarViewModel.setItemEventRelay(itemEventRelay);
        pageViewModel.artistInfoViewModel.setItemEventRelay(itemEventRelay);

        compositeDisposable.add(toolbarAnimDoneSubject.distinctUntilChanged()
                .doOnNext(this::updateToolbarTint).subscribe());

        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(EndInfoItemViewModel.EndInfoItemActionType.OA_IMAGE).subscribe(this::onOfficialAccountClicked));

        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CommonToolbarEventType.BACK).subscribe(this::onBackClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CommonToolbarEventType.MORE).subscribe(this::onMoreClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CommonToolbarEventType.LIBRARY, AddToLibraryItemViewModel.AddBtnType.class).subscribe(this::onAddToLibraryClicked));

        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(TrackItemViewModel.EventType.THUMBNAIL, Track.class).subscribe(this::onTrackThumbnailClicked));

        // Tracks that fail PlayableTrackValidator are dropped here, and item taps on them do
        // nothing.
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable).subscribe(this::onTrackPlayClicked));

        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(TrackItemViewModel.EventType.MORE, TrackItem.class).subscribe(this::showTrackActionSheet));

        // Each pair of Artist, Album and Playlist routes shares a type and class. The extra
        // argument 1 picks a second stream, which opens the action sheet instead of navigating.
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Artist.class).subscribe(this::onArtistClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Artist.class, 1).subscribe(this::showArtistActionSheet));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Album.class).subscribe(this::onAlbumClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Album.class, 1).subscribe(this::showAlbumActionSheet));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Video.class).subscribe(this::onVideoClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Playlist.class).subscribe(this::onPlaylistClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Playlist.class, 1).subscribe(this::showPlaylistActionSheet));

        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CardTitleActionType.ALBUM, AlbumListEndData.class).subscribe(this::onAlbumListClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CardTitleActionType.TRACK, TrackListEndData.class).subscribe(this::onTrackListClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CardTitleActionType.VIDEO, VideoListEndData.class).subscribe(this::onVideoListClicked));
        compositeDisposable.add(ItemEventRelay.of(itemEventRelay).get(CardTitleActionType.PLAYLIST, PlaylistListEndData.class).subscribe(this::onPlaylistListClicked));

        // This is a LiveData observed with the fragment as owner, so its lifetime follows the
        // fragment lifecycle rather than compositeDisposable.
        pageViewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onRetryClicked);

        // Like changes arrive on the app-wide bus from any thread. Only artist likes pass, and
        // they move to the main thread before the like info reloads. The filter does not check
        // which artist changed.
        compositeDisposable.add(RxBus.toObservable(LikeChangedEvent.class)
                .filter(ArtistEndFragment::isArtistLike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLikeChanged));
    }

    /**
     * The back, library and more icons change tint together with the title state. onChangeTheme
     * then reapplies the status bar theme, which reads the same subject's value.
     */
    private void updateToolbarTint(Boolean toolbarAnimDone) throws Exception {
        pageViewModel.toolbarViewModel.setTintStateActivated(toolbarAnimDone, CommonToolbarEventType.BACK, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.MORE);

        onChangeTheme();
    }

    private void onOfficialAccountClicked(Object o) throws Exception {
        // Opens the official account's home action as a uri through the scheme activity, using the
        // artist already loaded in the view model.
        AppSchemeActivity.startAppSchemeActivity(getActivity(), Uri.parse(pageViewModel.getArtist().getOfficialAccount().getHomeAction()));
    }

    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }

    private void onMoreClicked(Object o) throws Exception {
        // The toolbar's more button opens the same artist sheet that a long-press route opens for
        // a list artist, but for this page's artist.
        showArtistActionSheet(pageViewModel.getArtist());

        AceUtils.event(
                R.string.screen_artist_end,
                R.string.category_end_action_sheet,
                R.string.action_tap
        );
    }

    private void onAddToLibraryClicked(AddToLibraryItemViewModel.AddBtnType type) throws Exception {
        // The library action runs only after the login check lets it through.
        LoginRequired.of(this).executeAfterLoginCheck(getActivity(), () -> handleLibraryAction(type));
    }

    private void handleLibraryAction(AddToLibraryItemViewModel.AddBtnType type) throws Exception {

        // LIKE and UNLIKE both call toggleLike and differ only in the category they report: LIKE
        // reports category_unlike and UNLIKE reports category_like. DISLIKE reports nothing.
        switch (type) {
            case LIKE:
                pageViewModel.toggleLike();

                AceUtils.event(
                        R.string.screen_artist_end,
                        R.string.category_unlike,
                        R.string.action_tap
                );

                break;
            case UNLIKE:
                pageViewModel.toggleLike();

                AceUtils.event(
                        R.string.screen_artist_end,
                        R.string.category_like,
                        R.string.action_tap
                );

                break;
            case DISLIKE:
                pageViewModel.cancelDislike();
                break;
            default:
                break;
        }
    }

    private void onTrackThumbnailClicked(Track track) throws Exception {
        // A track thumbnail opens the track's album rather than playing the track.
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    private void onTrackPlayClicked(Track track) throws Exception {

        // Playback uses this page's artist id. When the uri has no content id, nothing plays and
        // no event is reported.
        String contentId = contentUri.getContentId();

        if (contentId != null) {
            pageViewModel.playArtistTracks(track, contentId);

            AceUtils.event(
                    R.string.screen_artist_end,
                    R.string.category_track_play,
                    R.string.action_tap
            );
        }
    }

    private void onArtistClicked(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);
        AceUtils.event(
                R.string.screen_artist_end,
                R.string.category_artist_each,
                R.string.action_tap
        );
    }

    private void onAlbumClicked(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
        AceUtils.event(
                R.string.screen_artist_end,
                R.string.category_album_each,
                R.string.action_tap
        );
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        // Each sheet's callback shares compositeDisposable, so work the callback starts is cleared
        // in onDestroyView along with this fragment's own subscriptions.
        AlbumActionSheetModel model = new AlbumActionSheetModel(album, false);
        // The sheet receives the album as its playlist source, so its play actions refer back to
        // that album.
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        model.setListener(new AlbumActionSheetCallback(this, compositeDisposable));

        ActionSheetManager.getInstance().show(model);
    }

    private void onVideoClicked(Video video) throws Exception {
        VideoPlayHelper.playVideo(getActivity(), video);
        AceUtils.event(
                R.string.screen_artist_end,
                R.string.category_video_play,
                R.string.action_tap
        );
    }

    private void onPlaylistClicked(Playlist playlist) throws Exception {
        getNavigationController().navigatePlaylistEnd(playlist);
        AceUtils.event(
                R.string.screen_artist_end,
                R.string.category_playlist_each,
                R.string.action_tap
        );
    }

    private void showPlaylistActionSheet(Playlist playlist) throws Exception {

        PlaylistActionSheetModel model = new PlaylistActionSheetModel(playlist, false);
        // As with albums, the tapped playlist becomes the sheet's playlist source.
        model.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        model.setListener(new PlaylistActionSheetCallback(this, compositeDisposable));

        ActionSheetManager.getInstance().show(model);
    }

    private void onAlbumListClicked(AlbumListEndData data) throws Exception {
        // The album list route ignores its payload and opens the list by this page's content id.
        // The other list routes pass their payload on.
        getNavigationController().navigateArtistAlbumListEnd(contentUri.getContentId());
    }

    private void onTrackListClicked(TrackListEndData data) throws Exception {
        getNavigationController().navigateTrackListEnd(data);
    }

    private void onVideoListClicked(VideoListEndData data) throws Exception {
        getNavigationController().navigateVideoListEnd(data);
    }

    private void onPlaylistListClicked(PlaylistListEndData data) throws Exception {
        getNavigationController().navigatePlaylistListEnd(data);
    }

    private void onRetryClicked(Void dummy) {
        // Retry reruns the whole page load through the same start used in onViewCreated.
        pageViewModel.start();
    }

    private static boolean isArtistLike(LikeChangedEvent e) throws Exception {
        // The array holds only ARTIST, so this passes exactly the events whose action type is
        // ARTIST.
        return EnumUtils.contains(e.getLikeIt().getActionType(), new LikeItActionType[]{LikeItActionType.ARTIST});
    }

    private void onLikeChanged(LikeChangedEvent e) throws Exception {
        // Reloads only the like state rather than the whole page.
        pageViewModel.loadLikeInfo();
    }

    /**
     * Called from both the toolbar more button and the list's second Artist route.
     */
    private void showArtistActionSheet(Artist artist) {
        ArtistActionSheetModel model = new ArtistActionSheetModel(artist);
        model.setListener(new ArtistActionSheetCallback(this, compositeDisposable));

        ActionSheetManager.getInstance().show(model);
    }

    private void showTrackActionSheet(TrackItem trackItem) {
        TrackActionSheetModel sheetModel = new TrackActionSheetModel(trackItem);
        sheetModel.setListener(new TrackItemActionSheetCallback(this, compositeDisposable));
        ActionSheetManager.getInstance().show(sheetModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear, unlike dispose, keeps the final container usable, so the next onCreateView and
        // onViewCreated can add fresh subscriptions.
        compositeDisposable.clear();
    }

    private void updateAppBarScrollable() {
        // The app bar may scroll only while the list has items; onAppBarOffsetChanged returns
        // early whenever the scroll range is zero.
        AppBarHelper.setToolbarScrollable(binding.appBar, binding.collapsingToolbar, !pageViewModel.listModel.isItemEmpty());
    }
}
