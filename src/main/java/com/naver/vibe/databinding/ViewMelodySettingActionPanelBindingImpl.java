/*
 * Shows or hides the whole action panel from the viewmodel's visible ObservableBoolean, while the
 * two buttons are only located by id. It watches two observable slots: slot 0 for the viewmodel
 * and slot 1 for its visible field. executeBindings re-registers slot 1 on every pass, so the
 * listener follows whichever ObservableBoolean the current viewmodel holds. A true value maps to
 * VISIBLE, and false or a missing viewmodel maps to GONE.
 */
package com.naver.vibe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewMelodySettingActionPanelBindingImpl extends ViewMelodySettingActionPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids make mapBindings put save_btn at index 1 and customized_btn at index 2 of the
        // bindings array, with the root at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_btn, 1);
        sViewsWithIds.put(R.id.customized_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodySettingActionPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMelodySettingActionPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable slots; the buttons follow the abstract constructor's order, customizedBtn
        // from index 2 before saveBtn from index 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x4 lies in the 0x7 mask, so the first pass always sets the
                // root's visibility, to GONE if no viewmodel is bound yet.
                mDirtyFlags = 0x4L;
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
        // This binding's variable id is 267, while the other bindings use 268; any other id
        // returns false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel ViewModel) {
        // Moves the slot 0 listener to the new viewmodel; the visible field is registered
        // separately in executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel) object, fieldId);
            // Slot 1 is the visible ObservableBoolean that executeBindings registers.
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel ViewModel, int fieldId) {
        // Only field id 0 is handled, so notifications for other viewmodel properties cause no
        // rebind; the panel depends only on visible, which slot 1 watches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel viewModel = mViewModel;
        boolean viewModelVisibleGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel != null ? viewModel.visible : null
                    viewModelVisible = ((viewModel) != (null)) ? (viewModel.visible) : (null);
            // Re-registering each pass keeps slot 1 on the current visible field: a new viewmodel
            // swaps the listener, and a null one drops it.
            updateRegistration(1, viewModelVisible);


                // read viewModel.visible.get()
                viewModelVisibleGet = ((viewModelVisible) != (null)) ? (viewModelVisible.get()) : (false);
            // Example: visible.set(false) makes slot 1 report id 0, which sets 0x2; this pass then
            // reads false and the root becomes GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set on the root, so hiding it hides both buttons too.
            this.mboundView0.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.visible
        0x4L: initial binding
        0x8L / 0x10L: viewModel.visible.get() is false / true
    flag mapping end*/
}
