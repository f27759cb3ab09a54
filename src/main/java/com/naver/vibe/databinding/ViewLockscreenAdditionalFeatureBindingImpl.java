/*
 * Keeps one ImageButton in step with a ControlPanelViewModel using the androidx data binding
 * library. setViewmodel and the two observable callbacks only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads iconRes
 * and isEnabled, and pushes them to the button. The two observables are registered in
 * executeBindings, not in the setter. The click listener mCallback1 is attached only on a full
 * invalidation, and it sends each tap to _internalCallbackOnClick.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Binds one extra lock screen button: its icon and enabled state follow the control panel model,
 * and a tap calls viewmodel.onClick().
 */
public class ViewLockscreenAdditionalFeatureBindingImpl extends ViewLockscreenAdditionalFeatureBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewLockscreenAdditionalFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLockscreenAdditionalFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds iconRes and slot 1 holds
        // isEnabled, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[0]
            );
        this.btnLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, the only bit that attaches the click listener, so the first pass
        // both reads the model and wires up the tap.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value and any pending bits; because
                // executeBindings tests 0xf, this single bit still refreshes the icon and the
                // enabled state too.
                mDirtyFlags = 0x8L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.lockscreen.ControlPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.lockscreen.ControlPanelViewModel Viewmodel) {
        // Only the iconRes and isEnabled observables are watched, and they are registered from
        // executeBindings; the viewmodel object itself is not registered here.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIconRes(androidx.databinding.ObservableInt ViewmodelIconRes, int fieldId) {
        // Only BR._all counts, which is the id a plain ObservableInt or ObservableBoolean reports
        // when set() changes its value; the bit then makes the next pass re-read the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsEnabled(androidx.databinding.ObservableBoolean ViewmodelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during binding sets
            // fresh bits and schedules its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewmodelIconRes = null;
        int viewmodelIconResGet = 0;
        androidx.databinding.ObservableBoolean viewmodelIsEnabled = null;
        boolean viewmodelIsEnabledGet = false;
        // With a null viewmodel both observables stay null, so the button gets icon resource 0, is
        // disabled, and its earlier registrations are dropped.
        com.naver.vibe.ui.lockscreen.ControlPanelViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.iconRes
                viewmodelIconRes = viewmodel.getIconRes();
                // read viewmodel.isEnabled
                viewmodelIsEnabled = viewmodel.isEnabled();
            }
            // Re-registering on each pass moves the watched slots to the current viewmodel, e.g.
            // from a's observables to b's after setViewmodel(b).
            updateRegistration(0, viewmodelIconRes);
            updateRegistration(1, viewmodelIsEnabled);
            if (viewmodelIconRes != null) {
                // read viewmodel.iconRes.get()
                viewmodelIconResGet = viewmodelIconRes.get();
            }
            if (viewmodelIsEnabled != null) {
                // read viewmodel.isEnabled.get()
                viewmodelIsEnabledGet = viewmodelIsEnabled.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnLike, viewmodelIconResGet);
            this.btnLike.setEnabled(viewmodelIsEnabledGet);
        }
        // A plain setViewmodel sets only 0x1, so mCallback1, which never changes, is not set
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLike.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.lockscreen.ControlPanelViewModel viewmodel = mViewmodel;
        switch(sourceId) {
            case 1: {
                // A tap that comes before any viewmodel is set does nothing.
                if (viewmodel != null) {
                    viewmodel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodelIconRes
        flag 2 (0x4L): viewmodelIsEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
