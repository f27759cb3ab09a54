/*
 * Ties the search field to a SimpleSearchInputViewModel in both directions. From model to view,
 * setViewmodel registers the model as observed field 0 and property changes set dirty bits through
 * onFieldChange. executeBindings then copies inputText, hintText and showClearBtn into the field
 * and clear button. From view to model, a text watcher installed on the first pass calls the
 * inverse listener, which writes each edit back with setInputText. Clear-button taps go through
 * _internalCallbackOnClick with source id 1.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

/**
 * The field's text is bound both ways to viewmodel.inputText, its hint follows hintText, and the
 * clear button shows while there is text and clears it through viewmodel.clearInput().
 */
public class ViewSimpleSearchInputBindingImpl extends ViewSimpleSearchInputBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, as slot 3; the root, field and clear button are found
        // through tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.search_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher after each edit of the field's text; reads the text as a String
        // and pushes it into the model.
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputText
            //         is viewmodel.setInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            com.naver.vibe.ui.common.SimpleSearchInputViewModel viewmodel = mViewmodel;
            // Edits made while no model is set are not stored anywhere.
            if (viewmodel != null) {
                viewmodel.setInputText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewSimpleSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSimpleSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field; slot 2 is the clear button, slot 3 the icon and slot 1 the field, in
        // the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.btnClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which fills the views and attaches both listeners.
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
        // viewmodel is this layout's only variable; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.common.SimpleSearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.common.SimpleSearchInputViewModel Viewmodel) {
        // Moves the property observer to the new model, or drops it on null, before the field
        // changes.
        updateRegistration(0, Viewmodel);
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
                return onChangeViewmodel((com.naver.vibe.ui.common.SimpleSearchInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.common.SimpleSearchInputViewModel Viewmodel, int fieldId) {
        // _all, inputText, hintText and showClearBtn all set the single 0x2 bit, so any one of
        // them rewrites all three view properties. Other ids return false and schedule no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.inputText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showClearBtn) {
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
            // Cleared under the lock, so a change arriving mid-pass sets fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInputText = null;
        java.lang.String viewmodelHintText = null;
        // Defaults for a null model: no text, no hint and a hidden clear button.
        boolean viewmodelShowClearBtn = false;
        int viewmodelShowClearBtnViewVISIBLEViewGONE = 0;
        com.naver.vibe.ui.common.SimpleSearchInputViewModel viewmodel = mViewmodel;

        // 0x7 covers a new model, an observed change and a full pass. For example, a hintText
        // change gives 0x2 & 0x7 = 2, so all three values are re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.inputText
                viewmodelInputText = viewmodel.getInputText();
                // read viewmodel.hintText
                viewmodelHintText = viewmodel.getHintText();
                // read viewmodel.showClearBtn
                viewmodelShowClearBtn = viewmodel.isShowClearBtn();
            }
            // read viewmodel.showClearBtn ? View.VISIBLE : View.GONE
            viewmodelShowClearBtnViewVISIBLEViewGONE = ((viewmodelShowClearBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            this.btnClear.setVisibility(viewmodelShowClearBtnViewVISIBLEViewGONE);
            // setText skips the write when the text is unchanged. That ends the loop in which an
            // edit reaches the model and the model's change writes the same text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewmodelInputText);
            this.searchInput.setHint(viewmodelHintText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full pass attaches these. Both read mViewmodel when they fire, so a new
            // model needs no new listeners.
            this.btnClear.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is passed; the three nulls add no other text
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.common.SimpleSearchInputViewModel viewmodel = mViewmodel;
        // 1 is mCallback1's id; with no model set the tap does nothing.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.clearInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel (observed)
        flag 2 (0x4L): null
    flag mapping end*/
}
