/*
 * Shows or hides the library loading layout and its progress bar from the view model's
 * isVisibleLoadingProgress ObservableBoolean. Setting the view model marks bit 0x2, a set on the
 * registered ObservableBoolean marks bit 0x1, and invalidateAll marks 0x4. On any of these bits,
 * executeBindings reads the boolean again, re-registers it as local field 0, and gives both views
 * the same VISIBLE or GONE value.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

public class ViewContentProgressLibraryBindingImpl extends ViewContentProgressLibraryBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mProgressLayout;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mProgressBar;

    public ViewContentProgressLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills two slots from the root array: the layout at 0 and the progress bar at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewContentProgressLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // There is one observed slot, used for the ObservableBoolean; the view model itself is
        // stored without registration.
        super(bindingComponent, root[0], 1
            );
        this.mProgressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mProgressLayout.setTag(null);
        this.mProgressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (126 == variableId) {
            setLoadingProgress((com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingProgress(@Nullable com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel LoadingProgress) {
        this.mLoadingProgress = LoadingProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleLoadingProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleLoadingProgressChanged(androidx.databinding.ObservableBoolean VisibleLoadingProgress, int fieldId) {
        // BR._all is what a set on ObservableBoolean reports; it sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after setLoadingProgress the bits are 0x2, and 0x2 & 0x7 is nonzero.
     * isVisibleLoadingProgress is then read and registered, and if get() returns true both views
     * become VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel loadingProgress = mLoadingProgress;
        int isVisibleLoadingProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE = 0;
        boolean isVisibleLoadingProgressJavaLangBooleanTrue = false;
        androidx.databinding.ObservableBoolean isVisibleLoadingProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model or boolean leaves the flag false, so both views become GONE.
                if (loadingProgress != null) {
                    // read loadingProgress.isVisibleLoadingProgress
                    isVisibleLoadingProgress = loadingProgress.isVisibleLoadingProgress();
                }
                // Re-registering moves the listener to whichever ObservableBoolean the current
                // view model returns.
                updateRegistration(0, isVisibleLoadingProgress);

                if (isVisibleLoadingProgress != null) {
                    // read loadingProgress.isVisibleLoadingProgress.get()
                    isVisibleLoadingProgressJavaLangBooleanTrue = isVisibleLoadingProgress.get();
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(isVisibleLoadingProgressJavaLangBooleanTrue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read loadingProgress.isVisibleLoadingProgress.get() ? View.VISIBLE : View.GONE
                isVisibleLoadingProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE = ((isVisibleLoadingProgressJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mProgressLayout.setVisibility(isVisibleLoadingProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE);
            this.mProgressBar.setVisibility(isVisibleLoadingProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
