/*
 * Defines the Parcelable value for a content item's reactions: its reactions, content id,
 * timestamp, action type and token, with read-only getters and a Builder. builder() starts with
 * timestamp 0, and Builder.build derives the action type from the content id before handing off to
 * autoBuild.
 */
package com.naver.vibe.likeit;

import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LikeIt implements Parcelable {
    public static Builder builder() {
        return new $AutoValue_LikeIt.LikeItBuilder()
                .setTimestamp(0L);
    }


    public abstract List<LikeItReaction> getReactions();

    public abstract String getContentId();

    public abstract long getTimestamp();

    public abstract LikeItActionType getActionType();

    public abstract String getToken();


    public boolean isReacted() {
        return isReacted("like");
    }

    /**
     * Returns the reacted flag of the first reaction whose type matches, or false when the list is
     * null or has no match. The Observable chain runs synchronously, so blockingGet does not wait
     * on another thread.
     */
    public boolean isReacted(String type) {
        List<LikeItReaction> reactions = getReactions();
        if (reactions == null) return false;

        return Observable.fromIterable(reactions)
                .filter((reaction) -> TextUtils.equals(reaction.getReactionType(), type))
                .map(LikeItReaction::isReacted)
                .first(false)
                .blockingGet();

    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setReactions(List<LikeItReaction> reactions);

        public abstract List<LikeItReaction> getReactions();

        /**
         * Creates and stores a new list when none is set, and the added reaction always ends up
         * last in the list.
         */
        public Builder addReaction(LikeItReaction reaction) {
            List<LikeItReaction> reactionList = getReactions();
            if (reactionList == null) {
                reactionList = new ArrayList<>();
                setReactions(reactionList);
            }

            // Replace any existing reaction of the same type
            Iterator<LikeItReaction> iterator = reactionList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getReactionType(), reaction.getReactionType())) {
                    iterator.remove();
                }
            }

            reactionList.add(reaction);

            return this;
        }

        public abstract Builder setContentId(String contentId);

        public abstract String getContentId();

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setActionType(LikeItActionType likeItActionType);

        public abstract Builder setToken(String token);

        public LikeIt build() {
            // Any action type set earlier is overwritten here with one derived from the content
            // id.
            setActionType(LikeItConverter.findActionTypeByContentId(getContentId()));
            return autoBuild();
        }

        abstract LikeIt autoBuild();
    }
}
