/*
 * Builds the action sheet for one artist and handles taps on its items. createActionSheetItemList
 * subscribes to four item sources at once (artist info, like switch, dislike switch, share),
 * collects them in that fixed order and then appends the bottom margin. onPrepareActionSheet must
 * run before the like and dislike sources or the toggle events, because they use the repository it
 * creates. Like and dislike taps toggle state in that repository directly. Navigation and share
 * taps are passed to the listener set through setListener, and are dropped when none is set.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.repository.artist.ArtistRepositoryImpl;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.remote.ShareUrlRepository;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;
import com.naver.vibe.ui.actionsheet.item.SwitchActionItem;
import com.naver.vibe.ui.actionsheet.listener.ActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.end.artist.ArtistContentUri;
import com.naver.vibe.ui.share.ShareMessage;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;

public class ArtistActionSheetModel extends ActionSheetItemListModel<Artist> {
    /**
     * Receives navigation and share requests; it may stay null, and those taps are then ignored.
     */
    private ArtistActionSheetCallback callback;
    /**
     * Set only in onPrepareActionSheet; used to read and toggle both reaction kinds under the same
     * like id.
     */
    private LikeItRepository likeItRepository;

    /**
     * Builds the content URI from the artist's own id and delegates, so the host id comes from
     * ArtistContentUri.getContentId().
     */
    public ArtistActionSheetModel(Artist artistData) {
        this(artistData, ArtistContentUri.create(artistData.getArtistId()));
    }

    public ArtistActionSheetModel(Artist artistData, ArtistContentUri contentUri) {
        super(artistData, contentUri.getContentId());
    }

    @Override
    public void onPrepareActionSheet() {
        likeItRepository = LikeItRepositoryFactory.createCachedDefault();
    }

    /**
     * The like switch and the dislike switch both read and toggle this same id; the dislike calls
     * add the "toobad" key to tell them apart.
     */
    private String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.ARTIST, getHostDataId());
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // concatArrayEager subscribes to all four sources at once but still emits their items in
        // argument order, so the info row stays first even if the like query finishes earlier; a
        // source that is empty simply leaves its row out.
        return Flowable.concatArrayEager(getHostItemInfoActionItemFlowable(),
            getLikeActionItemFlowable(),
            getDislikeActionItemFlowable(),
            getShareActionItemFlowable())
                       .toList()
                       .doOnSuccess(this::appendBottomMargin);
    }

    private static Publisher toHostItemInfoPublisher(Artist artistData) throws Exception {
        return Flowable.just(HostArtistItemInfoActionItem.create(artistData));
    }

    protected Flowable<ActionSheetItem> getHostItemInfoActionItemFlowable() {
        return getHostData().flatMapPublisher(ArtistActionSheetModel::toHostItemInfoPublisher);
    }

    protected Flowable<ActionSheetItem> getLikeActionItemFlowable() {
        // There is no like switch without network or login, since its state comes from the
        // repository query.
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        return likeItRepository.queryForId(getLikeId())
                               .map(ArtistActionSheetModel::createLikeActionItem)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .flatMapPublisher(Flowable::just);
    }

    private static SwitchActionItem createLikeActionItem(LikeIt likeIt) throws Exception {
        // The switch carries the LIKE and CANCEL_LIKE event types, and its initial state is
        // whether the artist currently has the default reaction.
        return SwitchActionItem.create(CommonActionSheetEventType.LIKE, CommonActionSheetEventType.CANCEL_LIKE)
                               .setState(likeIt.isReacted());
    }

    private Flowable<ActionSheetItem> getDislikeActionItemFlowable() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        // Beyond the network and login checks, the dislike switch also depends on the UiFeatures
        // flag.
        if (!UiFeatures.isSupportedDislike()) {
            return Flowable.empty();
        }

        return likeItRepository.queryForId(getLikeId())
                               .map(ArtistActionSheetModel::createDislikeActionItem)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .flatMapPublisher(Flowable::just);
    }

    private static SwitchActionItem createDislikeActionItem(LikeIt likeIt) throws Exception {
        // Same switch shape as the like item, but its state reads the "toobad" reaction instead of
        // the default one.
        return SwitchActionItem.create(CommonActionSheetEventType.DISLIKE_ARTIST,
            CommonActionSheetEventType.CANCEL_DISLIKE_ARTIST)
                               .setState(likeIt.isReacted("toobad"));
    }

    private Flowable<ActionSheetItem> getShareActionItemFlowable() {
        // Share is offered only in the KR build and, like the switches, only when online and
        // logged in.
        if (!BuildConfig.KR_BUILD) {
            return Flowable.empty();
        }

        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        return getHostData().flatMapPublisher(ArtistActionSheetModel::toShareActionPublisher);
    }

    private static Publisher toShareActionPublisher(Artist artist) throws Exception {
        // The artist value is ignored; chaining through getHostData means the share row appears
        // only once the artist has loaded.
        return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.SHARE));
    }

    @Override
    public void onItemEvent(ActionSheetEvent event) {
        // Events whose type is not a CommonActionSheetEventType are not handled by this sheet.
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        CommonActionSheetEventType type = (CommonActionSheetEventType) event.getType();

        switch (type) {
            case LIKE:
            case CANCEL_LIKE:
                // LIKE and CANCEL_LIKE both call toggleForId, so the repository flips the current
                // state rather than setting the state the switch shows. The result and any error
                // are ignored, and the subscription is tracked with addDisposable.
                addDisposable(likeItRepository.toggleForId(getLikeId())
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(result -> { }, throwable -> { }));
                break;

            case DISLIKE_ARTIST:
            case CANCEL_DISLIKE_ARTIST:
                // Toggles the "toobad" reaction for the same like id, and the outcome is likewise
                // ignored.
                addDisposable(likeItRepository.toggleForId("toobad", getLikeId())
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(result -> { }, throwable -> { }));
                break;

            case NAV_TO_ARTIST:
            case SHARE:
                dispatchSheetAction(type);
                break;
        }
    }

    private void dispatchSheetAction(CommonActionSheetEventType type) {
        // Without a listener there is nowhere to send navigation or share, so the artist is not
        // loaded at all.
        if (callback == null) {
            return;
        }

        switch (type) {
            case NAV_TO_ARTIST:
                addDisposable(getHostData().subscribe(this::navigateToArtist));
                break;
            case SHARE:
                // Loads the artist, asks ShareUrlRepository for its "artist" share URL and builds
                // the message. callback::onClickShare captures the listener at this point, and a
                // failure in any step is swallowed.
                addDisposable(getHostData().flatMap(ArtistActionSheetModel::getShareMessageSource)
                                           .subscribe(callback::onClickShare, throwable -> { }));
                break;
        }
    }

    private static SingleSource<ShareMessage> getShareMessageSource(Artist artistData) throws Exception {
        return ShareUrlRepository.getShareUrl("artist", artistData.getArtistId())
                                 .map(s -> ArtistActionSheetModel.createShareMessage(artistData, s));
    }

    /**
     * The message title is the artist name, and its URL is the one returned for the artist id.
     */
    private static ShareMessage createShareMessage(Artist artistData, String url) throws Exception {
        return ShareMessage.builder()
                           .setTitle(artistData.getArtistName())
                           .setUrl(url)
                           .build();
    }

    private void navigateToArtist(Artist artistData) throws Exception {
        callback.navArtistEnd(artistData);
    }

    /**
     * Supplies the request that loads the artist for the host id through ArtistRepositoryImpl.
     */
    @Override
    protected Single<Artist> createDataRequestSingle(String hostDataId) {
        return ArtistRepositoryImpl.getArtist(hostDataId);
    }

    @Override
    public ActionSheetCallback getListener() {
        return callback;
    }


    /**
     * Takes the artist-specific callback type, while getListener returns it as the base
     * ActionSheetCallback.
     */
    public void setListener(ArtistActionSheetCallback callback) {
        this.callback = callback ;
    }
}
