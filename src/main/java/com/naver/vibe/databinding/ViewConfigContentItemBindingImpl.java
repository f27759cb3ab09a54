/*
 * Keeps a settings row in step with a ContentItemViewModel; the row has a content text, a state
 * text, a question-mark button and a right arrow. setViewmodel and property notifications set bits
 * in mDirtyFlags, and executeBindings takes and clears them under the lock, applying only the
 * matching properties. Two click listeners share _internalCallbackOnClick: source 1 from the row
 * calls onClickItem, and source 2 from the button calls onClickQuestionMark. The row listener is
 * applied together with the clickable flag, while the button listener is attached only on a full
 * invalidate.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewConfigContentItemBindingImpl extends ViewConfigContentItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewConfigContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size: the root and four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConfigContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the arrow, 2 the button, 1 the content text and 3 the state text. The 1 is
        // the single observed field slot that setViewmodel uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.arrow.setTag(null);
        this.btnQuestionMark.setTag(null);
        this.content.setTag(null);
        this.contentState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x40, which is in every mask, so the first pass applies every view
        // and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one set while a rebind is already queued, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewmodel id is accepted; any other id returns false.
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.ContentItemViewModel Viewmodel) {
        // Moves the slot 0 change listener to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every mask except the button listener's 0x40, so a new view model
            // refreshes all views and the row's click state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.config.item.ContentItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled id sets one bit and returns true so a rebind is scheduled; any other id returns
     * false. Example: a visibleQuestionMark change (id 275) sets 0x8. Only 0x49 matches it, so
     * just the button's visibility is reapplied.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.item.ContentItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // viewmodel.clickable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // viewmodel.content
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            // viewmodel.visibleQuestionMark
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // viewmodel.contentState
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // viewmodel.visibleRightArrow
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a change that arrives mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelClickable = false;
        java.lang.String viewmodelContentState = null;
        java.lang.String viewmodelContent = null;
        com.naver.vibe.ui.config.item.ContentItemViewModel viewmodel = mViewmodel;
        boolean viewmodelContentStateEmpty = false;
        boolean viewmodelVisibleQuestionMark = false;
        boolean viewmodelVisibleRightArrow = false;

        // Each mask is one property bit plus 0x1 and 0x40; for visibleRightArrow, 0x61 = 0x40 |
        // 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0) && (viewmodel != null)) {
                    // read viewmodel.visibleRightArrow
                    viewmodelVisibleRightArrow = viewmodel.isVisibleRightArrow();
            }
            if (((dirtyFlags & 0x45L) != 0) && (viewmodel != null)) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.getContent();
            }
            // Emptiness is worked out even without a view model, so a null view model gives a null
            // state and visibility false.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.contentState
                    viewmodelContentState = viewmodel.getContentState();
                }


                    // read TextUtils.isEmpty(viewmodel.contentState)
                    viewmodelContentStateEmpty = android.text.TextUtils.isEmpty(viewmodelContentState);
            }
            if (((dirtyFlags & 0x49L) != 0) && (viewmodel != null)) {
                    // read viewmodel.visibleQuestionMark
                    viewmodelVisibleQuestionMark = viewmodel.isVisibleQuestionMark();
            }
            if (((dirtyFlags & 0x43L) != 0) && (viewmodel != null)) {
                    // read viewmodel.clickable
                    viewmodelClickable = viewmodel.isClickable();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Arrow visibility follows isVisibleRightArrow and stays false when there is no view
            // model.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.arrow, viewmodelVisibleRightArrow);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The button listener never changes, so it is attached only on a full invalidate; the
            // view model is read when the click happens.
            this.btnQuestionMark.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnQuestionMark, viewmodelVisibleQuestionMark);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewmodelContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentState, viewmodelContentState);
            // Example: a state of "On" gives isEmpty false and passes true; null or "" passes
            // false.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.contentState, !viewmodelContentStateEmpty);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Attaches the row listener and sets the row's clickability from isClickable, which is
            // false without a view model. This is reapplied when the view model, its clickable
            // flag or the whole binding changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, viewmodelClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 2 comes from mCallback5 on the question-mark button.
            case 2: {
                // viewmodel
                com.naver.vibe.ui.config.item.ContentItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A button click with no view model set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickQuestionMark();
                }
                break;
            }
            // Source 1 comes from mCallback4 on the row root.
            case 1: {
                // viewmodel
                com.naver.vibe.ui.config.item.ContentItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A row click with no view model set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.clickable
        flag 2 (0x4L): viewmodel.content
        flag 3 (0x8L): viewmodel.visibleQuestionMark
        flag 4 (0x10L): viewmodel.contentState
        flag 5 (0x20L): viewmodel.visibleRightArrow
        flag 6 (0x40L): null
    flag mapping end*/
}
