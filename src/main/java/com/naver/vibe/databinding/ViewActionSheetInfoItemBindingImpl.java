/*
 * Binds a HostItemInfoActionItem to a nine-view action sheet row made of an album image, text
 * views, dot and arrow indicators, sender views and a clickable root. Setting the item, or a
 * property change on it, ORs bits into mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, calls only the getters whose bits are set, and pushes the
 * results into the views. Root clicks return through _internalCallbackOnClick, which forwards to
 * the item's onClickItem. After construction, every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewActionSheetInfoItemBindingImpl extends ViewActionSheetInfoItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that need an
     * id lookup, so mapBindings fills the bindings array without them.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * This is the single listener instance, with source id 1. It is attached to the root on a full
     * rebind and routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // one bit per changed property; 0x800 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * 9 is the size of the bindings array that mapBindings fills: index 0 is the root layout, and
     * indices 1 through 8 are the child views cast below.
     */
    public ViewActionSheetInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the item in slot 0 is the only one. The
        // views are passed in the order the base constructor expects, so the indices are not
        // sequential.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Each mapped view's tag is reset to null once mapBindings has located it.
        this.albumArtist.setTag(null);
        this.albumDate.setTag(null);
        this.albumImg.setTag(null);
        this.albumTitle.setTag(null);
        this.arrow.setTag(null);
        this.dot.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.senderNickName.setTag(null);
        this.senderProfileImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // binding pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough because every mask tested in executeBindings includes it,
                // so all views refresh and the listener is set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the -1L start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts. Any other id returns false and leaves
        // state untouched, while a wrong object type for 268 fails the cast with
        // ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem Viewmodel) {
        // Registers the new item as observed local field 0, which routes its later property
        // changes through onFieldChange to onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every view mask below, so swapping the item refreshes every view.
            // The click listener is not reset, because it needs 0x800.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem Viewmodel, int fieldId) {
        // fieldId 0 means the whole item changed, so it sets 0x1 and every view is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // Each known field id sets its own bit, so only the dependent views update. For
            // example, field 104 sets 0x8, which appears only in the mask 0x80f, so only the album
            // image is reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubtitle = null;
        boolean viewmodelSubtitleEmpty = false;
        int viewmodelSubtitleVisible = 0;
        int viewmodelDotVisible = 0;
        boolean viewmodelShowDot = false;
        com.bumptech.glide.request.RequestOptions viewmodelGlideOptions = null;
        boolean viewmodelShowNavigationArrow = false;
        int viewmodelErrorImgAttrId = 0;
        // The item is read once so the whole pass works against one item even if setViewmodel runs
        // meanwhile. With a null item, every local keeps its default from above.
        com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem viewmodel = mViewmodel;
        int viewmodelArrowVisible = 0;
        java.lang.String viewmodelDate = null;
        boolean viewmodelDateEmpty = false;
        int viewmodelDateVisible = 0;
        java.lang.String viewmodelTitle = null;
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        java.lang.String viewmodelSenderProfileImgUrl = null;
        java.lang.String viewmodelSenderNickName = null;
        boolean viewmodelSenderNickNameEmpty = false;
        int viewmodelSenderVisible = 0;

        // 0xfff covers all twelve defined bits; if none is set, every apply step below is skipped
        // as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isShowDot()
                        viewmodelShowDot = viewmodel.isShowDot();
                    }
                // These bits lie above 0xfff and are set only on the local copy, so they match
                // none of the masks tested below.
                if((dirtyFlags & 0x841L) != 0) {
                    if(viewmodelShowDot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.isShowDot() ? View.VISIBLE : View.GONE
                    viewmodelDotVisible = ((viewmodelShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x80f holds bits 0x1, 0x2, 0x4, 0x8 and 0x800. The three getters are read together
            // because one adapter call takes all of them, so a change to field 71, 84 or 104
            // reloads the image with all three values.
            if ((dirtyFlags & 0x80fL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getGlideOptions()
                        viewmodelGlideOptions = viewmodel.getGlideOptions();
                        // read viewmodel.getImageUrls()
                        viewmodelImageUrls = viewmodel.getImageUrls();
                        // read viewmodel.getErrorImgAttrId()
                        viewmodelErrorImgAttrId = viewmodel.getErrorImgAttrId();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowNavigationArrow()
                        viewmodelShowNavigationArrow = viewmodel.isShowNavigationArrow();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewmodelShowNavigationArrow) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.isShowNavigationArrow() ? View.VISIBLE : View.GONE
                    viewmodelArrowVisible = ((viewmodelShowNavigationArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x881L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getDate()
                        viewmodelDate = viewmodel.getDate();
                    }

                // With a null item the date stays null, TextUtils.isEmpty returns true, and the
                // date view becomes GONE. The subtitle and sender nickname below work the same
                // way.
                if ((dirtyFlags & 0x881L) != 0) {

                        // read TextUtils.isEmpty(viewmodel.getDate())
                        viewmodelDateEmpty = android.text.TextUtils.isEmpty(viewmodelDate);
                    if((dirtyFlags & 0x881L) != 0) {
                        if(viewmodelDateEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                    // read TextUtils.isEmpty(viewmodel.getDate()) ? View.GONE : View.VISIBLE
                    viewmodelDateVisible = viewmodelDateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x821L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getSubtitle()
                        viewmodelSubtitle = viewmodel.getSubtitle();
                    }

                if ((dirtyFlags & 0x821L) != 0) {

                        // read TextUtils.isEmpty(viewmodel.getSubtitle())
                        viewmodelSubtitleEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitle);
                    if((dirtyFlags & 0x821L) != 0) {
                        if(viewmodelSubtitleEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                    // read TextUtils.isEmpty(viewmodel.getSubtitle()) ? View.GONE : View.VISIBLE
                    viewmodelSubtitleVisible = viewmodelSubtitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x811L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getTitle()
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            // The profile image URL has its own bit, 0x200, under mask 0xa01. This is separate
            // from the nickname mask 0x901, which sets the image's visibility.
            if ((dirtyFlags & 0xa01L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getSenderProfileImgUrl()
                        viewmodelSenderProfileImgUrl = viewmodel.getSenderProfileImgUrl();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getSenderNickName()
                        viewmodelSenderNickName = viewmodel.getSenderNickName();
                    }

                if ((dirtyFlags & 0x901L) != 0) {

                        // read TextUtils.isEmpty(viewmodel.getSenderNickName())
                        viewmodelSenderNickNameEmpty = android.text.TextUtils.isEmpty(viewmodelSenderNickName);
                    if((dirtyFlags & 0x901L) != 0) {
                        if(viewmodelSenderNickNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                    // read TextUtils.isEmpty(viewmodel.getSenderNickName()) ? View.GONE : View.VISIBLE
                    viewmodelSenderVisible = viewmodelSenderNickNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // In the second phase, each view is written only when its own mask matches, using the
        // values computed above.
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumArtist, viewmodelSubtitle);
            this.albumArtist.setVisibility(viewmodelSubtitleVisible);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumDate, viewmodelDate);
            this.albumDate.setVisibility(viewmodelDateVisible);
        }
        if ((dirtyFlags & 0x80fL) != 0) {

            // For a null item, this passes null URLs, null options and an error attribute of 0.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.albumImg, viewmodelImageUrls, viewmodelGlideOptions, viewmodelErrorImgAttrId, 1);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.arrow.setVisibility(viewmodelArrowVisible);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.dot.setVisibility(viewmodelDotVisible);
        }
        // Only a full rebind sets the listener. Replacing the item keeps the same listener, which
        // reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNickName, viewmodelSenderNickName);
            this.senderNickName.setVisibility(viewmodelSenderVisible);
            // The profile image shares the nickname's visibility, so an empty nickname hides both
            // sender views even when a profile URL is present.
            this.senderProfileImage.setVisibility(viewmodelSenderVisible);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.senderProfileImage, viewmodelSenderProfileImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean viewmodelNotNull = false;
        // sourceId is not checked because the root listener is the only callback created here. The
        // item is read when the click happens, so a click with no item set does nothing.
        com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem viewmodel = mViewmodel;



        viewmodelNotNull = (viewmodel) != (null);
        if (viewmodelNotNull) {

            viewmodel.onClickItem();
        }
    }
}
