/*
 * Binds a PageTodayFooterViewModel to the footer layout. It caches the layout's views, sends
 * clicks on seven text views to viewmodel methods, and keeps the expand state in step in both
 * directions. Setting the viewmodel, or any observed property change, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and re-applies only the
 * values whose masks they hit. The expand state flows out to expandGroup visibility and to the
 * title's end drawable, and flows back through expandVisibilityListener. All access to the
 * dirty-flag word is synchronized on the binding instance.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements OnClickListener.Listener so that the seven click listeners built in the constructor
 * can report clicks back to _internalCallbackOnClick.
 */
public class ViewFooterTodayBindingImpl extends ViewFooterTodayBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array. These are the views that carry
     * an id but no binding expression. Every slot here must stay below the 31 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_contents_header_1, 9);
        sViewsWithIds.put(R.id.tv_contents_1, 10);
        sViewsWithIds.put(R.id.tv_contents_header_2, 11);
        sViewsWithIds.put(R.id.tv_contents_2, 12);
        sViewsWithIds.put(R.id.tv_contents_header_3, 13);
        sViewsWithIds.put(R.id.tv_contents_3, 14);
        sViewsWithIds.put(R.id.tv_contents_header_4, 15);
        sViewsWithIds.put(R.id.tv_contents_4, 16);
        sViewsWithIds.put(R.id.tv_contents_header_5, 17);
        sViewsWithIds.put(R.id.tv_contents_5, 18);
        sViewsWithIds.put(R.id.tv_contents_header_6, 19);
        sViewsWithIds.put(R.id.tv_contents_6, 20);
        sViewsWithIds.put(R.id.tv_contents_header_7, 21);
        sViewsWithIds.put(R.id.tv_contents_7, 22);
        sViewsWithIds.put(R.id.first_line_barrier_top, 23);
        sViewsWithIds.put(R.id.first_line_barrier_bottom, 24);
        sViewsWithIds.put(R.id.line_1, 25);
        sViewsWithIds.put(R.id.secondary_line_barrier_top, 26);
        sViewsWithIds.put(R.id.secondary_line_barrier_bottom, 27);
        sViewsWithIds.put(R.id.line_2, 28);
        sViewsWithIds.put(R.id.line_3, 29);
        // Slot 30 is the highest slot used, which is why the public constructor asks mapBindings
        // for 31 entries.
        sViewsWithIds.put(R.id.category, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener per clickable view. Each is created once in the constructor. Each is
     * attached only on the pass guarded by bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener expandVisibilityListener = new androidx.databinding.InverseBindingListener() {
        // Copies expandGroup's current visibility back into viewmodel.expand, so the viewmodel
        // follows the view. It does nothing while no viewmodel is set. The listener is handed to
        // CommonViewBindingAdapter.onGlobalLayoutListener in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewmodel.expand
            //         is viewmodel.setExpand((boolean) newValue)
            boolean expandGroupVisible = false;
            expandGroupVisible = com.naver.vibe.ui.databinding.CommonViewBindingAdapter.getVisibility(expandGroup);
            // viewmodel
            com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.setExpand((boolean) newValue)
            boolean viewmodelExpandBoolean = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null ? viewmodel.setExpand((boolean) newValue) : null
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.setExpand((boolean) newValue)
                viewmodelExpandBoolean = expandGroupVisible;
                // Suppose setExpand notifies field id 75. Then onViewmodelFieldChange sets bit
                // 0x4, and the next pass re-applies expandGroup visibility and the title drawable
                // from the value just written.
                viewmodel.setExpand(viewmodelExpandBoolean);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 31-slot array of views, which the private
     * constructor unpacks.
     */
    public ViewFooterTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewFooterTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable is registered: the
        // viewmodel, in slot 0 of setViewmodel. The view arguments are taken from the bindings
        // array by slot number, so any change to the slot table must be mirrored here.
        super(bindingComponent, root, 1
            , (TextView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tags of the nine bound views in slots 0–8 once mapBindings has located them.
        this.expandGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvBugReport.setTag(null);
        this.tvLicenseeCheck.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvServiceCenter.setTag(null);
        this.tvTermsOfServiceNaver.setTag(null);
        this.tvTermsOfServiceVibe.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.naver.vibe.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        // Replaces the initial all-ones flag word with 0x8, so the first pass reads every value
        // and wires every listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. That bit lies in masks 0xd, 0xb and 0x9, so one pass re-reads every
     * viewmodel value. It is also the only bit that triggers the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. Because executeBindings zeroes the word, the
     * result turns false after a pass until the next change or invalidate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 268, and casts the value to PageTodayFooterViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.today.PageTodayFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.today.PageTodayFooterViewModel Viewmodel) {
        // Switches the object observed in local field slot 0, so later property changes arrive in
        // onFieldChange with localFieldId 0. With null, executeBindings falls back to defaults:
        // expand false, visibility 0 (View.VISIBLE) and a null label.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in all three read masks (0xd, 0xb, 0x9), so a new viewmodel refreshes
            // every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Any other id returns false, which means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelFieldChange((com.naver.vibe.ui.today.PageTodayFooterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps viewmodel property ids to dirty bits: 0 → 0x1, 269 → 0x2 (read under mask 0xb) and 75 →
     * 0x4 (read under mask 0xd). Unknown ids return false. Example: id 75 sets 0x4, and since 0x4
     * & 0xb and 0x4 & 0x9 are both 0, only the expand-driven views are touched.
     */
    private boolean onViewmodelFieldChange(com.naver.vibe.ui.today.PageTodayFooterViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 269: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flag word under the lock. A change that arrives mid-pass therefore sets
     * fresh bits for the next pass rather than being lost. All reads come first, then the view
     * updates, each gated by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelServiceTermsAndConditionsLabel = null;
        int viewmodelVisibility = 0;
        com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
        boolean viewmodelExpand = false;
        int vmImg = 0;

        // 0xf covers bits 0–3, every cause that needs a viewmodel read; bits 0x10 and 0x20 never
        // reach this test from mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd matches a viewmodel swap (0x1), an expand change (0x4) or a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.expand
                            viewmodelExpand = viewmodel.isExpand();
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelExpand) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read viewmodel.expand ? @drawable/footer_ic_close : @drawable/footer_ic_more
                        vmImg = ((viewmodelExpand) ? (R.drawable.footer_ic_close) : (R.drawable.footer_ic_more));
            }

            // Mask 0xb matches a viewmodel swap, a change under field id 269 (0x2) or a full
            // invalidate.
            if ((dirtyFlags & 0xbL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.visibility
                            viewmodelVisibility = viewmodel.getVisibility();
                        }
            }

            // Mask 0x9 has no per-property bit. The label is re-read only after a new viewmodel,
            // field id 0, or invalidateAll.
            if ((dirtyFlags & 0x9L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.serviceTermsAndConditionsLabel
                            viewmodelServiceTermsAndConditionsLabel = viewmodel.getServiceTermsAndConditionsLabel();
                        }
            }
        }
        // expandGroup visibility and the title icon are applied under the same mask from the same
        // boolean, so they always reflect one expand value.
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.expandGroup, viewmodelExpand);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setDrawableEnd(this.title, vmImg);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, at construction or invalidateAll, not on ordinary
            // property changes. The inverse listener is registered here together with expandGroup.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.onGlobalLayoutListener(this.expandGroup, this.expandVisibilityListener);
            this.title.setOnClickListener(mCallback1);
            this.tvBugReport.setOnClickListener(mCallback4);
            this.tvLicenseeCheck.setOnClickListener(mCallback2);
            this.tvPrivacyPolicy.setOnClickListener(mCallback3);
            this.tvServiceCenter.setOnClickListener(mCallback5);
            this.tvTermsOfServiceNaver.setOnClickListener(mCallback6);
            this.tvTermsOfServiceVibe.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applies the viewmodel's int visibility to the whole footer. With no viewmodel it is
            // 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(viewmodelVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Writes the label into tvTermsOfServiceVibe. The text is null when no viewmodel is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfServiceVibe, viewmodelServiceTermsAndConditionsLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel at click time rather than at wiring time, so a later
        // setViewmodel takes effect for the next click. Every case is skipped when the viewmodel
        // is null.
        switch(sourceId) {
            case 5: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navHelpSupport();
                }
                break;
            }
            case 1: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleBottomMore();
                }
                break;
            }
            case 7: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navAgreementVIBE();
                }
                break;
            }
            case 6: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navAgreementNaver();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navBizPopup();
                }
                break;
            }
            case 3: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // viewmodel
                com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navBugReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.visibility
        flag 2 (0x4L): viewmodel.expand
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.expand ? @drawable/footer_ic_close : @drawable/footer_ic_more (false)
        flag 5 (0x20L): viewmodel.expand ? @drawable/footer_ic_close : @drawable/footer_ic_more (true)
    flag mapping end*/
}
