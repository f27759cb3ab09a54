/*
 * Immutable AutoValue that carries the melody screen's launch arguments inside an Intent under one
 * extra key. The track is stored wrapped by Parceler and is unwrapped on each getTrack call. The
 * builder starts with type BGM, not customized and not from line, so callers set only the track
 * and any flags that differ.
 */
package com.naver.vibe.ui.melody;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.naver.vibe.repository.model.Track;

import org.parceler.Parcels;

@AutoValue
abstract public class MelodyIntentExtra implements Parcelable {

    static final String EXTRA_NAME = "IntentExtra";

    @Nullable
    public abstract MelodyType getMelodyType();

    protected abstract Parcelable getTrackParcelable();

    protected abstract boolean isFromLine();

    protected abstract boolean isCustomized();

    public Track getTrack() {
        return Parcels.unwrap(getTrackParcelable());
    }

    @Nullable
    static MelodyIntentExtra parse(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Returns null when the intent has no extra under this key.
        return intent.getParcelableExtra(EXTRA_NAME);
    }

    public static Builder builder() {
        return new $AutoValue_MelodyIntentExtra.MelodyIntentExtraBuilder()
                .setMelodyType(MelodyType.BGM)
                .setCustomized(false)
                .setFromLine(false);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setMelodyType(MelodyType melodyType);

        public Builder setTrack(Track track) {
            // Wraps the track with Parceler; getTrack reverses the wrapping.
            return setTrackParcelable(Parcels.wrap(track));
        }

        protected abstract Builder setTrackParcelable(Parcelable track);

        public abstract Builder setFromLine(boolean fromLine);

        public abstract Builder setCustomized(boolean customized);

        public abstract MelodyIntentExtra build();

    }
}
