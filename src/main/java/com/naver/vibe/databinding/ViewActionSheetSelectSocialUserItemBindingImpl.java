/*
 * Binds a friend row to a SocialUserActionItem: a profile picture, a name and a check mark. It
 * uses the same flow as the other action sheet rows. setViewmodel and observed property changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits under the
 * lock and writes all three values. The row's click listener is attached after invalidateAll, and
 * it reads the current item when the row is tapped.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Shows the friend's picture and name and a check mark while the friend is chosen. A tap
 * calls viewmodel.onClickItem(), which flips the choice.
 */
public class ViewActionSheetSelectSocialUserItemBindingImpl extends ViewActionSheetSelectSocialUserItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no views reached by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewActionSheetSelectSocialUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tagged views come back indexed by tag: 0 root, 1 picture, 2 name, 3 check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetSelectSocialUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class, so all four are held as private fields of this
        // class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The 0x4 bit from invalidateAll makes the first pass also attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. 0x4 is enough on its own, because it is
                // inside both masks tested in executeBindings.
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
        // Any id other than BR.viewmodel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SocialUserActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SocialUserActionItem Viewmodel) {
        // Registers the item in slot 0 so that changes to it reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 forces all three values to be read again from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is in use, so changes from any other slot report no rebind.
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.SocialUserActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.SocialUserActionItem Viewmodel, int fieldId) {
        // BR._all, imageUrl, title and checked all set the single 0x2 bit, since all three values
        // are bound together. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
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
            // Taking and zeroing the flags inside the lock means a change arriving mid-pass is
            // bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelChecked = false;
        com.naver.vibe.ui.actionsheet.item.SocialUserActionItem viewmodel = mViewmodel;

        // A swap, an observed change or an invalidation each reread every field.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item, the picture URL and name stay null and checked stays false.
            if (viewmodel != null) {
                // read viewmodel.imageUrl
                viewmodelImageUrl = viewmodel.getImageUrl();
                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();
                // read viewmodel.checked
                viewmodelChecked = viewmodel.isChecked();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The picture view gets the URL along with the profile options and error attribute
            // from GlideOptionProvider.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.mboundView1, viewmodelImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), com.naver.vibe.ui.databinding.GlideOptionProvider.forUserErrorAttrId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
            // The check mark view's visibility is driven by the checked flag, so a null item
            // passes false.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mboundView3, viewmodelChecked);
        }
        // Only invalidation sets 0x4, so the listener is not set again on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.SocialUserActionItem viewmodel = mViewmodel;
        switch(sourceId) {
            case 1: {
                // Source id 1 is mCallback1. A tap while no item is set is ignored.
                if (viewmodel != null) {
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
        flag 1 (0x2L): viewmodel (observed)
        flag 2 (0x4L): null
    flag mapping end*/
}
