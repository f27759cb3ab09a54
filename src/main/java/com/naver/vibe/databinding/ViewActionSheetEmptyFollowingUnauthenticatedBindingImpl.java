/*
 * Binds the action-sheet row shown when the user is not signed in and follows no one. The
 * generated base class holds the three text views, and this class fills them in from the inflated
 * layout. A single click callback forwards taps to the current view model. State lives in the
 * mDirtyFlags bit mask: invalidateAll and setViewmodel set bits, and executeBindings consumes them
 * on the next rebind pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl extends ViewActionSheetEmptyFollowingUnauthenticatedBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to a slot in the bindings
        // array; here the view with id social_facebook_text1 goes to slot 3, which the constructor
        // passes on as the second text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.social_facebook_text1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 slots: the root at 0, the tagged
        // views at 1 and 2, and the id-mapped view at 3.
        this(bindingComponent, root, com.naver.vibe.databinding.ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The value 1 is the number of observed local fields, and only the view model is observed;
        // the casts must match the slot order that mapBindings used.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that the layout inflater set for binding lookup are cleared once each view has been
        // picked up, so later code can use the tags freely.
        this.displayFriendsBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.socialFacebookText2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the bindings that do not depend on the view model, so a full
                // invalidate makes executeBindings set the listener and the description text
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewmodel or an observed change, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 268 is the generated id for "viewmodel"; for any other id the method returns
        // false, so the caller knows the variable does not belong to this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SectionLayoutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SectionLayoutItem Viewmodel) {
        // Slot 0 registers this binding as an observer of the new view model and drops the
        // observer on the old one, so onFieldChange receives its property changes.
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
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.SectionLayoutItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.SectionLayoutItem Viewmodel, int fieldId) {
        // Only a change notice for all properties marks the view model dirty; a change to any
        // single property is ignored and returns false, so no rebind is asked for.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.actionsheet.item.SectionLayoutItem viewmodel = mViewmodel;
        // Only bit 0x2, from invalidateAll, leads to work here; the view model is not read while
        // binding, only when the click callback runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.displayFriendsBtn.setOnClickListener(mClickCallback);
            com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel.setTextWithAppName(this.socialFacebookText2, R.string.social_find_facebook_friend_desc);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.SectionLayoutItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The view model is copied to a local first, so a setViewmodel call on another thread
        // cannot make it null between the check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickItem();
        }
    }
}
