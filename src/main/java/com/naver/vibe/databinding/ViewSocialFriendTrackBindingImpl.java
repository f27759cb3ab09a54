/*
 * Binds a CardSocialFriendListenViewModel to the friend-track card: subtitle, title, thumbnail URL
 * and profile image URL feed the artist text, title text, track image and profile image, and
 * clicks on the root go to the model. The model is observed at local field slot 0. Property
 * changes and setViewmodel set bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits and refreshes only the affected views.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSocialFriendTrackBindingImpl extends ViewSocialFriendTrackBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border has an id but no expression, so mapBindings finds it by id and stores it in
        // slot 5.
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final com.naver.vibe.view.RatioConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewSocialFriendTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 track image, 2 profile image, 3 title, 4 artist, 5 border,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocialFriendTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.naver.vibe.view.AnimatableImageView) bindings[2]
            );
        this.mboundView0 = (com.naver.vibe.view.RatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImg.setTag(null);
        this.trackTitle.setTag(null);
        this.userProfileImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // The wrappers report these ids as sourceId to the _internalCallback methods: 1 for the
        // click and 2 for the long click.
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 lies inside every mask that
                // executeBindings tests (0x31, 0x23, 0x29, 0x25), so this one bit rebinds all four
                // views and reattaches both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is not yet consumed, so the constructor's 0x20 reports
            // true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 268, the viewmodel variable, is accepted; any other id leaves state untouched
        // and returns false.
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel Viewmodel) {
        // Moves the property-change registration in slot 0 to the new model, so later changes on
        // it reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new model refreshes all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false and triggers no rebind.
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit: 0 (whole model) to 0x1, thumbnailImageUrl
     * to 0x2, profileImageUrl to 0x4, title to 0x8 and subtitle to 0x10. Returning true tells the
     * caller a rebind is needed; unknown ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel Viewmodel, int fieldId) {
        // whole viewmodel
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // thumbnailImageUrl
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // profileImageUrl
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // subtitle
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailImageUrl = null;
        java.lang.String subtitle = null;
        java.lang.String title = null;
        com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel viewmodel = mViewmodel;
        java.lang.String profileImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    // With a null model every value stays null, so the views are bound with null
                    // text and null URLs.
                    if (viewmodel != null) {
                        // read viewmodel.subtitle
                        subtitle = viewmodel.getSubtitle();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.thumbnailImageUrl
                        thumbnailImageUrl = viewmodel.getThumbnailImageUrl();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        title = viewmodel.getTitle();
                    }
                }
                // Each mask is 0x20 | 0x1 | the property's own bit. For example, a profileImageUrl
                // change sets only 0x4, which hits 0x25 but none of 0x31, 0x23 or 0x29, so only
                // the profile image reloads.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.profileImageUrl
                        profileImageUrl = viewmodel.getProfileImageUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation, because they read mViewmodel
            // when fired and never depend on a particular model.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, subtitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The track image passes no extra request options and R.attr.commonTrackDefaultImg as
            // the final argument. The profile image below passes
            // GlideOptionProvider.forUserProfile() and 0 instead.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, thumbnailImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, title);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userProfileImg, profileImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Without a model the long click returns false, leaving the event unconsumed; otherwise
        // the model's result decides.
        if (viewmodelJavaLangObjectNull) {

            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItem;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no model bound is ignored.
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
