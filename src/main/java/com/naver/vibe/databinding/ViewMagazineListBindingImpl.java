/*
 * Binds a magazine card in a list to a CardMagazineListViewModel. It loads the cover and badge
 * images from URLs, sets the title, sizes the root's width, applies the image and badge ratios to
 * the root ConstraintLayout, and sends taps on the card to the view model. setViewmodel and the
 * change callbacks record changed properties as bits in mDirtyFlags under this object's lock.
 * executeBindings takes and clears those bits and re-reads only the getters they cover. The
 * guideline, dimmed and border views are located but receive no values here.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

@SuppressWarnings("unchecked")
public class ViewMagazineListBindingImpl extends ViewMagazineListBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are found by id rather than by binding tag and go to array slots 4
        // through 9; slots 0 to 3 are the root, cover, badge and title.
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.top_guide, 6);
        sViewsWithIds.put(R.id.bottom_guide, 7);
        sViewsWithIds.put(R.id.dimmed, 8);
        sViewsWithIds.put(R.id.border, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMagazineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root, the three bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMagazineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.badge.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with only the full-rebind bit set, overwriting the all-ones field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings, so a full rebind reads every
                // getter, sets the click listener and reapplies the width, ratios, images and
                // title.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardMagazineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardMagazineListViewModel Viewmodel) {
        // Registers in slot 0, the single observed field announced to the parent constructor, so
        // the model's change events reach onChangeViewmodel.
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
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardMagazineListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardMagazineListViewModel Viewmodel, int fieldId) {
        // Id 0 means all properties changed and marks 0x1, which every mask holds; each of the six
        // other known ids sets one bit, two of them feeding the shared ratio mask 0x87, and
        // unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing the mask under the lock keeps bits set by a concurrent change
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBadgeRatio = null;
        java.lang.String viewmodelBadgeUrl = null;
        java.lang.String viewmodelImageRatio = null;
        java.lang.String viewmodelImageUrl = null;
        boolean viewmodelMatchParentWidth = false;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.card.item.CardMagazineListViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xffL) != 0) {



                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With a null view model every string stays null and the width flag stays false,
                // and these values are still applied below.
                if (viewmodelJavaLangObjectNull) {


                    if ((dirtyFlags & 0xa1L) != 0) {

                            // read viewmodel.badgeUrl
                            viewmodelBadgeUrl = viewmodel.getBadgeUrl();
                    }
                    // Both ratios are read together because one adapter call takes both, so a
                    // change to either one, bit 0x2 or 0x4, re-reads the pair.
                    if ((dirtyFlags & 0x87L) != 0) {

                            // read viewmodel.badgeRatio
                            viewmodelBadgeRatio = viewmodel.getBadgeRatio();
                            // read viewmodel.imageRatio
                            viewmodelImageRatio = viewmodel.getImageRatio();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {

                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                    }
                    if ((dirtyFlags & 0x89L) != 0) {

                            // read viewmodel.matchParentWidth
                            viewmodelMatchParentWidth = viewmodel.isMatchParentWidth();
                    }
                    if ((dirtyFlags & 0x91L) != 0) {

                            // read viewmodel.imageUrl
                            viewmodelImageUrl = viewmodel.getImageUrl();
                    }
                }


                // The two image loads sit inside the outer 0xff test; both of their masks lie
                // within 0xff, so they run exactly when their own bits are set.
                if ((dirtyFlags & 0xa1L) != 0) {

                    com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.badge, viewmodelBadgeUrl, (com.bumptech.glide.request.RequestOptions)null, 0);
                }
                if ((dirtyFlags & 0x91L) != 0) {

                    com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.ivCover, viewmodelImageUrl, (com.bumptech.glide.request.RequestOptions)null, 0);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener reads mViewmodel when tapped, so it is set only on a full rebind and
            // not when the model changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Resources.getDimension returns the thumbnail_size_wide dimension in pixels as a
            // float; it is passed with 0f and the matchParentWidth flag to setLayoutWidth.
            final float viewmodelMatchParentWidthMboundView0GetResourcesGetDimensionThumbnail_size_wide = this.mboundView0.getResources().getDimension(R.dimen.thumbnail_size_wide);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, viewmodelMatchParentWidthMboundView0GetResourcesGetDimensionThumbnail_size_wide, 0f, viewmodelMatchParentWidth);
        }
        // Example: a new imageRatio sets 0x2; 0x2&0x87 is nonzero while 0x89, 0x91, 0xa1 and 0xc1
        // all give 0, so only the ratio call runs.
        if ((dirtyFlags & 0x87L) != 0) {

            com.naver.vibe.ui.magazine.MagazineBindingAdapter.setConstraintDimensionRatios(this.mboundView0, viewmodelImageRatio, viewmodelBadgeRatio);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardMagazineListViewModel viewmodel = mViewmodel;



        // sourceId is not checked because callback 1 is the only one. Copying mViewmodel into a
        // local before the null check keeps a concurrent setViewmodel(null) from causing a call on
        // null, and a tap with no model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flags 1-2 (0x2L, 0x4L): viewmodel.imageRatio, viewmodel.badgeRatio
        flag 3 (0x8L): viewmodel.matchParentWidth
        flag 4 (0x10L): viewmodel.imageUrl
        flag 5 (0x20L): viewmodel.badgeUrl
        flag 6 (0x40L): viewmodel.title
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
