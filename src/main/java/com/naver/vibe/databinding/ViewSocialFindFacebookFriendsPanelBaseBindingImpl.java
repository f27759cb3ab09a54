/*
 * Binds a panel of two texts, a close button and a connect button to a
 * SocialFindFacebookFriendsPanelViewModel, and sends the two clicks back to it. Changes are kept
 * as bits in mDirtyFlags. setViewmodel and onViewModelFieldChanged add bits, and invalidateAll
 * sets the initial-binding bit. executeBindings reads and clears the bits, then updates only the
 * views whose masks overlap them. Clicks reach _internalCallbackOnClick through two
 * OnClickListener instances that carry source ids 1 and 2.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

public class ViewSocialFindFacebookFriendsPanelBaseBindingImpl extends ViewSocialFindFacebookFriendsPanelBaseBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Uses source id 2 and is installed on displayFriendsBtn, while closeClickListener uses id 1;
     * both ids must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * Maps the layout's four views into an array for the private constructor: index 0 is the close
     * ImageButton, 1 and 2 are the texts, and 3 is the connect button.
     */
    public ViewSocialFindFacebookFriendsPanelBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewSocialFindFacebookFriendsPanelBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observed local fields: only the viewmodel, registered at slot 0
        // in setViewmodel.
        super(bindingComponent, roots[0], 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.displayFriendsBtn.setTag(null);
        this.socialClose.setTag(null);
        this.socialFacebookText1.setTag(null);
        this.socialFacebookText2.setTag(null);
        setRootTag(roots);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        itemClickListener = new OnClickListener(this, 2);
        // Runs last so both listeners exist before the first pass installs them; it also replaces
        // the all-ones starting value of mDirtyFlags with the single bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, which loses nothing because
                // 0x10 overlaps every mask executeBindings checks (0x1f, 0x1d, 0x13, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 268 returns false, so the caller knows this binding has no such
        // variable.
        boolean variableSet = true;
        // 268: viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel Viewmodel) {
        // Registers the new viewmodel as observed local field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 lies in both 0x1d and 0x13, so a new viewmodel refreshes the button layout
            // and the close visibility but not the texts or listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is ever registered, so any other id returns false and causes
                // no rebind.
                return onViewModelFieldChanged((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 35: closable
        else if (fieldId == 35) {
            synchronized(this) {
                    // Example: a closable change sets 0x2; in executeBindings 0x2 & 0x1d is 0 and
                    // 0x2 & 0x13 is 0x2, so only socialClose visibility is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 39 and 279: connect button properties
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown property id leaves the flags unchanged and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the view
        // updates sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters whenever viewmodel is null.
        int viewmodelConnectButtonRes = 0;
        boolean viewmodelWideModeConnectButton = false;
        boolean viewmodelClosable = false;
        com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel viewmodel = mViewmodel;

        // The inner masks choose which getters to call, so unchanged properties are not read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.connectButtonRes
                        viewmodelConnectButtonRes = viewmodel.getConnectButtonRes();
                        // read viewmodel.wideModeConnectButton
                        viewmodelWideModeConnectButton = viewmodel.isWideModeConnectButton();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.closable
                        viewmodelClosable = viewmodel.isClosable();
                    }
            }
        }
        // Only the initial-binding bit installs listeners and texts, so they are set once per
        // invalidateAll and not on viewmodel changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.displayFriendsBtn.setOnClickListener(itemClickListener);
            this.socialClose.setOnClickListener(closeClickListener);
            com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel.setTextWithAppName(this.socialFacebookText1, R.string.social_find_facebook_friend);
            com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel.setTextWithAppName(this.socialFacebookText2, R.string.social_find_facebook_friend_desc);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both connect-button values go to one adapter call, so a change to either (0x4 or
            // 0x8) rebinds both.
            com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel.bindSocialFindFacebookFriendsConnectButtonLayout(this.displayFriendsBtn, viewmodelWideModeConnectButton, viewmodelConnectButtonRes);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.socialClose, viewmodelClosable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel viewmodel = mViewmodel;
        // mViewmodel is read once into a local variable; when it is null, the click does nothing.
        switch (sourceId) {
            case 1:
                if (viewmodel != null) {
                    viewmodel.closeClickEvent();
                }
                break;
            case 2:
                if (viewmodel != null) {
                    viewmodel.onClickItem();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.closable
        flag 2 (0x4L): viewmodel connect button property
        flag 3 (0x8L): viewmodel connect button property
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
