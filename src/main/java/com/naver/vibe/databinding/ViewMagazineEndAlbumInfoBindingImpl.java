/*
 * Binds an AlbumInfoViewModel to a ConstraintLayout that holds an ImageView and two TextViews.
 * setViewmodel registers the viewmodel as an Observable in slot 0 and sets 0x1. A notice for
 * title, content, imageRatio, image or _all sets the single 0x2 bit. executeBindings takes the
 * bits under the lock, reads all four properties and applies them together, so any one change
 * refreshes every view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * The picture keeps the ratio given by viewmodel.imageRatio.
 */
public class ViewMagazineEndAlbumInfoBindingImpl extends ViewMagazineEndAlbumInfoBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewMagazineEndAlbumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with 4 fills bindings[0] to bindings[3] with the root, the image and the two
        // texts, in the index order the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndAlbumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 comes only from here; it overwrites the all-ones starting value and any
                // pending bits, and the 0x7 mask still turns it into a full rebind.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.AlbumInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.AlbumInfoViewModel Viewmodel) {
        // Registering first moves the property listener off any previous viewmodel; a null
        // argument leaves nothing observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.magazine.item.AlbumInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.magazine.item.AlbumInfoViewModel Viewmodel, int fieldId) {
        // All five accepted ids set the same bit, so there is no per-view tracking; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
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
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageRatio) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a change that arrives during this pass request
            // its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelContent = null;
        java.lang.String viewmodelImageRatio = null;
        java.lang.String viewmodelImage = null;
        com.naver.vibe.ui.magazine.item.AlbumInfoViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null viewmodel, all four strings stay null and those nulls are still handed
            // to the adapters below.
            if (viewmodel != null) {
                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();
                // read viewmodel.content
                viewmodelContent = viewmodel.getContent();
                // read viewmodel.imageRatio
                viewmodelImageRatio = viewmodel.getImageRatio();
                // read viewmodel.image
                viewmodelImage = viewmodel.getImage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // imageRatio is passed through as a String without parsing here; its accepted format
            // is whatever CommonViewBindingAdapter.setConstraintDimensionRatio handles.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setConstraintDimensionRatio(this.mboundView1, viewmodelImageRatio);
            // The image URL goes to ImageBindingAdapter with null RequestOptions and a last
            // argument of 0, the same on every bind.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.mboundView1, viewmodelImage, (com.bumptech.glide.request.RequestOptions) null, 0);
            // mboundView2 shows the title and mboundView3 the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelContent);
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
