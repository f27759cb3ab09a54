/*
 * Drives an album card from a CardMyAlbumItemViewModel. A model swap or a property notification
 * sets bits in mDirtyFlags, and executeBindings takes the mask and refreshes only the grid image,
 * width, title or subtitle that changed. The root layout gets a click and a long-click listener,
 * and both call back through the _internalCallback methods to the current model. The flag mapping
 * at the end names each bit; 0x10 forces every binding, including attaching the listeners.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewMyAlbumItemBindingImpl extends ViewMyAlbumItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;

    public ViewMyAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: the root at index 0 and the three children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout order: subTitle is bindings[3] and title is bindings[2],
        // so the arguments are not in index order.
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.gridImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Starts with every binding pending, so the first pass fills the card and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything because each update mask below (0x11, 0x13,
                // 0x15, 0x19 and 0x10) includes it.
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
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel Viewmodel) {
        // Re-registers the property observer at slot 0 on the new model; a null model removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so a model swap refreshes image, width, title
            // and subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel Viewmodel, int fieldId) {
        // Field id 0 stands for all properties and matches a model swap. The other three ids each
        // set one property bit, and returning true has the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means notifications during the view
            // updates schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;
        java.util.List<java.lang.String> viewmodelMyAlbumImageUrls = null;
        boolean viewmodelMatchParentWidth = false;
        com.naver.vibe.repository.model.MyAlbum viewmodelMyAlbum = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each read falls back to null or false when there is no model, and those fallbacks
            // are still written to the views.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewmodel != null ? viewmodel.getSubTitle() : null
                viewmodelSubTitle = ((viewmodel) != (null)) ? (viewmodel.getSubTitle()) : (null);
            }
            // Example: a model whose getMyAlbum() returns null gives a null URL list, which is
            // still handed to setImageUrls.
            if ((dirtyFlags & 0x11L) != 0) {
                // read viewmodel != null ? viewmodel.getMyAlbum() : null
                viewmodelMyAlbum = ((viewmodel) != (null)) ? (viewmodel.getMyAlbum()) : (null);
                // read viewmodel.myAlbum.imageUrls
                viewmodelMyAlbumImageUrls = ((viewmodelMyAlbum) != null) ? viewmodelMyAlbum.getImageUrls() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewmodel != null ? viewmodel.getTitle() : null
                viewmodelTitle = ((viewmodel) != (null)) ? (viewmodel.getTitle()) : (null);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewmodel != null ? viewmodel.isMatchParentWidth() : false
                viewmodelMatchParentWidth = ((viewmodel) != (null)) ? (viewmodel.isMatchParentWidth()) : (false);
            }
        }
        // Mask 0x11 is only a model swap or a full rebind; no property bit reaches it, so only
        // those two reload the image grid.
        if ((dirtyFlags & 0x11L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.gridImage, viewmodelMyAlbumImageUrls, com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylistErrorAttrId(), 1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners are attached once on a full rebind; they look up mViewmodel when
            // fired, so a later model swap needs no reattaching.
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView0.setOnLongClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the medium thumbnail size in pixels from getDimension along with the
            // match-parent flag; the adapter decides the final width.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium), 0.0f, viewmodelMatchParentWidth);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewmodelSubTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        // A click with no model is ignored.
        com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        // Returns the model's own result so the model decides whether the long press is consumed;
        // with no model it returns false and the press is not consumed.
        com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            return viewmodel.onLongClickItem();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.isMatchParentWidth()
        flag 2 (0x4L): viewmodel.getTitle()
        flag 3 (0x8L): viewmodel.getSubTitle()
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
