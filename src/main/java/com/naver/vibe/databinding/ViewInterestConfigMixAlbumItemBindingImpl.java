/*
 * Implements the mix album item binding. A view model with a title, a description and a list of
 * image URLs is observed as local field 0, and each of its property notifications sets one dirty
 * bit. executeBindings takes and clears the bits, reads only the properties whose masks match, and
 * writes them to the two text views and the layered image.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewInterestConfigMixAlbumItemBindingImpl extends ViewInterestConfigMixAlbumItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewInterestConfigMixAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the root, 1 the layered image, 2 the title and 3 the
        // description; the super call passes index 3 before index 2 to match its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInterestConfigMixAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model is observed.
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icSingerProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlbumDescription.setTag(null);
        this.tvAlbumTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so a full invalidation rewrites
                // all three views.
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
        // Only variable id 268 is accepted; other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel Viewmodel) {
        // Swaps the observed object in slot 0 and sets 0x1, which every view mask contains, so a
        // new or null model refreshes the title, description and images together.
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
                return onViewModelChanged((com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel ViewModel, int fieldId) {
        // Property ids map to bits: 0 (whole object) to 0x1, 104 to 0x2 (image URLs), 242 to 0x4
        // (title) and 58 to 0x8 (description). Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotted and cleared under the lock, so a change that arrives mid-pass sets new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDescription = null;
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                // With a null view model each value stays null and is written to its view as null.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrls
                    viewmodelImageUrls = viewmodel.getImageUrls();
                }
            }
            // Example: property 58 sets 0x8. Mask 0x19 matches but 0x15 and 0x13 do not, so only
            // the description is read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Loads the URL list into the layered image using the playlist load options and error
            // attribute from GlideOptionProvider.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.icSingerProfile, viewmodelImageUrls, com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylistErrorAttrId(), 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumDescription, viewmodelDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumTitle, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
