/*
 * Binds the switch row in both directions: viewmodel values fill the title, the description
 * (hidden when empty), and the switch's clickable and checked states, while user toggles flow back
 * into setSwitchValue through an inverse listener. Clicks on the root go to onClickItem.
 * setViewmodel and property changes set per-property bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears them, then re-reads and applies only the properties whose masks
 * match, with bit 0x20 also wiring both listeners.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewConfigContentSwitchItemBindingImpl extends ViewConfigContentSwitchItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots, the root and its three children, are filled
        // by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.switchValue
            //         is viewmodel.setSwitchValue(((switchView.isChecked()) ? true : false))
            // switchView.isChecked()
            boolean switchViewIsChecked = false;
            // viewmodel
            com.naver.vibe.ui.config.item.ContentSwitchItemViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            switchViewIsChecked = com.naver.vibe.ui.databinding.CommonViewBindingAdapter.getCompoundButtonChecked(switchView);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setSwitchValue(((switchViewIsChecked) ? true : false));
            }
        }
    };

    public ViewConfigContentSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root layout, 1 for content, 2 for contentDescription and 3
        // for switchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigContentSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.content.setTag(null);
        this.contentDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so after this call the next pass
                // rewrites all views and reattaches both listeners.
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
        // Only id 268 is recognized; other ids return false and leave state untouched.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.ContentSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.ContentSwitchItemViewModel Viewmodel) {
        // Moves observer slot 0 to the new viewmodel before storing it; bit 0x1 is in every
        // property mask but not in 0x20, so a new viewmodel refreshes all values without rewiring
        // the listeners.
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
                return onViewModelFieldChanged((com.naver.vibe.ui.config.item.ContentSwitchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.config.item.ContentSwitchItemViewModel ViewModel, int fieldId) {
        // Each field id sets its own bit: 40 is content 0x2, 41 is contentDescription 0x4, 228 is
        // switchClickable 0x8 and 229 is switchValue 0x10, while 0 sets 0x1 like a new viewmodel.
        // For example, 229 gives 0x10, which only the apply mask 0x31 contains, so only setChecked
        // runs.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 228: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 229: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        java.lang.String viewmodelContentDescription = null;
        boolean viewmodelSwitchClickable = false;
        java.lang.String viewmodelContent = null;
        boolean viewmodelContentDescriptionEmpty = false;
        boolean viewmodelSwitchValue = false;
        com.naver.vibe.ui.config.item.ContentSwitchItemViewModel viewmodel = mViewmodel;

        // When the viewmodel is null these defaults stay null or false and are still written out,
        // which clears the text, hides the description and unchecks the switch.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.switchValue
                    viewmodelSwitchValue = viewmodel.isSwitchValue();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.getContent();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.switchClickable
                    viewmodelSwitchClickable = viewmodel.isSwitchClickable();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.contentDescription
                    viewmodelContentDescription = viewmodel.getContentDescription();
                }


                // read TextUtils.isEmpty(viewmodel.contentDescription)
                viewmodelContentDescriptionEmpty = android.text.TextUtils.isEmpty(viewmodelContentDescription);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewmodelContent);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescription, viewmodelContentDescription);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.contentDescription, !viewmodelContentDescriptionEmpty);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            // Listener wiring happens only on a full rebind, so it occurs once per invalidateAll
            // rather than on every property change.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setOnCheckedChangeListener(this.switchView, switchChangeListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Clickable and focusable follow the same value, so a switch that cannot be clicked
            // cannot take focus either.
            this.switchView.setClickable(viewmodelSwitchClickable);
            this.switchView.setFocusable(viewmodelSwitchClickable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.switchView.setChecked(viewmodelSwitchValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps a concurrent change of mViewmodel from nulling it between the check
        // and the call; with no viewmodel the click is dropped.
        com.naver.vibe.ui.config.item.ContentSwitchItemViewModel viewmodel = mViewmodel;
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.content
        flag 2 (0x4L): viewmodel.contentDescription
        flag 3 (0x8L): viewmodel.switchClickable
        flag 4 (0x10L): viewmodel.switchValue
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
