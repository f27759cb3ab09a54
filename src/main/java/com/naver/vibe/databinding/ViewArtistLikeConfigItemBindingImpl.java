/*
 * Binds an ArtistLikeConfigItemViewModel to the like-config item: artist name text, profile image,
 * two extra views shown only when the artist is liked, and a click handler on the root. Changes
 * set bits in mDirtyFlags (0x1 view model, 0x2 profileImage, 0x4 artistName, 0x8 like, 0x10 full
 * refresh) and request a rebind. executeBindings clears the flags and updates only the views whose
 * masks match. Clicks go through one callback wrapper to the view model's onClickItem.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewArtistLikeConfigItemBindingImpl extends ViewArtistLikeConfigItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // border has no expression and is found by id into slot 5.
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public ViewArtistLikeConfigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 profile, 2 artistName, 3 and 4 the two like-state views, and
        // 5 border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewArtistLikeConfigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.artistName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 are held only here, because only this class changes their visibility.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.profile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so this single bit rebinds every
                // property and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // 268 is the only accepted variable id; other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel Viewmodel) {
        // Moves property observation in slot 0 to the new view model. 0x1 then rereads name, image
        // and like state, but does not reattach the listener.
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
                return onChangeViewmodel((com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Known ids map to one bit each and return true; fieldId 0 means everything changed. Other ids
     * return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // profileImage
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // artistName
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // like
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Cleared under the lock, so changes made during this pass set new bits and are not
            // lost.
            mDirtyFlags = 0;
        }
        int likeViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelProfileImage = null;
        java.lang.String viewmodelArtistName = null;
        boolean like = false;
        com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.like
                        like = viewmodel.isLike();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    // Example: like true gives View.VISIBLE for both views in slots 3 and 4.
                    // false, or a null view model, gives View.GONE, which hides them and frees
                    // their layout space.
                    if(like) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read like ? View.VISIBLE : View.GONE
                    likeViewVISIBLEViewGONE = ((like) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model leaves the URL null for the image adapter.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.profileImage
                        viewmodelProfileImage = viewmodel.getProfileImage();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewmodelArtistName);
        }
        // The listener is set only on a full refresh; the callback looks up mViewmodel at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(likeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(likeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Image options come from GlideOptionProvider.forArtist() on each bind, not from the
            // view model.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.profile, viewmodelProfileImage, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), R.attr.commonArtistDefaultImg);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The local copy guards against the view model being cleared mid-call; with none set the
        // click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
