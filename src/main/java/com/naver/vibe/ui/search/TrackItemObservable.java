/*
 * Wraps a track item for data binding, reading title, artist names, image URL and flags through
 * the base class's getString and getBoolean. It owns a TrackReaction for the same item, and
 * setReactionType updates that reaction and refreshes every binding derived from it. A dislike on
 * local content neither disables the row nor counts as liked.
 */
package com.naver.vibe.ui.search;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.common.LikableViewModel;

public class TrackItemObservable extends BaseItemObservable<TrackItem> implements LikableViewModel, TrackPresentation {

    private final TrackReaction reaction;

    /**
     * Wraps a bare Track in a NaverTrack so that it can serve as a TrackItem.
     */
    public TrackItemObservable(Track track) {
        this(NaverTrack.builder().setTrack(track).build());
    }

    public TrackItemObservable(TrackItem observable) {
        super(observable);
        reaction = new TrackReaction(observable);
    }

    @Bindable
    @Override
    public String getTitle() {
        return getString(TrackItem::getTitle);
    }

    @Bindable
    @Override
    public String getSubtitle() {
        return getString(TrackItem::getArtistNames);
    }

    @Bindable
    @Override
    public String getImageUrl() {
        return getString(ContentItem::getImageUrl);
    }

    @Bindable
    @Override
    public boolean isEnabled() {
        // A non-local track with a dislike is disabled whatever its streaming flag; otherwise the
        // streaming flag decides.
        if (!isLocalContent() && reaction.isDislikeReactionType()) {
            return false;
        }

        return getBoolean(TrackItemObservable::checkStreaming);
    }

    private static Boolean checkStreaming(TrackItem trackItem) throws Exception {
        return trackItem.getTrack().isStreaming();
    }

    @Bindable
    @Override
    public boolean isLiked() {
        // For local content only a like counts; for other tracks any reaction, like or dislike,
        // makes this true.
        if (isLocalContent()) {
            return reaction.isLikeReactionType();
        }
        return reaction.isReacted();
    }

    @Bindable
    public TrackReaction getTrackReaction() {
        return reaction;
    }

    private boolean isLocalContent() {
        return ContentType.isLocalType(getItem().getContentType());
    }

    @Override
    public void setReactionType(String type) {
        reaction.setReactionType(type);

        // enabled, liked and trackReaction are all computed from the reaction, so dropping any of
        // these calls would leave that binding showing the old reaction.
        notifyPropertyChanged(BR.enabled);
        notifyPropertyChanged(BR.liked);
        notifyPropertyChanged(BR.trackReaction);
    }

    private static Boolean checkAdult(TrackItem trackItem) throws Exception {
        return trackItem.getTrack().isAdult();
    }

    @Override
    public boolean isAdult() {
        return getBoolean(TrackItemObservable::checkAdult);
    }

    @Override
    public String getLikeId() {
        return getString(Likable::getLikeId);
    }
}
