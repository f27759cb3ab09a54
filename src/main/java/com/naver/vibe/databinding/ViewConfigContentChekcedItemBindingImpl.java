/*
 * Keeps a checked-option row in step with a ContentCheckedItemViewModel; the row is a constraint
 * layout holding a check image, a content text and an optional description text. setViewmodel and
 * property-change notifications from the observed view model only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then reads and applies only the properties whose bits are set. A click on the row goes through a
 * numbered listener to the view model's onClickItem. Bit 0x40 is set only by invalidateAll, and it
 * is the only bit that attaches the click listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewConfigContentChekcedItemBindingImpl extends ViewConfigContentChekcedItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: no included layouts and no id-only views are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The 4 is the size of the bindings array: the root at index 0 and the three bound views at 1
     * to 3.
     */
    public ViewConfigContentChekcedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigContentChekcedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model registered in
        // setViewmodel. Index 3 is the check image, 1 the content text and 2 the description.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags once the views are found, leaving each view's tag null.
        this.checked.setTag(null);
        this.content.setTag(null);
        this.contentDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x40. That bit is in every mask,
        // so the first executeBindings reads each property and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after a rebind was requested but
            // before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.ContentCheckedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.ContentCheckedItemViewModel Viewmodel) {
        // Moves the change listener in local field slot 0 from the old view model to the new one,
        // so later property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the listener's 0x40, so a new view model refreshes
            // all five view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.config.item.ContentCheckedItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notified field id to one dirty bit; id 0 means all properties and sets 0x1 like a new
     * view model. A true result tells the base class to schedule a rebind, and an unknown id
     * returns false. Example: an enabled change sets 0x2. Only the 0x43 mask matches it, so
     * isEnabled is re-read and applied to the four views, while text, image and selection stay as
     * they are.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.item.ContentCheckedItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // viewmodel.enabled
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // viewmodel.content
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // viewmodel.contentDescription
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // viewmodel.checkedDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // viewmodel.checked
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentDescription = null;
        java.lang.String viewmodelContent = null;
        int viewmodelCheckedDrawable = 0;
        com.naver.vibe.ui.config.item.ContentCheckedItemViewModel viewmodel = mViewmodel;
        boolean viewmodelEnabled = false;
        boolean viewmodelChecked = false;
        boolean viewmodelContentDescriptionEmpty = false;

        // 0x7f covers bits 0x1 to 0x40. Each mask is one property's own bit plus 0x1 (new view
        // model) and 0x40 (full invalidate); for content, 0x45 = 0x40 | 0x4 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model the defaults declared above stay in place: null texts,
            // drawable 0 and false for the booleans.
            if (((dirtyFlags & 0x45L) != 0) && (viewmodel != null)) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.getContent();
            }
            if (((dirtyFlags & 0x51L) != 0) && (viewmodel != null)) {
                    // read viewmodel.checkedDrawable
                    viewmodelCheckedDrawable = viewmodel.getCheckedDrawable();
            }
            if (((dirtyFlags & 0x61L) != 0) && (viewmodel != null)) {
                    // read viewmodel.checked
                    viewmodelChecked = viewmodel.isChecked();
            }
            if (((dirtyFlags & 0x43L) != 0) && (viewmodel != null)) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
            }
            // Emptiness is worked out even without a view model, so a null view model gives a null
            // description and visibility false.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.contentDescription
                    viewmodelContentDescription = viewmodel.getContentDescription();
                }
                    // read TextUtils.isEmpty(viewmodel.contentDescription)
                    viewmodelContentDescriptionEmpty = android.text.TextUtils.isEmpty(viewmodelContentDescription);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Enabled state reaches the three child views through the app's adapter and the root
            // directly.
            com.naver.vibe.ui.config.ConfigBindingAdapter.setEnabled(this.checked, viewmodelEnabled);
            com.naver.vibe.ui.config.ConfigBindingAdapter.setEnabled(this.content, viewmodelEnabled);
            com.naver.vibe.ui.config.ConfigBindingAdapter.setEnabled(this.contentDescription, viewmodelEnabled);
            this.mboundView0.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The drawable id comes from getCheckedDrawable; with no view model the id passed is
            // 0.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.checked, viewmodelCheckedDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Selection on the check image follows isChecked, separately from which drawable it
            // shows.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checked, viewmodelChecked);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewmodelContent);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescription, viewmodelContentDescription);
            // Visibility is the negation of emptiness. A description of "Off" gives isEmpty false
            // and passes true; "" or null passes false.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.contentDescription, !viewmodelContentDescriptionEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate, because the listener object never changes. The
            // current view model is looked up when the click happens.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.config.item.ContentCheckedItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.enabled
        flag 2 (0x4L): viewmodel.content
        flag 3 (0x8L): viewmodel.contentDescription
        flag 4 (0x10L): viewmodel.checkedDrawable
        flag 5 (0x20L): viewmodel.checked
        flag 6 (0x40L): null
    flag mapping end*/
}
