/*
 * Concrete binding for the lyrics dialog. setViewModel marks bit 0x8 and schedules a rebind.
 * executeBindings then reads the model's errorHandlingViewModel and items fields and registers
 * them in observable slots 0 and 2. It passes the first to the included error view binding and the
 * second to the list adapter on the RecyclerView. The view model object itself is not observed;
 * its fields are re-read only after setViewModel, invalidateAll or a change to the observed
 * objects.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class DialogLyricsBindingImpl extends DialogLyricsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root view (0), and its binding is stored at bindings[2].
        sIncludes.setIncludes(0,
            new String[] {"view_error_handling"},
            new int[] {2},
            new int[] {R.layout.view_error_handling});
        sViewsWithIds = new SparseIntArray();
        // The guidelines, the header and the close button are found by id and placed in slots 3 to
        // 6.
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.lyrics_header, 5);
        sViewsWithIds.put(R.id.lyrics_close_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLyricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 7 entries: [0] the root, [1] the lyrics RecyclerView, [2] the error
        // view binding, [3] and [4] the guides, [5] the header, [6] the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLyricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the error-handling view model, 1 for the error view binding, 2
        // for the item list.
        super(bindingComponent, root, 3
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Makes the included error binding a child of this one, so its rebinds follow this
        // binding.
        setContainedBinding(this.errorHandlingView);
        this.lyricsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        errorHandlingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267 is the only variable id accepted; any other id returns false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.end.more.LyricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.end.more.LyricsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1c, so a new model re-reads and rebinds both the error
            // state and the item list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner.
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onErrorBindingChanged((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 2 :
                // Slot 2 is only ever registered with the items list, which is why this cast
                // holds.
                return onItemsChanged((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandling, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 appears only in the 0x19 and 0x1d masks, so an error-handling
                        // change only sets the error view binding's model again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorBindingChanged(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is only in the 0x1c and 0x1d masks, so a change to the observed
                        // list reruns just setItems.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step; bits set during the binding pass
            // remain for the next pass.
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.end.more.LyricsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewModelItems = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;

        // 0x1d is the union of 0x19 and 0x1c, so no field is read when bit 0x2 is the only bit
        // set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorHandlingViewModel
                    viewModelErrorHandlingViewModel = viewModel.errorHandlingViewModel;
                }
                // Points slot 0 at the current error-handling model, which is null when the view
                // model is null.
                updateRegistration(0, viewModelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points slot 2 at the current list, so later list changes set bit 0x4.
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.errorHandlingView.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the list, with null for the two extra item models and for the config.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.lyricsRecyclerView, viewModelItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        // Flushes the included error binding's pending work within this pass.
        executeBindingsOn(errorHandlingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
