/*
 * Concrete binding for the popup. Each of six setters stores its value, sets its own dirty bit
 * (0x1 to 0x20) and requests a rebind. executeBindings then copies all six values to the views.
 * mboundView1 and mboundView2 get the title and message, and mboundView3 and mboundView4 each get
 * a button text and a click listener. Any dirty bit rewrites every view, so the result does not
 * depend on which setter ran.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Writes the four texts and the two click listeners straight to their views.
 */
public class TicketPromotionBottomPopupBindingImpl extends TicketPromotionBottomPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all five tracked views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TicketPromotionBottomPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketPromotionBottomPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since none of the six variables is observable; changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, outside the six variable bits but inside the 0x7f
                // test.
                mDirtyFlags = 0x40L;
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
        // Each BR id maps to one setter; an unknown id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.positiveButtonText == variableId) {
            setPositiveButtonText((java.lang.String) variable);
        }
        else if (BR.negativeButtonText == variableId) {
            setNegativeButtonText((java.lang.String) variable);
        }
        else if (BR.positiveButtonListener == variableId) {
            setPositiveButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.negativeButtonListener == variableId) {
            setNegativeButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps other pending bits, so several setter calls before one pass merge into a
            // single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setPositiveButtonText(@Nullable java.lang.String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.positiveButtonText);
        super.requestRebind();
    }

    public void setNegativeButtonText(@Nullable java.lang.String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.negativeButtonText);
        super.requestRebind();
    }

    public void setPositiveButtonListener(@Nullable android.view.View.OnClickListener PositiveButtonListener) {
        this.mPositiveButtonListener = PositiveButtonListener;
        synchronized(this) {
            // The same pattern as the text setters, with bit 0x10; setNegativeButtonListener below
            // uses 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.positiveButtonListener);
        super.requestRebind();
    }

    public void setNegativeButtonListener(@Nullable android.view.View.OnClickListener NegativeButtonListener) {
        this.mNegativeButtonListener = NegativeButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.negativeButtonListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter that runs after this sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set meanwhile may appear in
        // this pass and be written again in the next.
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        java.lang.String positiveButtonText = mPositiveButtonText;
        java.lang.String negativeButtonText = mNegativeButtonText;
        android.view.View.OnClickListener positiveButtonListener = mPositiveButtonListener;
        android.view.View.OnClickListener negativeButtonListener = mNegativeButtonListener;
        // batch finished
        if ((dirtyFlags & 0x7fL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rewriting all four texts on every pass costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, positiveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, negativeButtonText);
            // A null listener clears any click listener on the view.
            this.mboundView3.setOnClickListener(positiveButtonListener);
            this.mboundView4.setOnClickListener(negativeButtonListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): positiveButtonText
        flag 3 (0x8L): negativeButtonText
        flag 4 (0x10L): positiveButtonListener
        flag 5 (0x20L): negativeButtonListener
        flag 6 (0x40L): null
    flag mapping end*/
}
