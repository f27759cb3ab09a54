/*
 * Shows the end page for one genre. onCreate reads the Genre from the arguments, onCreateView
 * binds the page view model, and onViewCreated sets up the list, wires events, then calls
 * start(genre). List items push events into actionRelay. bindEvents filters them by action type
 * and payload class and sends each to navigation, playback or an action sheet. Every subscription
 * goes into disposables, which onDestroyView clears.
 */
package com.naver.vibe.ui.end.genre;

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
import com.naver.vibe.databinding.FragmentEndGenreBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;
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
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.util.ParcelsUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.view.recyclerview.decoration.CardDecoration;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public final class GenreEndFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    /**
     * Argument key: newInstance stores the Parceler-wrapped Genre under it, and onCreate reads it
     * back.
     */
    public static final String KEY_GENRE_PARCELABLE = "KEY_GENRE_PARCELABLE";

    private GenreEndPageViewModel viewModel;
    private FragmentEndGenreBinding binding;
    private Genre genre;

    /**
     * Shared by the adapter, which emits item events, and by the routes in bindEvents. A
     * PublishRelay does not replay, so an event sent before its route subscribes is lost.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Also handed to the action sheet callbacks. clear() in onDestroyView keeps it usable, so a
     * recreated view can add new subscriptions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Genre is wrapped with Parcels.wrap because fragment arguments must be Parcelable.
     */
    public static GenreEndFragment newInstance(Genre genre) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GENRE_PARCELABLE, Parcels.wrap(genre));
        GenreEndFragment fragment = new GenreEndFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model is returned when the view is recreated,
        // and start(genre) runs again in onViewCreated.
        viewModel = ViewModelProviders.of(this).get(GenreEndPageViewModel.class);

        // Inflates through getDataBindingFactory, which is overridden below to use the
        // FullScreenLayoutFragment factory.
        binding = (FragmentEndGenreBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_end_genre, container, false);
        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView and onViewCreated, so genre is set before start(genre)
        // uses it.
        Bundle args = getArguments();
        genre = ParcelsUtils.unwrap(args, KEY_GENRE_PARCELABLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter subscribes to the item list and all event routes exist before
        // start(genre) runs.
        setupViews();
        bindEvents();
        viewModel.start(genre);
    }

    private void setupViews() {
        // The toolbar starts fully transparent, and the scroll listener below makes it more
        // opaque.
        viewModel.toolbarViewModel.setBackgroundAlpha(0);

        AsyncItemListAdapter adapter = new AsyncItemListAdapter();
        adapter.setItemEventRelay(actionRelay);
        binding.itemListRecyclerView.setAdapter(adapter);
        binding.itemListRecyclerView.addItemDecoration(new CardDecoration());
        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // alpha is the scroll offset divided by a fifth of the list height (integer
                // division), capped at 0.9. With height 1000 the divisor is 200: an offset of 100
                // gives 0.5, and an offset of 300 gives 1.5, capped to 0.9.
                float alpha = (float) Math.min(0.9,
                        binding.itemListRecyclerView.computeVerticalScrollOffset() / (float) (binding.itemListRecyclerView.getHeight() / 5));

                viewModel.toolbarViewModel.setBackgroundAlpha(alpha);
            }
        });

        // Each list the subject emits replaces the adapter contents through submitList.
        disposables.add(viewModel.itemListModel.getItemListSubject().subscribe(adapter::submitList));
    }

    private void bindEvents() {
        // The toolbar back event comes through the view model's relay, not actionRelay.
        disposables.add(ItemEventRelay.of(viewModel.itemEventRelay).get(CommonToolbarEventType.BACK).subscribe(this::onBackEvent));

        // ITEM events are split by payload class. The form without the extra 1 opens the end page,
        // and the form with 1 opens the action sheet.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Album.class).subscribe(this::showAlbumEnd));

        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Album.class, 1).subscribe(this::showAlbumActionSheet));

        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Artist.class).subscribe(this::showArtistEnd));

        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Artist.class, 1).subscribe(this::showArtistActionSheet));

        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Playlist.class).subscribe(this::showPlaylistEnd));

        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Playlist.class, 1).subscribe(this::showPlaylistActionSheet));

        // PlaylistChain items are played at once instead of opening a page.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, PlaylistChain.class).subscribe(GenreEndFragment::playChain));

        // Tracks are routed only in the form with the extra 1; a plain track ITEM event has no
        // subscriber in this fragment.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Track.class, 1).subscribe(this::showTrackActionSheet));

        // A tap on a track's thumbnail opens that track's album.
        disposables.add(ItemEventRelay.of(actionRelay).get(TrackItemViewModel.EventType.THUMBNAIL, Track.class).subscribe(this::showTrackAlbumEnd));

        // Card title actions open full lists; CHART leads to the track list.
        disposables.add(ItemEventRelay.of(actionRelay).get(CardTitleActionType.ARTIST, ArtistListEndData.class).subscribe(this::showArtistList));

        disposables.add(ItemEventRelay.of(actionRelay).get(CardTitleActionType.ALBUM, AlbumListEndData.class).subscribe(this::showAlbumList));

        disposables.add(ItemEventRelay.of(actionRelay).get(CardTitleActionType.CHART, TrackListEndData.class).subscribe(this::showTrackList));

        disposables.add(ItemEventRelay.of(actionRelay).get(CardTitleActionType.PLAYLIST, PlaylistListEndData.class).subscribe(this::showPlaylistList));

        // The error view's action button runs start again with the same genre. The observer
        // follows the fragment's lifecycle.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::restart);
    }

    /**
     * The event payload is ignored.
     */
    private void onBackEvent(Object o) throws Exception {
        onBackPressed();
    }

    /**
     * Navigates first, then logs an Ace event made of screen, category and action string
     * resources.
     */
    private void showAlbumEnd(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
        AceUtils.event(R.string.screen_genre_end, R.string.category_album_each, R.string.action_tap);
    }

    private void showArtistEnd(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);
        AceUtils.event(R.string.screen_genre_end, R.string.category_artist_each, R.string.action_tap);
    }

    private void showPlaylistEnd(Playlist playlist) throws Exception {
        getNavigationController().navigatePlaylistEnd(playlist);
        AceUtils.event(R.string.screen_genre_end, R.string.category_playlist_each, R.string.action_tap);
    }

    /**
     * Static because it uses no fragment state, only the chain it receives.
     */
    private static void playChain(PlaylistChain chain) throws Exception {
        chain.play();
        AceUtils.event(R.string.screen_genre_end, R.string.category_track_play, R.string.action_tap);
    }

    @Override
    public ViewDataBindingFactory getDataBindingFactory() {
        // Picks the FullScreenLayoutFragment default implementation, which onCreateView uses to
        // inflate.
        return FullScreenLayoutFragment.super.getDataBindingFactory();
    }

    private void showTrackAlbumEnd(Track track) throws Exception {
        // Opens the album that contains the track; unlike the item taps, it logs no Ace event.
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    private void showArtistList(ArtistListEndData data) throws Exception {
        getNavigationController().navigateArtistListEnd(data);
    }

    private void showAlbumList(AlbumListEndData data) throws Exception {
        getNavigationController().navigateAlbumListEnd(data);
    }

    private void showTrackList(TrackListEndData data) throws Exception {
        getNavigationController().navigateTrackListEnd(data);
    }

    private void showPlaylistList(PlaylistListEndData data) throws Exception {
        getNavigationController().navigatePlaylistListEnd(data);
    }

    /**
     * The Void value from the LiveData is ignored; only the genre read in onCreate is reused.
     */
    private void restart(Void aVoid) {
        viewModel.start(genre);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears every route and the item list subscription, and anything the action sheet
        // callbacks added to the same container.
        disposables.clear();
    }

    private void showPlaylistActionSheet(Playlist playlist) {
        // The sheet gets a playlist source built from the same playlist.
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(playlist, false);

        model.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));

        // The callback receives this fragment and the shared disposables, so anything it adds is
        // cleared in onDestroyView.
        PlaylistActionSheetCallback listener = new PlaylistActionSheetCallback(this, disposables);
        model.setListener(listener);
        ActionSheetManager.getInstance().show(model);
    }

    private void showAlbumActionSheet(Album album) {

        AlbumActionSheetModel model = new AlbumActionSheetModel(album, false);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));

        AlbumActionSheetCallback listener = new AlbumActionSheetCallback(this, disposables);
        model.setListener(listener);

        ActionSheetManager.getInstance().show(model);
    }

    private void showArtistActionSheet(Artist artist) {

        // No playlist source is set for an artist, unlike the album and playlist sheets.
        ArtistActionSheetModel model = new ArtistActionSheetModel(artist);

        ArtistActionSheetCallback listener = new ArtistActionSheetCallback(this, disposables);
        model.setListener(listener);

        ActionSheetManager.getInstance().show(model);

    }

    private void showTrackActionSheet(Track track) {

        // TrackActionSheetModel takes a TrackItem, so the Track is converted first.
        TrackItem trackItem = ContentItemConverter.convert(track);
        TrackActionSheetModel model = new TrackActionSheetModel(trackItem);

        TrackItemActionSheetCallback listener = new TrackItemActionSheetCallback(this, disposables);
        model.setListener(listener);

        ActionSheetManager.getInstance().show(model);
    }
}
