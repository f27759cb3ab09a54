/*
 * Binds a title string and an image URL into a layout bound through an array of root views,
 * keeping a title text and an album art image up to date. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and writes only
 * to the view whose value changed. No observable object is registered, so changes arrive only
 * through the setters.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlaybackQueueAnimationViewBindingImpl extends PlaybackQueueAnimationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlaybackQueueAnimationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root view and returns two slots: the album art at 0 and the
        // title at 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private PlaybackQueueAnimationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the single root the base class keeps; the 0 local fields reflect that
        // nothing is observed.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.albumArt.setTag(null);
        this.tvTitle.setTag(null);
        // Tags every root with this binding, so it can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both update masks, so a full invalidation refreshes both the
                // image and the title.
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
        boolean variableSet = true;
        // Id 242 routes to setTitle and 103 to setImageUrl; any other id returns false. A
        // non-String value fails the cast.
        if (242 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 is only in mask 0x5, so a new title does not reload the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // 0x2 is only in mask 0x6, so a new URL leaves the title text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot is observed, so every field change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass schedules a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once, so the pass uses one consistent pair.
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null URL is still handed to the adapter; unlike the track row, this call passes
            // GlideOptionProvider.dontAnimate() as its options and 0 as the last argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumArt, imageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.dontAnimate(), 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
