/*
 * Holds an immutable request and its builder. The request bundles two addition options, a source,
 * a start index, shuffle and display flags, optional track and item lists, an optional transaction
 * id and a click option. Values flow from the builder's setters into autoBuild, which rejects the
 * request if any of the seven required properties is unset, and then into the private constructor.
 * equals and hashCode cover all ten fields and compare against any PlaylistRequest through its
 * getters, so requests holding the same values behave alike in sets and as map keys. toBuilder
 * seeds a new builder from an existing request.
 */
package com.naver.vibe.playlist;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;

import java.util.List;

final class PlaylistRequestImpl extends PlaylistRequest {
    private final AdditionOption additionOption;
    private final AdditionDirectionOption additionDirectionOption;
    private final PlaylistSource playlistSource;
    private final int playStartIndex;
    private final boolean shuffle;
    private final boolean displayUserAction;
    /**
     * tracks, items and transactionId are the only fields allowed to be null; the builder
     * guarantees the other reference fields are non-null.
     */
    private final List<Track> tracks;
    private final List<TrackItem> items;
    private final String transactionId;
    private final ClickToPlayOption clickToPlayOption;

    /**
     * Called only from autoBuild, after its required-property checks; there is no validation here.
     */
    private PlaylistRequestImpl(
            final AdditionOption additionOption,
            final AdditionDirectionOption additionDirectionOption,
            final PlaylistSource playlistSource,
            final int playStartIndex,
            final boolean shuffle,
            final boolean displayUserAction,
            final List<Track> tracks,
            final List<TrackItem> items,
            final String transactionId,
            final ClickToPlayOption clickToPlayOption) {
        this.additionOption = additionOption;
        this.additionDirectionOption = additionDirectionOption;
        this.playlistSource = playlistSource;
        this.playStartIndex = playStartIndex;
        this.shuffle = shuffle;
        this.displayUserAction = displayUserAction;
        this.tracks = tracks;
        this.items = items;
        this.transactionId = transactionId;
        this.clickToPlayOption = clickToPlayOption;
    }

    @Override
    public AdditionOption getAdditionOption() {
        return additionOption;
    }

    @Override
    public AdditionDirectionOption getAdditionDirectionOption() {
        return additionDirectionOption;
    }

    @Override
    public PlaylistSource getPlaylistSource() {
        return playlistSource;
    }

    @Override
    public int getPlayStartIndex() {
        return playStartIndex;
    }

    @Override
    public boolean isShuffle() {
        return shuffle;
    }

    @Override
    public boolean isDisplayUserAction() {
        return displayUserAction;
    }

    @Override
    public List<Track> getTracks() {
        return tracks;
    }

