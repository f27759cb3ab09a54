/*
 * Loads a SubCard's image URL into the single image of a DJ card, through ImageBindingAdapter with
 * no extra Glide options. setSubcard or setVariable with id 223 stores the card, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock and, when either bit is set, reads the URL and applies it. The SubCard is not observed,
 * so a changed URL on the same card shows only after another setSubcard or invalidateAll.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;

public class ViewDjBindingImpl extends ViewDjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewDjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root layout (0) and the image (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image's lookup tag is cleared once the view sits in the bindings array.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the image adapter runs with a null URL before any sub card
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. executeBindings tests mask 0x3 to cover it with
                // the sub-card bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 223 is accepted, and it matches the id setSubcard notifies. Other ids return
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
            // Copying and zeroing in one locked step lets a setSubcard made during binding set
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.naver.vibe.repository.model.card.SubCard subcard = mSubcard;
        java.lang.String subcardImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sub card leaves the URL null, and null is still passed to the adapter.
                if (subcard != null) {
                    // read subcard.imageUrl
                    subcardImageUrl = subcard.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null options and attribute 0 match the discovery card and differ from the artist
            // row's artist-specific options.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, subcardImageUrl, (RequestOptions) null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
