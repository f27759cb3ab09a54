/*
 * Binds a CardGenreViewModel to a genre tile: thumbnail image, title text, root width and a click
 * handler. setViewmodel or an observed property change sets bits in mDirtyFlags. executeBindings
 * then reads only the affected properties and applies them. A single click listener on the root
 * forwards to the viewmodel's onClickItem. Access to the flag word is synchronized on the binding
 * instance.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewGenreItemBindingImpl extends ViewGenreItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout carries a binding expression. mapBindings
        // therefore fills slots 0–2 from tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener, built with id 1. _internalCallbackOnClick does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewGenreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, genreImg and genreTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGenreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the observable viewmodel registered in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.genreImg.setTag(null);
        this.genreTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask (0x15, 0x13, 0x19), so
                // the next pass reads and applies everything. It is the only bit that attaches the
                // click listener.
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
        // Accepts only variable id 268, cast to CardGenreViewModel; any other id returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardGenreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardGenreViewModel Viewmodel) {
        // Observes the new viewmodel in local slot 0. With null, the pass applies a null URL, a
        // null title and a false width flag.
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
                return onViewmodelFieldChange((com.naver.vibe.ui.card.item.CardGenreViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 → 0x1 (everything), 131 → 0x2 (width, mask 0x13), 237 → 0x4
     * (image, mask 0x15) and 242 → 0x8 (title, mask 0x19). Unknown ids return false and schedule
     * nothing.
     */
    private boolean onViewmodelFieldChange(com.naver.vibe.ui.card.item.CardGenreViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: property 237 sets 0x4. Here 0x4 & 0x15 = 0x4, while 0x4 & 0x13 and 0x4 & 0x19 are
     * 0, so only the image is reloaded. The flag word is cleared under the lock first, so changes
     * during the pass survive for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelMatchParentWidth = false;
        com.naver.vibe.ui.card.item.CardGenreViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;

        // 0x1f covers bits 0–4, every cause that needs a viewmodel read.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.thumbImageUrl
                            viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                        }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.matchParentWidth
                            viewmodelMatchParentWidth = viewmodel.isMatchParentWidth();
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Loads the URL into genreImg with null request options and 0 as the final argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.genreImg, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full-refresh pass (bit 0x10), not on property changes.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the medium thumbnail size as both dimension arguments, plus the viewmodel's
            // matchParentWidth flag. The size is read from the root view's resources on each pass
            // under mask 0x13.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium), this.mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium), viewmodelMatchParentWidth);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardGenreViewModel viewmodel = mViewmodel;


        // Reads mViewmodel at click time and ignores the click while it is null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.matchParentWidth
        flag 2 (0x4L): viewmodel.thumbImageUrl
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
