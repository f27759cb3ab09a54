/*
 * Binds one follow-request row, loading the user image and name from the view model and routing
 * three taps back to it. Dirty bits are 0x1 for a new or wholly changed model, 0x2 for userImgUrl,
 * 0x4 for userName and 0x8 for a full invalidation. Masks in executeBindings limit each change to
 * the views it affects: an image URL change reloads only the image, and a name change resets only
 * the text. The three click listeners are attached only on a full invalidation. At tap time,
 * _internalCallbackOnClick reads the current model and switches on the listener's source id to
 * pick a handler.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.R;

public class ViewSocialFollowRequestItemBindingImpl extends ViewSocialFollowRequestItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the border is looked up by id, because it has no binding expression or listener and
        // so carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the border at slot 5, after slots 0 to 4 (root, user image, user name, accept
        // button, delete button).
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source ids: 1 is the row itself (onClickItem), 2 is the accept button (onAcceptClicked), 3
     * is the delete button (onRejectClicked).
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ViewSocialFollowRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings needs six slots: index 0 is the root ConstraintLayout, 1 to 4 are the tagged
        // views, and 5 is the border found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocialFollowRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the base constructor's parameters: border, delete
        // button, accept button, user image, user name.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the tagged views; the border is not cleared here because it
        // was found by id, not by tag.
        this.deleteBtn.setTag(null);
        this.followAcceptBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so a full invalidation rebinds
                // both the image and the name and reattaches the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 268: variable id of viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel Viewmodel) {
        // Registers the model under local field 0 so its property notifications reach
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
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel Viewmodel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 refreshes both the image and the name, because bit 0x1 is in
                    // both masks 0xb and 0xd.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 260: userImgUrl changed
        else if (fieldId == 260) {
            // userImgUrl (field id 260) sets only bit 0x2, so only the image mask 0xb picks it up.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 262: userName changed
        else if (fieldId == 262) {
            // userName (field id 262) sets only bit 0x4, so only the name mask 0xd picks it up.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other properties are ignored, since the row reads only the image URL and the
        // name.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserImgUrl = null;
        java.lang.String viewmodelUserName = null;
        com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel viewmodel = mViewmodel;
        // 0xf is the union of all four bits, so this outer check fails only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8 | 0x2 | 0x1. For a name-only change the flags are 0x4, and 0x4 & 0xb is
            // 0, so the URL is not re-read.
            if ((dirtyFlags & 0xbL) != 0) {
                    // With no model, the URL and the name stay null and are applied as null below.
                    if (viewmodel != null) {
                        // read viewmodel.userImgUrl
                        viewmodelUserImgUrl = viewmodel.getUserImgUrl();
                    }
            }
            // 0xd is 0x8 | 0x4 | 0x1. An image-only change, 0x2, gives 0x2 & 0xd = 0, so the name
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
        }
        // Listeners read mViewmodel when clicked, so they are attached only on a full invalidation
        // and not each time the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback3);
            this.followAcceptBtn.setOnClickListener(mCallback2);
            // The whole row, the root ConstraintLayout, is clickable and opens the item through
            // source id 1.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Loads the URL into the user image with the user-profile options from
            // GlideOptionProvider and a final argument of 0; it runs only when the 0xb mask
            // matched.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImg, viewmodelUserImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the name text through the library's TextView adapter, only when the 0xd mask
            // matched.
            TextViewBindingAdapter.setText(this.userName, viewmodelUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each listener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A row tap with no model set does nothing.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickItem();
                }
                break;
            }
            case 2: {
                com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Accept is handled by the model current at tap time, not the one present at
                    // bind time.
                    viewmodel.onAcceptClicked();
                }
                break;
            }
            case 3: {
                com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // The delete button is wired to the reject handler, and it too is skipped when
                    // no model is set.
                    viewmodel.onRejectClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.userImgUrl
        flag 2 (0x4L): viewmodel.userName
        flag 3 (0x8L): null
    flag mapping end*/
}
