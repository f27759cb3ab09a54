/*
 * Binds a title row, made of a title text and a more button, to a MagazineListTitleItemViewModel.
 * Setting the view model, or a change it reports through the listener in observable slot 0, ORs
 * bits into mDirtyFlags and requests a rebind. executeBindings then takes those bits under the
 * instance lock, rereads only the properties whose bits are set and pushes them into the two
 * TextViews. A click on the more button comes back through _internalCallbackOnClick and is
 * forwarded to the view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.generated.callback.OnClickListener;

public class ViewEndMagazineListTitleItemBindingImpl extends ViewEndMagazineListTitleItemBinding implements OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewEndMagazineListTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots, and mapBindings fills them from view tags because
        // sViewsWithIds is null. The casts in the private constructor show the layout: index 0 is
        // the root ConstraintLayout, 1 the title TextView and 2 the more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEndMagazineListTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewmodel registers its listener in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags are cleared once mapBindings has used them to locate the views.
        this.moreBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This runs after the field initializer has set every bit. It replaces that value with
        // 0x8, which is enough because 0x8 is inside every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are dropped. That is
                // harmless because 0x8 falls inside masks 0xf, 0xd and 0xb, so everything is
                // redone, including the click listener.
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
        // Only the id that setViewmodel itself notifies with is accepted. Any other id returns
        // false, so the caller learns that the variable does not belong to this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel Viewmodel) {
        // This moves the slot-0 listener to the new view model before storing it, so that later
        // notifications from it reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so a new view model makes both texts be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are BR constants; each one marks the bindings reading that property as dirty
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel Viewmodel, int fieldId) {
        // Field id 0 is treated like a replacement of the whole view model. Example: id 244 sets
        // 0x2, which only the title mask 0xb contains, so only titleText is reread. Id 136 sets
        // 0x4, found only in 0xd, so only the more button text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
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
            // The bits are read and cleared together under the lock. A change that arrives while
            // the views are being updated therefore sets fresh bits for another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMoreButtonText = null;
        com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleText = null;

        // 0xf is the union of all four bits. With a null view model both strings stay null, and
        // the TextViews receive null text.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.moreButtonText
                            viewmodelMoreButtonText = viewmodel.getMoreButtonText();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.titleText
                            viewmodelTitleText = viewmodel.getTitleText();
                        }
                }
        }
        // The listener is attached only on a full invalidate, because mCallback2 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.moreBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreBtn, viewmodelMoreButtonText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The view model is copied into a local, so the check and the call use the same object.
        // With no view model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClickMoreItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
