/*
 * Binds a station theme card view model to a root ConstraintLayout holding an image, a title, an
 * author text and a fifth TextView whose visibility follows the selected flag. Bits in mDirtyFlags
 * mark what changed: 0x1 the view model, 0x2 thumbImageUrl, 0x4 title, 0x8 subTitle, 0x10
 * selected, and 0x20 a full invalidation. executeBindings copies and clears the bits, calls only
 * the getters whose mask matches, and updates only those views. Root clicks go through mCallback3
 * to _internalCallbackOnClick, which hands the clicked view to the view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewStationThemeBindingImpl extends ViewStationThemeBinding  implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is supplied, because every one of the five mapped views takes part in a
        // binding expression or a listener.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ViewStationThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, image at 1, title at 2, author at 3 and the selection TextView at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewStationThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes author, image and title in that order, so indexes 3, 1 and 2
        // are passed in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.author.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x29, 0x31, 0x25, 0x23,
                // 0x20), so a full invalidation refreshes all views and reattaches the listener
                // and width.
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
        // 268: viewmodel variable id
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardStationThemeViewModel) variable);
        }
        else {
            // Ids other than the viewmodel id are rejected with false so that callers can try
            // other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardStationThemeViewModel Viewmodel) {
        // Slot 0 is the only observed field, matching the local field count of 1 passed to the
        // base constructor.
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
                return onViewmodelFieldChanged((com.naver.vibe.ui.card.item.CardStationThemeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets its own bit and returns true. For example, a title change sets
     * 0x4, and because only 0x25 among the masks contains 0x4, only the title is reread and set.
     */
    private boolean onViewmodelFieldChanged(com.naver.vibe.ui.card.item.CardStationThemeViewModel ViewmodelObj, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 237: thumbImageUrl
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 242: title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 222: subTitle
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 187: selected
        else if (fieldId == 187) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubTitle = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelSelected = false;
        com.naver.vibe.ui.card.item.CardStationThemeViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelThumbImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines the view model bit 0x1, the invalidate bit 0x20 and one property
            // bit: 0x29 adds subTitle 0x8, 0x31 adds selected 0x10, 0x25 adds title 0x4, and 0x23
            // adds thumbImageUrl 0x2.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewmodel.subTitle
                    viewmodelSubTitle = ((viewmodel != null) ? viewmodel.getSubTitle() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewmodel.selected
                    viewmodelSelected = ((viewmodel != null) ? viewmodel.isSelected() : false);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    // read viewmodel.title
                    viewmodelTitle = ((viewmodel != null) ? viewmodel.getTitle() : null);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = ((viewmodel != null) ? viewmodel.getThumbImageUrl() : null);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The author view displays the view model's subTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewmodelSubTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Unlike the station card, no default image attribute is given here; the argument is
            // 0.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            // The width depends on no view model value, so it is set only on a full invalidation,
            // using the medium thumbnail size, 0f and true.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium), 0f, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model, selected reads false.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mboundView4, viewmodelSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardStationThemeViewModel viewmodel = mViewmodel;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Unlike the station card, the clicked view is passed on to the view model.
            viewmodel.onClickItem(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
