/*
 * Fills the popular-genre row from a SubCard, sending its image URL to the image view and its
 * title to the text view. setSubcard stores the card, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads both properties and applies them together. No change subscription is
 * made, so edits inside a SubCard appear only when setSubcard is called again.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPopularGenreBindingImpl extends ViewPopularGenreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up. mapBindings fills all three slots, root at 0, image at 1 and title
        // at 2, from the inflated layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new card and 0x2 a full rebind. The field starts with every bit set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewPopularGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPopularGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is registered for change notifications, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 223 is the only accepted variable id and is routed to setSubcard. Any other id returns
        // false.
        if (223 == variableId) {
            setSubcard((com.naver.vibe.repository.model.card.SubCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubcard(@Nullable com.naver.vibe.repository.model.card.SubCard Subcard) {
        this.mSubcard = Subcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subcardImageUrl = null;
        java.lang.String subcardTitle = null;
        com.naver.vibe.repository.model.card.SubCard subcard = mSubcard;

        // 0x3 covers both bits, so either a new card or a full rebind rereads the properties. With
        // a null card, the URL and title stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subcard != null) {
                    // read subcard.imageUrl
                    subcardImageUrl = subcard.getImageUrl();
                    // read subcard.title
                    subcardTitle = subcard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views update under one mask, so the image and title always come from the same
            // card read.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, subcardImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, subcardTitle);
        }
    }
}
