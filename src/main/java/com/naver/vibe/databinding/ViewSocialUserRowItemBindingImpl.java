/*
 * Binds a social user row layout to a SocialUserRowItemViewModel by showing the user's image and
 * name, handing a nested follow-button viewmodel to an included follow-button binding, hiding that
 * button when the row's idno is the logged-in user's, and sending taps on the touch area to
 * onClickItem. Setters and observed property changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later consumes those bits and updates only the views whose inputs
 * changed. The included followBtn binding shares this binding's lifecycle owner, invalidation and
 * pending state, and is executed at the end of every pass.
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

public class ViewSocialUserRowItemBindingImpl extends ViewSocialUserRowItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One included layout under the root is stored at index 4 of a six-slot bindings array,
        // and sViewsWithIds puts the border view at index 5; these indices must agree with the
        // casts in the private constructor.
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
    private final android.view.View.OnClickListener mCallback6;

    public ViewSocialUserRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six slots that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocialUserRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the follow-button binding, 1 for its
        // viewmodel and 2 for this row's viewmodel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.naver.vibe.databinding.ViewSocialFollowBtnBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.followBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.touchArea.setTag(null);
        this.userImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The constructor invalidates everything so that the first pass fills all views and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * All pending bits are replaced by the invalidate-all bit 0x20, which is part of every mask
     * tested in executeBindings, so the next pass rereads everything; the included binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        followBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Work counts as pending if this binding has any dirty bit or the included follow button
     * reports its own.
     */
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

    /**
     * Only the viewmodel id is accepted, and any other id returns false without changing state; an
     * object of the wrong type for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialUserRowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new viewmodel is observed in slot 2 in place of the old one, stored, and marked with
     * 0x4, which every viewmodel-derived mask contains; with a null viewmodel the next pass binds
     * null text, image url and follow viewmodel.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialUserRowItemViewModel Viewmodel) {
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

    /**
     * A change is routed by the slot it was registered under; true asks for a rebind and false
     * ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFollowBtnBindingChanged((com.naver.vibe.databinding.ViewSocialFollowBtnBinding) object, fieldId);
            case 1 :
                return onFollowBtnViewModelChanged((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) object, fieldId);
            case 2 :
                return onViewmodelChanged((com.naver.vibe.ui.social.item.SocialUserRowItemViewModel) object, fieldId);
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
     * fieldId 0 means the whole viewmodel changed, and the other ids set one property's bit. A
     * followBtnViewModel change sets 0x2, the same bit used for changes inside the nested
     * viewmodel, because both need it reread and passed on. Unknown ids cause no rebind.
     */
    private boolean onViewmodelChanged(com.naver.vibe.ui.social.item.SocialUserRowItemViewModel Viewmodel, int fieldId) {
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
        // followBtnViewModel
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are taken and cleared under the lock, so a change reported mid-pass sets
     * fresh bits for a later pass. Each mask is a property's bit plus 0x4 and 0x20. For example, a
     * userName change alone gives 0x10, which matches only 0x34, so only the name text is reread
     * and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserName = null;
        int followBtnRootVisibility = 0;
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel viewmodelFollowBtnViewModel = null;
        com.naver.vibe.ui.social.item.SocialUserRowItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUserImgUrl = null;
        java.lang.String viewmodelIdno = null;
        boolean isLoginUserIdNo = false;

        // 0x3e is every bit but 0x1, so a change flagged only on the followBtn binding skips all
        // reads and just runs the included binding.
        if ((dirtyFlags & 0x3eL) != 0) {


            if (((dirtyFlags & 0x2cL) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.userImgUrl
                        viewmodelUserImgUrl = viewmodel.getUserImgUrl();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
            if (((dirtyFlags & 0x26L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.followBtnViewModel
                        viewmodelFollowBtnViewModel = viewmodel.getFollowBtnViewModel();
                    }
                    // Slot 1 is re-registered on the nested viewmodel just read, so later changes
                    // inside it set 0x2.
                    updateRegistration(1, viewmodelFollowBtnViewModel);
            }


            if (((dirtyFlags & 0x24L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.idno
                        viewmodelIdno = viewmodel.getIdno();
                    }


                    // read SocialUtils.isLoginUserIdNo(viewmodelIdno)
                    isLoginUserIdNo = SocialUtils.isLoginUserIdNo(viewmodelIdno);
                if((dirtyFlags & 0x24L) != 0) {
                    if(isLoginUserIdNo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the follow button is hidden on the logged-in user's own row
                    followBtnRootVisibility = ((isLoginUserIdNo) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Visibility is written only in passes that computed it. INVISIBLE keeps the button's
        // space, so the row does not reflow on the user's own row.
        if ((dirtyFlags & 0x24L) != 0) {

            this.followBtn.getRoot().setVisibility(followBtnRootVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.followBtn.setViewmodel(viewmodelFollowBtnViewModel);
        }
        // The listener depends on no data and is set only on invalidate-all passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.touchArea.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImg, viewmodelUserImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelUserName);
        }
        // The included button runs its pending bindings after its viewmodel and visibility were
        // set above.
        executeBindingsOn(followBtn);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.social.item.SocialUserRowItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no viewmodel a tap does nothing; sourceId is not checked because this binding
        // creates only one callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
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
        0x20L: invalidate all
        0x40L: isLoginUserIdNo is false
        0x80L: isLoginUserIdNo is true
    flag mapping end*/
}
