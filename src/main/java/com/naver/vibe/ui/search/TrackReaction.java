/*
 * Reads a reaction string for one track item and maps it to an int reaction type and a drawable. A
 * reaction is a like when the string contains "like" and a dislike when it contains "toobad".
 * Setting a reaction also updates the item's state: a dislike forces state 2, and otherwise the
 * track's streaming flag picks 1 or 2.
 */
package com.naver.vibe.ui.search;

import androidx.annotation.IntDef;

import com.naver.vibe.R;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrackReaction {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ReactionType.LIKE, ReactionType.NONE, ReactionType.DISLIKE})
    public @interface ReactionType {
        int LIKE = 1;
        int NONE = 0;
        int DISLIKE = 2;
    }

    private TrackItem item;
    private String reactionType;

    public TrackReaction(TrackItem item) {
        this.item = item;
    }

    public void setReactionType(String type) {
        reactionType = type;

        if (isDislikeReactionType()) {
            item.setState(2);
        } else {
            item.setState(item.getTrack().isStreaming() ? 1 : 2);
        }
    }

    private boolean isLocalContent() {
        return ContentType.isLocalType(item.getContentType());
    }

    /**
     * Any type other than LIKE or DISLIKE, which means NONE, gets the transparent drawable.
     */
    public int getReactionDrawable() {
        switch (getReactionType()) {
            case ReactionType.LIKE:
                return R.drawable.player_ic_like_selected_24;
            case ReactionType.DISLIKE:
                return R.drawable.common_ic_block;
        }

        return R.drawable.transparent;
    }

    @ReactionType
    public int getReactionType() {
        // Like is checked first, so a string that matches both resolves to LIKE; a dislike on
        // local content falls through to NONE.
        if (isLikeReactionType()) {
            return ReactionType.LIKE;
        } else if (!isLocalContent() && isDislikeReactionType()) {
            return ReactionType.DISLIKE;
        }
        return ReactionType.NONE;
    }

    public boolean isReacted() {
        return isLikeReactionType() || isDislikeReactionType();
    }

    public boolean isLikeReactionType() {
        return StringUtils.contains(reactionType, "like");
    }

    public boolean isDislikeReactionType() {
        return StringUtils.contains(reactionType, "toobad");
    }
}
