/*
 * Implements the new-album card binding. The thumbnail, title, artist and info views follow the
 * matching LatestAlbumViewModel properties, and a click or long click on the root calls
 * onClickItem or onLongClickItem. Each observed change sets one bit in mDirtyFlags, and
 * executeBindings re-reads and re-sets only the properties whose masks contain a set bit. Bit 0x1
 * (new model) and bit 0x20 (invalidateAll) are in every mask, so either one refreshes all four
 * views. Only 0x20 attaches the listeners, and every access to the flags takes the instance lock.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewLatestAlbumBindingImpl extends ViewLatestAlbumBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only latest_album_text is found by id, landing in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.latest_album_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // viewmodel은 LatestAlbumViewModel 타입의 오브젝트입니다.
    // bindings 정보를 mapBindings 메소드에 전달하여 파라미터화된 뷰 bindings 배열을 가져오고
    // root tag로 view를 전달합니다.
    public ViewLatestAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 thumbnail, 2 title, 3 artist, 4 info, 5 latest-album text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLatestAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (artist, info, thumbnail, title, text),
        // so they pick slots 3, 4, 1, 2, 5 rather than ascending slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the four data-bound views and the root; latestAlbumText's tag is not
        // touched.
        this.albumArtist.setTag(null);
        this.albumInfo.setTag(null);
        this.albumThumbnailImage.setTag(null);
        this.albumTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask below includes, so the next pass
                // re-reads all four properties and reattaches the listeners.
                mDirtyFlags = 0x20L;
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
            // The cast throws ClassCastException if another type is passed for this id.
            setViewmodel((com.naver.vibe.ui.card.item.LatestAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.LatestAlbumViewModel Viewmodel) {
        // Moves observation to the new model under local field 0, so its property changes reach
        // onFieldChange.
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
                // Only local field 0 exists; any other id returns false and no rebind follows.
                return onChangeViewmodel((com.naver.vibe.ui.card.item.LatestAlbumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps field ids to bits: 0 (all) to 0x1, 10 (albumImageUrl) to 0x2, 242 (title) to 0x4, 14
     * (artistName) to 0x8, 11 (albumInfo) to 0x10; an unknown id returns false and sets nothing.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.LatestAlbumViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // albumImageUrl
        else if (fieldId == 10) {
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
        // artistName
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // albumInfo
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAlbumInfo = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelAlbumImageUrl = null;
        com.naver.vibe.ui.card.item.LatestAlbumViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelArtistName = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: 0x31 = 0x20 | 0x10 | 0x1, so albumInfo is re-read on invalidateAll, a
                // new model or an albumInfo change, while a title change (0x4) skips it.
                if ((dirtyFlags & 0x31L) != 0) {
                        // With no model, each string stays null and the matching view is set to
                        // null.
                        if (viewmodel != null) {
                            // read viewmodel.albumInfo
                            viewmodelAlbumInfo = viewmodel.getAlbumInfo();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.albumImageUrl
                            viewmodelAlbumImageUrl = viewmodel.getAlbumImageUrl();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.artistName
                            viewmodelArtistName = viewmodel.getArtistName();
                        }
                }
        }
        // Each view is set under the same mask that guarded its read, so a property that was not
        // re-read keeps its old text instead of being cleared.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumInfo, viewmodelAlbumInfo);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Passes the theme attribute R.attr.commonAlbumDefaultImg along with the URL, which is
            // null when there is no model.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, viewmodelAlbumImageUrl, null, R.attr.commonAlbumDefaultImg);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a 0x20 pass; swapping models leaves them in place,
            // and the callbacks read mViewmodel at click time.
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView0.setOnLongClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItemAndroidViewViewBooleanResult = false;
        // viewmodel
        com.naver.vibe.ui.card.item.LatestAlbumViewModel viewmodel = mViewmodel;



        // With no model this returns false; otherwise it returns whatever onLongClickItem returns.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodelOnLongClickItemAndroidViewViewBooleanResult = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItemAndroidViewViewBooleanResult;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.LatestAlbumViewModel viewmodel = mViewmodel;



        // Reads the current model at click time; a click with no model is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.albumImageUrl
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.artistName
        flag 4 (0x10L): viewmodel.albumInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
