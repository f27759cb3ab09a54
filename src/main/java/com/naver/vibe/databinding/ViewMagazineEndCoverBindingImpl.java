/*
 * Pushes a CoverModel into the cover layout. setCover stores the model and raises dirty bit 0x1,
 * and invalidateAll replaces the flags with 0x2; each of them then asks for a rebind.
 * executeBindings takes the flags, reads the five cover fields once and hands them to the views.
 * The root ConstraintLayout gets both ratios, the two ImageViews get their URLs through
 * ImageBindingAdapter, and the TextView gets the title. The flags are guarded by
 * synchronized(this), and the constructor ends with invalidateAll, so the views are bound once
 * even if setCover is never called.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * The cover and badge keep the ratios of the cover model; the ConstraintSet that applies them
 * finds the two pictures by their ids iv_cover and badge.
 */
public class ViewMagazineEndCoverBindingImpl extends ViewMagazineEndCoverBinding {

    /**
     * Both tables are null because the layout includes no other layouts and maps no views by id
     * alone; every view is found by its binding tag.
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
    private final android.widget.TextView mboundView3;

    /**
     * 4 is the number of bound views: the root at index 0, the cover at 1, the badge at 2 and the
     * title at 3.
     */
    public ViewMagazineEndCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; note that the badge comes from index 2
        // and the cover from index 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags mapBindings used to find these views are cleared now that each view is held in
        // a field.
        this.badge.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Forces the first executeBindings to run with flag 0x2 and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 does not need keeping, because the 0x3
                // mask in executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setCover or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cover is accepted; any other id returns false, telling the caller the layout has
        // no such variable. A value that is not a CoverModel makes the cast throw
        // ClassCastException.
        if (BR.cover == variableId) {
            setCover((com.naver.vibe.repository.model.magazine.CoverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCover(@Nullable com.naver.vibe.repository.model.magazine.CoverModel Cover) {
        // The field is written before the flag is raised, so a binding pass triggered by the flag
        // reads the new model.
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cover is never registered for observation, so changes inside a CoverModel reach the
        // views only through another setCover or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setCover arriving mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverImageUrl = null;
        java.lang.String coverTitle = null;
        java.lang.String coverBadgeUrl = null;
        java.lang.String coverImageRatio = null;
        java.lang.String coverBadgeRatio = null;
        com.naver.vibe.repository.model.magazine.CoverModel cover = mCover;

        // Mask 0x3 matches either bit. With a null cover all five locals stay null, so both images
        // get a null URL and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cover != null) {
                // read cover.imageUrl
                coverImageUrl = cover.getImageUrl();
                // read cover.title
                coverTitle = cover.getTitle();
                // read cover.badgeUrl
                coverBadgeUrl = cover.getBadgeUrl();
                // read cover.imageRatio
                coverImageRatio = cover.getImageRatio();
                // read cover.badgeRatio
                coverBadgeRatio = cover.getBadgeRatio();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setCover(model) the flags are 0x1, and 0x1 & 0x3 is not 0, so all
            // four view updates run even if only one field differs.
            com.naver.vibe.ui.magazine.MagazineBindingAdapter.setConstraintDimensionRatios(this.mboundView0, coverImageRatio, coverBadgeRatio);
            // No RequestOptions are passed for either picture; the badge line below uses the same
            // arguments with the badge URL.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.ivCover, coverImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.badge, coverBadgeUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, coverTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cover
        flag 1 (0x2L): null
    flag mapping end*/
}
