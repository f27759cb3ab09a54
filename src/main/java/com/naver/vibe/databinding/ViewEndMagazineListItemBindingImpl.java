/*
 * Binds one magazine list row to a MagazineListItemViewModel through a dirty-bit mask.
 * setViewmodel sets 0x1 and each reported property change sets its own bit; executeBindings takes
 * and clears the mask and rereads only the matching properties into the cover image, title and
 * date views. One click listener with source id 1, attached on the full-refresh pass marked by
 * 0x20, forwards row clicks to the view model. The mask is read and written under this object's
 * lock.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;

/**
 * Implements the click Listener interface so the listener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class ViewEndMagazineListItemBindingImpl extends ViewEndMagazineListItemBinding
        implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    public ViewEndMagazineListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding slot; the null static tables mean no
        // included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1L;

    private ViewEndMagazineListItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root layout, kept here; slots 1, 3 and 2 go to the base class as cover
        // image, date view and title view. The local field count of 1 reserves observable slot 0
        // for the view model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.magazineDate.setTag(null);
        this.magazineTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask tested in executeBindings, so setting only that bit rebinds every
     * view and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.MagazineListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new view model and sets 0x1, which every property mask includes,
     * so all properties are reread.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.MagazineListItemViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelFieldChange((com.naver.vibe.ui.card.item.MagazineListItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property ids map to bits: coverImageUrl 0x2, title 0x4, update 0x8, info 0x10; id 0 means
     * all properties and sets 0x1. For example, fieldId 255 sets 0x8, which besides the outer 0x3f
     * only the 0x29 mask contains, so only the date view's end drawable changes. Unknown ids
     * return false and trigger no rebind.
     */
    private boolean onViewmodelFieldChange(com.naver.vibe.ui.card.item.MagazineListItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 47) {
            // coverImageUrl
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 242) {
            // title
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 255) {
            // update
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 106) {
            // info
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock lets changes made during the pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelCoverImageUrl = null;
        int viewmodelIsUpdateDrawableCircleCardPlaylistUpdate = 0;
        boolean viewmodelIsUpdate = false;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelInfo = null;
        com.naver.vibe.ui.card.item.MagazineListItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {

            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.coverImageUrl
                        viewmodelCoverImageUrl = viewmodel.getCoverImageUrl();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.info
                        viewmodelInfo = viewmodel.getInfo();
                    }
            }
            // A true update flag selects R.drawable.circle_card_playlist_update and false gives 0;
            // neither of the bits 0x80 and 0x40 set here is tested later.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isUpdate
                        viewmodelIsUpdate = viewmodel.isUpdate();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelIsUpdate) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewmodelIsUpdate) ? (R.drawable.circle_card_playlist_update) : (0)
                    viewmodelIsUpdateDrawableCircleCardPlaylistUpdate = ((viewmodelIsUpdate) ? (com.naver.vibe.R.drawable.circle_card_playlist_update) : (0));
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setDrawableEnd(this.magazineDate, viewmodelIsUpdateDrawableCircleCardPlaylistUpdate);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The cover URL is loaded with no extra request options and 0 as the last argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.coverImage, viewmodelCoverImageUrl, (RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magazineTitle, viewmodelTitle);
        }
        // The date view's text comes from the info property, not from a separate date property.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magazineDate, viewmodelInfo);
        }
        // The listener is attached only on the full refresh that invalidateAll triggers from the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.MagazineListItemViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks are forwarded only when a view model is bound; sourceId is not checked because id
        // 1 is the only source.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
}
