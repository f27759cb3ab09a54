/*
 * Binds the profile edit row: the nickname text and profile image follow an observed view model,
 * and a tap on clickTarget calls viewmodel.onClickItem. setViewmodel registers the model on slot 0
 * and sets bit 0x1. The model's property changes set 0x2 for userImgUrl or 0x4 for userNickName,
 * and invalidateAll sets 0x8. executeBindings takes a snapshot of those bits and updates only the
 * views whose masks match.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewUserProfileEditBindingImpl extends ViewUserProfileEditBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // border has no expressions, so it gets the fixed slot 4. The constructor reads it from
        // bindings[4].
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView clickTarget;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewUserProfileEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, userProfileImg 1, userNickname 2, clickTarget 3 and border 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for the view model, which is registered in
        // setViewmodel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // clickTarget is not exposed by the base class. It exists here only to receive mCallback3.
        this.clickTarget = (android.widget.TextView) bindings[3];
        this.clickTarget.setTag(null);
        this.userNickname.setTag(null);
        this.userProfileImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is assigned, because the first pass sets it as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xf, 0xb, 0xd and 0x8), so this
                // makes one full pass.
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
        // 268 is the id that setViewmodel announces. Other ids return false and change nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel Viewmodel) {
        // Moves observer slot 0 to the new model, or only removes the old one when the model is
        // null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so the image URL and the nickname are read again. It is
            // not in 0x8, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelChanged((com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel Viewmodel, int fieldId) {
        // 0 means the whole model changed. 260 sets 0x2 for userImgUrl and 263 sets 0x4 for
        // userNickName. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 263) {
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
            // The snapshot and reset are done under the lock, so changes made during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userImgUrl = null;
        java.lang.String userNickName = null;
        com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x8, 0x2 and 0x1 combined. For example, a change of nickname alone (0x4)
                // skips this read and leaves the image untouched.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userImgUrl
                            userImgUrl = viewmodel.getUserImgUrl();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userNickName
                            userNickName = viewmodel.getUserNickName();
                        }
                }
        }
        // Only a pass started by invalidateAll sets the listener. That happens once after
        // construction, and again on any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickTarget.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, userNickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Loads the URL with the user-profile Glide options and a transparent color argument.
            // A null URL, as happens when viewmodel is null, is still passed through.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userProfileImg, userImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), android.graphics.Color.TRANSPARENT);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reads mViewmodel once into a local, so a concurrent setViewmodel cannot change the
        // object between the check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.userImgUrl
        flag 2 (0x4L): viewmodel.userNickName
        flag 3 (0x8L): null
    flag mapping end*/
}
