/*
 * Binds a profile content item row to a SocialProfileContentItemViewModel: the subtitle goes to
 * mainText, the title to title, the thumbnail urls to the LayeredImageView and the selected flag
 * to the check box. A tap on the root calls toggleSelected. setViewmodel and property
 * notifications OR bits into mDirtyFlags and request a rebind; executeBindings then takes and
 * clears them and touches only the views whose bits are set. Bit 0x20, set only by invalidateAll,
 * attaches the click callback and forces a full refresh.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSocialProfileContentItemBindingImpl extends ViewSocialProfileContentItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The drag handle has no binding expression, so it is found by id and placed at index 5,
        // after the root and four bound views at indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1; the click handler ignores the id because this is the only
     * callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* dirty flag bits
        0x1L: viewmodel
        0x2L: viewmodel.selected
        0x4L: viewmodel.thumbImageUrls
        0x8L: viewmodel.title
        0x10L: viewmodel.subTitle
        0x20L: listeners and constant bindings
    */
    private long mDirtyFlags = -1L;

    public ViewSocialProfileContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for the tagged views, and 5 for the drag handle taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocialProfileContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.naver.vibe.view.LayeredImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their marker tags cleared; dragHandle is absent here because
        // it was located by id.
        this.checkBox.setTag(null);
        this.mainText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass with no viewmodel. It attaches the click listener, passes false to
        // the check box adapter, sets both texts to null and gives the image adapter a null list.
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20. Every mask below contains 0x20, so all five view updates run
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Any id other than the viewmodel's returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel Viewmodel) {
        // Moves observation in slot 0 to the new viewmodel, or drops it for null, so its later
        // notifications reach onChangeViewmodel.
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
        // Slot 0 is the only observed object; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel Viewmodel, int fieldId) {
        // The checks run in a different order from the bits, but each field id still maps to one
        // bit. For example, a selected change (187) sets 0x2, which matches only the 0x23 mask, so
        // only the check box is refreshed.
        if (fieldId == 0) {
            // whole viewmodel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // viewmodel.thumbImageUrls
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // viewmodel.subTitle
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // viewmodel.title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // viewmodel.selected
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
        // Taking and clearing the flags in one locked step keeps changes made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults are what the views receive when mViewmodel is null.
        java.lang.String viewmodelSubTitle = null;
        java.util.List<java.lang.String> viewmodelThumbImageUrls = null;
        boolean viewmodelSelected = false;
        com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;

        // 0x3f is every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines the field's bit with 0x1 and 0x20; for example, 0x31 = 0x20 |
            // 0x10 | 0x1 for subTitle.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrls
                        viewmodelThumbImageUrls = viewmodel.getThumbImageUrls();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.isSelected();
                    }
            }
        }
        // Selection is applied through CommonViewBindingAdapter.setSelected; it receives false
        // when no viewmodel is bound.
        if ((dirtyFlags & 0x23L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mainText shows the viewmodel's subTitle; the title goes to the separate title view
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, viewmodelSubTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate; the handler looks up mViewmodel when it is
            // tapped.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes no RequestOptions, the R.attr.commonMyPlaylistDefaultImg attribute and a
            // final argument of 1.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.thumbnailImage, viewmodelThumbImageUrls, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonMyPlaylistDefaultImg, 1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        // The toggle does not touch the check box directly. The view changes only once the
        // viewmodel notifies field 187, which sets bit 0x2 and schedules a rebind.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.toggleSelected();
        }
    }
}
