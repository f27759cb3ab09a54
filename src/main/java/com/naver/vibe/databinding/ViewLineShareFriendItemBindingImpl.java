/*
 * Keeps a share-friend row's views in step with a LineShareFriendItemViewModel, covering the
 * highlighted user name, the profile image, the selection button and a click on the row.
 * setViewmodel and property changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, reads only the getters behind the set bits, and passes the values
 * to binding adapters. The single row listener calls back with source id 1 into
 * _internalCallbackOnClick, which calls the current viewmodel's onClickItem.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewLineShareFriendItemBindingImpl extends ViewLineShareFriendItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The border is found by its id at slot 4; slots 1 to 3 hold the tagged views and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mItemClickListener;

    public ViewLineShareFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLineShareFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the viewmodel at slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.selectBtn.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        // Links this binding to the root view so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mItemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so it forces a full
                // rebind, and it is the only bit that attaches the row listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 selects the viewmodel; any other id returns false, so the caller knows this layout
        // does not hold that variable.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel Viewmodel) {
        // Moves observation at slot 0 to the new viewmodel before storing it, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is part of every inner mask, so a new viewmodel makes every getter be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps viewmodel property ids to bits: 187 to 0x2 (selected), 259 to 0x4 (user image), 262 to
     * 0x8 and 77 to 0x10, and either of the last two re-reads the user name and the filter text
     * together. Id 0 acts like a new viewmodel, and an unknown id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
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
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel viewmodel = mViewmodel;
        java.lang.String userName = null;
        java.lang.String viewmodelUserImage = null;
        java.lang.String filterText = null;
        boolean viewmodelSelected = false;

        // 0x3f covers all six bits. Each inner mask is 0x21 plus its own bits; for example, 0x39 =
        // 0x20 | 0x10 | 0x8 | 0x1 for the name and filter text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    // Name and filter text are read together because setHighlightText needs both;
                    // with no viewmodel, both stay null.
                    if (viewmodel != null) {
                        // read viewmodel.getUserName()
                        userName = viewmodel.getUserName();
                        // read viewmodel.getFilterText()
                        filterText = viewmodel.getFilterText();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getUserImage()
                        viewmodelUserImage = viewmodel.getUserImage();
                    }
            }
            // With no viewmodel, selected stays false.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSelected()
                        viewmodelSelected = viewmodel.isSelected();
                    }
            }
        }
        // Attached once per full rebind; the listener reads mViewmodel at click time, so a new
        // viewmodel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Passes the filter text along with the name, so the adapter can highlight the
            // matching part.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setHighlightText(this.userName, userName, filterText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.selectBtn, viewmodelSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // User images use the request options from GlideOptionProvider.forUserProfile() rather
            // than null options.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImage, viewmodelUserImage, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {




            // There is only one click listener, so sourceId is ignored; when no viewmodel is set,
            // the click does nothing.
            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
