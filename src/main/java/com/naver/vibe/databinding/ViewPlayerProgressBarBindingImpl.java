/*
 * Concrete binding for view_player_progress_bar that pushes playback state into the seek bar and
 * the two time labels. Each input, and each observable field read from the PlaybackStateViewModel,
 * owns one bit of mDirtyFlags; setters and onFieldChange set bits under the object lock and ask
 * for a rebind. executeBindings takes and clears the bits, re-reads only the inputs a set bit
 * covers, then updates only the views those inputs feed. Observable fields stay registered under
 * local ids 0 to 7, which onFieldChange maps back to their bits.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.naver.vibe.R;
import com.naver.vibe.playback.PlaybackStateViewModel;
import com.naver.vibe.player.PlayerBindingAdapter;
import com.naver.vibe.player.PlayerProgressResourceProvider;
import com.naver.vibe.ui.databinding.CommonBindingUtils;

public class ViewPlayerProgressBarBindingImpl extends ViewPlayerProgressBarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the guideline is looked up by id, into slot 4; mapBindings fills slots 0 to 3 with the
    // other views.
    sViewsWithIds.put(R.id.progress_guide, 4);
  }

  public ViewPlayerProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five view slots; the private constructor casts each one to the type the base constructor
    // expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPlayerProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots, matching registration ids 0 to 7 used by
    // setSeekBarEnabled, executeBindings and onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.SeekBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.naver.vibe.view.BlinkableTextView) bindings[3]
        );
    this.progressBar.setTag(null);
    this.progressBarLayout.setTag(null);
    this.progressTime.setTag(null);
    this.remainTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is the catch-all bit: every mask tested in executeBindings contains it, so the
        // first pass after invalidateAll rereads all inputs and rewrites every view property.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
    // returns false and changes nothing.
    if (153 == variableId) {
      setPlaybackStateViewModel((PlaybackStateViewModel) variable);
    }
    else if (184 == variableId) {
      setSeekBarEnabled((androidx.databinding.ObservableBoolean) variable);
    }
    else if (154 == variableId) {
      setPlayerProgressResource((PlayerProgressResourceProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaybackStateViewModel(@Nullable PlaybackStateViewModel PlaybackStateViewModel) {
    this.mPlaybackStateViewModel = PlaybackStateViewModel;
    synchronized(this) {
      // Bit 0x100 is part of every view-model mask in executeBindings, so a new model has all of
      // its observable fields re-read and re-registered.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Override
  public void setSeekBarEnabled(@Nullable ObservableBoolean SeekBarEnabled) {
    // Registers under slot 5 so later set() calls on this ObservableBoolean reach
    // onSeekBarEnabledChange; a new object replaces the old listener and null removes it.
    updateRegistration(5, SeekBarEnabled);
    this.mSeekBarEnabled = SeekBarEnabled;
    synchronized(this) {
      // Same bit as onSeekBarEnabledChange, so replacing the object and flipping its value redraw
      // the same things: enabled state and progress drawable.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }
  @Override
  public void setPlayerProgressResource(@Nullable PlayerProgressResourceProvider PlayerProgressResource) {
    this.mPlayerProgressResource = PlayerProgressResource;
    synchronized(this) {
      // Bit 0x200 falls only in the 0x724 and 0x620 masks, so a new provider redraws just the
      // progress drawable.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration; slot 5 is the seekBarEnabled
    // object and the others are fields read from the view model.
    switch (localFieldId) {
      case 0 :
        return onTrackPositionChange((androidx.databinding.ObservableLong) object, fieldId);
      case 1 :
        return onPrimaryProgressChange((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onCanSeekingChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onSecondaryProgressChange((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onMixingChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onSeekBarEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onTrackDurationChange((androidx.databinding.ObservableLong) object, fieldId);
      case 7 :
        return onPlayingChange((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onTrackPositionChange(ObservableLong trackPosition, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableLong, ObservableInt and ObservableBoolean
    // report on set(); returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPrimaryProgressChange(ObservableInt primaryProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCanSeekingChange(ObservableBoolean canSeeking, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondaryProgressChange(ObservableInt secondaryProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onMixingChange(ObservableBoolean mixing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onSeekBarEnabledChange(ObservableBoolean seekBarEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onTrackDurationChange(ObservableLong trackDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onPlayingChange(ObservableBoolean playing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a change that arrives while the views are being written
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaybackStateViewModel playbackStateViewModel = mPlaybackStateViewModel;
    ObservableBoolean seekBarEnabled = mSeekBarEnabled;
    PlayerProgressResourceProvider playerProgressResource = mPlayerProgressResource;
    // These stay null, 0 or false when the view model is null, so a missing model resets progress
    // to 0 and hands false and 0L to the text adapters.
    ObservableLong playbackStateViewModelTrackPosition = null;
    ObservableBoolean playbackStateViewModelMixing = null;
    ObservableLong playbackStateViewModelTrackDuration = null;
    ObservableBoolean playbackStateViewModelPlaying = null;
    ObservableInt playbackStateViewModelPrimaryProgress = null;
    ObservableBoolean playbackStateViewModelCanSeeking = null;
    ObservableInt playbackStateViewModelSecondaryProgress = null;
    long playbackStateViewModelTrackPositionGet = 0L;
    boolean playbackStateViewModelMixingGet = false;
    long playbackStateViewModelTrackDurationGet = 0L;
    boolean playbackStateViewModelPlayingGet = false;
    int playbackStateViewModelPrimaryProgressGet = 0;
    boolean playbackStateViewModelCanSeekingGet = false;
    int playbackStateViewModelSecondaryProgressGet = 0;
    boolean seekBarEnabledGet = false;
    boolean progressBarEnabled = false;

    // 0x5ff covers the view-model bits, the seekBarEnabled bit and 0x400, so only a provider-only
    // change (0x200) skips this whole block.
    if ((dirtyFlags & 0x5ffL) != 0) {
      // Worked case: only playing changed, so dirty is 0x80; 0x80 & 0x5d1 is non-zero, so
      // position, mixing, duration and playing are all read again, while the other three groups
      // are skipped.
      if ((dirtyFlags & 0x5d1L) != 0) {

          if (playbackStateViewModel != null) {
            // read playbackStateViewModel.trackPosition, mixing, trackDuration, playing
            playbackStateViewModelTrackPosition = playbackStateViewModel.trackPosition;
            playbackStateViewModelMixing = playbackStateViewModel.mixing;
            playbackStateViewModelTrackDuration = playbackStateViewModel.trackDuration;
            playbackStateViewModelPlaying = playbackStateViewModel.playing;
          }
        // Registration runs even when the view model is null, which unhooks the listeners left
        // from the previous model.
        updateRegistration(0, playbackStateViewModelTrackPosition);
        updateRegistration(4, playbackStateViewModelMixing);
        updateRegistration(6, playbackStateViewModelTrackDuration);
        updateRegistration(7, playbackStateViewModelPlaying);

          if (playbackStateViewModelTrackPosition != null) {
            playbackStateViewModelTrackPositionGet = playbackStateViewModelTrackPosition.get();
          }
          if (playbackStateViewModelMixing != null) {
            playbackStateViewModelMixingGet = playbackStateViewModelMixing.get();
          }
          if (playbackStateViewModelTrackDuration != null) {
            playbackStateViewModelTrackDurationGet = playbackStateViewModelTrackDuration.get();
          }
          if (playbackStateViewModelPlaying != null) {
            playbackStateViewModelPlayingGet = playbackStateViewModelPlaying.get();
          }
      }
      if ((dirtyFlags & 0x502L) != 0) {

          if (playbackStateViewModel != null) {
            // read playbackStateViewModel.primaryProgress
            playbackStateViewModelPrimaryProgress = playbackStateViewModel.primaryProgress;
          }
        updateRegistration(1, playbackStateViewModelPrimaryProgress);

          if (playbackStateViewModelPrimaryProgress != null) {
            playbackStateViewModelPrimaryProgressGet = playbackStateViewModelPrimaryProgress.get();
          }
      }
      // 0x524 includes seekBarEnabled's bit 0x20, so toggling that flag also re-reads canSeeking,
      // since setEnabled below needs both values together.
      if ((dirtyFlags & 0x524L) != 0) {

          if (playbackStateViewModel != null) {
            // read playbackStateViewModel.canSeeking
            playbackStateViewModelCanSeeking = playbackStateViewModel.canSeeking;
          }
        updateRegistration(2, playbackStateViewModelCanSeeking);

          if (playbackStateViewModelCanSeeking != null) {
            playbackStateViewModelCanSeekingGet = playbackStateViewModelCanSeeking.get();
          }
      }
      if ((dirtyFlags & 0x508L) != 0) {

          if (playbackStateViewModel != null) {
            // read playbackStateViewModel.secondaryProgress
            playbackStateViewModelSecondaryProgress = playbackStateViewModel.secondaryProgress;
          }
        updateRegistration(3, playbackStateViewModelSecondaryProgress);

          if (playbackStateViewModelSecondaryProgress != null) {
            playbackStateViewModelSecondaryProgressGet = playbackStateViewModelSecondaryProgress.get();
          }
      }
    }
    // 0x724 adds the provider bit 0x200 to the enabled-state bits because setProgressDrawable also
    // needs seekBarEnabledGet.
    if ((dirtyFlags & 0x724L) != 0) {

        if (seekBarEnabled != null) {
          // read seekBarEnabled.get()
          seekBarEnabledGet = seekBarEnabled.get();
        }
        // progressBarEnabled is computed only when setEnabled below will use it; after a
        // provider-only change it stays false and is never applied.
        if ((dirtyFlags & 0x524L) != 0) {
          // read canSeeking && seekBarEnabled
          progressBarEnabled = CommonBindingUtils.isTrue(playbackStateViewModelCanSeekingGet, seekBarEnabledGet);
        }
    }
    if ((dirtyFlags & 0x524L) != 0) {
        // Worked case: seekBarEnabled flips, so dirty is 0x20; canSeeking is re-read, the enabled
        // state and the drawable are rewritten, and both time labels are left alone.
        this.progressBar.setEnabled(progressBarEnabled);
    }
    if ((dirtyFlags & 0x502L) != 0) {
        SeekBarBindingAdapter.setProgress(this.progressBar, playbackStateViewModelPrimaryProgressGet);
    }
    if ((dirtyFlags & 0x508L) != 0) {
        this.progressBar.setSecondaryProgress(playbackStateViewModelSecondaryProgressGet);
    }
    // Runs for the provider bit, the seekBarEnabled bit or 0x400, passing the seekBarEnabled value
    // read in the 0x724 block.
    if ((dirtyFlags & 0x620L) != 0) {
        PlayerBindingAdapter.setProgressDrawable(this.progressBar, playerProgressResource, seekBarEnabledGet);
    }
    // 0x591 leaves out trackDuration's bit 0x40, so a duration-only change updates the
    // remaining-time label below and not this one.
    if ((dirtyFlags & 0x591L) != 0) {
        PlayerBindingAdapter.setProgressText(this.progressTime, playbackStateViewModelMixingGet, playbackStateViewModelPlayingGet, playbackStateViewModelTrackPositionGet);
    }
    if ((dirtyFlags & 0x5d1L) != 0) {
        PlayerBindingAdapter.setRemainText(this.remainTime, playbackStateViewModelMixingGet, playbackStateViewModelPlayingGet, playbackStateViewModelTrackDurationGet, playbackStateViewModelTrackPositionGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playbackStateViewModel.trackPosition
      flag 1 (0x2L): playbackStateViewModel.primaryProgress
      flag 2 (0x4L): playbackStateViewModel.canSeeking
      flag 3 (0x8L): playbackStateViewModel.secondaryProgress
      flag 4 (0x10L): playbackStateViewModel.mixing
      flag 5 (0x20L): seekBarEnabled
      flag 6 (0x40L): playbackStateViewModel.trackDuration
      flag 7 (0x80L): playbackStateViewModel.playing
      flag 8 (0x100L): playbackStateViewModel
      flag 9 (0x200L): playerProgressResource
      flag 10 (0x400L): null
      flag mapping end*/
}
