/*
 * Describes one playable audio item as an immutable value that can cross process boundaries
 * through a Parcel. Instances are made only through the nested Builder, whose build() runs the
 * private constructor that rejects an empty id, or rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must read and write fields in the same order.
 * newBuilder() turns an instance back into a Builder so a changed copy can be made.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportSpec;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public final class PlaybackSource extends InterProcessAbstract {
    /**
     * Sentinel for "no time given". The Builder starts expireTime, clipStartPos and clipEndPos at
     * this value, so -1 means unset rather than a real position.
     */
    public static final long UNKNOWN_TIME = -1;

    /**
     * Bit flags for playbackFlags, meant to be combined with OR: setting both gives 0x1 | 0x2 =
     * 0x3, and a single flag is tested with (getPlaybackFlags() & FLAG_...) != 0.
     */
    public static final int FLAG_EXCLUDE_FROM_PLAYBACK_SPEED_APPLICATION = 0x1;
    public static final int FLAG_DISALLOW_CHANGING_POSITION          = 0x2;

    /**
     * Marks ints that should hold one of the type constants below (0 to 6). It is not kept at
     * runtime, and no shown code checks the range, so any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    public static final int UNDEFINED                 = 0;
    public static final int PROGRESSIVE_DOWNLOAD_STREAMING = 1;
    public static final int HLS_ON_DEMAND             = 2;
    public static final int HLS_LIVE                  = 3;
    public static final int DOWNLOAD                  = 4;
    public static final int WIDEVINE                  = 5;
    public static final int RAW_RESOURCE              = 6;

    /**
     * Marks strings used as the source id. Like Type, it is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {}

    /**
     * Rebuilds instances on the receiving side of a Parcel. createFromParcel and newArray only
     * forward to the named helpers, which call the Parcel constructor or allocate an array.
     */
    public static final Parcelable.Creator<PlaybackSource> CREATOR =
        new Parcelable.Creator<PlaybackSource>() {
            public PlaybackSource[] newSourceArray(int size) {
                return new PlaybackSource[size];
            }

            public PlaybackSource readFromParcel(Parcel in) {
                return new PlaybackSource(in);
            }


            @Override
            public PlaybackSource createFromParcel(Parcel in) {
                return readFromParcel(in);
            }

            @Override
            public PlaybackSource[] newArray(int size) {
                return newSourceArray(size);
            }
        };

    @Type
    private int type;
    /**
     * Never null or empty for instances made by build(), because the private constructor checks
     * it. The Parcel constructor does not repeat that check.
     */
    private String id;
    private String audioUrl;
    private MetadataSource metadataSource;
    /**
     * Defaults to UNKNOWN_TIME unless setExpireTime is called.
     */
    private long expireTime;
    private String cacheTargetId;
    private HashMap<String, String> requestHeaders;
    private LogReportSpec logReportSpec;
    private DisplayMessage displayMessage;

    /**
     * Clip bounds default to UNKNOWN_TIME each. fadeOutDuration defaults to 0 because the Builder
     * gives it no initializer.
     */
    private long clipStartPos;
    private long clipEndPos;
    private long fadeOutDuration;
    private TimelineOptions timelineOptions;
    private AudioEffectParams effectParams;

    private int playbackFlags;

    /**
     * Held by reference, so later changes to the map passed to setExtras show through getExtras().
     */
    private HashMap<String, Serializable> extras; // extras should implement Serializable.

    /**
     * Copies every Builder field by reference and validates only afterwards. A null or "" id
     * throws IllegalArgumentException here, so the failure surfaces from build() rather than from
     * the Builder constructor.
     */
    private PlaybackSource(Builder builder) {
        this.type = builder.type;
        this.id = builder.id;
        this.audioUrl = builder.audioUrl;
        this.metadataSource = builder.metadataSource;
        this.expireTime = builder.expireTime;
        this.cacheTargetId = builder.cacheTargetId;
        this.requestHeaders = builder.requestHeaders;
        this.logReportSpec = builder.logReportSpec;
        this.displayMessage = builder.displayMessage;

        this.clipStartPos = builder.clipStartPos;
        this.clipEndPos = builder.clipEndPos;
        this.fadeOutDuration = builder.fadeOutDuration;
        this.timelineOptions = builder.timelineOptions;
        this.effectParams = builder.effectParams;
        this.playbackFlags = builder.playbackFlags;
        this.extras = (HashMap<String, Serializable>) builder.extras;

        if (TextUtils.isEmpty(this.id))
            throw new IllegalArgumentException("id == null");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later read is shifted. Nested
     * parcelables are loaded with this class's class loader.
     */
    protected PlaybackSource(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.audioUrl = in.readString();
        this.metadataSource = in.readParcelable(getClass().getClassLoader());
        this.expireTime = in.readLong();
        this.cacheTargetId = in.readString();
        // The unchecked casts trust the writer. A different object in this slot would fail with
        // ClassCastException only when the value is used as the declared type.
        this.requestHeaders = (HashMap<String, String>) in.readSerializable();
        this.logReportSpec = in.readParcelable(getClass().getClassLoader());
        this.displayMessage = in.readParcelable(getClass().getClassLoader());

        this.clipStartPos = in.readLong();
        this.clipEndPos = in.readLong();
        this.fadeOutDuration = in.readLong();
        this.timelineOptions = (TimelineOptions) in.readSerializable();
        this.effectParams = (AudioEffectParams) in.readSerializable();
        this.playbackFlags = in.readInt();
        this.extras = (HashMap<String, Serializable>) in.readSerializable();
    }

    @Type
    public int getType() {
        return type;
    }

    @Id
    public String getId() {
        return id;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getCacheTargetId() {
        return cacheTargetId;
    }

    public HashMap<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public LogReportSpec getLogReportSpec() {
        return logReportSpec;
    }

    public DisplayMessage getDisplayMessage() {
        return displayMessage;
    }

    public long getClipStartPos() {
        return clipStartPos;
    }

    public long getClipEndPos() {
        return clipEndPos;
    }

    public long getFadeOutDuration() {
        return fadeOutDuration;
    }

    public TimelineOptions getTimelineOptions() {
        return timelineOptions;
    }

    public AudioEffectParams getAudioEffectParams() {
        return effectParams;
    }

    public int getPlaybackFlags() {
        return playbackFlags;
    }

    public HashMap<String, Serializable> getExtras() {
        return extras;
    }

    /**
     * Rebuilds a Builder from every field, including displayMessage and playbackFlags, so build()
     * on it gives an equal source. The maps and nested objects are the same references, not
     * copies, so changing one affects both sources.
     */
    public Builder newBuilder() {
        return new Builder(this.type, this.id, this.audioUrl)
            .setMetadataSource(this.metadataSource)
            .setExpireTime(this.expireTime)
            .setCacheTargetId(this.cacheTargetId)
            .setRequestHeaders(this.requestHeaders)
            .setLogReportAgentsInfo(this.logReportSpec)
            .setDisplayMessage(this.displayMessage)

            .setClippingRange(this.clipStartPos, this.clipEndPos)
            .setFadeOutDuration(this.fadeOutDuration)
            .setTimelineOptions(this.timelineOptions)
            .setAudioEffectParams(this.effectParams)
            .setExtras(this.extras)
            .setFlags(this.playbackFlags);
    }

    /**
     * The write order is the contract that the Parcel constructor reads back. The flags argument
     * is unused, and nested parcelables are always written with flags 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(id);
        out.writeString(audioUrl);
        out.writeParcelable(metadataSource, 0);
        out.writeLong(expireTime);
        out.writeString(cacheTargetId);
        out.writeSerializable(requestHeaders);
        out.writeParcelable(logReportSpec, 0);
        out.writeParcelable(displayMessage, 0);

        out.writeLong(clipStartPos);
        out.writeLong(clipEndPos);
        out.writeLong(fadeOutDuration);
        out.writeSerializable(timelineOptions);
        out.writeSerializable(effectParams);
        out.writeInt(playbackFlags);
        out.writeSerializable(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects fields with chained setters that each return this. Only build() validates, so a
     * Builder may hold an empty id until then.
     */
    public static class Builder {
        private int type;
        private String id;
        private String audioUrl;
        private MetadataSource metadataSource;
        /**
         * The defaults below must match what callers expect for "unset": UNKNOWN_TIME for time
         * fields, 0 for fadeOutDuration and flags, and null for objects.
         */
        private long expireTime = UNKNOWN_TIME;
        private String cacheTargetId;
        private HashMap<String, String> requestHeaders;
        private LogReportSpec logReportSpec;
        private DisplayMessage displayMessage;

        private long clipStartPos = UNKNOWN_TIME;
        private long clipEndPos = UNKNOWN_TIME;
        private long fadeOutDuration;
        private TimelineOptions timelineOptions;
        private AudioEffectParams effectParams;

        private int playbackFlags;

        private HashMap<String, Serializable> extras;

        /**
         * Stores the three required values without checking them. An empty id is rejected later in
         * build().
         */
        public Builder(@Type int type, @Id String id, String audioUrl) {
            this.type = type;
            this.id = id;
            this.audioUrl = audioUrl;
        }

        public Builder setMetadataSource(MetadataSource metadataSource) {
            this.metadataSource = metadataSource;
            return this;
        }

        public Builder setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public Builder setCacheTargetId(String cacheTargetId) {
            this.cacheTargetId = cacheTargetId;
            return this;
        }

        public Builder setRequestHeaders(HashMap<String, String> requestHeaders) {
            this.requestHeaders = requestHeaders;
            return this;
        }

        public Builder setLogReportAgentsInfo(LogReportSpec logReportSpec) {
            this.logReportSpec = logReportSpec;
            return this;
        }

        public Builder setDisplayMessage(DisplayMessage displayMessage) {
            this.displayMessage = displayMessage;
            return this;
        }

        /**
         * Sets the start and end positions to clip the track.
         * Default value is {@link PlaybackSource#UNKNOWN_TIME} for both.
         *
         * @param start the start position of the clipped track.
         * @param end the end position of the clipped track.
         */
        public Builder setClippingRange(long start, long end) {
            this.clipStartPos = start;
            this.clipEndPos = end;
            return this;
        }

        /**
         * Sets the fade out duration of the track.
         *
         * @param duration the fade out duration.
         */
        public Builder setFadeOutDuration(long duration) {
            this.fadeOutDuration = duration;
            return this;
        }

        public Builder setTimelineOptions(TimelineOptions timelineOptions) {
            this.timelineOptions = timelineOptions;
            return this;
        }

        public Builder setAudioEffectParams(AudioEffectParams params) {
            this.effectParams = params;
            return this;
        }

        /**
         * Replaces all flags at once rather than adding to them. To keep existing flags, pass
         * getPlaybackFlags() | newFlag.
         */
        public Builder setFlags(int flags) {
            this.playbackFlags = flags;
            return this;
        }

        public Builder setExtras(HashMap<String, Serializable> extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Throws IllegalArgumentException when id is null or empty.
         */
        public PlaybackSource build() {
            return new PlaybackSource(this);
        }
    }

    /**
     * Returns a placeholder source with no metadata.
     */
    public static PlaybackSource createEmptyPlaybackSource() {
        return createEmptyPlaybackSource(null);
    }

    /**
     * The placeholder uses type UNDEFINED, the non-empty id "Empty" so that build() accepts it,
     * and an empty audio URL.
     */
    public static PlaybackSource createEmptyPlaybackSource(MetadataSource metadataSource) {
        return new Builder(UNDEFINED, "Empty", "")
                .setMetadataSource(metadataSource)
                .build();
    }

    /**
     * Debug text. String fields are wrapped in single quotes, so an empty id or URL shows as ''
     * and a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "PlaybackSource{" +
                "type=" + type +
                ", id='" + id + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", metadataSource=" + metadataSource +
                ", expireTime=" + expireTime +
                ", cacheTargetId='" + cacheTargetId + '\'' +
                ", requestHeaders=" + requestHeaders +
                ", logReportSpec=" + logReportSpec +
                ", clipStartPos=" + clipStartPos +
                ", clipEndPos=" + clipEndPos +
                ", fadeOutDuration=" + fadeOutDuration +
                ", timelineOptions=" + timelineOptions +
                ", playbackFlags=" + playbackFlags +
                ", extras=" + extras +
                '}';
    }
}
