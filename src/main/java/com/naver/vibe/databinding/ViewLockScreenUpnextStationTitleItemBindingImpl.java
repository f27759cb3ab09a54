/*
 * Shows the station title from a LockScreenUpNextStationTitleItemViewModel in a layout whose root
 * view is the label TextView itself. Setting the view model, or a field 0 notice from it, sets bit
 * 0x1 and requests a rebind. executeBindings then reads getTitle and writes it to the label.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.ui.lockscreen.LockScreenUpNextStationTitleItemViewModel;

public class ViewLockScreenUpnextStationTitleItemBindingImpl extends ViewLockScreenUpnextStationTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 means the view model changed and 0x2 a full refresh. Starting at -1 keeps all bits set
     * until the constructor narrows them with invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ViewLockScreenUpnextStationTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array: the label is the root, so slot 0 holds it and there is no separate
        // root layout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLockScreenUpnextStationTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
        );
        this.playlistLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((LockScreenUpNextStationTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LockScreenUpNextStationTitleItemViewModel Viewmodel) {
        // Slot 0 must match the case 0 branch of onFieldChange; a null view model just drops the
        // old registration.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LockScreenUpNextStationTitleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LockScreenUpNextStationTitleItemViewModel Viewmodel, int fieldId) {
        // Only field 0 triggers a rebind; notices for any other field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes arriving mid-pass stay set
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewmodelTitle = null;
        LockScreenUpNextStationTitleItemViewModel viewmodel = mViewmodel;

        // With a null view model the title stays null, and setText is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelTitle = viewmodel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.playlistLabel, viewmodelTitle);
        }
    }
}
