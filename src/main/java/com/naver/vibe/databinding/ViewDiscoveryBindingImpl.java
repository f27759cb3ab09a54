/*
 * Fills a discovery card from a SubCard: the description and title go to text views, and the image
 * URL goes to an image view through ImageBindingAdapter without extra Glide options. setSubcard or
 * setVariable with id 223 stores the card, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock and, when either bit is set, reads
 * all three fields and writes them together. Nothing inside the SubCard is observed, so edits to a
 * card already set need another setSubcard or invalidateAll.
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

public class ViewDiscoveryBindingImpl extends ViewDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 covers the root layout (0), image (1), title (2) and description (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the superclass order (description, image, title), not
        // the slot order, hence slots 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so all three views are set (to nulls) before any sub card
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. executeBindings tests mask 0x3 to cover it
                // together with the sub-card bit 0x1.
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
            // Copying and zeroing in one locked step lets a concurrent setSubcard set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.naver.vibe.repository.model.card.SubCard subcard = mSubcard;
        java.lang.String subcardDescription = null;
        java.lang.String subcardImageUrl = null;
        java.lang.String subcardTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sub card leaves description, URL and title all null, and those nulls are
                // still written to the views.
                if (subcard != null) {
                    // read subcard.description
                    subcardDescription = subcard.getDescription();
                    // read subcard.imageUrl
                    subcardImageUrl = subcard.getImageUrl();
                    // read subcard.title
                    subcardTitle = subcard.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, subcardDescription);
            // Passes null options and attribute 0, whereas the artist row passes
            // GlideOptionProvider's artist options and error attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, subcardImageUrl, (RequestOptions) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, subcardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