    @Override
    public List<TrackItem> getItems() {
        return items;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public ClickToPlayOption getClickToPlayOption() {
        return clickToPlayOption;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, so a long track list makes a long string.
        // Null lists print as null.
        return "PlaylistRequest{"
                + "additionOption=" + additionOption + ", "
                + "additionDirectionOption=" + additionDirectionOption + ", "
                + "playlistSource=" + playlistSource + ", "
                + "playStartIndex=" + playStartIndex + ", "
                + "shuffle=" + shuffle + ", "
                + "displayUserAction=" + displayUserAction + ", "
                + "tracks=" + tracks + ", "
                + "items=" + items + ", "
                + "transactionId=" + transactionId + ", "
                + "clickToPlayOption=" + clickToPlayOption
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits the field-by-field comparison.
        if (o == this) {
            return true;
        }
        // Accepts any PlaylistRequest, not just this class, and reads the other side through its
        // getters.
        if (o instanceof PlaylistRequest) {
            PlaylistRequest that = (PlaylistRequest) o;
            // additionOption, additionDirectionOption, playlistSource and clickToPlayOption are
            // compared without null guards, because autoBuild never lets them be null. The three
            // nullable fields treat two nulls as equal, and null versus non-null as unequal. Lists
            // compare element by element, in order.
            return (this.additionOption.equals(that.getAdditionOption()))
                    && (this.additionDirectionOption.equals(that.getAdditionDirectionOption()))
                    && (this.playlistSource.equals(that.getPlaylistSource()))
                    && (this.playStartIndex == that.getPlayStartIndex())
                    && (this.shuffle == that.isShuffle())
                    && (this.displayUserAction == that.isDisplayUserAction())
                    && ((this.tracks == null) ? (that.getTracks() == null) : this.tracks.equals(that.getTracks()))
                    && ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()))
                    && ((this.transactionId == null) ? (that.getTransactionId() == null) : this.transactionId.equals(that.getTransactionId()))
                    && (this.clickToPlayOption.equals(that.getClickToPlayOption()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in the same ten fields that equals compares, in the same order, so equal requests
        // hash alike. Starting from 1, each step multiplies by 1000003 and XORs in the next
        // field's hash, letting int overflow wrap around.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.additionOption.hashCode();
        h$ *= 1000003;
        h$ ^= this.additionDirectionOption.hashCode();
        h$ *= 1000003;
        h$ ^= this.playlistSource.hashCode();
        h$ *= 1000003;
        // The int index is mixed in directly as its own hash.
        h$ ^= this.playStartIndex;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= this.shuffle ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.displayUserAction ? 1231 : 1237;
        h$ *= 1000003;
        // Nullable fields contribute 0 when null, consistent with equals treating two nulls as
        // equal.
        h$ ^= (this.tracks == null) ? 0 : this.tracks.hashCode();
        h$ *= 1000003;
        h$ ^= (this.items == null) ? 0 : this.items.hashCode();
        h$ *= 1000003;
        h$ ^= (this.transactionId == null) ? 0 : this.transactionId.hashCode();
        h$ *= 1000003;
        h$ ^= this.clickToPlayOption.hashCode();
        return h$;
    }

    @Override
    public PlaylistRequest.Builder toBuilder() {
        // Builds from this request's current values. The fields are final, so changes on the
        // builder affect only what it builds next.
        return new PlaylistRequestBuilder(this);
    }

    static final class PlaylistRequestBuilder extends PlaylistRequest.Builder {
        private AdditionOption additionOption;
        private AdditionDirectionOption additionDirectionOption;
        private PlaylistSource playlistSource;
        /**
         * Boxed so that null marks an unset property; autoBuild and the checking getters depend on
         * this.
         */
        private Integer playStartIndex;
        private Boolean shuffle;
        private Boolean displayUserAction;
        private List<Track> tracks;
        private List<TrackItem> items;
        private String transactionId;
        private ClickToPlayOption clickToPlayOption;

        PlaylistRequestBuilder() {
        }

        /**
         * Copies every field, autoboxing the primitives, so a builder seeded this way already
         * passes all required-property checks. The track and item lists are the same list objects
         * as in the source.
         */
        private PlaylistRequestBuilder(PlaylistRequest source) {
            this.additionOption = source.getAdditionOption();
            this.additionDirectionOption = source.getAdditionDirectionOption();
            this.playlistSource = source.getPlaylistSource();
            this.playStartIndex = source.getPlayStartIndex();
            this.shuffle = source.isShuffle();
            this.displayUserAction = source.isDisplayUserAction();
            this.tracks = source.getTracks();
            this.items = source.getItems();
            this.transactionId = source.getTransactionId();
            this.clickToPlayOption = source.getClickToPlayOption();
        }

        @Override
        public PlaylistRequest.Builder setAdditionOption(AdditionOption additionOption) {
            // Null is rejected here and in setAdditionDirectionOption, setPlaylistSource and
            // setClickToPlayOption. Together with autoBuild's checks, this lets equals and
            // hashCode call methods on these fields without null guards.
            if (additionOption == null) {
                throw new NullPointerException("Null additionOption");
            }
            this.additionOption = additionOption;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setAdditionDirectionOption(AdditionDirectionOption additionDirectionOption) {
            if (additionDirectionOption == null) {
                throw new NullPointerException("Null additionDirectionOption");
            }
            this.additionDirectionOption = additionDirectionOption;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setPlaylistSource(PlaylistSource playlistSource) {
            if (playlistSource == null) {
                throw new NullPointerException("Null playlistSource");
            }
            this.playlistSource = playlistSource;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setPlayStartIndex(int playStartIndex) {
            this.playStartIndex = playStartIndex;
            return this;
        }

        /**
         * Lets code read the start index before building. It throws IllegalStateException when the
         * value is unset, instead of a NullPointerException from unboxing null.
         */
        @Override
        public int getPlayStartIndex() {
            if (playStartIndex == null) {
                throw new IllegalStateException(
                        "Property \"playStartIndex\" has not been set");
            }
            return playStartIndex;
        }

        @Override
        public PlaylistRequest.Builder setShuffle(boolean shuffle) {
            this.shuffle = shuffle;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setDisplayUserAction(boolean displayUserAction) {
            this.displayUserAction = displayUserAction;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setTracks(List<Track> tracks) {
            this.tracks = tracks;
            return this;
        }

        /**
         * Unlike the checked getters, this returns null when tracks were never set, since tracks
         * are optional.
         */
        @Override
        public List<Track> getTracks() {
            return tracks;
        }

        @Override
        public PlaylistRequest.Builder setItems(List<TrackItem> items) {
            this.items = items;
            return this;
        }

        @Override
        public List<TrackItem> getItems() {
            return items;
        }

        @Override
        public PlaylistRequest.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        @Override
        public PlaylistRequest.Builder setClickToPlayOption(ClickToPlayOption clickToPlayOption) {
            if (clickToPlayOption == null) {
                throw new NullPointerException("Null clickToPlayOption");
            }
            this.clickToPlayOption = clickToPlayOption;
            return this;
        }

        @Override
        public ClickToPlayOption getClickToPlayOption() {
            // Uses the same unset check as getPlayStartIndex, giving a clear error rather than
            // returning null for a required property.
            if (clickToPlayOption == null) {
                throw new IllegalStateException(
                        "Property \"clickToPlayOption\" has not been set");
            }
            return clickToPlayOption;
        }

        @Override
        public PlaylistRequest autoBuild() {
            // Collects every unset required property before failing. For example, a builder with
            // only additionOption and playlistSource set throws with Missing required properties:
            // additionDirectionOption playStartIndex shuffle displayUserAction clickToPlayOption.
            String missing = "";
            if (this.additionOption == null) {
                missing += " additionOption";
            }
            if (this.additionDirectionOption == null) {
                missing += " additionDirectionOption";
            }
            if (this.playlistSource == null) {
                missing += " playlistSource";
            }
            if (this.playStartIndex == null) {
                missing += " playStartIndex";
            }
            if (this.shuffle == null) {
                missing += " shuffle";
            }
            if (this.displayUserAction == null) {
                missing += " displayUserAction";
            }
            if (this.clickToPlayOption == null) {
                missing += " clickToPlayOption";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only with all seven required values non-null, so unboxing playStartIndex,
            // shuffle and displayUserAction here cannot throw. tracks, items and transactionId
            // pass through as they are, null included.
            return new PlaylistRequestImpl(
                    this.additionOption,
                    this.additionDirectionOption,
                    this.playlistSource,
                    this.playStartIndex,
                    this.shuffle,
                    this.displayUserAction,
                    this.tracks,
                    this.items,
                    this.transactionId,
                    this.clickToPlayOption);
        }
    }
}
