/*
 * Keeps a group row's select button, image and highlighted name in step with a
 * LineShareGroupItemViewModel, and passes taps on the row to it. setViewmodel and onFieldChange
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, and updates only the views whose mask overlaps them. Bit 0x20 stands for a
 * full refresh; the constructor sets it through invalidateAll, so the first pass also attaches the
 * click listener. With no view model, the views receive false and null values and taps do nothing.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

public class ViewLineShareGroupItemBindingImpl extends ViewLineShareGroupItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border view has no binding expression, so it is located by its id and lands at index
        // 4 of the bindings array. The other views are found through the layout's binding tags.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewLineShareGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root ConstraintLayout, indexes 1 to 3 are the
        // bound views, and index 4 is the border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLineShareGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the view model, is the only one
        // used.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once the views are mapped, so the tags no longer carry the
        // binding markers.
        this.mboundView0.setTag(null);
        this.selectBtn.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes last so that every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value. 0x20 alone is
                // enough, because every mask in executeBindings (0x3f, 0x23, 0x25, 0x39, 0x20)
                // contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by invalidateAll, setViewmodel or onChangeViewmodel has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 268 is accepted. Any other id leaves the value unused and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel Viewmodel) {
        // Observes the new view model as local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new view model refreshes selection, image, name and
            // filter text. The click listener is not reattached, because 0x20 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false and schedules no
                // rebind.
                return onChangeViewmodel((com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the view model into the dirty bit the flag mapping gives for
     * that property, and returns true so a rebind follows. Field id 0 marks the whole object and
     * sets the same bit as a new view model. Unknown ids return false and leave the views alone.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel Viewmodel, int fieldId) {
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
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelSelected = false;
        java.lang.String viewmodelGroupImage = null;
        com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGroupName = null;
        java.lang.String viewmodelFilterText = null;

        // Example: after only the image property changes, dirtyFlags is 0x4. 0x4 & 0x25 is
        // nonzero, but 0x4 & 0x23 and 0x4 & 0x39 are zero, so getGroupImage is the only read and
        // userImage the only view updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.isSelected();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.groupImage
                    viewmodelGroupImage = viewmodel.getGroupImage();
                }
            }
            // Name and filter text are read together because setHighlightText needs both, so a
            // change to either bit (0x8 or 0x10) rereads the pair.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.groupName
                    viewmodelGroupName = viewmodel.getGroupName();
                    // read viewmodel.filterText
                    viewmodelFilterText = viewmodel.getFilterText();
                }
            }
        }
        // mCallback1 never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.selectBtn, viewmodelSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Loads the image with the user-profile option set; when there is no view model, the
            // URL passed is null.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userImage, viewmodelGroupImage, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setHighlightText(this.userName, viewmodelGroupName, viewmodelFilterText);
        }
    }

    /**
     * sourceId is not examined, because mCallback1 is the only callback. Every tap on the root
     * calls onClickItem, or does nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.lineshare.chatroom.LineShareGroupItemViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickItem();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selected
        flag 2 (0x4L): viewmodel.groupImage
        flag 3 (0x8L): viewmodel.groupName
        flag 4 (0x10L): viewmodel.filterText
        flag 5 (0x20L): null
    flag mapping end*/
}
