/*
 * Connects a lyrics player screen's layout to one view model. It maps the inflated views into
 * fields, watches twenty observable view-model properties and pushes their values into views and
 * into two included child bindings. Observable changes and setViewmodel only set bits in a shared
 * dirty mask under the object's lock and request a rebind. executeBindings later snapshots and
 * clears that mask, re-reads just the properties whose bits are set, moves its listener
 * registrations to them and updates the matching views. Input flows back through numbered click
 * callbacks routed by _internalCallbackOnClick, and through an inverse listener that copies the
 * vocal-mix switch state into the view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.naver.vibe.generated.callback.OnClickListener;

/**
 * Implementing Listener lets the eight OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick, each passing the fixed id it was created with.
 */
public class FragmentSyncLyricsBindingImpl extends FragmentSyncLyricsBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * The include table and id table below are static and shared by every instance; they only tell
     * mapBindings where to put each view in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total number of binding slots and matches the count passed to mapBindings in
        // the public constructor, so slots 0 to 26 are valid indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The root layout at slot 0 includes two layouts whose bindings land in slots 20 and 21;
        // the private constructor later reads them as mErrorHandlingBinding and playerProgress.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling_sync_lyrics", "view_player_progress_bar"},
            new int[] {20, 21},
            new int[] {com.naver.vibe.R.layout.view_error_handling_sync_lyrics,
                com.naver.vibe.R.layout.view_player_progress_bar});
        // Views listed here have an id but no binding expression; they still get slots 22 to 26 so
        // the private constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.content_bg, 22);
        sViewsWithIds.put(com.naver.vibe.R.id.vocal_mic_label, 23);
        sViewsWithIds.put(com.naver.vibe.R.id.bottom, 24);
        sViewsWithIds.put(com.naver.vibe.R.id.progress_guide, 25);
        sViewsWithIds.put(com.naver.vibe.R.id.progress_space, 26);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Background image view from slot 1, loaded from the header image with the sync-lyrics Glide
     * options in executeBindings.
     */
    private final android.widget.ImageView playerBackground;
    /**
     * Shown with animated visibility only while viewmodel.canUpdateProgress is false or missing.
     */
    private final android.view.View progressAnimatedVisibilityView;
    /**
     * Follows the same inverted canUpdateProgress condition as the view above, but with plain
     * visibility instead of an animation.
     */
    private final android.view.View progressCanUpdateView;
    private final android.widget.ImageButton progressClose;
    // listeners
    private final OnClickListener mMoreCallback;
    private final OnClickListener mKaraokeCallback;
    private final OnClickListener mPrevCallback;
    /**
     * Inverse listener for the vocal-mix switch, attached only on a full invalidation. It runs on
     * each checked change and copies isChecked into viewmodel.selectedVocalMix. mViewmodel is read
     * once into a local, so a concurrent setViewmodel cannot swap the model between the null check
     * and the write.
     */
    private InverseBindingListener vocalMicSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the switch state back
                //         into viewmodel.selectedVocalMix
                boolean checked = vocalMicSwitch.isChecked();
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.selectedVocalMix
                androidx.databinding.ObservableBoolean viewmodelSelectedVocalMix = null;
                // viewmodel
                com.naver.vibe.player.synclyrics.SyncLyricsViewModel viewmodel = mViewmodel;
                // viewmodel.selectedVocalMix != null
                boolean viewmodelSelectedVocalMixJavaLangObjectNull = false;



                // With no view model bound, or a null selectedVocalMix, the switch change is
                // dropped and nothing is written back.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodelSelectedVocalMix = viewmodel.getSelectedVocalMix();

                    viewmodelSelectedVocalMixJavaLangObjectNull = (viewmodelSelectedVocalMix) != (null);
                    if (viewmodelSelectedVocalMixJavaLangObjectNull) {




                        // When the value actually changes, setting the observable notifies the
                        // listener this binding holds in slot 14. That sets dirty bit 0x4000, and
                        // the rebind feeds the same value back to the switch through setChecked.
                        viewmodelSelectedVocalMix.set(((boolean) (checked)));
                    }
                }
            }
        };
    private final OnClickListener mPlayCallback;
    private final OnClickListener mSeekingModeCallback;
    private final OnClickListener mCloseCallback;
    private final OnClickListener mNextCallback;
    private final OnClickListener mSizeToggleCallback;
    /**
     * Binding of the included error layout from slot 20. Its view model is assigned from
     * viewmodel.errorHandlingViewModel whenever bit 15, bit 20 or bit 24 is dirty.
     */
    private final com.naver.vibe.databinding.ViewErrorHandlingSyncLyricsBinding mErrorHandlingBinding;

    /**
     * The public entry point maps the root view tree into a 27-slot array using the two static
     * tables, then delegates to the private constructor, which reads views out of that array by
     * index.
     */
    public FragmentSyncLyricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSyncLyricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 tells the superclass how many observable registration slots to keep; these are
        // the local field ids 0 to 19 that onFieldChange dispatches. The cast arguments follow the
        // superclass parameter order, so a slot index here must match the layout's slot for that
        // view.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.naver.vibe.player.synclyrics.SyncLyricsRecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (com.naver.vibe.databinding.ViewPlayerProgressBarBinding) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        // Fails at construction if no DataBindingComponent was supplied, because executeBindings
        // calls getFullScreenComponentBindingAdapter on it to set the top margins of the header
        // and the list.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Each bound view's tag is cleared to null after it has been mapped into the array.
        this.artist.setTag(null);
        this.btnPlayNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPlayPrev.setTag(null);
        this.btnVocalOff.setTag(null);
        this.cover.setTag(null);
        this.header.setTag(null);
        this.itemsRecyclerView.setTag(null);
        // The root ConstraintLayout is slot 0, the same index the include table uses for the
        // layout that hosts both includes.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mErrorHandlingBinding = (com.naver.vibe.databinding.ViewErrorHandlingSyncLyricsBinding) bindings[20];
        // Registers the included error binding as a child of this one; the same is done for
        // playerProgress below.
        setContainedBinding(this.mErrorHandlingBinding);
        // Slots 1, 18, 2 and 7 are views held only by this class, not passed to the superclass, so
        // they are assigned to private fields here.
        this.playerBackground = (android.widget.ImageView) bindings[1];
        this.playerBackground.setTag(null);
        this.progressAnimatedVisibilityView = (android.view.View) bindings[18];
        this.progressAnimatedVisibilityView.setTag(null);
        this.progressCanUpdateView = (android.view.View) bindings[2];
        this.progressCanUpdateView.setTag(null);
        this.progressClose = (android.widget.ImageButton) bindings[7];
        this.progressClose.setTag(null);
        this.moreBtn.setTag(null);
        this.playerLyricsSeekBtn.setTag(null);
        setContainedBinding(this.playerProgress);
        this.playerSizeToggleBtn.setTag(null);
        this.progressDisplayTime.setTag(null);
        this.title.setTag(null);
        this.vocalMicGroup.setTag(null);
        this.vocalMicSwitch.setTag(null);
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mMoreCallback = new OnClickListener(this, 8);
        mKaraokeCallback = new OnClickListener(this, 4);
        mPrevCallback = new OnClickListener(this, 5);
        mPlayCallback = new OnClickListener(this, 6);
        mSeekingModeCallback = new OnClickListener(this, 2);
        mCloseCallback = new OnClickListener(this, 1);
        mNextCallback = new OnClickListener(this, 7);
        mSizeToggleCallback = new OnClickListener(this, 3);
        // Replaces the all-ones starting mask with only the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 24 is set. Every step in executeBindings tests a mask that includes 0x1000000,
        // so this single bit forces a full re-read and re-apply, including the listener setup that
        // happens on no other bit.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The two children are invalidated too, because their own pending state is not tracked in
        // this object's mask.
        mErrorHandlingBinding.invalidateAll();
        playerProgress.invalidateAll();
        // requestRebind schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is checked in three places: this object's mask under the lock first,
            // then each child in turn. Any nonzero source returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorHandlingBinding.hasPendingBindings()) {
            return true;
        }
        if (playerProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts. Any other id leaves everything
        // unchanged and returns false, so callers can tell the variable was not set. A value of
        // the wrong type for 268 fails with ClassCastException at the cast.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.player.synclyrics.SyncLyricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.player.synclyrics.SyncLyricsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 20 (0x100000) is in every view-model read mask. Replacing the model therefore
            // re-reads all of its properties on the next pass and moves each registration slot to
            // the new model's observables.
            mDirtyFlags |= 0x100000L;
        }
        // Observers of this binding hear that variable 268 changed before the next binding pass is
        // scheduled.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both included bindings, so all three follow one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mErrorHandlingBinding.setLifecycleOwner(lifecycleOwner);
        playerProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that executeBindings passed to updateRegistration.
        // Slot n maps to one handler, which sets dirty bit 1<<n; for example, slot 10 (sizeType)
        // sets 1<<10 = 0x400. Ids without a case return false, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectedVocalOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSeekBarEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelVisibleVocalMix((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSkipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelEnabledVocalOffMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelItems((androidx.databinding.ObservableList<com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewmodelVisibleSeekControlButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlayerProgress((com.naver.vibe.databinding.ViewPlayerProgressBarBinding) object, fieldId);
            case 8 :
                return onChangeItemsInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 9 :
                return onChangeHeaderInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 10 :
                return onChangeViewmodelSizeType((androidx.databinding.ObservableField<com.naver.vibe.player.synclyrics.SyncLyricsSizeType>) object, fieldId);
            case 11 :
                return onChangeViewmodelCanUpdateProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewmodelVisibleTextSizeTypeControlButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelVisibleVocalOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewmodelSelectedVocalMix((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewmodelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 16 :
                return onChangeViewmodelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewmodelHeader((com.naver.vibe.player.synclyrics.SyncLyricsHeaderObservable) object, fieldId);
            case 18 :
                return onChangeViewmodelSyncModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewmodelEnabledVocalMixJumpToStateEvent((androidx.databinding.ObservableField<com.naver.vibe.ui.databinding.SwitchJumpToStateEvent>) object, fieldId);
        }
        return false;
    }
    /**
     * Every single-bit handler has this shape. fieldId 0 means the observable as a whole changed,
     * so the slot's bit is set under the lock and true is returned to request a rebind. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeViewmodelSelectedVocalOff(androidx.databinding.ObservableBoolean ViewmodelSelectedVocalOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSeekBarEnabled(androidx.databinding.ObservableBoolean ViewmodelSeekBarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisibleVocalMix(androidx.databinding.ObservableBoolean ViewmodelVisibleVocalMix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSkipping(androidx.databinding.ObservableBoolean ViewmodelSkipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledVocalOffMode(androidx.databinding.ObservableBoolean ViewmodelEnabledVocalOffMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the items list sets bit 5, which re-runs only the step that passes the list to
     * the recycler view.
     */
    private boolean onChangeViewmodelItems(androidx.databinding.ObservableList<com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel> ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisibleSeekControlButton(androidx.databinding.ObservableBoolean ViewmodelVisibleSeekControlButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerProgress(com.naver.vibe.databinding.ViewPlayerProgressBarBinding PlayerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 8 and 9 set bits 0x100 and 0x200; the only steps that test those bits recompute the
     * top margins.
     */
    private boolean onChangeItemsInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ItemsInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer HeaderInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting bit 10 re-reads sizeType, whose value picks the size toggle button's state.
     */
    private boolean onChangeViewmodelSizeType(androidx.databinding.ObservableField<com.naver.vibe.player.synclyrics.SyncLyricsSizeType> ViewmodelSizeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanUpdateProgress(androidx.databinding.ObservableBoolean ViewmodelCanUpdateProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisibleTextSizeTypeControlButton(androidx.databinding.ObservableBoolean ViewmodelVisibleTextSizeTypeControlButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisibleVocalOff(androidx.databinding.ObservableBoolean ViewmodelVisibleVocalOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedVocalMix(androidx.databinding.ObservableBoolean ViewmodelSelectedVocalMix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-reads errorHandlingViewModel and hands it to the error child binding.
     */
    private boolean onChangeViewmodelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaying(androidx.databinding.ObservableBoolean ViewmodelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header has per-property bits. fieldId 0 sets bit 17, which gates all three header reads;
     * the three other accepted ids each set one of bits 21 to 23. For example, fieldId 99 sets
     * 0x200000. That bit is in the image mask 0x1320000 but not in the title mask 0x1520000 or the
     * artist mask 0x1920000, so only the cover and background reload.
     */
    private boolean onChangeViewmodelHeader(com.naver.vibe.player.synclyrics.SyncLyricsHeaderObservable ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // Bit 21 is tested only by the image mask 0x1320000 and by the outer header mask.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // Bit 22 is tested only by the title mask 0x1520000 and by the outer header mask.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Bit 23 is tested only by the artist mask 0x1920000 and by the outer header mask.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSyncModeEnabled(androidx.databinding.ObservableBoolean ViewmodelSyncModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledVocalMixJumpToStateEvent(androidx.databinding.ObservableField<com.naver.vibe.ui.databinding.SwitchJumpToStateEvent> ViewmodelEnabledVocalMixJumpToStateEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the view model or one of its observables is null,
        // the views are bound to these defaults.
        java.lang.String viewmodelHeaderArtist = null;
        androidx.databinding.ObservableBoolean viewmodelVisibleTextSizeTypeControlButton = null;
        boolean viewmodelVisibleTextSizeTypeControlButtonGet = false;
        com.naver.vibe.ui.databinding.SwitchJumpToStateEvent viewmodelEnabledVocalMixJumpToStateEventGet = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        boolean viewmodelEnabledVocalMixJumpToStateEventJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewmodelSelectedVocalOff = null;
        boolean viewmodelSelectedVocalOffGet = false;
        int notViewmodelCanUpdateProgressGetViewVISIBLEViewGONE = 0;
        com.naver.vibe.player.PlayerProgressResourceProvider viewmodelProgressResourceProvider = null;
        androidx.databinding.ObservableField<com.naver.vibe.ui.databinding.SwitchJumpToStateEvent> viewmodelEnabledVocalMixJumpToStateEvent = null;
        androidx.databinding.ObservableBoolean viewmodelVisibleVocalOff = null;
        boolean viewmodelVisibleVocalOffGet = false;
        boolean viewmodelCanUpdateProgressGet = false;
        com.naver.vibe.player.synclyrics.SyncLyricsHeaderObservable viewmodelHeader = null;
        com.naver.vibe.player.synclyrics.SyncLyricsSizeType viewmodelSizeTypeGet = null;
        java.lang.String viewmodelHeaderImage = null;
        boolean viewmodelSelectedVocalOffJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewmodelPlaying = null;
        boolean viewmodelPlayingGet = false;
        androidx.databinding.ObservableBoolean viewmodelEnabledVocalOffMode = null;
        boolean viewmodelEnabledVocalOffModeGet = false;
        androidx.databinding.ObservableBoolean viewmodelSeekBarEnabled = null;
        boolean viewmodelVisibleVocalOffJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewmodelCanUpdateProgress = null;
        boolean viewmodelEnabledVocalOffModeJavaLangObjectNull = false;
        java.lang.String viewmodelHeaderTitle = null;
        androidx.databinding.ObservableField<com.naver.vibe.player.synclyrics.SyncLyricsSizeType> viewmodelSizeType = null;
        androidx.databinding.ObservableList<com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel> viewmodelItems = null;
        androidx.databinding.ObservableBoolean viewmodelVisibleVocalMix = null;
        boolean viewmodelVisibleVocalMixGet = false;
        boolean viewmodelVisibleVocalMixJavaLangObjectNull = false;
        // mViewmodel is read once, so every read in this pass uses the same model even if
        // setViewmodel runs meanwhile.
        com.naver.vibe.player.synclyrics.SyncLyricsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelSelectedVocalMix = null;
        boolean viewmodelSelectedVocalMixGet = false;
        androidx.databinding.ObservableBoolean viewmodelSyncModeEnabled = null;
        boolean viewmodelSyncModeEnabledGet = false;
        boolean notViewmodelCanUpdateProgressGet = false;
        boolean viewmodelSeekBarEnabledJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewmodelVisibleSeekControlButton = null;
        boolean viewmodelVisibleSeekControlButtonGet = false;
        boolean viewmodelVisibleTextSizeTypeControlButtonJavaLangObjectNull = false;
        boolean viewmodelSelectedVocalMixJavaLangObjectNull = false;
        boolean viewmodelSyncModeEnabledJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewmodelSkipping = null;
        boolean viewmodelSkippingGet = false;


        // Bits 7, 8 and 9 (0x380) are left out because their steps read nothing from the view
        // model. A mask of just 0x200, for example, skips every read and only re-applies the
        // header margin below.
        if ((dirtyFlags & 0x1fffc7fL) != 0) {


            // Each read block is gated by its own bit plus bit 20 (new model) and bit 24
            // (invalidate all). Here 0x1100011 covers selectedVocalOff (bit 0) and
            // enabledVocalOffMode (bit 4), which feed one karaoke-button call.
            if (((dirtyFlags & 0x1100011L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedVocalOff
                        viewmodelSelectedVocalOff = viewmodel.getSelectedVocalOff();
                        // read viewmodel.enabledVocalOffMode
                        viewmodelEnabledVocalOffMode = viewmodel.getEnabledVocalOffMode();
                    }
                    // updateRegistration moves slot 0's listener to the current observable; with a
                    // null observable the slot is cleared and the value stays false.
                    updateRegistration(0, viewmodelSelectedVocalOff);


                    // read viewmodel.selectedVocalOff != null
                    viewmodelSelectedVocalOffJavaLangObjectNull = (viewmodelSelectedVocalOff) != (null);
                    updateRegistration(4, viewmodelEnabledVocalOffMode);


                    // read viewmodel.enabledVocalOffMode != null
                    viewmodelEnabledVocalOffModeJavaLangObjectNull = (viewmodelEnabledVocalOffMode) != (null);
                if((dirtyFlags & 0x1100011L) != 0) {
                    if(viewmodelSelectedVocalOffJavaLangObjectNull) {
                            // read viewmodel.selectedVocalOff.get()
                            viewmodelSelectedVocalOffGet = viewmodelSelectedVocalOff.get();
                    }
                    if(viewmodelEnabledVocalOffModeJavaLangObjectNull) {
                            // read viewmodel.enabledVocalOffMode.get()
                            viewmodelEnabledVocalOffModeGet = viewmodelEnabledVocalOffMode.get();
                    }
                }
            }
            // seekBarEnabled is registered in slot 1 so its changes re-run the step that passes
            // this observable to the progress child.
            if (((dirtyFlags & 0x1100002L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.seekBarEnabled
                        viewmodelSeekBarEnabled = viewmodel.getSeekBarEnabled();
                    }
                    updateRegistration(1, viewmodelSeekBarEnabled);


                    // read viewmodel.seekBarEnabled != null
                    viewmodelSeekBarEnabledJavaLangObjectNull = (viewmodelSeekBarEnabled) != (null);
                if((dirtyFlags & 0x1100002L) != 0) {
                    if(viewmodelSeekBarEnabledJavaLangObjectNull) {
                            // read viewmodel.seekBarEnabled.get(); the value itself is not used
                            viewmodelSeekBarEnabled.get();
                    }
                }
            }
            // visibleVocalMix controls whether the vocal mic group is visible.
            if (((dirtyFlags & 0x1100004L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.visibleVocalMix
                        viewmodelVisibleVocalMix = viewmodel.getVisibleVocalMix();
                    }
                    updateRegistration(2, viewmodelVisibleVocalMix);


                    // read viewmodel.visibleVocalMix != null
                    viewmodelVisibleVocalMixJavaLangObjectNull = (viewmodelVisibleVocalMix) != (null);
                if((dirtyFlags & 0x1100004L) != 0) {
                    if(viewmodelVisibleVocalMixJavaLangObjectNull) {
                            // read viewmodel.visibleVocalMix.get()
                            viewmodelVisibleVocalMixGet = viewmodelVisibleVocalMix.get();
                    }
                }
            }
            // skipping, canUpdateProgress and playing are read as fields rather than through
            // getters; their get() calls are still guarded by null checks.
            if (((dirtyFlags & 0x1100008L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.skipping
                        viewmodelSkipping = viewmodel.skipping;
                    }
                    updateRegistration(3, viewmodelSkipping);


                if((dirtyFlags & 0x1100008L) != 0) {
                        if (viewmodelSkipping != null) {
                            // read viewmodel.skipping.get()
                            viewmodelSkippingGet = viewmodelSkipping.get();
                        }
                }
            }
            // The list is only registered and passed on here, not read; its contents go to the
            // recycler view call below.
            if (((dirtyFlags & 0x1100020L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateRegistration(5, viewmodelItems);


            }
            // A single value read here drives the seek button's enabled state, visibility and
            // clickability.
            if (((dirtyFlags & 0x1100040L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.visibleSeekControlButton
                        viewmodelVisibleSeekControlButton = viewmodel.getVisibleSeekControlButton();
                    }
                    updateRegistration(6, viewmodelVisibleSeekControlButton);


                if((dirtyFlags & 0x1100040L) != 0) {
                        if (viewmodelVisibleSeekControlButton != null) {
                            // read viewmodel.visibleSeekControlButton.get()
                            viewmodelVisibleSeekControlButtonGet = viewmodelVisibleSeekControlButton.get();
                        }
                }
            }
            // The resource provider is not observable. It is re-read only when the view model is
            // replaced or everything is invalidated, so a later change to it shows only after one
            // of those.
            if (((dirtyFlags & 0x1100000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.progressResourceProvider
                        viewmodelProgressResourceProvider = viewmodel.getProgressResourceProvider();
                    }
            }
            // sizeType is an ObservableField; a null field leaves the size value null for the
            // button-state call.
            if (((dirtyFlags & 0x1100400L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.sizeType
                        viewmodelSizeType = viewmodel.getSizeType();
                    }
                    updateRegistration(10, viewmodelSizeType);


                if((dirtyFlags & 0x1100400L) != 0) {
                        if (viewmodelSizeType != null) {
                            // read viewmodel.sizeType.get()
                            viewmodelSizeTypeGet = viewmodelSizeType.get();
                        }
                }
            }
            // canUpdateProgress is inverted: the progress views appear when it is false. If get()
            // returns true, not is false and the int is View.GONE. A null observable leaves the
            // value false, so not is true and the int is View.VISIBLE.
            if (((dirtyFlags & 0x1100800L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.canUpdateProgress
                        viewmodelCanUpdateProgress = viewmodel.canUpdateProgress;
                    }
                    updateRegistration(11, viewmodelCanUpdateProgress);


                if((dirtyFlags & 0x1100800L) != 0) {
                        if (viewmodelCanUpdateProgress != null) {
                            // read viewmodel.canUpdateProgress.get()
                            viewmodelCanUpdateProgressGet = viewmodelCanUpdateProgress.get();
                        }


                        // read !viewmodel.canUpdateProgress.get()
                        notViewmodelCanUpdateProgressGet = !viewmodelCanUpdateProgressGet;
                    if((dirtyFlags & 0x1100800L) != 0) {
                        if(notViewmodelCanUpdateProgressGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read !viewmodel.canUpdateProgress.get() ? View.VISIBLE : View.GONE
                    notViewmodelCanUpdateProgressGetViewVISIBLEViewGONE = ((notViewmodelCanUpdateProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The text-size control flag only sets the size toggle button's visibility; its state
            // comes from sizeType.
            if (((dirtyFlags & 0x1101000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.visibleTextSizeTypeControlButton
                        viewmodelVisibleTextSizeTypeControlButton = viewmodel.getVisibleTextSizeTypeControlButton();
                    }
                    updateRegistration(12, viewmodelVisibleTextSizeTypeControlButton);


                    // read viewmodel.visibleTextSizeTypeControlButton != null
                    viewmodelVisibleTextSizeTypeControlButtonJavaLangObjectNull = (viewmodelVisibleTextSizeTypeControlButton) != (null);
                if((dirtyFlags & 0x1101000L) != 0) {
                    if(viewmodelVisibleTextSizeTypeControlButtonJavaLangObjectNull) {
                            // read viewmodel.visibleTextSizeTypeControlButton.get()
                            viewmodelVisibleTextSizeTypeControlButtonGet = viewmodelVisibleTextSizeTypeControlButton.get();
                    }
                }
            }
            // visibleVocalOff sets the vocal-off button's visibility; its checked look is set
            // separately from the two vocal-off values.
            if (((dirtyFlags & 0x1102000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.visibleVocalOff
                        viewmodelVisibleVocalOff = viewmodel.getVisibleVocalOff();
                    }
                    updateRegistration(13, viewmodelVisibleVocalOff);


                    // read viewmodel.visibleVocalOff != null
                    viewmodelVisibleVocalOffJavaLangObjectNull = (viewmodelVisibleVocalOff) != (null);
                if((dirtyFlags & 0x1102000L) != 0) {
                    if(viewmodelVisibleVocalOffJavaLangObjectNull) {
                            // read viewmodel.visibleVocalOff.get()
                            viewmodelVisibleVocalOffGet = viewmodelVisibleVocalOff.get();
                    }
                }
            }
            // selectedVocalMix is the same observable the inverse switch listener writes,
            // registered in slot 14.
            if (((dirtyFlags & 0x1104000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedVocalMix
                        viewmodelSelectedVocalMix = viewmodel.getSelectedVocalMix();
                    }
                    updateRegistration(14, viewmodelSelectedVocalMix);


                    // read viewmodel.selectedVocalMix != null
                    viewmodelSelectedVocalMixJavaLangObjectNull = (viewmodelSelectedVocalMix) != (null);
                if((dirtyFlags & 0x1104000L) != 0) {
                    if(viewmodelSelectedVocalMixJavaLangObjectNull) {
                            // read viewmodel.selectedVocalMix.get()
                            viewmodelSelectedVocalMixGet = viewmodelSelectedVocalMix.get();
                    }
                }
            }
            // The error model is registered in slot 15 so that replacing it re-runs the child
            // hand-off.
            if (((dirtyFlags & 0x1108000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                    }
                    updateRegistration(15, viewmodelErrorHandlingViewModel);


            }
            // playing selects the play/pause button's play state.
            if (((dirtyFlags & 0x1110000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.playing
                        viewmodelPlaying = viewmodel.playing;
                    }
                    updateRegistration(16, viewmodelPlaying);


                if((dirtyFlags & 0x1110000L) != 0) {
                        if (viewmodelPlaying != null) {
                            // read viewmodel.playing.get()
                            viewmodelPlayingGet = viewmodelPlaying.get();
                        }
                }
            }
            // The outer header mask 0x1f20000 includes bits 21 to 23. A change to any one header
            // property therefore re-reads the header and refreshes slot 17, while the three inner
            // masks pick which property is fetched.
            if (((dirtyFlags & 0x1f20000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.getHeader();
                    }
                    updateRegistration(17, viewmodelHeader);


                if((dirtyFlags & 0x1920000L) != 0) {
                        if (viewmodelHeader != null) {
                            // read viewmodel.header.artist
                            viewmodelHeaderArtist = viewmodelHeader.getArtist();
                        }
                }
                if((dirtyFlags & 0x1520000L) != 0) {
                        if (viewmodelHeader != null) {
                            // read viewmodel.header.title
                            viewmodelHeaderTitle = viewmodelHeader.getTitle();
                        }
                }
                if((dirtyFlags & 0x1320000L) != 0) {
                        if (viewmodelHeader != null) {
                            // read viewmodel.header.image
                            viewmodelHeaderImage = viewmodelHeader.getImage();
                        }
                }
            }
            // syncModeEnabled picks the seek button's visual state, apart from its visibility.
            if (((dirtyFlags & 0x1140000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.syncModeEnabled
                        viewmodelSyncModeEnabled = viewmodel.getSyncModeEnabled();
                    }
                    updateRegistration(18, viewmodelSyncModeEnabled);


                    // read viewmodel.syncModeEnabled != null
                    viewmodelSyncModeEnabledJavaLangObjectNull = (viewmodelSyncModeEnabled) != (null);
                if((dirtyFlags & 0x1140000L) != 0) {
                    if(viewmodelSyncModeEnabledJavaLangObjectNull) {
                            // read viewmodel.syncModeEnabled.get()
                            viewmodelSyncModeEnabledGet = viewmodelSyncModeEnabled.get();
                    }
                }
            }
            // The jump-to-state event value is read here and handed to SwitchUtil below; it stays
            // null if the field is null.
            if (((dirtyFlags & 0x1180000L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.enabledVocalMixJumpToStateEvent
                        viewmodelEnabledVocalMixJumpToStateEvent = viewmodel.getEnabledVocalMixJumpToStateEvent();
                    }
                    updateRegistration(19, viewmodelEnabledVocalMixJumpToStateEvent);


                    // read viewmodel.enabledVocalMixJumpToStateEvent != null
                    viewmodelEnabledVocalMixJumpToStateEventJavaLangObjectNull = (viewmodelEnabledVocalMixJumpToStateEvent) != (null);
                if((dirtyFlags & 0x1180000L) != 0) {
                    if(viewmodelEnabledVocalMixJumpToStateEventJavaLangObjectNull) {
                            // read viewmodel.enabledVocalMixJumpToStateEvent.get()
                            viewmodelEnabledVocalMixJumpToStateEventGet = viewmodelEnabledVocalMixJumpToStateEvent.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Click listeners and the switch's inverse listener are attached only on a full
            // invalidation, because the callback objects never change after construction.
            this.btnPlayNext.setOnClickListener(mNextCallback);
            this.btnPlayPause.setOnClickListener(mPlayCallback);
            this.btnPlayPrev.setOnClickListener(mPrevCallback);
            this.btnVocalOff.setOnClickListener(mKaraokeCallback);
            this.progressClose.setOnClickListener(mCloseCallback);
            this.moreBtn.setOnClickListener(mMoreCallback);
            this.playerSizeToggleBtn.setOnClickListener(mSizeToggleCallback);
            // Passing null sets no plain checked-change listener; vocalMicSwitchListener is the
            // inverse listener that writes the switch state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vocalMicSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, vocalMicSwitchListener);
        }
        if ((dirtyFlags & 0x1920000L) != 0) {

            // Each apply step from here on tests the same mask as its read step, so a view is
            // touched only when its inputs may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, viewmodelHeaderArtist);
        }
        if ((dirtyFlags & 0x1110000L) != 0) {

            // btnPlayPause has two inputs with separate masks: playing sets its play state and
            // skipping its selected state, so either can change without redoing the other.
            com.naver.vibe.player.PlayerBindingAdapter.setPlayStateButton(this.btnPlayPause, viewmodelPlayingGet);
        }
        if ((dirtyFlags & 0x1100008L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.btnPlayPause, viewmodelSkippingGet);
        }
        if ((dirtyFlags & 0x1102000L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnVocalOff, viewmodelVisibleVocalOffGet);
        }
        if ((dirtyFlags & 0x1100011L) != 0) {

            // Both vocal-off values go into one call, which is why their bits share the mask
            // 0x1100011 in the read and apply steps.
            com.naver.vibe.player.synclyrics.SyncLyricsBindingAdapter.setKaraokeButtonState(this.btnVocalOff, viewmodelEnabledVocalOffModeGet, viewmodelSelectedVocalOffGet);
        }
        if ((dirtyFlags & 0x1320000L) != 0) {

            // Both image views load the same header image. The cover uses no request options and a
            // default-image attribute; the background uses Glide options from GlideOptionProvider
            // with 0 as its default.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.cover, viewmodelHeaderImage, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.R.attr.commonAlbumDefaultImg);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.playerBackground, viewmodelHeaderImage, com.naver.vibe.ui.databinding.GlideOptionProvider.forSyncLyricsBackground(), 0);
        }
        if ((dirtyFlags & 0x1000200L) != 0) {

            // The header's top margin uses the default insets transformer. This step runs on bit 9
            // or a full invalidation, never on a view-model change alone.
            mBindingComponent.getFullScreenComponentBindingAdapter()
                .setMarginTop(this.header, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x1000100L) != 0) {

            // The list's top margin adds the player_synclyrics_container_margin_top dimension,
            // read from the view's resources each time this step runs.
            mBindingComponent.getFullScreenComponentBindingAdapter()
                .setMarginTop(this.itemsRecyclerView, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.itemsRecyclerView.getResources().getDimension(com.naver.vibe.R.dimen.player_synclyrics_container_margin_top)));
        }
        if ((dirtyFlags & 0x1100020L) != 0) {

            // The items list is handed to the shared list adapter call with three null arguments.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.itemsRecyclerView, viewmodelItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x1108000L) != 0) {

            // The error child receives its model here; its own views update when it executes at
            // the end of this pass.
            this.mErrorHandlingBinding.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x1100800L) != 0) {

            // Three progress views follow canUpdateProgress inverted. Two use animated visibility
            // with the VISIBLE/GONE int; one uses plain visibility with the boolean.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.progressAnimatedVisibilityView, notViewmodelCanUpdateProgressGetViewVISIBLEViewGONE);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.progressCanUpdateView, notViewmodelCanUpdateProgressGet);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.progressDisplayTime, notViewmodelCanUpdateProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1100040L) != 0) {

            // setOnClick attaches mSeekingModeCallback and makes the button clickable only when
            // the same value is true.
            this.playerLyricsSeekBtn.setEnabled(viewmodelVisibleSeekControlButtonGet);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.playerLyricsSeekBtn, viewmodelVisibleSeekControlButtonGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.playerLyricsSeekBtn, mSeekingModeCallback, viewmodelVisibleSeekControlButtonGet);
        }
        if ((dirtyFlags & 0x1140000L) != 0) {

            com.naver.vibe.player.synclyrics.SyncLyricsBindingAdapter.setSeekButtonState(this.playerLyricsSeekBtn, viewmodelSyncModeEnabledGet);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {

            // The whole view model is passed to the progress child as its playback-state model,
            // along with the provider; both are gated only by bits 20 and 24.
            this.playerProgress.setPlaybackStateViewModel(viewmodel);
            this.playerProgress.setPlayerProgressResource(viewmodelProgressResourceProvider);
        }
        if ((dirtyFlags & 0x1100002L) != 0) {

            // The observable itself, not its boolean value, goes to the child.
            this.playerProgress.setSeekBarEnabled(viewmodelSeekBarEnabled);
        }
        if ((dirtyFlags & 0x1100400L) != 0) {

            // sizeType may be null here, for example when no model is bound; the null reaches
            // setSizeButtonState unchanged.
            com.naver.vibe.player.synclyrics.SyncLyricsBindingAdapter.setSizeButtonState(this.playerSizeToggleBtn, viewmodelSizeTypeGet);
        }
        if ((dirtyFlags & 0x1101000L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.playerSizeToggleBtn, viewmodelVisibleTextSizeTypeControlButtonGet);
        }
        if ((dirtyFlags & 0x1520000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelHeaderTitle);
        }
        // vocalMicGroup visibility follows visibleVocalMix; it defaults to false when that
        // observable is missing.
        if ((dirtyFlags & 0x1100004L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.vocalMicGroup, viewmodelVisibleVocalMixGet);
        }
        if ((dirtyFlags & 0x1104000L) != 0) {

            // setChecked follows selectedVocalMix; with the inverse listener this keeps the switch
            // and the observable in step both ways.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vocalMicSwitch, viewmodelSelectedVocalMixGet);
        }
        if ((dirtyFlags & 0x1180000L) != 0) {

            com.naver.vibe.ui.databinding.SwitchUtil.bindJumpToStateEvent(this.vocalMicSwitch, viewmodelEnabledVocalMixJumpToStateEventGet);
        }
        // The children execute last, after this pass has set their variables, so they bind the new
        // values in this same pass.
        executeBindingsOn(mErrorHandlingBinding);
        executeBindingsOn(playerProgress);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.player.synclyrics.SyncLyricsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener got in the constructor. Each case forwards to
        // one view-model method, and a click while no view model is bound is ignored.
        switch(sourceId) {
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    // Id 8, from moreBtn.
                    viewmodel.onClickMore();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    // Id 4, from btnVocalOff, whose look is set by setKaraokeButtonState.
                    viewmodel.onClickKaraokeMode();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.onClickPrev();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.onClickPlayButton();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Id 2 arrives only while the seek button is clickable, which executeBindings
                    // ties to visibleSeekControlButton.
                    viewmodel.onClickSeekingMode();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.onClickClose();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.onClickNext();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    // Id 3, from playerSizeToggleBtn. An id with no matching case falls through
                    // the switch and does nothing.
                    viewmodel.onClickSizeStateToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectedVocalOff
        flag 1 (0x2L): viewmodel.seekBarEnabled
        flag 2 (0x4L): viewmodel.visibleVocalMix
        flag 3 (0x8L): viewmodel.skipping
        flag 4 (0x10L): viewmodel.enabledVocalOffMode
        flag 5 (0x20L): viewmodel.items
        flag 6 (0x40L): viewmodel.visibleSeekControlButton
        flag 7 (0x80L): playerProgress
        flag 8 (0x100L): items insets
        flag 9 (0x200L): header insets
        flag 10 (0x400L): viewmodel.sizeType
        flag 11 (0x800L): viewmodel.canUpdateProgress
        flag 12 (0x1000L): viewmodel.visibleTextSizeTypeControlButton
        flag 13 (0x2000L): viewmodel.visibleVocalOff
        flag 14 (0x4000L): viewmodel.selectedVocalMix
        flag 15 (0x8000L): viewmodel.errorHandlingViewModel
        flag 16 (0x10000L): viewmodel.playing
        flag 17 (0x20000L): viewmodel.header
        flag 18 (0x40000L): viewmodel.syncModeEnabled
        flag 19 (0x80000L): viewmodel.enabledVocalMixJumpToStateEvent
        flag 20 (0x100000L): viewmodel
        flag 21 (0x200000L): viewmodel.header.image
        flag 22 (0x400000L): viewmodel.header.title
        flag 23 (0x800000L): viewmodel.header.artist
        flag 24 (0x1000000L): invalidate all
        flag 25 (0x2000000L): viewmodel.canUpdateProgress.get() is true
        flag 26 (0x4000000L): viewmodel.canUpdateProgress.get() is false
    flag mapping end*/
}
