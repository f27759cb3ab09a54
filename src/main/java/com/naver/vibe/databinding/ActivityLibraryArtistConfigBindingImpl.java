/*
 * Binds the artist-like settings screen to two view models. ArtistLikeConfigViewModel drives the
 * complete button's label and text color, the progress include and the error include.
 * ArtistLikeSearchAssistantViewModel feeds the assistant include and the normal group's transition
 * adapter. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks they hit. Clicks on close and complete return through _internalCallbackOnClick
 * to the config view model, and the three included bindings are invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityLibraryArtistConfigBindingImpl extends ActivityLibraryArtistConfigBinding implements OnClickListener.Listener {

    /**
     * Describes the three layouts included under the root (slot 0); they fill slots 4, 5 and 6 of
     * the array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 7 through 11 so mapBindings
     * can find them by id; slots 0 to 3 are reached through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Carries source id 2 and is attached to btnComplete in executeBindings, so complete-button
     * clicks arrive as sourceId 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Carries source id 1 and is attached to close, so close-button clicks arrive as sourceId 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. It starts
     * as all ones, but the constructor's invalidateAll replaces it with 0x400 before any binding
     * runs. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve entries, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[]{"view_artist_assistant", "view_error_handling", "view_content_progress"},
            new int[]{4, 5, 6},
            new int[]{R.layout.view_artist_assistant, R.layout.view_error_handling,
                R.layout.view_content_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_place_holder, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.itemView, 9);
        sViewsWithIds.put(R.id.complete_view, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    /**
     * mapBindings walks the inflated root and returns a 12-element array of views and included
     * bindings, which the private constructor unpacks by index.
     */
    public ActivityLibraryArtistConfigBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLibraryArtistConfigBindingImpl(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Declares 8 local observable slots, ids 0 to 7 as handled in onFieldChange. Each array
        // slot is cast to the type of the base-class field it fills; the argument order follows
        // the base constructor, not the slot numbers.
        super(bindingComponent, root, 8
            , (com.naver.vibe.databinding.ViewArtistAssistantBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[5]
            , (com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        // Links each include to this binding so it takes part in this binding's rebinds; the bound
        // views' tags are cleared once mapping is done.
        setContainedBinding(this.artistAssistantView);
        this.artistNormalGroup.setTag(null);
        this.btnComplete.setTag(null);
        this.close.setTag(null);
        setContainedBinding(this.errorView);
        this.normalLayout.setTag(null);
        setContainedBinding(this.progressView);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Forces the first full bind: sets flag 0x400 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        artistAssistantView.invalidateAll();
        errorView.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (artistAssistantView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setAssistantviewmodel((com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel) variable);
        }
        else if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.artistlike.ArtistLikeConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssistantviewmodel(@Nullable com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel Assistantviewmodel) {
        this.mAssistantviewmodel = Assistantviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.artistlike.ArtistLikeConfigViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        artistAssistantView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCompleteButtonLabelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onArtistAssistantViewChanged((com.naver.vibe.databinding.ViewArtistAssistantBinding) object, fieldId);
            case 2 :
                return onProgressViewChanged((com.naver.vibe.databinding.ViewContentProgressBinding) object, fieldId);
            case 3 :
                return onLoadingProgressChanged((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 4 :
                return onCompleteLabelTextColorAttrsChanged((androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute>) object, fieldId);
            case 5 :
                return onErrorViewChanged((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 6 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 7 :
                return onAssistantSearchModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this sets its dirty bit only for field id 0, the whole-object
     * notification; notices for a specific property id return false. Example: setting the label
     * ObservableField reports field id 0, so bit 0x1 is set.
     */
    private boolean onCompleteButtonLabelChanged(androidx.databinding.ObservableField<String> ViewmodelCompleteButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArtistAssistantViewChanged(com.naver.vibe.databinding.ViewArtistAssistantBinding ArtistAssistantView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressViewChanged(com.naver.vibe.databinding.ViewContentProgressBinding ProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingProgressChanged(com.naver.vibe.ui.common.LoadingProgressObservable ViewmodelLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompleteLabelTextColorAttrsChanged(androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute> ViewmodelCompleteLabelTextColorAttrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorViewChanged(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAssistantSearchModeChanged(androidx.databinding.ObservableBoolean AssistantviewmodelAssistantSearchMode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCompleteButtonLabelGet = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        androidx.databinding.ObservableBoolean assistantviewmodelAssistantSearchMode = null;
        androidx.databinding.ObservableField<com.naver.vibe.util.ResourceAttribute> viewmodelCompleteLabelTextColorAttrs = null;
        com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel assistantviewmodel = mAssistantviewmodel;
        boolean assistantviewmodelAssistantSearchModeGet = false;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.artistlike.ArtistLikeConfigViewModel viewmodel = mViewmodel;
        com.naver.vibe.util.ResourceAttribute viewmodelCompleteLabelTextColorAttrsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCompleteButtonLabel = null;

        // 0x580 is 0x400 | 0x100 | 0x80: a full invalidation, a new assistant view model or a flip
        // of its search mode. If the model or its ObservableBoolean is null, search mode stays
        // false.
        if ((dirtyFlags & 0x580L) != 0) {



                // read assistantviewmodel != null
                boolean assistantviewmodelJavaLangObjectNull = false;



                assistantviewmodelJavaLangObjectNull = (assistantviewmodel) != (null);
            if (assistantviewmodelJavaLangObjectNull) {




                assistantviewmodelAssistantSearchMode = assistantviewmodel.isAssistantSearchMode();
            }
            // Slot 7 now tracks the current search-mode observable, or nothing when it is null, so
            // later flips arrive as bit 0x80.
            updateRegistration(7, assistantviewmodelAssistantSearchMode);


            if (assistantviewmodelAssistantSearchMode != null) {
                    // read assistantviewmodel.isAssistantSearchMode().get()
                    assistantviewmodelAssistantSearchModeGet = assistantviewmodelAssistantSearchMode.get();
            }
        }
        // 0x659 is the union of the four masks below, so the whole block is skipped when none of
        // the config view model's values is dirty.
        if ((dirtyFlags & 0x659L) != 0) {

            // 0x601 is 0x400 | 0x200 | 0x1: full invalidation, a new config view model, or a label
            // change. A null model or field leaves the label text null.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.completeButtonLabel
                    viewmodelCompleteButtonLabel = viewmodel.completeButtonLabel;
                }
                updateRegistration(0, viewmodelCompleteButtonLabel);

                if (viewmodelCompleteButtonLabel != null) {
                    // read viewmodel.completeButtonLabel.get()
                    viewmodelCompleteButtonLabelGet = viewmodelCompleteButtonLabel.get();
                }
            }
            // 0x608 covers loading progress; only the registration is refreshed here, and the
            // progress object itself goes to the progress include further down.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getLoadingProgress()
                    viewmodelLoadingProgress = viewmodel.getLoadingProgress();
                }
                updateRegistration(3, viewmodelLoadingProgress);
            }
            // 0x610 covers the label color; a null model or field passes a null attribute on to
            // setTextColor.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.completeLabelTextColorAttrs
                    viewmodelCompleteLabelTextColorAttrs = viewmodel.completeLabelTextColorAttrs;
                }
                updateRegistration(4, viewmodelCompleteLabelTextColorAttrs);

                if (viewmodelCompleteLabelTextColorAttrs != null) {
                    // read viewmodel.completeLabelTextColorAttrs.get()
                    viewmodelCompleteLabelTextColorAttrsGet = viewmodelCompleteLabelTextColorAttrs.get();
                }
            }
            // 0x640 covers the error handling view model, which is re-registered in slot 6 and
            // later passed to the error include.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getErrorHandlingViewModel()
                    viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                }
                updateRegistration(6, viewmodelErrorHandlingViewModel);
            }
        }
        // 0x500: the assistant include gets the model only when it was replaced or everything was
        // invalidated; a search-mode flip alone (0x80) does not pass it again.
        if ((dirtyFlags & 0x500L) != 0) {

                this.artistAssistantView.setViewmodel(assistantviewmodel);
        }
        if ((dirtyFlags & 0x580L) != 0) {

                com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setTransition(this.artistNormalGroup, assistantviewmodelAssistantSearchModeGet);
        }
        // Listeners are attached only on full invalidation; they read mViewmodel at click time, so
        // a new view model needs no new listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnComplete.setOnClickListener(mCallback3);
            this.close.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComplete, viewmodelCompleteButtonLabelGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTextColor(this.btnComplete, viewmodelCompleteLabelTextColorAttrsGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.errorView.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.progressView.setLoadingProgress(viewmodelLoadingProgress);
        }
        // Runs the includes' pending bindings after they have received their view models, so they
        // bind with current values in this same pass.
        executeBindingsOn(artistAssistantView);
        executeBindingsOn(errorView);
        executeBindingsOn(progressView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.naver.vibe.ui.artistlike.ArtistLikeConfigViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // close button
            if(sourceId == 1) {

                viewmodel.onBackPressed();
            }
            // complete button
            else if(sourceId == 2) {




                viewmodel.complete();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.completeButtonLabel
        flag 1 (0x2L): artistAssistantView
        flag 2 (0x4L): progressView
        flag 3 (0x8L): viewmodel.loadingProgress
        flag 4 (0x10L): viewmodel.completeLabelTextColorAttrs
        flag 5 (0x20L): errorView
        flag 6 (0x40L): com.naver.vibe.ui.error.ErrorHandlingViewModel
        flag 7 (0x80L): assistantviewmodel.AssistantSearchMode
        flag 8 (0x100L): assistantviewmodel
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    */
}
