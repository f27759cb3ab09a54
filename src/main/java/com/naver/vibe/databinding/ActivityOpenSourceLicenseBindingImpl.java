/*
 * Binds the open source license screen layout to an OpenSourceLicenseViewModel. Two of its views
 * are shown only after the model's isLoadComplete flag turns true, and a third shows the model's
 * licenseDescription text. Setting the model or a change in either observable sets a dirty bit and
 * requests a rebind. executeBindings then rereads only the affected fields, re-registers observers
 * on them and updates the matching views.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenSourceLicenseBindingImpl extends ActivityOpenSourceLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pending-rebind bits: 0x1 isLoadComplete, 0x2 licenseDescription, 0x4 the view model
     * variable, 0x8 full invalidation. It starts with every bit set.
     */
    private long mDirtyFlags = -1L;


    static {
        // There are no included layouts and no id-mapped views. Every view is reached by its index
        // in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOpenSourceLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOpenSourceLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isLoadComplete and 1 for licenseDescription, matching
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so every view is refreshed.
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
        // Only variable id 267 is accepted. Any other id returns false and changes nothing.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model causes both of its fields to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast cannot check the String type argument at runtime. The slot registered
                // in executeBindings must hold an ObservableField of String.
                return onChangeLicenseDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadComplete(androidx.databinding.ObservableBoolean IsLoadComplete, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicenseDescription(androidx.databinding.ObservableField<java.lang.String> LicenseDescription, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoadComplete = null;
        java.lang.String licenseDescriptionGet = null;
        com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> licenseDescription = null;
        boolean isLoadCompleteGet = false;
        int isLoadCompleteViewVISIBLEViewGONE = 0;

        // 0xf covers every bit. Any dirty state leads into the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidation, model or isLoadComplete. A change to the description alone
            // skips this visibility work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadComplete
                        isLoadComplete = viewModel.isLoadComplete;
                    }
                    // Keeps the slot 0 observer on the current isLoadComplete, or drops it when
                    // the model is null.
                    updateRegistration(0, isLoadComplete);


                    if (isLoadComplete != null) {
                        // read viewModel.isLoadComplete.get()
                        isLoadCompleteGet = isLoadComplete.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLoadCompleteGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isLoadComplete.get() ? View.VISIBLE : View.GONE
                    isLoadCompleteViewVISIBLEViewGONE = ((isLoadCompleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is invalidation, model or licenseDescription.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseDescription
                        licenseDescription = viewModel.licenseDescription;
                    }
                    updateRegistration(1, licenseDescription);


                    if (licenseDescription != null) {
                        // read viewModel.licenseDescription.get()
                        licenseDescriptionGet = licenseDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The label and the scroll view always share the same visibility.
            this.mboundView1.setVisibility(isLoadCompleteViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isLoadCompleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter sets the text on mboundView3 only when the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, licenseDescriptionGet);
        }
    }
}
