/*
 * Data-binding view model for one melody track row that adds a display number, a play state and a
 * playing flag to TrackItemViewModel; the play state and playing setters notify the binding.
 * setPlayingAnimation is a static helper that takes an ImageView, a flag and a PlayState value,
 * then hides the view or shows it with an equalizer animation started or stopped.
 */
package com.naver.vibe.ui.melody.list;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.melody.player.PlayState;

public class MelodyTrackItemViewModel extends TrackItemViewModel {

    private int trackNumber;
    private int playState;
    private boolean playing;

    public MelodyTrackItemViewModel(Track track) {
        super(track);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.melody_track_list_item;
    }

    @Bindable
    public int getTrackNumber() {
        return trackNumber;
    }

    /**
     * No property change is fired here, so the number must be set before the item is bound, as the
     * ranking view model does when it creates each item.
     */
    public void setTrackNumber(int position) {
        this.trackNumber = position;
    }

    @Bindable
    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        notifyPropertyChanged(BR.playState);
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    public static void setPlayingAnimation(ImageView imageView, boolean playerState, int state) {
        // When the flag is false the background is dropped as well, so the next true call loads
        // eq_animation again.
        if (!playerState) {
            imageView.setVisibility(View.GONE);
            imageView.setBackground(null);
            return;
        }

        if (imageView.getBackground() == null) {
            imageView.setBackgroundResource(R.drawable.eq_animation);
        }

        // The cast requires any background already on the view to be an AnimationDrawable.
        AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
        switch (state) {
        // IDLE and PAUSED show the view with the animation stopped on its current frame; PLAYING
        // shows it and runs the animation.
        case PlayState.IDLE:
        case PlayState.PAUSED:
            imageView.setVisibility(View.VISIBLE);
            if (animation != null) {
                animation.stop();
            }
            break;
        case PlayState.PLAYING:
            imageView.setVisibility(View.VISIBLE);
            if (animation != null) {
                animation.start();
            }
            break;
        default:
            // Nothing to do.
            break;
        }
    }
}
