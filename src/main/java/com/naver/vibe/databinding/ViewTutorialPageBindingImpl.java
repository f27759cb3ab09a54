/*
 * Writes a TutorialPage's image resource id and two text resource ids into the tutorial page
 * views. It observes nothing: the super call passes zero observed fields, setTutorialPage does no
 * registration, and onFieldChange always returns false. So the views change only when a page is
 * set or everything is invalidated. executeBindings reads all three ids under one mask and applies
 * them together.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewTutorialPageBindingImpl extends ViewTutorialPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by id, and it goes into slot 4 of the five-slot bindings
        // array.
        sViewsWithIds.put(R.id.image_text_guide, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTutorialPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTutorialPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed. Slots 1, 4, 3 and 2 supply image, the guideline,
        // subText and titleText, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and the page bit 0x1 together make up 0x3, the only mask checked in
                // executeBindings, so either bit rewrites all three views.
                mDirtyFlags = 0x2L;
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
        // 252 is the tutorialPage variable id; any other id returns false.
        if (252 == variableId) {
            setTutorialPage((com.naver.vibe.ui.tutorial.TutorialPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialPage(@Nullable com.naver.vibe.ui.tutorial.TutorialPage TutorialPage) {
        // The page is stored without being registered. Later changes inside the same TutorialPage
        // object therefore do not show until this setter or invalidateAll runs again.
        this.mTutorialPage = TutorialPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelImageResId = 0;
        int viewmodelSubTextResId = 0;
        int viewmodelMainTextResId = 0;
        com.naver.vibe.ui.tutorial.TutorialPage viewmodel = mTutorialPage;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no page, all three ids stay 0 and are passed on as 0.
                if (viewmodel != null) {
                    // read viewmodel.subTextResId
                    viewmodelSubTextResId = viewmodel.getSubTextResId();
                    // read viewmodel.mainTextResId
                    viewmodelMainTextResId = viewmodel.getMainTextResId();
                    // read viewmodel.imageResId
                    viewmodelImageResId = viewmodel.getImageResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through ImageBindingAdapter.setImageResource, while both texts are
            // set straight from their resource ids.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.image, viewmodelImageResId);
            this.subText.setText(viewmodelSubTextResId);
            this.titleText.setText(viewmodelMainTextResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialPage
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
