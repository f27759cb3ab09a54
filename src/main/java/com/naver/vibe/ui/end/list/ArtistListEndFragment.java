/*
 * Shows a paged list of artists on an end screen built on ListEndFragment, with the title,
 * preloaded artists and request option passed in as separate arguments. A plain item event opens
 * the artist end screen, and the event tagged 1 opens the artist action sheet. When the request
 * option names the logged-in user and its data source equals 5, the fragment also listens on RxBus
 * for artist like changes and refreshes the whole list on each one.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.list.listmodel.ArtistPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Maybe;

import org.parceler.Parcels;

public final class ArtistListEndFragment extends ListEndFragment<Artist, ArtistRequestOption> {

    private ArtistPagedListViewModel artistPagedListViewModel;

    public static ArtistListEndFragment newInstance(ArtistListEndData data) {
        Bundle args = new Bundle();
        // Unlike the album version, the title and option are stored as individual arguments rather
        // than in one serialized parameter.
        args.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        args.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        args.putParcelable("KEY_ITEM_REQUEST_OPTION", data.getOption());

        ArtistListEndFragment listFragment = new ArtistListEndFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        artistPagedListViewModel = new ArtistPagedListViewModel();
        return artistPagedListViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // artistPagedListViewModel is only assigned in createPagedListViewModel, so this must run after
        // it.
        artistPagedListViewModel.setPreloadedArtists(getPreloadedItems());
        artistPagedListViewModel.setArtistRequestOption(getRequestOption());

        ListEndFragmentComponent.combineComponent(0, recyclerView, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Artist.class)
                .subscribe(this::navigateToArtist));
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Artist.class, 1)
                .subscribe(this::showArtistActionSheet));

        // The like subscription is set up last, after the base events and the item subscriptions.
        subscribeLikeChangesIfOwnList();
    }

    private void navigateToArtist(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);
    }

    // Refreshes the list on artist like changes when showing the logged-in user's liked artists
    private void subscribeLikeChangesIfOwnList() {
        // Maybe.fromCallable completes empty when getRequestOption returns null, so neither filter
        // runs and nothing subscribes to RxBus. Both filters must pass before subscribeLikeChanges
        // is called.
        Maybe.fromCallable(this::getRequestOption)
                .filter(ArtistListEndFragment::isLoginOwner)
                .filter(ArtistListEndFragment::isArtistDataSource)
                .doOnSuccess(this::subscribeLikeChanges)
                .subscribe();
    }

    private static boolean isLoginOwner(ArtistRequestOption requestOption) throws Exception {
        // TextUtils.equals treats two nulls as equal, so a null request id matches when the login
        // id is also null.
        return TextUtils.equals(requestOption.getRequestId(), LoginManager.getInstance().getLoginIdNo());
    }

    private static boolean isArtistDataSource(ArtistRequestOption requestOption) throws Exception {
        return requestOption.getArtistDataSource() == 5;
    }

    private void subscribeLikeChanges(ArtistRequestOption requestOption) throws Exception {
        // Only like events whose action type includes ARTIST reach onLikeChanged, and each one
        // triggers a full refresh.
        addDisposable(RxBus.toObservable(LikeChangedEvent.class)
                .filter(ArtistListEndFragment::isArtistLike)
                .subscribe(this::onLikeChanged));
    }

    private static boolean isArtistLike(LikeChangedEvent event) throws Exception {
        // The event passes when EnumUtils.contains finds its action type in an array that holds
        // only ARTIST.
        return EnumUtils.contains(event.getLikeIt().getActionType(), new LikeItActionType[]{LikeItActionType.ARTIST});
    }

    private void onLikeChanged(LikeChangedEvent event) throws Exception {
        refresh();
    }

    private void showArtistActionSheet(Artist artist) {
        ArtistActionSheetModel actionSheetModel = new ArtistActionSheetModel(artist);
        // Unlike the album and playlist sheets, no host playlist source is set for artists.
        actionSheetModel.setListener(new ArtistActionSheetCallback(this, getDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }
}
