/*
 * Binds a LockScreenPlayerViewModel to the lock screen player layout: the constructor captures the
 * inflated views into typed fields, and executeBindings registers the view model's observables
 * under local ids 0 to 20. A change to any registered observable lands in onFieldChange, which
 * sets one bit in mDirtyFlags and lets the base class schedule a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads only the observables whose bits are set, pushes the
 * values to views through binding adapters, and then runs the two included additional-feature
 * bindings. Clicks on four views come back through _internalCallbackOnClick to view model methods.
 * Motion layout transitions flow back into controlTransitionMode through an inverse listener, and
 * the next pass pushes that mode to the layout again.
 */
package com.naver.vibe.databinding;

import androidx.databinding.InverseBindingListener;

import com.naver.vibe.BR;

public class FragmentLockScreenPlayerBindingImpl extends FragmentLockScreenPlayerBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: which parent slot holds them, which binding slots receive
     * them, and which layout resource each one inflates.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The four click listeners are built once in the constructor. executeBindings attaches them
     * only when the full-rebind bit is set. A new view model therefore reuses them, because each
     * click reads mViewmodel at click time.
     */
    private final android.view.View.OnClickListener transitionToFullPlayerClickListener;
    private final android.view.View.OnClickListener upNextHeaderClickListener;
    private final android.view.View.OnClickListener logoClickListener;
    private final android.view.View.OnClickListener playPauseClickListener;
    // Writes the motion layout's transition mode back into viewmodel.controlTransitionMode
    private InverseBindingListener layoutMotionTransitionModeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the mode the motion layout is in now, before anything else. The value is taken
            // even if it is later dropped for lack of a view model.
            com.naver.vibe.ui.lockscreen.TransitionMode transitionMode = com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.getTransitionMode(layoutMotion);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.controlTransitionMode != null
            boolean viewmodelControlTransitionModeJavaLangObjectNull = false;
            // viewmodel
            com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel viewmodel = mViewmodel;
            // viewmodel.controlTransitionMode
            androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode> viewmodelControlTransitionMode = null;

            // A null view model or a null controlTransitionMode field means the layout's mode is
            // silently discarded. Nothing is queued to write it later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelControlTransitionMode = viewmodel.getControlTransitionMode();

                viewmodelControlTransitionModeJavaLangObjectNull = (viewmodelControlTransitionMode) != (null);
                if (viewmodelControlTransitionModeJavaLangObjectNull) {

                    // Setting the field notifies local field 10. That sets bit 0x400, so the next
                    // executeBindings pass sends this same mode back to the layout through
                    // setTransitionMode.
                    viewmodelControlTransitionMode.set(transitionMode);
                }
            }
        }
    };

    static {
        // The binding array has 29 slots, indices 0 to 28. Slots 0 to 19 hold tagged views and
        // includes, and slots 20 to 28 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Both includes sit under the view in slot 0, the motion layout root. They inflate the
        // same layout twice, into slots 18 and 19, which become btnLeftAdditionalFeature and
        // btnRightAdditionalFeature.
        sIncludes.setIncludes(0, 
            new String[] {"view_lockscreen_additional_feature", "view_lockscreen_additional_feature"},
            new int[] {18, 19},
            new int[] {com.naver.vibe.R.layout.view_lockscreen_additional_feature,
                com.naver.vibe.R.layout.view_lockscreen_additional_feature});
        // Each entry pairs a resource id with its slot. For example, text_upnext_title goes to
        // slot 28, which the private constructor passes on as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.guide_upnext, 20);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_miniplayer, 21);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_tranistion_end_content, 22);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_fixed_cover_locate, 23);
        sViewsWithIds.put(com.naver.vibe.R.id.space_fullplayer, 24);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_container_fullplayer_cover_top, 25);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_container_fullplayer_cover, 26);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_container_fullplayer_cover_bottom, 27);
        sViewsWithIds.put(com.naver.vibe.R.id.text_upnext_title, 28);
    }
    // bits 0..20 track the observed fields, 0x200000 the view model, 0x400000 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view once with mapBindings to fill the 29-slot array, then delegates to the
     * private constructor that casts each slot.
     */
    public FragmentLockScreenPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The cast list must follow the superclass constructor's parameter order exactly. Swapping two
     * entries would hand a view to the wrong field, or throw ClassCastException when the types
     * differ.
     */
    private FragmentLockScreenPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 21 is the number of local observable ids this binding tracks. It matches cases 0 to 20
        // in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 21
            , (com.naver.vibe.view.FocusedTextView) bindings[11]
            , (com.naver.vibe.view.FocusedTextView) bindings[15]
            , (com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (com.naver.vibe.player.PlayerViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.naver.vibe.ui.lockscreen.LockScreenMotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (com.naver.vibe.view.FocusedTextView) bindings[10]
            , (com.naver.vibe.view.FocusedTextView) bindings[14]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so a
        // binding component that can supply that adapter must have been given. This check fails at
        // construction rather than during the first pass.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Clears the tag that mapBindings used to locate each bound view. The tag is not needed
        // after the array is built.
        this.artistName.setTag(null);
        this.artistNameMini.setTag(null);
        // Ties the included binding to this one, so it is treated as a child binding of this
        // layout.
        setContainedBinding(this.btnLeftAdditionalFeature);
        this.btnLogo.setTag(null);
        this.btnPlayPause.setTag(null);
        setContainedBinding(this.btnRightAdditionalFeature);
        this.btnTransitionToStart.setTag(null);
        this.containerFullplayerCover.setTag(null);
        this.containerUpnextItem.setTag(null);
        this.coverMiniplayerImage.setTag(null);
        this.date.setTag(null);
        this.layoutFullplayerLogo.setTag(null);
        this.layoutMotion.setTag(null);
        this.layoutUpnext.setTag(null);
        this.layoutUpnextHeader.setTag(null);
        this.progressTrackPosition.setTag(null);
        this.textUpnextSubtitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.titleMini.setTag(null);
        // Marks the root view with this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        transitionToFullPlayerClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        logoClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        upNextHeaderClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        playPauseClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        // Runs last so that every field and listener exists before the first pass. It sets the
        // full-rebind bit and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from observable callbacks and read in executeBindings. Every
        // access takes this same lock, so bits set during a pass are not lost.
        synchronized(this) {
                // Assigns rather than ORs. 0x400000 is part of every mask in executeBindings
                // except the one for bit 0x200, so one flag forces all reads and all view updates.
                // For example, 0x600004 & 0x400000 is nonzero, so the playing state is re-read.
                mDirtyFlags = 0x400000L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        // Otherwise the next pass would skip their views.
        btnLeftAdditionalFeature.invalidateAll();
        btnRightAdditionalFeature.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means this binding still has work. The included bindings are checked
            // only if this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLeftAdditionalFeature.hasPendingBindings()) {
            return true;
        }
        if (btnRightAdditionalFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any unknown id, so a caller setting variables generically can tell
        // this layout does not declare that variable.
        boolean variableSet = true;
        // 268 is the id of the viewmodel variable
        if (268 == variableId) {
            // The value is cast without checking. An object of another type throws
            // ClassCastException, and null clears the view model.
            setViewmodel((com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200000 is in every read mask, so the next pass re-reads every observable from
            // the new view model and re-registers listeners on them. Listeners, scroll ids and
            // padding are left alone, because their masks need 0x400000 or 0x200.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding that the view model property, id 268, has changed.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are separate bindings, so the owner is forwarded to each one
        // explicitly. Otherwise they would not receive it.
        super.setLifecycleOwner(lifecycleOwner);
        btnLeftAdditionalFeature.setLifecycleOwner(lifecycleOwner);
        btnRightAdditionalFeature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, for example 0
        // for skipping and 17 for upNextItems. The casts rely on that pairing staying fixed.
        // Returning true marks the binding dirty and schedules a pass. Unknown ids fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onSkippingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCurrentTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPlayingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTimeLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCurrentItemPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onVisibilityTransitionModeChanged((androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode>) object, fieldId);
            case 6 :
                return onCurrentAlbumCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSecondaryProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onInitItemPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onWindowInsetsTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 10 :
                return onControlTransitionModeChanged((androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode>) object, fieldId);
            case 11 :
                return onHeaderSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onLeftAdditionalFeatureChanged((com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding) object, fieldId);
            case 13 :
                return onRightAdditionalFeatureChanged((com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding) object, fieldId);
            case 14 :
                return onPagerSwipeDirectionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onCoverItemsChanged((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 16 :
                return onDateLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onUpNextItemsChanged((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 18 :
                return onPrimaryProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onCurrentArtistChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onInstantChannelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern: it reacts only to BR._all, which ObservableBoolean,
     * ObservableInt and ObservableField send on set(). It then ORs in the bit for its local id,
     * here 0x1 for id 0, and returns true so a pass is scheduled. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onSkippingChanged(androidx.databinding.ObservableBoolean Skipping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentTitleChanged(androidx.databinding.ObservableField<java.lang.String> CurrentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayingChanged(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeLabelChanged(androidx.databinding.ObservableField<java.lang.String> TimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentItemPositionChanged(androidx.databinding.ObservableInt CurrentItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both alpha visibilities in executeBindings. A single mode change updates the
     * full player cover and the mini player image together.
     */
    private boolean onVisibilityTransitionModeChanged(androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode> VisibilityTransitionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentAlbumCoverChanged(androidx.databinding.ObservableField<java.lang.String> CurrentAlbumCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryProgressChanged(androidx.databinding.ObservableInt SecondaryProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onInitItemPositionChanged(androidx.databinding.ObservableInt InitItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is checked only by the mask 0x400200 in executeBindings. That block reapplies the
     * top padding of the logo and up-next layouts.
     */
    private boolean onWindowInsetsTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds setTransitionMode on the motion layout. This is the outward half of the
     * round trip whose inward half is layoutMotionTransitionModeChanged.
     */
    private boolean onControlTransitionModeChanged(androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode> ControlTransitionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> HeaderSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1000 and 0x2000 appear in none of the masks in executeBindings. A change reported for
     * either included binding only reaches its views through the executeBindingsOn calls at the
     * end of the pass.
     */
    private boolean onLeftAdditionalFeatureChanged(com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding LeftAdditionalFeature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightAdditionalFeatureChanged(com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBinding RightAdditionalFeature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPagerSwipeDirectionChanged(androidx.databinding.ObservableInt PagerSwipeDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 shares the mask 0x608100 with initItemPosition. A change in either one re-reads
     * both and calls setPlaylistItems again with the list and the start position.
     */
    private boolean onCoverItemsChanged(androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> CoverItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateLabelChanged(androidx.databinding.ObservableField<java.lang.String> DateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 also causes the up-next factory to be re-read. The factory is not observable
     * itself and is fetched together with the list.
     */
    private boolean onUpNextItemsChanged(androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> UpNextItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryProgressChanged(androidx.databinding.ObservableInt PrimaryProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentArtistChanged(androidx.databinding.ObservableField<java.lang.String> CurrentArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 controls only the visibility of the up-next subtitle text.
     */
    private boolean onInstantChannelChanged(androidx.databinding.ObservableBoolean InstantChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being cleared with this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so the whole pass uses one view model even if setViewmodel runs
        // at the same time. When it is null, every value below keeps its default of null, false or
        // 0. Texts are then cleared, progress is set to 0 and selected states are set to false.
        com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelSkipping = null;
        boolean viewmodelSkippingGet = false;
        com.naver.vibe.ui.lockscreen.LockScreenUpNextItemViewModelFactory viewmodelUpNextItemViewModelFactory = null;
        androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> viewmodelUpNextItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentTitle = null;
        java.lang.String viewmodelCurrentTitleGet = null;
        androidx.databinding.ObservableBoolean viewmodelPlaying = null;
        boolean viewmodelPlayingGet = false;
        com.naver.vibe.ui.lockscreen.ControlPanelViewModel viewmodelLeftControlPanelViewModel = null;
        com.naver.vibe.ui.lockscreen.ControlPanelViewModel viewmodelRightControlPanelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTimeLabel = null;
        java.lang.String viewmodelTimeLabelGet = null;
        androidx.databinding.ObservableInt viewmodelCurrentItemPosition = null;
        int viewmodelCurrentItemPositionGet = 0;
        androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode> viewmodelVisibilityTransitionMode = null;
        com.naver.vibe.ui.lockscreen.TransitionMode viewmodelVisibilityTransitionModeGet = null;
        boolean viewmodelVisibilityTransitionModeEqualsFullPlayer = false;
        boolean viewmodelVisibilityTransitionModeEqualsMiniPlayer = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentAlbumCover = null;
        java.lang.String viewmodelCurrentAlbumCoverGet = null;
        androidx.databinding.ObservableInt viewmodelSecondaryProgress = null;
        int viewmodelSecondaryProgressGet = 0;
        androidx.databinding.ObservableInt viewmodelInitItemPosition = null;
        int viewmodelInitItemPositionGet = 0;
        androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> viewmodelCoverItems = null;
        androidx.databinding.ObservableField<com.naver.vibe.ui.lockscreen.TransitionMode> viewmodelControlTransitionMode = null;
        com.naver.vibe.ui.lockscreen.TransitionMode viewmodelControlTransitionModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelHeaderSubtitle = null;
        java.lang.String viewmodelHeaderSubtitleGet = null;
        androidx.databinding.ObservableInt viewmodelPagerSwipeDirection = null;
        int viewmodelPagerSwipeDirectionGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateLabel = null;
        java.lang.String viewmodelDateLabelGet = null;
        androidx.databinding.ObservableInt viewmodelPrimaryProgress = null;
        int viewmodelPrimaryProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentArtist = null;
        java.lang.String viewmodelCurrentArtistGet = null;
        androidx.databinding.ObservableBoolean viewmodelInstantChannel = null;
        boolean viewmodelInstantChannelGet = false;

        // 0x7fcdff covers every bit except 0x200, 0x1000 and 0x2000. A pass caused only by those
        // bits skips all the reads below. Their locals keep their defaults, which is harmless
        // because no setter using them runs either.
        if ((dirtyFlags & 0x7fcdffL) != 0) {

                if ((dirtyFlags & 0x600001L) != 0) {

                        // read viewmodel != null ? viewmodel.skipping : null
                        viewmodelSkipping = ((viewmodel != null) ? viewmodel.isSkipping() : null);
                        // Moves local field 0's listener to the observable just read. When the
                        // view model hands back a different object, the old one stops reporting.
                        // Passing null removes the registration.
                        updateRegistration(0, viewmodelSkipping);
                        if (viewmodelSkipping != null) {
                            viewmodelSkippingGet = viewmodelSkipping.get();
                        }
                }
                // The factory and the list are read together because setUpNextItems takes both.
                // Only the list is registered, as id 17.
                if ((dirtyFlags & 0x620000L) != 0) {

                        // read viewmodel != null ? viewmodel.upNextItemViewModelFactory : null
                        viewmodelUpNextItemViewModelFactory = ((viewmodel != null) ? viewmodel.getUpNextItemViewModelFactory() : null);
                        // read viewmodel != null ? viewmodel.upNextItems : null
                        viewmodelUpNextItems = ((viewmodel != null) ? viewmodel.getUpNextItems() : null);
                        updateRegistration(17, viewmodelUpNextItems);
                }
                if ((dirtyFlags & 0x600002L) != 0) {

                        // read viewmodel != null ? viewmodel.currentTitle : null
                        viewmodelCurrentTitle = ((viewmodel != null) ? viewmodel.getCurrentTitle() : null);
                        updateRegistration(1, viewmodelCurrentTitle);
                        if (viewmodelCurrentTitle != null) {
                            viewmodelCurrentTitleGet = viewmodelCurrentTitle.get();
                        }
                }
                if ((dirtyFlags & 0x600004L) != 0) {

                        // read viewmodel != null ? viewmodel.playing : null
                        viewmodelPlaying = ((viewmodel != null) ? viewmodel.isPlaying() : null);
                        updateRegistration(2, viewmodelPlaying);
                        if (viewmodelPlaying != null) {
                            viewmodelPlayingGet = viewmodelPlaying.get();
                        }
                }
                // The two control panel view models are not observable here. They are re-read only
                // when the view model changes or a full rebind is requested, since the mask holds
                // no field bit.
                if ((dirtyFlags & 0x600000L) != 0) {

                        // read viewmodel != null ? viewmodel.leftControlPanelViewModel : null
                        viewmodelLeftControlPanelViewModel = ((viewmodel != null) ? viewmodel.getLeftControlPanelViewModel() : null);
                        // read viewmodel != null ? viewmodel.rightControlPanelViewModel : null
                        viewmodelRightControlPanelViewModel = ((viewmodel != null) ? viewmodel.getRightControlPanelViewModel() : null);
                }
                if ((dirtyFlags & 0x600008L) != 0) {

                        // read viewmodel != null ? viewmodel.timeLabel : null
                        viewmodelTimeLabel = ((viewmodel != null) ? viewmodel.getTimeLabel() : null);
                        updateRegistration(3, viewmodelTimeLabel);
                        if (viewmodelTimeLabel != null) {
                            viewmodelTimeLabelGet = viewmodelTimeLabel.get();
                        }
                }
                if ((dirtyFlags & 0x600010L) != 0) {

                        // read viewmodel != null ? viewmodel.currentItemPosition : null
                        viewmodelCurrentItemPosition = ((viewmodel != null) ? viewmodel.getCurrentItemPosition() : null);
                        updateRegistration(4, viewmodelCurrentItemPosition);
                        if (viewmodelCurrentItemPosition != null) {
                            viewmodelCurrentItemPositionGet = viewmodelCurrentItemPosition.get();
                        }
                }
                // The equality checks run even when the field or its value is null. A null mode
                // makes both flags false, which hides both covers. For example, MiniPlayer gives
                // false for the full player cover and true for the mini image.
                if ((dirtyFlags & 0x600020L) != 0) {

                        // read viewmodel != null ? viewmodel.visibilityTransitionMode : null
                        viewmodelVisibilityTransitionMode = ((viewmodel != null) ? viewmodel.getVisibilityTransitionMode() : null);
                        updateRegistration(5, viewmodelVisibilityTransitionMode);
                        if (viewmodelVisibilityTransitionMode != null) {
                            viewmodelVisibilityTransitionModeGet = viewmodelVisibilityTransitionMode.get();
                        }
                    // read viewmodel.visibilityTransitionMode.get() == com.naver.vibe.ui.lockscreen.TransitionMode.FullPlayer
                    viewmodelVisibilityTransitionModeEqualsFullPlayer = (viewmodelVisibilityTransitionModeGet) == (com.naver.vibe.ui.lockscreen.TransitionMode.FullPlayer);
                    // read viewmodel.visibilityTransitionMode.get() == com.naver.vibe.ui.lockscreen.TransitionMode.MiniPlayer
                    viewmodelVisibilityTransitionModeEqualsMiniPlayer = (viewmodelVisibilityTransitionModeGet) == (com.naver.vibe.ui.lockscreen.TransitionMode.MiniPlayer);
                }
                if ((dirtyFlags & 0x600040L) != 0) {

                        // read viewmodel != null ? viewmodel.currentAlbumCover : null
                        viewmodelCurrentAlbumCover = ((viewmodel != null) ? viewmodel.getCurrentAlbumCover() : null);
                        updateRegistration(6, viewmodelCurrentAlbumCover);
                        if (viewmodelCurrentAlbumCover != null) {
                            viewmodelCurrentAlbumCoverGet = viewmodelCurrentAlbumCover.get();
                        }
                }
                if ((dirtyFlags & 0x600080L) != 0) {

                        // read viewmodel != null ? viewmodel.secondaryProgress : null
                        viewmodelSecondaryProgress = ((viewmodel != null) ? viewmodel.getSecondaryProgress() : null);
                        updateRegistration(7, viewmodelSecondaryProgress);
                        if (viewmodelSecondaryProgress != null) {
                            viewmodelSecondaryProgressGet = viewmodelSecondaryProgress.get();
                        }
                }
                // The two observables are registered separately, as 8 and 15, but share one mask.
                // So bit 0x100 or 0x8000 alone re-reads both.
                if ((dirtyFlags & 0x608100L) != 0) {

                        // read viewmodel != null ? viewmodel.initItemPosition : null
                        viewmodelInitItemPosition = ((viewmodel != null) ? viewmodel.getInitItemPosition() : null);
                        // read viewmodel != null ? viewmodel.coverItems : null
                        viewmodelCoverItems = ((viewmodel != null) ? viewmodel.getCoverItems() : null);
                        updateRegistration(8, viewmodelInitItemPosition);
                        updateRegistration(15, viewmodelCoverItems);
                        if (viewmodelInitItemPosition != null) {
                            viewmodelInitItemPositionGet = viewmodelInitItemPosition.get();
                        }
                }
                // The value read here is what the layout will be driven to. It may be a mode that
                // the inverse listener has just written back.
                if ((dirtyFlags & 0x600400L) != 0) {

                        // read viewmodel != null ? viewmodel.controlTransitionMode : null
                        viewmodelControlTransitionMode = ((viewmodel != null) ? viewmodel.getControlTransitionMode() : null);
                        updateRegistration(10, viewmodelControlTransitionMode);
                        if (viewmodelControlTransitionMode != null) {
                            viewmodelControlTransitionModeGet = viewmodelControlTransitionMode.get();
                        }
                }
                if ((dirtyFlags & 0x600800L) != 0) {

                        // read viewmodel != null ? viewmodel.headerSubtitle : null
                        viewmodelHeaderSubtitle = ((viewmodel != null) ? viewmodel.getHeaderSubtitle() : null);
                        updateRegistration(11, viewmodelHeaderSubtitle);
                        if (viewmodelHeaderSubtitle != null) {
                            viewmodelHeaderSubtitleGet = viewmodelHeaderSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x604000L) != 0) {

                        // read viewmodel != null ? viewmodel.pagerSwipeDirection : null
                        viewmodelPagerSwipeDirection = ((viewmodel != null) ? viewmodel.getPagerSwipeDirection() : null);
                        updateRegistration(14, viewmodelPagerSwipeDirection);
                        if (viewmodelPagerSwipeDirection != null) {
                            viewmodelPagerSwipeDirectionGet = viewmodelPagerSwipeDirection.get();
                        }
                }
                if ((dirtyFlags & 0x610000L) != 0) {

                        // read viewmodel != null ? viewmodel.dateLabel : null
                        viewmodelDateLabel = ((viewmodel != null) ? viewmodel.getDateLabel() : null);
                        updateRegistration(16, viewmodelDateLabel);
                        if (viewmodelDateLabel != null) {
                            viewmodelDateLabelGet = viewmodelDateLabel.get();
                        }
                }
                // Primary and secondary progress use separate bits. A position update therefore
                // calls setProgress without touching the secondary bar.
                if ((dirtyFlags & 0x640000L) != 0) {

                        // read viewmodel != null ? viewmodel.primaryProgress : null
                        viewmodelPrimaryProgress = ((viewmodel != null) ? viewmodel.getPrimaryProgress() : null);
                        updateRegistration(18, viewmodelPrimaryProgress);
                        if (viewmodelPrimaryProgress != null) {
                            viewmodelPrimaryProgressGet = viewmodelPrimaryProgress.get();
                        }
                }
                if ((dirtyFlags & 0x680000L) != 0) {

                        // read viewmodel != null ? viewmodel.currentArtist : null
                        viewmodelCurrentArtist = ((viewmodel != null) ? viewmodel.getCurrentArtist() : null);
                        updateRegistration(19, viewmodelCurrentArtist);
                        if (viewmodelCurrentArtist != null) {
                            viewmodelCurrentArtistGet = viewmodelCurrentArtist.get();
                        }
                }
                // The mask is 0x700000 because bit 20, 0x100000, overlaps the view model bit
                // 0x200000 range only through the OR. So either a new view model or an
                // instantChannel change re-reads it.
                if ((dirtyFlags & 0x700000L) != 0) {

                        // read viewmodel != null ? viewmodel.instantChannel : null
                        viewmodelInstantChannel = ((viewmodel != null) ? viewmodel.isInstantChannel() : null);
                        updateRegistration(20, viewmodelInstantChannel);
                        if (viewmodelInstantChannel != null) {
                            viewmodelInstantChannelGet = viewmodelInstantChannel.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x680000L) != 0) {

            // The artist name goes to both the full and the mini text views, so the two stay
            // identical.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewmodelCurrentArtistGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameMini, viewmodelCurrentArtistGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            // The playing flag selects four text views and sets the play state of btnPlayPause.
            // The skipping flag also sets btnPlayPause's selected state further below.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.artistName, viewmodelPlayingGet);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.artistNameMini, viewmodelPlayingGet);
            com.naver.vibe.player.PlayerBindingAdapter.setPlayStateButton(this.btnPlayPause, viewmodelPlayingGet);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.title, viewmodelPlayingGet);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.titleMini, viewmodelPlayingGet);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

                // Hands each included binding its control panel view model. Their views update
                // when executeBindingsOn runs at the end of this pass.
                this.btnLeftAdditionalFeature.setViewmodel(viewmodelLeftControlPanelViewModel);
                this.btnRightAdditionalFeature.setViewmodel(viewmodelRightControlPanelViewModel);
        }
        // Wiring that does not depend on any observable runs only on a full rebind, which comes
        // from the constructor or invalidateAll. A view model swap leaves these listeners and
        // scroll view ids in place.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.btnLogo.setOnClickListener(logoClickListener);
            this.btnPlayPause.setOnClickListener(playPauseClickListener);
            this.btnTransitionToStart.setOnClickListener(transitionToFullPlayerClickListener);
            this.layoutMotion.setFullPlayerScrollableViewId(com.naver.vibe.R.id.container_fullplayer_cover);
            // Connects the motion layout to layoutMotionTransitionModeChanged, so a transition the
            // user drives is stored back into the view model.
            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setTransitionListener(this.layoutMotion, layoutMotionTransitionModeChanged);
            this.layoutMotion.setUpNextScrollableViewId(com.naver.vibe.R.id.container_upnext_item);
            this.layoutUpnextHeader.setOnClickListener(upNextHeaderClickListener);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.btnPlayPause, viewmodelSkippingGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // Cover visibility comes from the two equality flags computed during the read phase,
            // not from the raw mode.
            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setAlphaVisibility(this.containerFullplayerCover, viewmodelVisibilityTransitionModeEqualsFullPlayer);
            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setAlphaVisibility(this.coverMiniplayerImage, viewmodelVisibilityTransitionModeEqualsMiniPlayer);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            // The swipe direction, current item and playlist items all target the same pager. On a
            // full rebind they are applied in this order: direction, then current item, then
            // items.
            com.naver.vibe.player.PlayerBindingAdapter.setAllowSwipeDirection(this.containerFullplayerCover, viewmodelPagerSwipeDirectionGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            com.naver.vibe.player.PlayerBindingAdapter.setCurrentItem(this.containerFullplayerCover, viewmodelCurrentItemPositionGet);
        }
        if ((dirtyFlags & 0x608100L) != 0) {

            com.naver.vibe.player.PlayerBindingAdapter.setPlaylistItems(this.containerFullplayerCover, viewmodelCoverItems, viewmodelInitItemPositionGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setUpNextItems(this.containerUpnextItem, viewmodelUpNextItemViewModelFactory, viewmodelUpNextItems);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setCoverImage(this.coverMiniplayerImage, viewmodelCurrentAlbumCoverGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDateLabelGet);
        }
        if ((dirtyFlags & 0x400200L) != 0) {

                // The padding comes from a new default transformer made by
                // WindowInsetsTransformerFactory, not from a view model value. It goes through the
                // binding component's adapter, which the constructor checks for.
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.layoutFullplayerLogo, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.layoutUpnext, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            // Drives the motion layout to the view model's mode. A null mode is passed through to
            // the adapter unchanged.
            com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter.setTransitionMode(this.layoutMotion, viewmodelControlTransitionModeGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            this.progressTrackPosition.setProgress(viewmodelPrimaryProgressGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            this.progressTrackPosition.setSecondaryProgress(viewmodelSecondaryProgressGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpnextSubtitle, viewmodelHeaderSubtitleGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // Shows or hides the up-next subtitle from the instantChannel flag. The subtitle's
            // text is set separately from headerSubtitle.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.textUpnextSubtitle, viewmodelInstantChannelGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewmodelTimeLabelGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelCurrentTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMini, viewmodelCurrentTitleGet);
        }
        // Runs after this binding's own updates so the view models set on the included bindings
        // earlier in this pass are applied in the same frame. Each included binding only does work
        // if it is dirty.
        executeBindingsOn(btnLeftAdditionalFeature);
        executeBindingsOn(btnRightAdditionalFeature);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel viewmodel = mViewmodel;

        // sourceId is the id given to each OnClickListener in the constructor. mViewmodel is read
        // at click time, so a click before any view model is set, or after it is cleared, does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Id 2 belongs to the logo listener, attached to btnLogo.
                    viewmodel.onClickNavigateApplication();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Id 4 belongs to the listener on btnTransitionToStart.
                    viewmodel.transitionToFullPlayer();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Id 3 belongs to the listener attached to btnPlayPause.
                    viewmodel.onClickPlayPrev();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Id 1 belongs to the up-next header listener, attached to layoutUpnextHeader.
                    viewmodel.onClickUpNextHeader();
                }
                break;
            }
        }
    }
}
