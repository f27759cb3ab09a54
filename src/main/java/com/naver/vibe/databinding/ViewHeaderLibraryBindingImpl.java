/*
 * Keeps the library header's title TextView in step with LibraryHeaderViewModel.getTitle().
 * setViewmodel and the view model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock and rewrites the title. The setting
 * button is found by id, but nothing in this class binds a value to it.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.LibraryHeaderViewModel;

public class ViewHeaderLibraryBindingImpl extends ViewHeaderLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // setting_btn has no binding expression, so it is located by id and placed at index 2 of
        // the bindings array, after the root at 0 and the title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_btn, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHeaderLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHeaderLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit 0x4, so the first bind writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 268: the "viewmodel" variable
        if (268 == variableId) {
            setViewmodel((LibraryHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LibraryHeaderViewModel Viewmodel) {
        // Slot 0 now observes the new view model, so its property changes reach
        // onViewModelChanged.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LibraryHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (all properties) marks the whole view model with 0x1, and 242 marks the title
     * with 0x2. Other ids return false and request no rebind.
     */
    private boolean onViewModelChanged(LibraryHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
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
            // Taking and zeroing the bits under the lock keeps any bit set during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        String viewmodelTitle = null;
        LibraryHeaderViewModel viewmodel = mViewmodel;

        // 0x7 covers all three bits, so any recorded change re-reads the title. With no view model
        // the title stays null and the TextView is given null text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
