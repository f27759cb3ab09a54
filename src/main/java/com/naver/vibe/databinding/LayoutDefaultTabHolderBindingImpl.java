/*
 * Wires the default tab holder views and keeps the app bar and a spacer view sized to the window
 * insets. The constructor maps eight view slots, hooks the included header as a contained binding
 * and calls invalidateAll, which also invalidates the header. Dirty bits in mDirtyFlags record a
 * header change, an insets transformer change or a full invalidation. When either of the last two
 * is set, executeBindings applies the full-screen adapter's top padding to the app bar and
 * top-inset height to the spacer, then always runs the header's pending bindings. Lifecycle owner
 * and pending-binding checks are forwarded to the header so both behave as one unit.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.naver.vibe.R;

public class LayoutDefaultTabHolderBindingImpl extends LayoutDefaultTabHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total, and the include entry says that slot 2, the toolbar,
        // contains view_simple_header, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2
            , new String[] {"view_simple_header"}
            , new int[] {4}
            , new int[] {R.layout.view_simple_header});
        // Views without binding tags are found by id: the tab layout at 5, the pager at 6 and the
        // bottom frame at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.bottom_area_view, 7);
    }

    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutDefaultTabHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultTabHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observable: 0 is the header binding and 1 is an insets transformer.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.naver.vibe.databinding.ViewSimpleHeaderBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.naver.vibe.view.SwipeViewPager) bindings[6]
            );
        // Construction fails when the binding component is null, because executeBindings calls
        // getFullScreenComponentBindingAdapter on it.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        this.endCoordLayout.setTag(null);
        // This registers the header so that its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.headerView);
        mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (android.view.View) bindings[3];
        mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh of this screen also redraws the header.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it still reports pending work if the header has
        // unapplied changes.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This returns true for any id without storing anything, because this binding has no
            // variable fields to set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the header's observers follow the same lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderViewChanged((com.naver.vibe.databinding.ViewSimpleHeaderBinding) object, fieldId);
            case 1 :
                return onInsetsTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header sets bit 0x1, and other field ids return false and cause no
     * rebind.
     */
    private boolean onHeaderViewChanged(com.naver.vibe.databinding.ViewSimpleHeaderBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same rule applies to the transformer: field id 0 sets bit 0x2.
     */
    private boolean onInsetsTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer InsetsTransformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

        // The 0x6 mask is the transformer bit plus full invalidation, so a header-only change
        // (0x1) skips these calls. The constructor's 0x4 passes the mask, so the insets are
        // applied on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
                // Each call builds a fresh default transformer from the factory rather than using
                // an observed one.
                mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(mboundView1, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
                mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(mboundView3, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        // This runs after the insets calls, so the header rebinds in the same pass whether or not
        // this binding had any dirty bits.
        executeBindingsOn(this.headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): insetsTransformer
        flag 2 (0x4L): null
    flag mapping end*/
}
