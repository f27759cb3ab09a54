/*
 * Keeps the progress overlay in view_content_progress in step with a LoadingProgressObservable and
 * a full-screen flag. Notifications for the observable's screenBlock, visibleProgress and
 * visibleDimmed properties each set their own dirty bit. executeBindings then re-reads and
 * reapplies only the affected view state: progress visibility, dim visibility, or whether the
 * layout blocks touches. The full-screen flag picks a WindowInsetsTransformer from
 * WindowInsetsTransformerFactory, registers it as observed local field 1, and hands it to the
 * binding component's FullScreenComponentBindingAdapter to set the layout's top padding. A full
 * invalidation sets bit 0x100, which every mask includes.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class ViewContentProgressBindingImpl extends ViewContentProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewContentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is an array, and root[0] becomes the binding's root. mapBindings fills 3 slots:
        // the layout at 0, the dim view at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewContentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 4
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Requires a binding component to be present at construction, because executeBindings gets
        // the padding adapter from mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.progressBarLayout.setTag(null);
        this.progressDimmed.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It is part of every mask in executeBindings:
                // 0x1e1, 0x181, 0x121, 0x141 and 0x112.
                mDirtyFlags = 0x100L;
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
            setLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) variable);
        }
        else if (69 == variableId) {
            setEnabledFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingProgress(@Nullable com.naver.vibe.ui.common.LoadingProgressObservable LoadingProgress) {
        updateRegistration(0, LoadingProgress);
        this.mLoadingProgress = LoadingProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setEnabledFullScreen(boolean EnabledFullScreen) {
        this.mEnabledFullScreen = EnabledFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingProgressChanged((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 1 :
                return onTransformerPrimaryChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onTransformerSecondaryChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onTransformerTertiaryChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit, so a change to one property touches only one view
     * setting. For example, a visibleDimmed notification (272) sets 0x80. That bit matches only
     * masks 0x1e1 and 0x181, so only progressDimmed's visibility is re-read and set.
     */
    private boolean onLoadingProgressChanged(com.naver.vibe.ui.common.LoadingProgressObservable LoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // screenBlock
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // visibleProgress
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // visibleDimmed
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the registered transformer sets 0x2, which is in mask 0x112, so the
     * transformer is chosen again and the padding is reapplied.
     */
    private boolean onTransformerPrimaryChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerSecondaryChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerTertiaryChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, computes the values each set bit needs, and
     * then applies them. View settings whose bits are clear are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.common.LoadingProgressObservable loadingProgress = mLoadingProgress;
        boolean screenBlock = false;
        int loadingProgressVisibleProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE = 0;
        boolean enabledFullScreen = mEnabledFullScreen;
        boolean loadingProgressVisibleProgress = false;
        int loadingProgressVisibleDimmedContentProgressDimmedAndroidVisibilityVISIBLEContentProgressDimmedAndroidVisibilityGONE = 0;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer transformerSecondary = null;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer transformerPrimary = null;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer transformer = null;
        boolean loadingProgressVisibleDimmed = false;

        // The outer mask 0x1e1 gathers the observable's own bit 0x1, its three property bits and
        // full refresh; each inner block narrows this to one property.
        if ((dirtyFlags & 0x1e1L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // With no observable every property stays false: the progress views and the dimmer
                // become GONE, and the layout is neither clickable nor focusable.
                if (loadingProgress != null) {
                    // read loadingProgress.visibleDimmed
                    loadingProgressVisibleDimmed = loadingProgress.getVisibleDimmed();
                }
                if(loadingProgressVisibleDimmed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read loadingProgress.visibleDimmed ? View.VISIBLE : View.GONE
                loadingProgressVisibleDimmedContentProgressDimmedAndroidVisibilityVISIBLEContentProgressDimmedAndroidVisibilityGONE = ((loadingProgressVisibleDimmed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (loadingProgress != null) {
                    // read loadingProgress.screenBlock
                    screenBlock = loadingProgress.getScreenBlock();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (loadingProgress != null) {
                    // read loadingProgress.visibleProgress
                    loadingProgressVisibleProgress = loadingProgress.getVisibleProgress();
                }
                if(loadingProgressVisibleProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read loadingProgress.visibleProgress ? View.VISIBLE : View.GONE
                loadingProgressVisibleProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE = ((loadingProgressVisibleProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, setEnabledFullScreen(true) sets 0x10, and 0x10 & 0x112 is nonzero, so the
        // default transformer is created, registered as local field 1 and passed to setPaddingTop.
        // A false flag chooses the ignore transformer instead.
        if ((dirtyFlags & 0x112L) != 0) {

        if((dirtyFlags & 0x112L) != 0) {
            if(enabledFullScreen) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
                if (enabledFullScreen) {
                    // read TransformerDefault
                    transformerPrimary = com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault();
                }
                else {
                    // read TransformerIgnore
                    transformerSecondary = com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createIgnore();
                }

                // read enabledFullScreen ? TransformerDefault : TransformerIgnore
                transformer = ((enabledFullScreen) ? (transformerPrimary) : (transformerSecondary));
            // Because the transformer is registered as local field 1, a later BR._all change on it
            // sets 0x2 and the padding is reapplied.
            updateRegistration(1, transformer);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The progress bar and its container share one visibility value, so they show and hide
            // together.
            this.progressBarLayout.setVisibility(loadingProgressVisibleProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE);
            this.progressLayout.setVisibility(loadingProgressVisibleProgressContentProgressLayoutAndroidVisibilityVISIBLEContentProgressLayoutAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressDimmed.setVisibility(loadingProgressVisibleDimmedContentProgressDimmedAndroidVisibilityVISIBLEContentProgressDimmedAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // When screenBlock is true the overlay is clickable and focusable, so it consumes
            // touches meant for the content beneath; when false, touches pass through.
            this.progressLayout.setClickable(screenBlock);
            this.progressLayout.setFocusable(screenBlock);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Padding is handed to the component's adapter together with the transformer chosen
            // above.
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.progressLayout, transformer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
