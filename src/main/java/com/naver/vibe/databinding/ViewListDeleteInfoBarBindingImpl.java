/*
 * Drives the list delete bar from a ListDeleteInfoViewModel. The whole bar is shown or made
 * invisible from isVisible, the text shows the selected-count string, and the cancel and delete
 * buttons call onCancel and onDelete. The status guideline is placed through the
 * FullScreenComponentBindingAdapter from the binding component, which the constructor checks for
 * up front. Change notifications only OR bits into mDirtyFlags. executeBindings consumes the bits
 * and updates the views whose mask is hit, with 0x10 as the full-refresh bit set by invalidateAll.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

public class ViewListDeleteInfoBarBindingImpl extends ViewListDeleteInfoBarBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background has no binding expression, so it is found by its id and stored at index
        // 5.
        sViewsWithIds.put(R.id.background, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built with source id 2 and attached to deleteBtn; mCallback1 carries id 1 and is attached to
     * cancelBtn.
     */
    private final View.OnClickListener mCallback2;

    public ViewListDeleteInfoBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the guideline at 1, cancel at 2, delete at 3, the text at 4
        // and the background at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewListDeleteInfoBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for a WindowInsetsTransformer and slot 1 for the view
        // model. This is why setViewmodel registers at 1 and sets 0x2 rather than 0x1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Checks at construction for a binding component able to supply the full-screen adapter,
        // instead of relying on it first inside executeBindings.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        this.cancelBtn.setTag(null);
        this.deleteBtn.setTag(null);
        this.guideStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask (0x10, 0x11, 0x16, 0x1a), so this one bit makes the
                // first pass set the guideline, both listeners, the visibility and the text.
                mDirtyFlags = 0x10L;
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
            setViewmodel((com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel Viewmodel) {
        // Registered in slot 1, because slot 0 is kept for the transformer.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is in the masks 0x16 and 0x1a, so a new view model rereads both visibility and
            // the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends the notification to the handler for the slot that was registered; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks 0x1, which makes executeBindings set the
     * guideline again. Other ids return false.
     */
    private boolean onChangeTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model. The other two ids set 0x4 and 0x8, which the flag
     * mapping lists as visibility and the count string. Unknown ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copy and clear under the lock, so that changes during this pass set new bits instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel viewmodel = mViewmodel;
        int viewmodelGetVisibility = 0;
        java.lang.String viewmodelGetSelectedItemCountString = null;
        boolean viewmodelIsVisible = false;

        // Leaves out the transformer bit 0x1, because no view-model property has to be read for
        // it.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: after only the visibility property changes, dirtyFlags is 0x4. 0x4 & 0x16
            // is nonzero, so isVisible is read and the root visibility updated. 0x4 & 0x1a is
            // zero, so the count text is left as it is.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isVisible
                    viewmodelIsVisible = viewmodel.isVisible();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewmodelIsVisible) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // hidden bar keeps its layout space
                viewmodelGetVisibility = viewmodelIsVisible ? View.VISIBLE : View.INVISIBLE;
            }
            // With no view model the string stays null, and the text view is then set to null.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selectedItemCountString
                    viewmodelGetSelectedItemCountString = viewmodel.getSelectedItemCountString();
                }
            }
        }
        // The callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback1);
            this.deleteBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a full refresh or a transformer change. A default transformer is created on
            // each call.
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.guideStatus, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Hides the root layout itself, so the buttons and text go with it. With no view
            // model, isVisible stays false and the bar is invisible.
            this.mboundView0.setVisibility(viewmodelGetVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedItemText, viewmodelGetSelectedItemCountString);
        }
    }

    /**
     * sourceId picks the action: 1 comes from cancelBtn and calls onCancel, 2 comes from deleteBtn
     * and calls onDelete. Any other id does nothing, and so does a tap with no view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCancel();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onDelete();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transformer
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.visible
        flag 3 (0x8L): viewmodel.selectedItemCountString
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.isVisible() is false
        flag 6 (0x40L): viewmodel.isVisible() is true
    flag mapping end*/
}
