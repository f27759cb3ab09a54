/*
 * Binds a mix card to a CardMixViewModel: images, title and subtitle come from the viewmodel, and
 * clicks and long clicks on the root go back to it. setViewmodel and property notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * refreshes only the views whose masks match. The root's listeners and fixed width are applied
 * only on the initial-binding pass.
 */
package com.naver.vibe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.generated.callback.OnLongClickListener;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

public class ViewMixBindingImpl extends ViewMixBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null because every bound view is found through its own tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click source id 1 and long-click source id 2 are passed when these are built in the
     * constructor; both objects are reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;

    public ViewMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 array entries: root at 0, image at 1, title at 2 and subtitle at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observable slot, holding the viewmodel registered in setViewmodel.
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to place each view in the array.
        this.mixImg.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Runs after the callbacks exist, so the first pass can attach them to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit; every mask below includes it, so the next pass
                // refreshes all views and reattaches the listeners and width.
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
        // A non-null object of the wrong type for 268 fails this cast; other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardMixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardMixViewModel Viewmodel) {
        // Moves the change listener in slot 0 to the new viewmodel, or drops it for null.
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
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardMixViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardMixViewModel Viewmodel, int fieldId) {
        // Field id 0 dirties the whole viewmodel; 104 sets 0x2 for the images, 242 sets 0x4 for
        // the title and 222 sets 0x8 for the subtitle. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so changes notified mid-pass set fresh bits instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelSubTitle = null;
        com.naver.vibe.ui.card.item.CardMixViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask pairs one property bit with the viewmodel bit 0x1 and the initial bit
            // 0x10, e.g. 0x13 for the image URLs.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewmodel != null ? viewmodel.getImageUrls() : null
                    viewmodelImageUrls = ((viewmodel) != (null)) ? (viewmodel.getImageUrls()) : (null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel != null ? viewmodel.getSubTitle() : null
                    viewmodelSubTitle = ((viewmodel) != (null)) ? (viewmodel.getSubTitle()) : (null);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewmodel != null ? viewmodel.getTitle() : null
                    viewmodelTitle = ((viewmodel) != (null)) ? (viewmodel.getTitle()) : (null);
            }
        }
        // Viewmodel bits never include 0x10, so the listeners and width are set only at
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
            androidx.constraintlayout.widget.ConstraintLayout mboundView00 = this.mboundView0;
            // Resources.getDimension returns the thumbnail_size_medium dimension in pixels for the
            // current display metrics.
            CommonViewBindingAdapter.setLayoutWidth(mboundView00, mboundView00.getResources().getDimension(R.dimen.thumbnail_size_medium), 0.0f, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null list, from a missing viewmodel, is passed on as is, together with null
            // RequestOptions, the commonMyPlaylistDefaultImg attribute id and 0.
            ImageBindingAdapter.setImageUrls(this.mixImg, viewmodelImageUrls, (RequestOptions) null, R.attr.commonMyPlaylistDefaultImg, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a subtitle notification with id 222 sets 0x8; 0x8 & 0x19 is non-zero, so
            // only the subtitle is rewritten, while 0x13 and 0x15 give 0.
            TextViewBindingAdapter.setText(this.subTitle, viewmodelSubTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.card.item.CardMixViewModel viewmodel = mViewmodel;



        // mViewmodel is read at click time, so the click goes to the current viewmodel and is
        // ignored with none bound; sourceId is not checked because only the click listener with id
        // 1 calls here.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.card.item.CardMixViewModel viewmodel = mViewmodel;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;



        // Like the click path, this reads the viewmodel bound at the moment of the long click.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        // Returns false when no viewmodel is bound, which Android treats as the long click not
        // being consumed.
        return viewmodelOnLongClickItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.imageUrls
        0x4L: viewmodel.title
        0x8L: viewmodel.subTitle
        0x10L: initial binding
    flag mapping end*/
}
