/*
 * Implements the playlist row binding. A LibraryPlaylistItemViewModel is observed in slot 0, and
 * its property changes set bits in mDirtyFlags. executeBindings takes those bits, rereads only the
 * matching properties and updates only the matching views. Bit 0x10 stands for a full refresh:
 * invalidateAll sets it, and every mask in executeBindings contains it. Item clicks and long
 * clicks arrive through the two callback methods and reach the model only while one is set.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel;

public class ViewLibraryPlaylistItemBindingImpl extends ViewLibraryPlaylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
        // border and arrow are located by id, in slots 4 and 5. They take no values in
        // executeBindings, and neither is cleared with setTag(null) below.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    // listeners
    private final View.OnLongClickListener itemLongClickListener;
    private final View.OnClickListener itemClickListener;

    public ViewLibraryPlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 holds the root ConstraintLayout, 1 to 3 the image and text views, and 4 and
        // 5 the id-located border and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLibraryPlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            );
        this.libraryPlaylistDate.setTag(null);
        this.libraryPlaylistTitle.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.playlistImg.setTag(null);
        setRootTag(root);
        // listeners
        itemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first pass sets
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewmodel
        if (268 == variableId) {
            setViewmodel((LibraryPlaylistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LibraryPlaylistItemViewModel Viewmodel) {
        // Stops observing the previous model and starts observing this one, or nothing when it is
        // null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new or null model rereads title, subtitle
            // and images. The listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlags((LibraryPlaylistItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a reported property id to its bit and returns true so a rebind is requested. Ids this
     * row does not show return false; id 0 means the whole model changed.
     */
    private boolean updateDirtyFlags(LibraryPlaylistItemViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // imageUrls
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        // subtitle
        else if (fieldId == 226) {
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
            // The bits are snapshotted and cleared under the lock, so a change during binding sets
            // new bits and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelSubtitle = null;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is full refresh, model and imageUrls. For example, a change of imageUrls alone
            // sets 0x2, which matches only this mask, so only the layered image reloads.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read viewmodel.imageUrls
                    viewmodelImageUrls = (viewmodel != null) ? viewmodel.getImageUrls() : null;


            }
            // 0x19 is full refresh, model and subtitle. The subtitle is shown in the
            // libraryPlaylistDate view.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewmodel.subtitle
                    viewmodelSubtitle = (viewmodel != null) ? viewmodel.getSubtitle() : null;
            }
            // 0x15 is full refresh, model and title.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read viewmodel.title
                    viewmodelTitle = (viewmodel != null) ? viewmodel.getTitle() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryPlaylistDate, viewmodelSubtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryPlaylistTitle, viewmodelTitle);
        }
        // The listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemLayout.setOnClickListener(itemClickListener);
            this.itemLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image list goes to the layered image with null request options and the
            // commonMyPlaylistDefaultImg theme attribute. A null model passes a null list.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.playlistImg, viewmodelImageUrls, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonMyPlaylistDefaultImg, 1);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no model the long click returns false and is not consumed.
        if (viewmodelJavaLangObjectNull) {




            return viewmodel.onLongClickItem();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel viewmodel = mViewmodel;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // sourceId is ignored because id 1 is the only click source. With no model the click does
        // nothing.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.imageUrls
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
