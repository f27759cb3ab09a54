/*
 * Binds the social user today-item layout to a SocialUserTodayItemViewModel by showing an image, a
 * name and an info line, passing a nested follow-button viewmodel to an included follow-button
 * binding, and hiding that button on the logged-in user's own item. Taps anywhere on the root view
 * call the viewmodel's onClickItem. Setters and property notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings then consumes the bits, rereads only the
 * affected getters, updates the matching views and finally runs the included binding, which also
 * shares this binding's lifecycle owner and invalidation.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.social.SocialUtils;

public class ViewSocialUserTodayItemBindingImpl extends ViewSocialUserTodayItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 4 of the six-slot bindings array holds the included follow-button binding and
        // index 5 the border view, in line with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_social_follow_btn"},
            new int[] {4},
            new int[] {R.layout.view_social_follow_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewSocialUserTodayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 hold the image, name and info views, and the 3 passed to super is the count of
     * observable slots handled in onFieldChange.
     */
    private ViewSocialUserTodayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.naver.vibe.databinding.ViewSocialFollowBtnBinding) bindings[4]
            , (com.naver.vibe.view.AnimatableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.followBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        this.userInfo.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Starting fully invalid makes the first pass bind every view and attach the root click
        // listener.
        invalidateAll();
    }

    /**
     * Here the invalidate-all bit is 0x40, not 0x20 as in the row item, because 0x20 is taken by
     * userInfo; every mask in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        followBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel Viewmodel) {
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.followBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFollowBtnBindingChanged((com.naver.vibe.databinding.ViewSocialFollowBtnBinding) object, fieldId);
            case 1 :
                return onFollowBtnViewModelChanged((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) object, fieldId);
            case 2 :
                return onViewmodelChanged((com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFollowBtnBindingChanged(com.naver.vibe.databinding.ViewSocialFollowBtnBinding FollowBtnBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowBtnViewModelChanged(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel FollowBtnViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, so later passes reread just that getter. A
     * followBtnViewModel change shares bit 0x2 with changes inside the nested viewmodel.
     */
    private boolean onViewmodelChanged(com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userImgUrl
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userName
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userInfo
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // followBtnViewModel
        else if (fieldId == 78) {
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
        java.lang.String viewmodelUserName = null;
        int followBtnRootVisibility = 0;
        java.lang.String viewmodelUserInfo = null;
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel viewmodelFollowBtnViewModel = null;
        com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUserImgUrl = null;
        java.lang.String viewmodelIdno = null;
        boolean isLoginUserIdNo = false;

        // Bit 0x1 is absent from 0x7e, so a change flagged only on the followBtn binding skips
        // every getter and only runs the included binding.
        if ((dirtyFlags & 0x7eL) != 0) {


            if (((dirtyFlags & 0x4cL) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.userImgUrl
                        viewmodelUserImgUrl = viewmodel.getUserImgUrl();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.userInfo
                        viewmodelUserInfo = viewmodel.getUserInfo();
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.followBtnViewModel
                        viewmodelFollowBtnViewModel = viewmodel.getFollowBtnViewModel();
                    }
                    // The observer in slot 1 moves to whichever nested viewmodel was just read,
                    // even null, so its later changes set 0x2.
                    updateRegistration(1, viewmodelFollowBtnViewModel);
            }


            if (((dirtyFlags & 0x44L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.idno
                        viewmodelIdno = viewmodel.getIdno();
                    }


                    // read SocialUtils.isLoginUserIdNo(viewmodelIdno)
                    isLoginUserIdNo = SocialUtils.isLoginUserIdNo(viewmodelIdno);
                if((dirtyFlags & 0x44L) != 0) {
                    if(isLoginUserIdNo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the follow button is hidden on the logged-in user's own item
                    followBtnRootVisibility = ((isLoginUserIdNo) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Visibility is written only in passes that recomputed it, using INVISIBLE so the item
        // keeps its layout.
        if ((dirtyFlags & 0x44L) != 0) {

            this.followBtn.getRoot().setVisibility(followBtnRootVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.followBtn.setViewmodel(viewmodelFollowBtnViewModel);
        }
        // The listener does not depend on data, so it goes on the root only during an
        // invalidate-all pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The user-profile options are used, and the url is null when there is no viewmodel.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImg, viewmodelUserImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfo, viewmodelUserInfo);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelUserName);
        }
        // The included button is executed last, after its visibility and viewmodel were updated
        // above.
        executeBindingsOn(followBtn);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap is dropped while no viewmodel is set; the source id is ignored because this
        // binding creates only one callback.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: followBtn
        0x2L: followBtnViewModel
        0x4L: viewmodel
        0x8L: viewmodel.userImgUrl
        0x10L: viewmodel.userName
        0x20L: viewmodel.userInfo
        0x40L: invalidate all
        0x80L: isLoginUserIdNo is false
        0x100L: isLoginUserIdNo is true
    flag mapping end*/
}
