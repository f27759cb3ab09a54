/*
 * Keeps the question-mark button's visibility in step with the viewmodel and forwards clicks on
 * the root to it. setViewmodel, property callbacks and invalidateAll record changes as bits in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits in one step
 * and updates only the views they cover.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewConfigContentNoticeItemBindingImpl extends ViewConfigContentNoticeItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id: content goes to slot 2 and arrow to slot 3,
        // so with the root in slot 0 and the question-mark button in slot 1, four slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewConfigContentNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigContentNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnQuestionMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 268 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type throws ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.ContentNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.ContentNoticeItemViewModel Viewmodel) {
        // Runs before the field is replaced so that observation on slot 0 moves from the old
        // viewmodel to the new one; with null, nothing is observed.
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
                return onViewModelFieldChanged((com.naver.vibe.ui.config.item.ContentNoticeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.config.item.ContentNoticeItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the viewmodel, forcing every value to be
            // read again; returning true asks for a rebind, and unknown ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 273: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.config.item.ContentNoticeItemViewModel viewmodel = mViewmodel;
        boolean viewmodelVisibleNewMark = false;

        // Mask 0x7 covers all three bits, so any change re-reads visibleNewMark; with a null
        // viewmodel the value stays false and is still applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.visibleNewMark
                    viewmodelVisibleNewMark = viewmodel.isVisibleNewMark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnQuestionMark, viewmodelVisibleNewMark);
        }
        // Only the full-rebind bit attaches the listener: setViewmodel sets 0x1, and 0x1 & 0x4 is
        // zero, so it is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps a concurrent setViewmodel(null) from nulling
        // it between the check and the call; without a viewmodel the click does nothing.
        com.naver.vibe.ui.config.item.ContentNoticeItemViewModel viewmodel = mViewmodel;
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.visibleNewMark
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
