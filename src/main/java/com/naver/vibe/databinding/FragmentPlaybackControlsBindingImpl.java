/*
 * Binds a playback controls layout to a PlaybackControlsViewModel: a pager of playlist items, a
 * progress bar, play/pause and next buttons, and two included copies of one placeholder layout,
 * each fed from its own placeholder view model. Observables on the model report changes through
 * onFieldChange, which only sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values whose masks match, re-registers listeners
 * on what it read, and writes the results into the views. setViewModel and invalidateAll set bits
 * that every mask includes, so either one refreshes every bound view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistItem;

/**
 * Keeps one pending-change bit per bound source in mDirtyFlags, and every read or write of that
 * field in this class happens inside a synchronized(this) block, so observer callbacks and the
 * binding pass can run on different threads without losing bits.
 */
public class FragmentPlaybackControlsBindingImpl extends FragmentPlaybackControlsBinding  {

    /**
     * Describes the included layouts so mapBindings can build child bindings for them instead of
     * plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8, the same slot count later passed to mapBindings, so slot indices run from 0 to
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Under the root in slot 0 the same placeholder layout is included twice, filling slots 5
        // and 6, which the private constructor casts to the two placeholder bindings.
        sIncludes.setIncludes(0, 
            new String[] {"view_playback_controls_placeholder", "view_playback_controls_placeholder"},
            new int[] {5, 6},
            new int[] {com.naver.vibe.R.layout.view_playback_controls_placeholder,
                com.naver.vibe.R.layout.view_playback_controls_placeholder});
        // btn_playlist is found by its view id and lands in slot 7; executeBindings never writes
        // to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.btn_playlist, 7);
    }

    public FragmentPlaybackControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array that the private
        // constructor unpacks by index, so the slot numbers here and in the layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaybackControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots and matches the local field ids 0 to 11 that
        // onFieldChange dispatches. Slot 0 is the root ConstraintLayout, 1 the ProgressBar, 2 the
        // ViewPager2, 3, 4 and 7 image buttons, and 5 and 6 the placeholder bindings; a wrong
        // index fails here with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding) bindings[5]
            , (com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding) bindings[6]
            );
        // The tags on the bound views are cleared once mapBindings has found them.
        this.btnPlayNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.miniplayerPager.setTag(null);
        this.playbackControlsLayout.setTag(null);
        this.progressBar.setTag(null);
        // Registers both placeholder bindings as contained bindings of this one.
        setContainedBinding(this.trackPlaceholder);
        setContainedBinding(this.trackStationPlaceholder);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x200000 bit and
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigning 0x200000 rather than OR-ing it is enough because that bit is part of every mask
     * executeBindings tests, so it alone re-runs every read and every view write. The placeholders
     * are invalidated as well, because their own views are refreshed only by their own pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        trackPlaceholder.invalidateAll();
        trackStationPlaceholder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either placeholder has pending
     * bindings; the lock covers only this binding's own flags, and the children are asked outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (trackStationPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 267 is accepted and passed on to setViewModel; a value of another type with
     * that id throws a ClassCastException, and any other id leaves the binding untouched and
     * returns false so the caller can tell nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267: viewModel
        if (267 == variableId) {
            setViewModel((com.naver.vibe.miniplayer.PlaybackControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1000 under the lock; because that bit is in every mask
     * executeBindings tests, a new model, or null, makes every view re-read. notifyPropertyChanged
     * lets listeners on this binding see the change, then requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.naver.vibe.miniplayer.PlaybackControlsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both placeholder bindings so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackPlaceholder.setLifecycleOwner(lifecycleOwner);
        trackStationPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id that executeBindings passed to updateRegistration, e.g.
     * slot 1 for pagerVisibility and slot 10 for playing. The handlers only set dirty bits; a true
     * result, returned when the field id is recognised, makes the base class request a rebind,
     * while unknown slots and field ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInitItemPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPagerVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStationViewModelChanged((com.naver.vibe.miniplayer.StationPlaceHolderViewModel) object, fieldId);
            case 3 :
                return onCurrItemPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onTrackPlaceholderChanged((com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding) object, fieldId);
            case 5 :
                return onTrackViewModelChanged((com.naver.vibe.miniplayer.TrackPlaceHolderViewModel) object, fieldId);
            case 6 :
                return onPlaylistItemsChanged((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 7 :
                return onSecondaryProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onMixingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPrimaryProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onPlayingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onTrackStationPlaceholderChanged((com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an observable reports when its whole value changes, as ObservableInt.set
     * does. Only that id sets bit 0x1, which executeBindings checks through mask 0x201041 before
     * re-reading initItemPosition and calling setPlaylistItems again.
     */
    private boolean onInitItemPositionChanged(androidx.databinding.ObservableInt ViewModelInitItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only through mask 0x201002, so a change re-reads pagerVisibility and
     * touches nothing but the pager's visibility.
     */
    private boolean onPagerVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelPagerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which is in every station mask, so all four station values
     * are re-read. Each other recognised field id sets one bit held by only one inner mask: 269
     * sets 0x2000, found only in 0x203004, so only the station placeholder's visibility is
     * recomputed.
     */
    private boolean onStationViewModelChanged(com.naver.vibe.miniplayer.StationPlaceHolderViewModel ViewModelStationPlaceHolderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through mask 0x201008, only to setCurrentItem on the pager.
     */
    private boolean onCurrItemPositionChanged(androidx.databinding.ObservableInt ViewModelCurrItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks executeBindings tests, so on its own it leads only to the
     * placeholder bindings being executed at the end of the pass.
     */
    private boolean onTrackPlaceholderChanged(com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding ViewModelTrackPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x20, which is in all four track masks. Each other recognised
     * field id sets one bit: 114 sets 0x40000, which only 0x241020 contains, so only the image URL
     * is pushed to trackPlaceholder.
     */
    private boolean onTrackViewModelChanged(com.naver.vibe.miniplayer.TrackPlaceHolderViewModel ViewModelTrackPlaceHolderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in mask 0x201041, so a replaced list also re-reads initItemPosition and calls
     * setPlaylistItems with both values.
     */
    private boolean onPlaylistItemsChanged(androidx.databinding.ObservableList<PlaylistItem> ViewModelPlaylistItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads, through mask 0x201080, only to setSecondaryProgress on the progress bar.
     */
    private boolean onSecondaryProgressChanged(androidx.databinding.ObservableInt ViewModelSecondaryProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in 0x201500 but not in 0x201400, so a mixing change updates the next button's
     * clickability and setFreezingView but leaves the play/pause description and
     * setPlayStateButton alone.
     */
    private boolean onMixingChanged(androidx.databinding.ObservableBoolean ViewModelMixing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads, through mask 0x201200, only to setProgress on the progress bar.
     */
    private boolean onPrimaryProgressChanged(androidx.databinding.ObservableInt ViewModelPrimaryProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in both 0x201500 and 0x201400, so a playing change updates the next button,
     * setFreezingView, the play/pause content description and setPlayStateButton.
     */
    private boolean onPlayingChanged(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 0x10, bit 0x800 is in no mask, so on its own it only leads to the placeholders
     * being executed.
     */
    private boolean onTrackStationPlaceholderChanged(com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBinding ViewModelTrackStationPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads model values inside blocks whose mask shares a bit with
     * the snapshot, registering observers as it goes, then writes each view under the same mask
     * that guarded the read of its value. When the model or a sub-model is null the locals keep
     * their defaults: pager and placeholders INVISIBLE, progress 0, playing false, which picks the
     * play description.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a change reported while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPagerVisibilityGet = false;
        java.lang.String viewModelStationPlaceHolderViewModelImageUrl = null;
        androidx.databinding.ObservableInt viewModelInitItemPosition = null;
        androidx.databinding.ObservableInt viewModelCurrItemPosition = null;
        boolean viewModelStationPlaceHolderViewModelVisibility = false;
        int viewModelSecondaryProgressGet = 0;
        java.lang.String viewModelStationPlaceHolderViewModelTitle = null;
        java.lang.String viewModelTrackPlaceHolderViewModelLastTitle = null;
        androidx.databinding.ObservableList<PlaylistItem> viewModelPlaylistItems = null;
        androidx.databinding.ObservableBoolean viewModelMixing = null;
        androidx.databinding.ObservableBoolean viewModelPagerVisibility = null;
        java.lang.String viewModelTrackPlaceHolderViewModelLastImageUrl = null;
        int viewModelCurrItemPositionGet = 0;
        com.naver.vibe.player.PlayerVariableModel viewModelPlayerVariableModel = null;
        androidx.databinding.ObservableBoolean viewModelPlaying = null;
        boolean viewModelTrackPlaceHolderViewModelVisibility = false;
        java.lang.String viewModelTrackPlaceHolderViewModelLastSubtitle = null;
        androidx.databinding.ObservableInt viewModelPrimaryProgress = null;
        java.lang.String viewModelStationPlaceHolderViewModelSubTitle = null;
        boolean viewModelPlayingGet = false;
        boolean viewModelMixingGet = false;
        androidx.databinding.ObservableInt viewModelSecondaryProgress = null;
        int viewModelPagerVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.naver.vibe.miniplayer.StationPlaceHolderViewModel viewModelStationPlaceHolderViewModel = null;
        com.naver.vibe.miniplayer.TrackPlaceHolderViewModel viewModelTrackPlaceHolderViewModel = null;
        int viewModelTrackPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE = 0;
        // mViewModel is read once, so the whole pass works from one model even if setViewModel
        // runs meanwhile.
        com.naver.vibe.miniplayer.PlaybackControlsViewModel viewModel = mViewModel;
        int viewModelInitItemPositionInt = 0;
        int viewModelPrimaryProgressInt = 0;
        java.lang.String viewModelPlayingBtnPlayPauseAndroidStringDescBtnPlayViewModelPlayingBtnPlayPauseAndroidStringDescBtnPause = null;
        boolean viewModelIsTrueViewModelMixingViewModelPlaying = false;
        boolean btnPlayNextClickable = false;
        int viewModelStationPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE = 0;

        // 0x3ff7ef holds every bit from 0x1 up to 0x200000 except 0x10 and 0x800, the two
        // placeholder-binding bits, so a pass caused only by those skips every read here.
        if ((dirtyFlags & 0x3ff7efL) != 0) {


            // Example: with only bit 0x2 set, 0x2 & 0x201002 is non-zero and pagerVisibility is
            // re-read; with only 0x8 set this block is skipped.
            if ((dirtyFlags & 0x201002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagerVisibility
                        viewModelPagerVisibility = viewModel.pagerVisibility;
                    }
                    // Registering slot 1 routes later changes of pagerVisibility to onFieldChange
                    // case 1; passing null, when there is no model, drops any listener held in
                    // that slot.
                    updateRegistration(1, viewModelPagerVisibility);


                    // A missing model or observable leaves the value false, which maps to
                    // View.INVISIBLE, so the pager keeps its space in the layout instead of
                    // collapsing.
                    if (viewModelPagerVisibility != null) {
                        // read viewModel.pagerVisibility.get()
                        viewModelPagerVisibilityGet = viewModelPagerVisibility.get();
                    }
                if((dirtyFlags & 0x201002L) != 0) {
                    if(viewModelPagerVisibilityGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read ViewModel.pagerVisibility.get() ? View.VISIBLE : View.INVISIBLE
                viewModelPagerVisibilityViewVISIBLEViewINVISIBLE = ((viewModelPagerVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x21f004 joins the station sub-model bit 0x4 with its four property bits 0x2000 to
            // 0x10000, so a change of one property re-reads the sub-model reference and then only
            // the inner block for that property.
            if ((dirtyFlags & 0x21f004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationPlaceHolderViewModel
                        viewModelStationPlaceHolderViewModel = viewModel.stationPlaceHolderViewModel;
                    }
                    // Slot 2 observes the station view model itself, so its property changes come
                    // back through onStationViewModelChanged with their own field ids.
                    updateRegistration(2, viewModelStationPlaceHolderViewModel);


                if ((dirtyFlags & 0x209004L) != 0) {

                        if (viewModelStationPlaceHolderViewModel != null) {
                            // read viewModel.stationPlaceHolderViewModel.title
                            viewModelStationPlaceHolderViewModelTitle = viewModelStationPlaceHolderViewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x205004L) != 0) {

                        if (viewModelStationPlaceHolderViewModel != null) {
                            // read viewModel.stationPlaceHolderViewModel.imageUrl
                            viewModelStationPlaceHolderViewModelImageUrl = viewModelStationPlaceHolderViewModel.getImageUrl();
                        }
                }
                // As with the pager, a false or missing visibility becomes View.INVISIBLE rather
                // than GONE.
                if ((dirtyFlags & 0x203004L) != 0) {

                        if (viewModelStationPlaceHolderViewModel != null) {
                            // read viewModel.stationPlaceHolderViewModel.visibility
                            viewModelStationPlaceHolderViewModelVisibility = viewModelStationPlaceHolderViewModel.getVisibility();
                        }
                    if((dirtyFlags & 0x203004L) != 0) {
                        if(viewModelStationPlaceHolderViewModelVisibility) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read ViewModel.stationPlaceHolderViewModel.visibility ? View.VISIBLE : View.INVISIBLE
                    viewModelStationPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE = ((viewModelStationPlaceHolderViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x211004L) != 0) {

                        if (viewModelStationPlaceHolderViewModel != null) {
                            // read viewModel.stationPlaceHolderViewModel.subTitle
                            viewModelStationPlaceHolderViewModelSubTitle = viewModelStationPlaceHolderViewModel.getSubTitle();
                        }
                }
            }
            // 0x201049 is the union of the two inner masks 0x201041 and 0x201008, so
            // getPlayerVariableModel is called only when one of them will need it.
            if ((dirtyFlags & 0x201049L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlayerVariableModel()
                        viewModelPlayerVariableModel = viewModel.getPlayerVariableModel();
                    }


                // The items bit 0x40 is in this mask too, so a new playlist list also re-reads
                // initItemPosition, which setPlaylistItems receives alongside it.
                if ((dirtyFlags & 0x201041L) != 0) {

                        if (viewModelPlayerVariableModel != null) {
                            // read viewModel.playerVariableModel.initItemPosition
                            viewModelInitItemPosition = viewModelPlayerVariableModel.initItemPosition;
                        }
                        // Slot 0 ties initItemPosition changes to onInitItemPositionChanged.
                        updateRegistration(0, viewModelInitItemPosition);


                        if (viewModelInitItemPosition != null) {
                            // read viewModel.playerVariableModel.initItemPosition.get()
                            viewModelInitItemPositionInt = viewModelInitItemPosition.get();
                        }
                }
                if ((dirtyFlags & 0x201008L) != 0) {

                        if (viewModelPlayerVariableModel != null) {
                            // read viewModel.playerVariableModel.currItemPosition
                            viewModelCurrItemPosition = viewModelPlayerVariableModel.currItemPosition;
                        }
                        // Slot 3 ties currItemPosition changes to onCurrItemPositionChanged.
                        updateRegistration(3, viewModelCurrItemPosition);


                        if (viewModelCurrItemPosition != null) {
                            // read viewModel.playerVariableModel.currItemPosition.get()
                            viewModelCurrItemPositionGet = viewModelCurrItemPosition.get();
                        }
                }
            }
            // 0x3e1020 joins the track sub-model bit 0x20 with its four property bits 0x20000 to
            // 0x100000, mirroring the station block above.
            if ((dirtyFlags & 0x3e1020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackPlaceHolderViewModel
                        viewModelTrackPlaceHolderViewModel = viewModel.trackPlaceHolderViewModel;
                    }
                    // Slot 5 observes the track view model, whose property changes return through
                    // onTrackViewModelChanged.
                    updateRegistration(5, viewModelTrackPlaceHolderViewModel);


                if ((dirtyFlags & 0x241020L) != 0) {

                        if (viewModelTrackPlaceHolderViewModel != null) {
                            // read viewModel.trackPlaceHolderViewModel.lastImageUrl
                            viewModelTrackPlaceHolderViewModelLastImageUrl = viewModelTrackPlaceHolderViewModel.getLastImageUrl();
                        }
                }
                if ((dirtyFlags & 0x301020L) != 0) {

                        if (viewModelTrackPlaceHolderViewModel != null) {
                            // read viewModel.trackPlaceHolderViewModel.lastSubtitle
                            viewModelTrackPlaceHolderViewModelLastSubtitle = viewModelTrackPlaceHolderViewModel.getLastSubtitle();
                        }
                }
                // A false or missing track visibility becomes View.INVISIBLE for the track
                // placeholder's root view.
                if ((dirtyFlags & 0x221020L) != 0) {

                        if (viewModelTrackPlaceHolderViewModel != null) {
                            // read viewModel.trackPlaceHolderViewModel.visibility
                            viewModelTrackPlaceHolderViewModelVisibility = viewModelTrackPlaceHolderViewModel.getVisibility();
                        }
                    if((dirtyFlags & 0x221020L) != 0) {
                        if(viewModelTrackPlaceHolderViewModelVisibility) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read ViewModel.trackPlaceHolderViewModel.visibility ? View.VISIBLE : View.INVISIBLE
                    viewModelTrackPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE = ((viewModelTrackPlaceHolderViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x281020L) != 0) {

                        if (viewModelTrackPlaceHolderViewModel != null) {
                            // read viewModel.trackPlaceHolderViewModel.lastTitle
                            viewModelTrackPlaceHolderViewModelLastTitle = viewModelTrackPlaceHolderViewModel.getLastTitle();
                        }
                }
            }
            // Uses the same mask as the initItemPosition read, so the list and the starting
            // position are refreshed together before setPlaylistItems; slot 6 observes the list.
            if ((dirtyFlags & 0x201041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelPlaylistItems = viewModel.getItems();
                    }
                    updateRegistration(6, viewModelPlaylistItems);
            }
            // Slot 7 observes secondaryProgress; with no model the value stays 0.
            if ((dirtyFlags & 0x201080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryProgress
                        viewModelSecondaryProgress = viewModel.secondaryProgress;
                    }
                    updateRegistration(7, viewModelSecondaryProgress);


                    if (viewModelSecondaryProgress != null) {
                        // read viewModel.secondaryProgress.get()
                        viewModelSecondaryProgressGet = viewModelSecondaryProgress.get();
                    }
            }
            // Mixing and playing are read together because the next button and setFreezingView
            // depend on both, so either bit 0x100 or 0x400 re-reads both observables and registers
            // slots 8 and 10.
            if ((dirtyFlags & 0x201500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mixing
                        viewModelMixing = viewModel.mixing;
                        // read viewModel.playing
                        viewModelPlaying = viewModel.playing;
                    }
                    updateRegistration(8, viewModelMixing);
                    updateRegistration(10, viewModelPlaying);


                    if (viewModelMixing != null) {
                        // read viewModel.mixing.get()
                        viewModelMixingGet = viewModelMixing.get();
                    }
                    if (viewModelPlaying != null) {
                        // read viewModel.playing.get()
                        viewModelPlayingGet = viewModelPlaying.get();
                    }
                    if((dirtyFlags & 0x201400L) != 0) {
                        if(viewModelPlayingGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                // Only a playing change, bit 0x400, picks a new description; the text comes from
                // the play/pause button's own resources, desc_btn_pause while playing and
                // desc_btn_play otherwise.
                if ((dirtyFlags & 0x201400L) != 0) {

                        // read viewModel.playing.get() ? @string/desc_btn_pause : @string/desc_btn_play
                        viewModelPlayingBtnPlayPauseAndroidStringDescBtnPlayViewModelPlayingBtnPlayPauseAndroidStringDescBtnPause = ((viewModelPlayingGet) ? (btnPlayPause.getResources().getString(R.string.desc_btn_pause)) : (btnPlayPause.getResources().getString(R.string.desc_btn_play)));
                }
                // read CommonBindingUtils.isTrue(viewModel.mixing.get(), viewModel.playing.get())
                viewModelIsTrueViewModelMixingViewModelPlaying = com.naver.vibe.ui.databinding.CommonBindingUtils.isTrue(viewModelMixingGet, viewModelPlayingGet);
                if((dirtyFlags & 0x201500L) != 0) {
                    if(viewModelIsTrueViewModelMixingViewModelPlaying) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The next button is clickable exactly when CommonBindingUtils.isTrue returns
                // false for the current mixing and playing values.
                btnPlayNextClickable = !viewModelIsTrueViewModelMixingViewModelPlaying;
            }
            // Slot 9 observes primaryProgress; with no model the bar is set to 0.
            if ((dirtyFlags & 0x201200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryProgress
                        viewModelPrimaryProgress = viewModel.primaryProgress;
                    }
                    updateRegistration(9, viewModelPrimaryProgress);


                    if (viewModelPrimaryProgress != null) {
                        // read viewModel.primaryProgress.get()
                        viewModelPrimaryProgressInt = viewModelPrimaryProgress.get();
                    }
            }
        }

        // From here on the views are written, each under the mask that guarded the read of its
        // value, so no view is set from a local that this pass skipped.
        if ((dirtyFlags & 0x201500L) != 0) {

            this.btnPlayNext.setClickable(btnPlayNextClickable);
                com.naver.vibe.miniplayer.PlaybackControlBindingAdapter.setFreezingView(this.miniplayerPager, viewModelPlayingGet, viewModelMixingGet);
        }
        if ((dirtyFlags & 0x201400L) != 0) {

            // setContentDescription is only called when getBuildSdkInt() reports 4 or more; on
            // lower levels the button keeps its previous description while setPlayStateButton
            // still runs.
            if (getBuildSdkInt() >= 4) {
                this.btnPlayPause.setContentDescription(viewModelPlayingBtnPlayPauseAndroidStringDescBtnPlayViewModelPlayingBtnPlayPauseAndroidStringDescBtnPause);
            }
            com.naver.vibe.miniplayer.PlaybackControlBindingAdapter.setPlayStateButton(this.btnPlayPause, viewModelPlayingGet);
        }
        if ((dirtyFlags & 0x201002L) != 0) {

            this.miniplayerPager.setVisibility(viewModelPagerVisibilityViewVISIBLEViewINVISIBLE);
        }
        // When both run in one pass, as after invalidateAll or setViewModel, setCurrentItem is
        // called before setPlaylistItems.
        if ((dirtyFlags & 0x201008L) != 0) {

            com.naver.vibe.miniplayer.PlaybackControlBindingAdapter.setCurrentItem(this.miniplayerPager, viewModelCurrItemPositionGet);
        }
        if ((dirtyFlags & 0x201041L) != 0) {

            // Also receives the model itself; with a null model it gets a null list, position 0
            // and a null model.
            com.naver.vibe.miniplayer.PlaybackControlBindingAdapter.setPlaylistItems(this.miniplayerPager, viewModelPlaylistItems, viewModelInitItemPositionInt, viewModel);
        }
        if ((dirtyFlags & 0x201200L) != 0) {

            this.progressBar.setProgress(viewModelPrimaryProgressInt);
        }
        if ((dirtyFlags & 0x201080L) != 0) {

            this.progressBar.setSecondaryProgress(viewModelSecondaryProgressGet);
        }
        // The placeholder's root view visibility is set here, while its image URL, title and
        // subtitle go through the placeholder binding's own setters below.
        if ((dirtyFlags & 0x221020L) != 0) {

            this.trackPlaceholder.getRoot().setVisibility(viewModelTrackPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x241020L) != 0) {
                this.trackPlaceholder.setImageUrl(viewModelTrackPlaceHolderViewModelLastImageUrl);
        }
        if ((dirtyFlags & 0x281020L) != 0) {
                this.trackPlaceholder.setTitle(viewModelTrackPlaceHolderViewModelLastTitle);
        }
        if ((dirtyFlags & 0x301020L) != 0) {
                this.trackPlaceholder.setSubtitle(viewModelTrackPlaceHolderViewModelLastSubtitle);
        }
        if ((dirtyFlags & 0x203004L) != 0) {

            this.trackStationPlaceholder.getRoot().setVisibility(viewModelStationPlaceHolderViewModelVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x205004L) != 0) {
                this.trackStationPlaceholder.setImageUrl(viewModelStationPlaceHolderViewModelImageUrl);
        }
        if ((dirtyFlags & 0x209004L) != 0) {
                this.trackStationPlaceholder.setTitle(viewModelStationPlaceHolderViewModelTitle);
        }
        if ((dirtyFlags & 0x211004L) != 0) {
                this.trackStationPlaceholder.setSubtitle(viewModelStationPlaceHolderViewModelSubTitle);
        }
        // Executing the placeholders after their setters above lets the values just assigned reach
        // their views in this same pass.
        executeBindingsOn(trackPlaceholder);
        executeBindingsOn(trackStationPlaceholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.playerVariableModel.initItemPosition
        0x2L: viewModel.pagerVisibility
        0x4L: viewModel.stationPlaceHolderViewModel
        0x8L: viewModel.playerVariableModel.currItemPosition
        0x10L: trackPlaceholder
        0x20L: viewModel.trackPlaceHolderViewModel
        0x40L: viewModel.items
        0x80L: viewModel.secondaryProgress
        0x100L: viewModel.mixing
        0x200L: viewModel.primaryProgress
        0x400L: viewModel.playing
        0x800L: trackStationPlaceholder
        0x1000L: viewModel
        0x2000L: viewModel.stationPlaceHolderViewModel.visibility
        0x4000L: viewModel.stationPlaceHolderViewModel.imageUrl
        0x8000L: viewModel.stationPlaceHolderViewModel.title
        0x10000L: viewModel.stationPlaceHolderViewModel.subTitle
        0x20000L: viewModel.trackPlaceHolderViewModel.visibility
        0x40000L: viewModel.trackPlaceHolderViewModel.lastImageUrl
        0x80000L: viewModel.trackPlaceHolderViewModel.lastTitle
        0x100000L: viewModel.trackPlaceHolderViewModel.lastSubtitle
        0x200000L: everything (invalidateAll)
        0x400000L / 0x800000L: viewModel.playing.get() false / true
        0x1000000L / 0x2000000L: trackPlaceHolderViewModel.visibility false / true
        0x4000000L / 0x8000000L: pagerVisibility.get() false / true
        0x10000000L / 0x20000000L: CommonBindingUtils.isTrue(mixing, playing) false / true
        0x40000000L / 0x80000000L: stationPlaceHolderViewModel.visibility false / true
    flag mapping end*/
}
