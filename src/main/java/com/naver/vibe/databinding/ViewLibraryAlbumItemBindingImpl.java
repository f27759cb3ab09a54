/*
 * Implements the library album item binding. The thumbnail, title and artist follow
 * LibraryAlbumItemViewModel's properties, and the info panel is VISIBLE or INVISIBLE according to
 * the model's ObservableBoolean showItemInfo. A click or long click on the root goes to
 * onClickItem or onLongClickItem. Two objects are observed: the boolean as local field 0 and the
 * model as local field 1, so toggling showItemInfo triggers a rebind without the model reporting
 * anything. executeBindings re-registers the boolean each time it reads it, so observation follows
 * whichever object the current model holds.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewLibraryAlbumItemBindingImpl extends ViewLibraryAlbumItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the border is found by id, landing in slot 5.
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // viewmodel은 LibraryAlbumItemViewModel 타입의 오브젝트입니다.
    // bindings 정보를 mapBindings 메소드에 전달하여 파라미터화된 뷰 bindings 배열을 가져오고
    // root tag로 view를 전달합니다.
    public ViewLibraryAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 thumbnail, 2 itemInfoView, 3 title, 4 artist, 5 border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLibraryAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for showItemInfo and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.albumThumbnailImage.setTag(null);
        this.itemInfoView.setTag(null);
        this.libraryAlbumArtist.setTag(null);
        this.libraryAlbumTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback7 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so the next pass re-reads everything, re-registers
                // showItemInfo and reattaches the listeners.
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
            setViewmodel((com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel Viewmodel) {
        // The model is local field 1, so a new model sets 0x2 rather than 0x1, which belongs to
        // showItemInfo.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the model's showItemInfo boolean and field 1 is the model itself; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowItemInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the boolean sets 0x1, which only the visibility mask 0x23 contains, so only
     * itemInfoView is updated.
     */
    private boolean onChangeViewmodelShowItemInfo(androidx.databinding.ObservableBoolean ViewmodelShowItemInfo, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps field ids to bits: 0 (all) to 0x2, 10 (albumImageUrl) to 0x4, 242 (title) to 0x8, 14
     * (artistName) to 0x10; an unknown id returns false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // albumImageUrl
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // artistName
        else if (fieldId == 14) {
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
        // Taking and clearing under the lock lets changes during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelShowItemInfo = null;
        com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelAlbumImageUrl = null;
        java.lang.String viewmodelArtistName = null;
        int viewmodelShowItemInfoVisibility = 0;
        boolean viewmodelShowItemInfoGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x23 = 0x20 | 0x2 | 0x1: invalidateAll, a new model or a toggle of the boolean.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showItemInfo
                            viewmodelShowItemInfo = viewmodel.showItemInfo;
                        }
                        // Runs even when the value is null, which stops observing any earlier
                        // boolean; with a new model, observation moves to that model's
                        // showItemInfo.
                        updateRegistration(0, viewmodelShowItemInfo);


                        // A missing model or boolean leaves viewmodelShowItemInfoGet false, so the
                        // panel becomes INVISIBLE and keeps its space in the layout.
                        if (viewmodelShowItemInfo != null) {
                            // read viewmodel.showItemInfo.get()
                            viewmodelShowItemInfoGet = viewmodelShowItemInfo.get();
                        }
                    // Records the chosen branch in the local copy only, 0x80 for true and 0x40 for
                    // false; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewmodelShowItemInfoGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewmodel.showItemInfo.get() ? View.VISIBLE : View.INVISIBLE
                        viewmodelShowItemInfoVisibility = ((viewmodelShowItemInfoGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // Worked masks: artist 0x32 = 0x20 | 0x10 | 0x2, title 0x2a = 0x20 | 0x8 | 0x2 and
                // image 0x26 = 0x20 | 0x4 | 0x2, so each is re-read on invalidateAll, a new model
                // or its own property change.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.artistName
                            viewmodelArtistName = viewmodel.getArtistName();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.albumImageUrl
                            viewmodelAlbumImageUrl = viewmodel.getAlbumImageUrl();
                        }
                }
        }
        // Each view is set under the mask that guarded its read, so views whose data was not
        // re-read keep their current values.
        if ((dirtyFlags & 0x26L) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, viewmodelAlbumImageUrl, null, R.attr.commonAlbumDefaultImg);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The visibility goes through CommonViewBindingAdapter.setAnimatedVisibility rather
            // than a plain setVisibility.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.itemInfoView, viewmodelShowItemInfoVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryAlbumArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryAlbumTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a 0x20 pass; the callbacks read mViewmodel at event time, so
            // swapping models needs no new listener.
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView0.setOnLongClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel viewmodel = mViewmodel;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItemAndroidViewViewBooleanResult = false;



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
        com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel viewmodel = mViewmodel;



        // Reads the current model at click time; a click with no model is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showItemInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.albumImageUrl
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.artistName
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.showItemInfo.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewmodel.showItemInfo.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
