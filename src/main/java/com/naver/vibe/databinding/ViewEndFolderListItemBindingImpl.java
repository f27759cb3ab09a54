/*
 * Binds a FolderItemViewModel to a folder row: the title and subtitle text views, and a click
 * listener on the root ConstraintLayout. Property changes from the view model set bits in
 * mDirtyFlags under this object's lock, and executeBindings then copies and clears those bits and
 * rewrites only the text whose mask matches. Bit 0x1 means the whole view model changed and bit
 * 0x8 means a full refresh, so both masks contain both bits. Clicks on the root reach onClickItem
 * through mCallback14 and _internalCallbackOnClick.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewEndFolderListItemBindingImpl extends ViewEndFolderListItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // folder_img and more_btn get slots 3 and 4 by view id. They reach the base class as
        // fields, but nothing here binds values to them.
        sViewsWithIds.put(R.id.folder_img, 3);
        sViewsWithIds.put(R.id.more_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ViewEndFolderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: the root, the two tagged text views, and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewEndFolderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the view model, observed at local field id 0, is the only
        // watched object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.folderTitle.setTag(null);
        this.folterSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the full refresh bit so the first pass writes both texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is in both text masks and in the
                // listener check.
                mDirtyFlags = 0x8L;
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
        // 268 is this binding's id for viewmodel. Any other id returns false and changes nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.FolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.FolderItemViewModel Viewmodel) {
        // Moves observation from the previous view model to this one, which may be null.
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
                return onChangeViewmodel((com.naver.vibe.ui.card.item.FolderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to 0x1 for the whole view model, 242 to 0x2, and 226 to
     * 0x4. For example, id 226 sets 0x4; 0x4 & 0xb is 0 while 0x4 & 0xd is nonzero, so only the
     * subtitle is rewritten.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.FolderItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelSubtitle = null;
        // If the view model is null, both strings stay null and both text views are set to null
        // text.
        com.naver.vibe.ui.card.item.FolderItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the title bit 0x2, the view model bit 0x1 and the full refresh bit 0x8.
            // 0xd does the same with the subtitle bit 0x4.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTitle()
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubtitle()
                        viewmodelSubtitle = viewmodel.getSubtitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folterSubtitle, viewmodelSubtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads mViewmodel only when clicked, so it is attached once per full
            // refresh and not again on every view model change.
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.naver.vibe.ui.card.item.FolderItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click while no view model is set is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
