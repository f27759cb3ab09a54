/*
 * Binds a SectionTextItem to a clickable row: the item's text goes into actionText, and a click on
 * the root ConstraintLayout calls the item's onClickItem. Model changes flow through setViewmodel
 * or onFieldChange into mDirtyFlags, and executeBindings consumes those bits to refresh the text.
 * The click listener is created once in the constructor and attached only when bit 0x4 is set,
 * which invalidateAll does. A click reads mViewmodel at click time, so replacing the model needs
 * no new listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewActionSheetTextItemBindingImpl extends ViewActionSheetTextItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewActionSheetTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, with index 0 the root ConstraintLayout and index 1 the text, while
        // only one observed field, the model, is reserved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 passes both the 0x7 text check and the 0x4 listener check, so
                // one pass writes the text and attaches the click listener.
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
        // 268: binding id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SectionTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SectionTextItem Viewmodel) {
        // Registering the model as field 0 routes its property changes to onFieldChange.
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
                return handleFieldChange((com.naver.vibe.ui.actionsheet.item.SectionTextItem) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.actionsheet.item.SectionTextItem Viewmodel, int fieldId) {
        // 0: whole object changed, 231: text property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during binding set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelText = null;
        com.naver.vibe.ui.actionsheet.item.SectionTextItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.text
                    viewmodelText = viewmodel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewmodelText);
        }
        // Only the invalidate bit attaches the listener, so a new model or text never sets it
        // again. For example, after setViewmodel alone the flags are 0x1, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.actionsheet.item.SectionTextItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click with no model set does nothing; the local copy keeps the check and the call on
        // the same reference even if mViewmodel is replaced meanwhile.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.text
        flag 2 (0x4L): null
    flag mapping end*/
}
