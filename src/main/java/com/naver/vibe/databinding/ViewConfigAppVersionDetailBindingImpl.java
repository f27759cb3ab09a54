/*
 * Binds the version detail screen to a VersionDetailItemViewModel. The version text goes into
 * tvVersion, and the haveUpdatedVersion flag is passed with btnUpdate to
 * CommonViewBindingAdapter.setVisibility. The two buttons forward clicks to the viewmodel.
 * Property changes on the observed viewmodel set bits in mDirtyFlags via onFieldChange;
 * executeBindings later clears those bits under the lock and writes only the views they cover.
 * Both button clicks land in _internalCallbackOnClick, which tells them apart by the id each
 * listener was created with.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewConfigAppVersionDetailBindingImpl extends ViewConfigAppVersionDetailBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds lists views found by their id rather than
     * through a binding expression, here ivLogo in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * executeBindings attaches mCallback1 (id 1) to btnUpdate and mCallback2 (id 2) to btnLicense;
     * the id comes back as sourceId on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewConfigAppVersionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the private constructor casts them: 0 root layout, 1 tvVersion, 2
        // btnUpdate, 3 btnLicense and 4 ivLogo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConfigAppVersionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnLicense.setTag(null);
        this.btnUpdate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x8 is in both value masks (0xd and 0xb), and it alone attaches the click listeners, so a
     * full rebind refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.version.VersionDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the viewmodel as local field 0 and sets 0x1, which both value masks contain, so
     * the version text and the update flag are reread. The listeners are not reattached because
     * they read mViewmodel at click time.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.version.VersionDetailItemViewModel Viewmodel) {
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
                return markViewmodelDirty((com.naver.vibe.ui.config.version.VersionDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to one bit: the whole viewmodel 0x1, version 0x2, haveUpdatedVersion
     * 0x4. An unlisted id returns false and changes nothing.
     */
    private boolean markViewmodelDirty(com.naver.vibe.ui.config.version.VersionDetailItemViewModel Viewmodel, int fieldId) {
        // whole viewmodel
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.version
        if (fieldId == 265) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.haveUpdatedVersion
        if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelHaveUpdatedVersion = false;
        java.lang.String viewmodelVersion = null;
        com.naver.vibe.ui.config.version.VersionDetailItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is haveUpdatedVersion 0x4, viewmodel 0x1 and full rebind 0x8. A null
            // viewmodel yields false for the flag here and null for the version text below.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.haveUpdatedVersion
                    viewmodelHaveUpdatedVersion = ((viewmodel != null) ? viewmodel.isHaveUpdatedVersion() : false);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewmodel.version
                    viewmodelVersion = ((viewmodel != null) ? viewmodel.getVersion() : null);
            }
        }
        // The listeners are attached only on a full rebind, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLicense.setOnClickListener(mCallback2);
            this.btnUpdate.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnUpdate, viewmodelHaveUpdatedVersion);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewmodelVersion);
        }
    }
    /**
     * sourceId 1 calls startUpdatedVersion and 2 calls startOpenSource on the viewmodel read at
     * click time. Either does nothing while mViewmodel is null, and any other id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.naver.vibe.ui.config.version.VersionDetailItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.startUpdatedVersion();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.config.version.VersionDetailItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.startOpenSource();
                }
                break;
            }
        }
    }
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
