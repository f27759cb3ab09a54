/*
 * Binds a timer row to a TimerItemViewModel. The timer TextView shows the model's timerState
 * string, and a click on btnTimerStart calls the model's stopTimer. The model is observed as local
 * field 0: setViewmodel and property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, re-reads timerState and sets the text, attaching the click
 * listener only on a full invalidate.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewConfigTimerBindingImpl extends ViewConfigTimerBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two line views have no binding tag and are found by id at slots 3 and 4; slots 0 to
        // 2 are the tagged root, timer text and button.
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewConfigTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConfigTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: button from 2,
        // lineBottom from 4, lineTop from 3, timer from 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the id-mapped lines are left as they are.
        this.btnTimerStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside both masks used by executeBindings, 0x7 and 0x4, so a
                // full invalidate refreshes the text and attaches the listener.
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
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.timer.TimerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.timer.TimerItemViewModel Viewmodel) {
        // Moves the slot 0 observer to the new model before it is stored and marked dirty.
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
                return onChangeViewmodel((com.naver.vibe.ui.config.timer.TimerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.timer.TimerItemViewModel Viewmodel, int fieldId) {
        // Field id 0 marks a whole-object change (flag 0); id 240 sets flag 1, which the flag
        // mapping ties to timerState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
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
        com.naver.vibe.ui.config.timer.TimerItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTimerState = null;

        // Example: a timerState change sets 0x2. Since 0x2 & 0x7 is non-zero the text is
        // refreshed, and since 0x2 & 0x4 is 0 the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.timerState
                    viewmodelTimerState = viewmodel.getTimerState();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnTimerStart.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null string here, which is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, viewmodelTimerState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.config.timer.TimerItemViewModel viewmodel = mViewmodel;



        // One read of mViewmodel keeps the null check and the stopTimer call on the same object;
        // with no model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.stopTimer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.timerState
        flag 2 (0x4L): null
    flag mapping end*/
}
