/*
 * Drives the follow button: it pushes the view model's follow info into the button and routes taps
 * back to the view model. Dirty bit 0x1 marks a new or wholly changed model, 0x2 a followInfo
 * change, and 0x4 a full invalidation. executeBindings re-reads the follow info when any of the
 * three bits is set, but attaches the click listener only on a full invalidation. Clicks read the
 * current model at tap time rather than when the view was bound.
 */
package com.naver.vibe.databinding;

import android.view.View;

/**
 * Implements the callback listener interface, so the click listener built in the constructor calls
 * back into _internalCallbackOnClick here.
 */
public class ViewSocialFollowBtnBindingImpl extends ViewSocialFollowBtnBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; the single TextView is found as binding slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewSocialFollowBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSocialFollowBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the follow button, taken from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.followBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind, which also satisfies the 0x7 tests for the follow
                // info.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 268: variable id of viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel Viewmodel) {
        // Registers the model under local field 0, so its notifications reach onChangeViewmodel.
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
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel Viewmodel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 79: followInfo changed
        else if (fieldId == 79) {
            synchronized(this) {
                    // followInfo (field id 79) gets its own bit 0x2, so a change to just that
                    // property still rebinds the button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties of the model are ignored, because the button reads only
        // followInfo.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.repository.model.SocialUser.FollowInfo viewmodelFollowInfo = null;
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel viewmodel = mViewmodel;
        // 0x7 is the union of all three bits. For example, a followInfo change leaves 0x2, 0x2 &
        // 0x7 is nonzero, so followInfo is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // With no model, viewmodelFollowInfo stays null and null is what gets applied
                    // to the button.
                    if (viewmodel != null) {
                        // read viewmodel.followInfo
                        viewmodelFollowInfo = viewmodel.getFollowInfo();
                    }
        }
        // The listener is attached only on a full invalidation, since it reads mViewmodel itself
        // when clicked and needs no refresh when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A static method on the view model type applies the follow info to the button, and it
            // is called whenever any tracked bit is set.
            com.naver.vibe.ui.social.item.SocialFollowBtnViewModel.setFollowInfo(this.followBtn, viewmodelFollowInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model current at tap time, so a model set after the last bind is still the one
        // that handles the click.
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap with no model set does nothing.
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClickFollowBtn();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.followInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
