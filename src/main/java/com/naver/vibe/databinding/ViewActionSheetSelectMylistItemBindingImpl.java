/*
 * Keeps one playlist row of the add-to-playlist sheet in step with a SelectMyListActionItem
 * through the androidx data binding flow. setViewmodel and the item's property-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then writes the item's image list, title and subtitle into the
 * views. The click listener is attached in the pass that follows invalidateAll. Because it reads
 * mViewmodel at tap time, swapping the item needs no new listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Binds one of the user's playlists in the add-to-playlist sheet: cover images, title and track
 * count. A tap on the row calls viewmodel.onClickItem().
 */
public class ViewActionSheetSelectMylistItemBindingImpl extends ViewActionSheetSelectMylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null here tells mapBindings there are no included layouts to collect, and sViewsWithIds is
     * null for the same reason with views found by id alone, so views are found by their binding
     * tags.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewActionSheetSelectMylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views. mapBindings returns them in an array indexed by
        // tag, with index 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetSelectMylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in
        // setViewmodel. bindings[1] is the cover image, bindings[3] the subtitle text and
        // bindings[2] the title text, handed to the base class in that order.
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // view tags free for other code.
        this.mboundView0.setTag(null);
        this.myAlbumImage.setTag(null);
        this.myAlbumSubTitle.setTag(null);
        this.myAlbumTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x4 alone is enough because both the 0x7 and 0x4 tests
                // in executeBindings pass: 0x4 & 0x7 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, such as the 0x4 from construction before the first pass, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewmodel is the only variable this layout knows. Any other id returns false and
        // changes nothing, so a caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem Viewmodel) {
        // Registers the new item in observed slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the swap itself. The next pass rereads every field from the new item,
            // or writes nulls if the item is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so a change from any other slot is ignored
                // and reports no rebind.
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem Viewmodel, int fieldId) {
        // BR._all and every property shown in the row set the same 0x2 bit, because
        // executeBindings reads all three values together. Returning true lets the base class
        // schedule a rebind. An id not listed returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrls) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives during this pass: it
            // sets fresh bits, and a later pass binds it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelSubtitle = null;
        com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem viewmodel = mViewmodel;

        // Mask 0x7 covers an item swap (0x1), an observed change (0x2) and invalidation (0x4). Any
        // one of them rereads all three values.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item the three locals stay null, and those nulls are still written to
            // the views below.
            if (viewmodel != null) {
                // read viewmodel.imageUrls
                viewmodelImageUrls = viewmodel.getImageUrls();
                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();
                // read viewmodel.subtitle
                viewmodelSubtitle = viewmodel.getSubtitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every value is written again, even an unchanged one, since the flags record that
            // something in the item changed but not which field.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.myAlbumImage, viewmodelImageUrls, com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylistErrorAttrId(), 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAlbumTitle, viewmodelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAlbumSubTitle, viewmodelSubtitle);
        }
        // Only invalidateAll sets 0x4, so the listener is set once per invalidation, not on each
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem viewmodel = mViewmodel;
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1 in the constructor; it is the only click
            // source in this row.
            case 1: {
                // A tap while no item is set does nothing.
                if (viewmodel != null) {
                    viewmodel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel (observed)
        flag 2 (0x4L): null
    flag mapping end*/
}
