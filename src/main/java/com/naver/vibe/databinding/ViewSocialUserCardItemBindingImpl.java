/*
 * Binds a user card to a SocialUserCardItemViewModel: the image url goes to userImg with the
 * user-profile Glide options, and the name goes to userName. A tap on the root calls onClickItem.
 * Property changes and setViewmodel set bits in mDirtyFlags and request a rebind; executeBindings
 * consumes them under the lock. Here bit 0x8 plays the listener role, so the image mask is 0xb and
 * the name mask is 0xd.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSocialUserCardItemBindingImpl extends ViewSocialUserCardItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // border has no binding expression; it is found by id and stored at index 3.
        sViewsWithIds.put(R.id.border, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1; the click handler does not use the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* dirty flag bits
        0x1L: viewmodel
        0x2L: viewmodel.userImgUrl
        0x4L: viewmodel.userName
        0x8L: listeners
    */
    private long mDirtyFlags = -1L;

    public ViewSocialUserCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 and 2 for the image and name, and 3 for the border from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSocialUserCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the viewmodel registration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The first pass runs with no viewmodel: it attaches the listener and passes a null url
        // and null name.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which appears in both 0xb and 0xd, so the listener, image and name are all
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Any id other than the viewmodel's returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialUserCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialUserCardItemViewModel Viewmodel) {
        // Slot 0 moves to the new viewmodel so its userImgUrl and userName notifications reach
        // onChangeViewmodel.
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
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialUserCardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialUserCardItemViewModel Viewmodel, int fieldId) {
        // For example, a userName change (262) sets 0x4, which matches only the 0xd mask, so only
        // the name text is rewritten.
        if (fieldId == 0) {
            // whole viewmodel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 260) {
            // viewmodel.userImgUrl
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 262) {
            // viewmodel.userName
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
            // Clearing under the lock lets changes made during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserImgUrl = null;
        com.naver.vibe.ui.social.item.SocialUserCardItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUserName = null;

        // 0xf is all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: the url is reread on a full invalidate, a url change or a new
            // viewmodel.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.userImgUrl
                        viewmodelUserImgUrl = viewmodel.getUserImgUrl();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
        }
        // Attached only on a full invalidate; mViewmodel is read when the tap happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the single url with the profile options and a final argument of 0; the url is
            // null when no viewmodel is bound.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImg, viewmodelUserImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.naver.vibe.ui.social.item.SocialUserCardItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        // With no viewmodel bound, a tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
}
