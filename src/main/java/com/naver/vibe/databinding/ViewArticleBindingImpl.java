/*
 * Binds a SubCard's title, description and image URL into the article layout. setSubcard sets bit
 * 0x1 and invalidateAll sets 0x2; both ask for a rebind. executeBindings then copies and clears
 * those bits and, if either was set, writes all three values together. Fields inside the SubCard
 * are not observed, so only passing a SubCard again refreshes the views.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.repository.model.card.SubCard;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

public class ViewArticleBindingImpl extends ViewArticleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means a new subcard, 0x2 a full refresh. The value stays -1 until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root at index 0, plus image, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 223 is the id that setSubcard reports through notifyPropertyChanged; any other id
        // returns false.
        if (223 == variableId) {
            setSubcard((SubCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubcard(SubCard Subcard) {
        // There is no updateRegistration call, so later edits inside this SubCard do not trigger a
        // rebind; only another setSubcard call does.
        this.mSubcard = Subcard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SubCard subcard = mSubcard;
        String subcardDescription = null;
        String subcardImageUrl = null;
        String subcardTitle = null;

        // 0x3 matches either bit; the three values are read and written together rather than per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null SubCard leaves all three values null, so both text views get null text
                // and setImageUrl receives a null URL.
                if (subcard != null) {
                    // read subcard.description
                    subcardDescription = subcard.getDescription();
                    // read subcard.imageUrl
                    subcardImageUrl = subcard.getImageUrl();
                    // read subcard.title
                    subcardTitle = subcard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, subcardDescription);
            // No RequestOptions are supplied, and 0 is passed as the last argument.
            ImageBindingAdapter.setImageUrl(this.image, subcardImageUrl, (RequestOptions) null, 0);
            TextViewBindingAdapter.setText(this.title, subcardTitle);
        }
    }
}
