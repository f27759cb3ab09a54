/*
 * Binds the interest-configuration screen's views to an InterestConfigViewModel and an
 * ArtistLikeSearchAssistantViewModel, and tracks pending work as bits in mDirtyFlags. Setters and
 * observable-change handlers OR bits into the mask under the instance lock and request a rebind.
 * executeBindings later copies and clears the mask, re-reads only the viewmodel values whose bits
 * are set, and re-registers observers on them. It then writes the results into views and into
 * three included layout bindings. Invalidation, lifecycle owner and pending-binding checks are
 * passed on to those included bindings, and two click callbacks come back through
 * _internalCallbackOnClick to the viewmodel.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener callback interface so both button listeners call back into
 * _internalCallbackOnClick with their numeric source id.
 */
public class ActivityInterestConfigBindingImpl extends ActivityInterestConfigBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included at which binding-array slots, so it can build a
     * nested binding for each.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 19 slots, the same count passed to mapBindings; the slot numbers used here index
        // the bindings array read in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root at slot 0 includes the error-handling and content-progress layouts, which land
        // in slots 12 and 13.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling", "view_content_progress"},
            new int[] {12, 13},
            new int[] {com.naver.vibe.R.layout.view_error_handling,
                com.naver.vibe.R.layout.view_content_progress});
        // The container at slot 7 includes the artist-assistant layout, which lands in slot 11.
        sIncludes.setIncludes(7, 
            new String[] {"view_artist_assistant"},
            new int[] {11},
            new int[] {com.naver.vibe.R.layout.view_artist_assistant});
        // Views that have an id but no binding expression are mapped to slots 14 to 18, so the
        // base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.toolbar_layout, 14);
        sViewsWithIds.put(com.naver.vibe.R.id.real_tool_bar_layout, 15);
        sViewsWithIds.put(com.naver.vibe.R.id.tv_tool_bar_layout, 16);
        sViewsWithIds.put(com.naver.vibe.R.id.line, 17);
        sViewsWithIds.put(com.naver.vibe.R.id.layout_fragment, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.naver.vibe.ui.interestconfig.InterestConfigHeartProgressBar mboundView3;
    /**
     * Container at slot 7 that hosts the artist-assistant include; executeBindings sets its layout
     * behavior from the search-mode flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Included error-handling binding from slot 12; it is given the viewmodel's
     * ErrorHandlingViewModel.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView12;
    /**
     * Included progress binding from slot 13; it is given the viewmodel's loading-progress
     * observable.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressBinding mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) goes on close and mCallback2 (source id 2) goes on btnComplete,
     * both during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array from the include and id
     * tables; the private constructor then casts those slots into typed fields.
     */
    public ActivityInterestConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInterestConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one for each localFieldId case 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.naver.vibe.databinding.ViewArtistAssistantBinding) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views carry tags in the layout so mapBindings can find them; the tags are cleared
        // once the views are held in fields.
        this.appBar.setTag(null);
        // Each included binding is registered as contained by this one, as done again for slots 12
        // and 13 below.
        setContainedBinding(this.artistAssistantView);
        this.btnComplete.setTag(null);
        this.close.setTag(null);
        this.completeView.setTag(null);
        this.itemView.setTag(null);
        this.layoutToolBarParallax.setTag(null);
        this.mboundView12 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (com.naver.vibe.ui.interestconfig.InterestConfigHeartProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.normalLayout.setTag(null);
        this.tvParallaxTitle.setTag(null);
        this.tvToolBarTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the 0x400 bit so the first executeBindings runs every branch, including the one
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so it alone forces a full rebind and any finer bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        artistAssistantView.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the three included
        // bindings still has unexecuted changes; the includes are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (artistAssistantView.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to typed setters: 16 goes to the assistant viewmodel and 268 to the
        // screen viewmodel. A false return means this layout has no variable with that id, and a
        // value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setAssistantviewmodel((com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel) variable);
        }
        else if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.interestconfig.InterestConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssistantviewmodel(@Nullable com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel Assistantviewmodel) {
        // The reference is stored before the bit is set; bit 0x80 makes executeBindings re-read
        // the search-mode observable and pass the model into the artist-assistant include.
        this.mAssistantviewmodel = Assistantviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property 16 of this binding, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.interestconfig.InterestConfigViewModel Viewmodel) {
        // Bit 0x100 is in every viewmodel mask (0x502, 0x504, 0x508, 0x710, 0x520), so replacing
        // the viewmodel re-reads all of its observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        artistAssistantView.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; each case
        // casts the changed object back to the type registered in that slot. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeArtistAssistant((com.naver.vibe.databinding.ViewArtistAssistantBinding) object, fieldId);
            case 1 :
                return onChangeLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 2 :
                return onChangeCompleteLabelColorAttrs((androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute>) object, fieldId);
            case 3 :
                return onChangeHeartProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 5 :
                return onChangeToolbarLabel((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeAssistantviewmodelIsAssistantSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtistAssistant(com.naver.vibe.databinding.ViewArtistAssistantBinding ArtistAssistant, int fieldId) {
        // fieldId 0 means the whole object reported a change; any other field id is ignored, and
        // the false return means no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingProgress(com.naver.vibe.ui.common.LoadingProgressObservable LoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompleteLabelColorAttrs(androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute> CompleteLabelColorAttrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartProgress(androidx.databinding.ObservableInt HeartProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLabel(androidx.databinding.ObservableField<android.text.Spanned> ToolbarLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssistantviewmodelIsAssistantSearchMode(androidx.databinding.ObservableBoolean AssistantviewmodelIsAssistantSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 artist-assistant include, 0x2 loadingProgress, 0x4
        // completeLabelTextColorAttrs, 0x8 likeProgress, 0x10 errorHandlingViewModel, 0x20
        // toolbarLabel, 0x40 isAssistantSearchMode, 0x80 assistant viewmodel, 0x100 viewmodel,
        // 0x200 error-model field 72, 0x400 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel assistantviewmodel = mAssistantviewmodel;
        com.naver.vibe.util.ResourceAttribute viewmodelCompleteLabelColorAttrsGet = null;
        androidx.databinding.ObservableInt viewmodelHeartProgress = null;
        androidx.databinding.ObservableBoolean assistantviewmodelIsAssistantSearchMode = null;
        boolean assistantviewmodelIsAssistantSearchModeNotAssistantviewmodelIsAssistantSearchModeGet = false;
        com.naver.vibe.ui.interestconfig.InterestConfigViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute> viewmodelCompleteLabelColorAttrs = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        int viewmodelErrorHandlingViewModelErrorType = 0;
        boolean viewmodelErrorHandlingViewModelErrorTypeErrorTypeNone = false;
        android.text.Spanned viewmodelToolbarLabelGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewmodelToolbarLabel = null;
        boolean assistantviewmodelIsAssistantSearchModeGet = false;
        int viewmodelHeartProgressGet = 0;

        // 0x4c0 covers search mode, the assistant viewmodel and invalidation. With a null
        // assistant viewmodel the observable stays null, the read stays false and its negation is
        // true, so the transitions get false and the layout behavior gets true.
        if ((dirtyFlags & 0x4c0L) != 0) {


                if (assistantviewmodel != null) {
                    // read assistantviewmodel.isAssistantSearchMode
                    assistantviewmodelIsAssistantSearchMode = assistantviewmodel.isAssistantSearchMode();
                }
                // Moves slot 6's listener to the current observable and drops the old one; with
                // null it only unregisters.
                updateRegistration(6, assistantviewmodelIsAssistantSearchMode);


                if (assistantviewmodelIsAssistantSearchMode != null) {
                    // read assistantviewmodel.isAssistantSearchMode.get()
                    assistantviewmodelIsAssistantSearchModeGet = assistantviewmodelIsAssistantSearchMode.get();
                }


                // read !assistantviewmodel.isAssistantSearchMode.get()
                assistantviewmodelIsAssistantSearchModeNotAssistantviewmodelIsAssistantSearchModeGet = !assistantviewmodelIsAssistantSearchModeGet;

        }
        // 0x73e is the union of every viewmodel group below, so when only assistant bits are dirty
        // no viewmodel field is read.
        if ((dirtyFlags & 0x73el) != 0) {

                // Loading group: the viewmodel, its loading observable or invalidation.
                if ((dirtyFlags & 0x502l) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loadingProgress
                            viewmodelLoadingProgress = viewmodel.getLoadingProgress();
                        }
                        updateRegistration(1, viewmodelLoadingProgress);
                }
                // The color attribute is read through its observable each pass; a null viewmodel
                // or field leaves it null for setTextColor.
                if ((dirtyFlags & 0x504l) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.completeLabelTextColorAttrs
                            viewmodelCompleteLabelColorAttrs = viewmodel.completeLabelTextColorAttrs;
                        }
                        updateRegistration(2, viewmodelCompleteLabelColorAttrs);


                        if (viewmodelCompleteLabelColorAttrs != null) {
                            // read viewmodel.completeLabelTextColorAttrs.get()
                            viewmodelCompleteLabelColorAttrsGet = viewmodelCompleteLabelColorAttrs.get();
                        }
                }
                // Example: if only likeProgress changes, bit 0x8 is set, this group reads the new
                // int, and later only setPercent runs among the view setters.
                if ((dirtyFlags & 0x508l) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.likeProgress
                            viewmodelHeartProgress = viewmodel.likeProgress;
                        }
                        updateRegistration(3, viewmodelHeartProgress);


                        if (viewmodelHeartProgress != null) {
                            // read viewmodel.likeProgress.get()
                            viewmodelHeartProgressGet = viewmodelHeartProgress.get();
                        }
                }
                // Worked case: a null errorHandlingViewModel leaves errorType at 0, so the
                // comparison with -1 is false; only an error model whose errorType is -1 makes the
                // flag true.
                if ((dirtyFlags & 0x710l) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.errorHandlingViewModel
                            viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                        }
                        updateRegistration(4, viewmodelErrorHandlingViewModel);


                        if (viewmodelErrorHandlingViewModel != null) {
                            // read viewmodel.errorHandlingViewModel.errorType
                            viewmodelErrorHandlingViewModelErrorType = viewmodelErrorHandlingViewModel.getErrorType();
                        }


                        // read viewmodel.errorHandlingViewModel.errorType == -1
                        viewmodelErrorHandlingViewModelErrorTypeErrorTypeNone = (viewmodelErrorHandlingViewModelErrorType) == (-1);
                }
                // A null viewmodel or toolbarLabel leaves the label null, which is then written to
                // both titles.
                if ((dirtyFlags & 0x520l) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.toolbarLabel
                            viewmodelToolbarLabel = viewmodel.toolbarLabel;
                        }
                        updateRegistration(5, viewmodelToolbarLabel);


                        if (viewmodelToolbarLabel != null) {
                            // read viewmodel.toolbarLabel.get()
                            viewmodelToolbarLabelGet = viewmodelToolbarLabel.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4c0l) != 0) {

            // Each write below is guarded by the same mask that computed its value above, so a
            // value left at its default is never written to a view.
            com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setTransition(this.appBar, assistantviewmodelIsAssistantSearchModeGet);
            com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setTransition(this.completeView, assistantviewmodelIsAssistantSearchModeGet);
            com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setTransition(this.itemView, assistantviewmodelIsAssistantSearchModeGet);
            // The layout behavior uses the negated search-mode flag, while the three transitions
            // above use the flag itself.
            com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setLayoutBehavior(this.mboundView7, assistantviewmodelIsAssistantSearchModeNotAssistantviewmodelIsAssistantSearchModeGet);
        }
        if ((dirtyFlags & 0x480l) != 0) {

            // The assistant model is handed over only when it was replaced or on full
            // invalidation; its search-mode changes alone do not re-set it.
            this.artistAssistantView.setViewmodel((com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel) assistantviewmodel);
        }
        if ((dirtyFlags & 0x400l) != 0) {

            // The listeners never change, so they are attached only on full invalidation.
            this.btnComplete.setOnClickListener(mCallback2);
            this.close.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x504l) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTextColor(this.btnComplete, viewmodelCompleteLabelColorAttrsGet);
        }
        if ((dirtyFlags & 0x710l) != 0) {

            // layoutToolBarParallax is shown only when the error-type flag computed above is true.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.layoutToolBarParallax, viewmodelErrorHandlingViewModelErrorTypeErrorTypeNone);
        }
        if ((dirtyFlags & 0x510l) != 0) {

            // Uses 0x510 rather than 0x710, so it runs when the error model reference may have
            // changed but not when only field 72 changed.
            this.mboundView12.setViewmodel((com.naver.vibe.ui.error.ErrorHandlingViewModel) viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x502l) != 0) {

            // A null viewmodel passes null loading progress into the include.
            this.mboundView13.setLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x508l) != 0) {

            this.mboundView3.setPercent(viewmodelHeartProgressGet);
        }
        if ((dirtyFlags & 0x520l) != 0) {

            // Both titles always show the same Spanned value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParallaxTitle, viewmodelToolbarLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolBarTitle, viewmodelToolbarLabelGet);
        }
        // The included bindings run their own pending work last, after this pass has given them
        // new viewmodels.
        executeBindingsOn(artistAssistantView);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    private void onCloseClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.interestconfig.InterestConfigViewModel viewmodel = mViewmodel;



        // The click does nothing while no viewmodel is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onBackPressed();
        }
    }
    /**
     * Reached through source id 2, the listener on btnComplete; calls complete() on the viewmodel
     * read once into a local.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.interestconfig.InterestConfigViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.complete();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id that is not listed is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                onCloseClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
