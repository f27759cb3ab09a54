/*
 * Binds a playlist item layout (a root ConstraintLayout, a LayeredImageView and two TextViews) to
 * a SocialPlaylistItemViewModel, and sends taps and long presses on the root back to that
 * viewmodel. setViewmodel and the viewmodel's property notifications OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, resets them to zero and refreshes only
 * the views whose bits are set. Bit 0x20 is set only by invalidateAll; it attaches the two
 * callbacks and forces every view to refresh. Every change to mDirtyFlags after construction
 * happens while holding this binding's monitor.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSocialPlaylistItemBindingImpl extends ViewSocialPlaylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * There are no included layouts and no views located by id alone, so mapBindings finds the
     * four views only through the tags the layout puts on them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout is slot 0 of the mapped view array; it receives the width adapter and both
     * callbacks.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both callbacks are built once in the constructor, with source ids 2 (long click) and 1
     * (click). The handlers below receive that id but ignore it, because this binding has only one
     * callback of each kind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* dirty flag bits
        0x1L: viewmodel
        0x2L: viewmodel.matchParentWidth
        0x4L: viewmodel.imageUrls
        0x8L: viewmodel.title
        0x10L: viewmodel.subtitle
        0x20L: listeners and constant bindings
    */
    private long mDirtyFlags = -1L;

    public ViewSocialPlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a four-slot view array: the root at index 0 and three bound views at 1 to 3,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSocialPlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 holds the viewmodel registration made in
        // setViewmodel and read back in onFieldChange.
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked bound views in the layout, once mapBindings has used them to
        // build the array.
        this.mboundView0.setTag(null);
        this.playlistImg.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Queues the first pass while mViewmodel is still null. That pass attaches the listeners,
        // sets both texts to null, passes a null url list to the image adapter and passes false
        // for full width.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing. Every per-view mask in executeBindings
     * contains 0x20, so this alone refreshes everything; for example, 0x20 & 0x31 is non-zero, so
     * the subtitle is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Any id other than the viewmodel's returns false, so a caller can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel Viewmodel) {
        // Moves the property listener in slot 0 from the previous viewmodel to the new one, or
        // drops it when null. Later field changes then arrive through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so swapping the viewmodel rereads all four
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel Viewmodel, int fieldId) {
        // Each recognised field id sets exactly one bit and returns true, which asks for a rebind.
        // Any other field id returns false, so unrelated property changes cause no work.
        if (fieldId == 0) {
            // whole viewmodel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            // viewmodel.imageUrls
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // viewmodel.matchParentWidth
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        else if (fieldId == 226) {
            // viewmodel.subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or false when no viewmodel is bound, so unbinding clears the
        // texts and passes false and a null list to the adapters.
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelSubtitle = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelMatchParentWidth = false;
        com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel viewmodel = mViewmodel;

        // 0x3f covers all six bits, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's own bit plus 0x1 (new viewmodel) and 0x20 (full
            // invalidate). For example, 0x25 = 0x20 | 0x4 | 0x1, so a title change (0x8) leaves
            // the image urls unread.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageUrls
                        viewmodelImageUrls = viewmodel.getImageUrls();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subtitle
                        viewmodelSubtitle = viewmodel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.matchParentWidth
                        viewmodelMatchParentWidth = viewmodel.isMatchParentWidth();
                    }
            }
        }
        // The listeners read mViewmodel when an event fires, so they are attached only on a full
        // invalidate and do not need rebinding when the viewmodel changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Hands the root to the shared width adapter with the medium thumbnail dimension, 0f
            // and the matchParentWidth flag; it is rerun when bit 0x2, 0x1 or 0x20 is set.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium), 0f, viewmodelMatchParentWidth);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes the url list to the layered image with the playlist Glide options, the error
            // attribute id and a final argument of 1.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.playlistImg, viewmodelImageUrls, com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forMyPlaylistErrorAttrId(), 1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewmodelSubtitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current viewmodel when the event fires. With none bound, the method returns
        // false and calls nothing.
        com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        boolean viewmodelOnLongClickItem = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }

        return viewmodelOnLongClickItem;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel viewmodel = mViewmodel;



        // With no viewmodel bound, a tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
}
