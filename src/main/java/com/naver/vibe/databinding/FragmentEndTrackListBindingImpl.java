/*
 * Keeps the track-list end screen's views in step with its view model through bit flags in
 * mDirtyFlags. Setting the view model, or a change in an observed sub-object, sets a bit and
 * requests a rebind. executeBindings later takes and clears those bits, reads the toolbar,
 * error-handling and play/shuffle sub-models from the view model, and moves its observers onto
 * them. It then pushes these values into the toolbar, the two included bindings and the visibility
 * of the content container. A non-null binding component is required because top padding is
 * applied through its full-screen adapter.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class FragmentEndTrackListBindingImpl extends FragmentEndTrackListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The root in slot 0 includes the play/shuffle layout into
        // slot 3, and the container in slot 2 includes the error layout into slot 4.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_play_shuffle_btn"},
            new int[] {3},
            new int[] {R.layout.view_play_shuffle_btn});
        sIncludes.setIncludes(2, 
            new String[] {"view_error_handling"},
            new int[] {4},
            new int[] {R.layout.view_error_handling});
        // Views located by id fill slots 5 to 9. Slot 1 holds the common toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.collapsing_area, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.track_list_recycler_view, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ViewErrorHandlingBinding mboundView4;

    public FragmentEndTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array from the include and id tables. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEndTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local observable slots match the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[1]
            , (com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // This is checked at construction because executeBindings calls
        // getFullScreenComponentBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // These views were located through their layout tags during mapping, and the tags are
        // cleared afterwards.
        this.commonToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[4];
        // Links the included bindings to this one, so their rebind requests pass through this
        // binding.
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.playShuffleBtn);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them. 0x80 alone matches every
                // mask in executeBindings (0xf9, 0xa1, 0xe8, 0xb0, 0x82, 0xa8), so the next pass
                // recomputes everything. In the constructor this also overwrites the all-ones
                // starting value, because field initializers run before the constructor body.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        playShuffleBtn.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has bits left to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playShuffleBtn.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267 is the id that setViewModel notifies with. Any other id leaves the binding unchanged
        // and returns false. A value of the wrong type throws ClassCastException.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.end.list.TrackListEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.end.list.TrackListEndViewModel ViewModel) {
        // The field is written before the 0x20 bit is raised, so the rebind reads the new value. A
        // null value makes every sub-model read in executeBindings null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of the @Bindable property are notified before the rebind is requested.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included bindings observe under the same owner.
        playShuffleBtn.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return marks that a rebind
        // is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommonToolbarViewModel((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangePlayShuffleBtn((com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) object, fieldId);
            case 3 :
                return onChangeViewModelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPlayShuffleBtnViewModel((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommonToolbarViewModel(com.naver.vibe.ui.toolbar.CommonToolbarViewModel ViewModelCommonToolbarViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar sub-model dirty. Single-property
        // changes are ignored.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewModelWindowInsetsTransformer, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShuffleBtn(com.naver.vibe.databinding.ViewPlayShuffleBtnBinding PlayShuffleBtn, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewModelErrorHandlingViewModel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayShuffleBtnViewModel(com.naver.vibe.ui.end.PlayShuffleBtnViewModel ViewModelPlayShuffleBtnViewModel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorTypeInt1OInt0Int8 = 0;
        int viewModelErrorTypeInt1Int8 = 0;
        com.naver.vibe.ui.end.list.TrackListEndViewModel viewModel = mViewModel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer viewModelWindowInsetsTransformer = null;
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel viewModelCommonToolbarViewModel = null;
        int viewModelErrorHandlingViewModelErrorType = 0;
        com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewModelPlayShuffleBtnViewModel = null;

        // 0xf9 is every bit except insets (0x2) and the included play/shuffle binding (0x4). If
        // only those two bits are set, no sub-model is read.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0xa1 is invalidate-all, viewModel or the toolbar sub-model.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonToolbarViewModel
                        viewModelCommonToolbarViewModel = viewModel.commonToolbarViewModel;
                    }
                    // Moves the slot-0 observer to the current sub-model. A null value leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelCommonToolbarViewModel);
            }
            // 0xe8 is invalidate-all, errorType, viewModel or the error sub-model. For example,
            // errorType -1 gives 1 and then 8, while errorType 0 or 3 gives 0 and then 0
            // (VISIBLE). When the view model or sub-model is null, errorType stays 0, so the
            // content stays visible.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorHandlingViewModel
                        viewModelErrorHandlingViewModel = viewModel.errorHandlingViewModel;
                    }
                    updateRegistration(3, viewModelErrorHandlingViewModel);


                    if (viewModelErrorHandlingViewModel != null) {
                        // read viewModel.errorHandlingViewModel.errorType
                        viewModelErrorHandlingViewModelErrorType = viewModelErrorHandlingViewModel.getErrorType();
                    }


                    // read viewModel.errorHandlingViewModel.errorType == -1 ? 1 : 0
                    viewModelErrorTypeInt1OInt0Int8 = (viewModelErrorHandlingViewModelErrorType == -1) ? (1) : (0);
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelErrorTypeInt1OInt0Int8 != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the content is hidden (GONE) while errorType is -1
                    viewModelErrorTypeInt1Int8 = (viewModelErrorTypeInt1OInt0Int8 != 0) ? (8) : (0);
            }
            // 0xb0 is invalidate-all, viewModel or the play/shuffle sub-model.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playShuffleBtnViewModel
                        viewModelPlayShuffleBtnViewModel = viewModel.playShuffleBtnViewModel;
                    }
                    updateRegistration(4, viewModelPlayShuffleBtnViewModel);
            }
        }
        // Views are written only after all reads are done, using the values computed above. A null
        // sub-model is passed through as null.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.commonToolbar.setViewModel(viewModelCommonToolbarViewModel);
        }
        // 0x82 means only invalidate-all or the insets bit reapplies top padding, so setting a new
        // view model does not. Each time, a fresh default transformer is created.
        if ((dirtyFlags & 0x82L) != 0) {

                viewModelWindowInsetsTransformer = com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault();

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, viewModelWindowInsetsTransformer);
        }
        // The container's visibility takes the 0 or 8 value computed in the 0xe8 block.
        if ((dirtyFlags & 0xe8L) != 0) {

            this.mboundView2.setVisibility(viewModelErrorTypeInt1Int8);
        }
        // 0xa8 omits the errorType bit, so a change to errorType alone does not re-pass the error
        // sub-model.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView4.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.playShuffleBtn.setViewmodel(viewModelPlayShuffleBtnViewModel);
        }
        // The included bindings flush their own pending bits last, after they have received their
        // new view models.
        executeBindingsOn(playShuffleBtn);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commonToolbarViewModel
        flag 1 (0x2L): window insets transformer
        flag 2 (0x4L): playShuffleBtn
        flag 3 (0x8L): viewModel.errorHandlingViewModel
        flag 4 (0x10L): viewModel.playShuffleBtnViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.errorHandlingViewModel.errorType
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): errorType == -1 is false
        flag 9 (0x200L): errorType == -1 is true
    flag mapping end*/
}
