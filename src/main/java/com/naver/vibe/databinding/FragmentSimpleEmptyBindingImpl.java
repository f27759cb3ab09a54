/*
 * Binds a layout holding a text view and a nested scroll view to two variables, a full-screen flag
 * and an empty-state string. The setters and the observable-field callbacks OR bits into
 * mDirtyFlags under the instance lock, then request a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose inputs changed. The flag picks a
 * window-insets transformer, which sets the scroll view's top padding through the binding
 * component's full-screen adapter, while the string goes straight to the text view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSimpleEmptyBindingImpl extends FragmentSimpleEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings finds every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    // 0x1/0x2/0x4: transformer fields, 0x8: enabledFullScreen, 0x10: emptyString, 0x20: everything
    private long mDirtyFlags = -1L;

    public FragmentSimpleEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array; slot 0 holds the scroll view and slot 1 the text view,
        // as the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved for transformer registrations, and executeBindings
        // registers into slot 1 only.
        super(bindingComponent, root, 3 );
        // Requires a binding component, because executeBindings gets its full-screen adapter from
        // mBindingComponent.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        this.mboundView0 = (android.widget.TextView) bindings[1];
        // Once each view is held in a field, the tag that mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both variables even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 is enough, because every mask tested in executeBindings
                // contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, a field callback or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69 and 66 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (69 == variableId) {
            setEnabledFullScreen((boolean) variable);
        }
        else if (66 == variableId) {
            setEmptyString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFullScreen(boolean EnabledFullScreen) {
        this.mEnabledFullScreen = EnabledFullScreen;
        synchronized(this) {
            // Only the flag bit is set, so the next pass recomputes the transformer and the
            // padding but leaves the text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setEmptyString(String EmptyString) {
        this.mEmptyString = EmptyString;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so only the text view is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onTransformerChanged0((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onTransformerChanged1((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onTransformerChanged2((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    private boolean onTransformerChanged0(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        // A fieldId of 0 means the whole observable changed, and only that case marks this binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerChanged1(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerChanged2(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFullScreen = mEnabledFullScreen;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer3 = null;
        java.lang.String emptyString = mEmptyString;

        // 0x2a is 0x20, 0x8 and 0x2 combined: everything, the flag, or the slot-1 transformer. For
        // example, setEnabledFullScreen(true) sets 0x8, 0x8 & 0x2a is nonzero, so createDefault()
        // is chosen; with false, createIgnore() is chosen.
        if ((dirtyFlags & 0x2aL) != 0) {
            if((dirtyFlags & 0x2aL) != 0) {
                if(enabledFullScreen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read enabledFullScreen ? WindowInsetsTransformerFactory.createDefault() : WindowInsetsTransformerFactory.createIgnore()
                Transformer3 = ((enabledFullScreen) ? (com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault()) : (com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createIgnore()));
                // Moves the slot-1 observation onto the new transformer, so its later changes come
                // back through onTransformerChanged1.
                updateRegistration(1, Transformer3);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // The same mask guards both the computation and this call, so the adapter always
            // receives a freshly chosen transformer.
            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView1, Transformer3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is everything or emptyString; a null string is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, emptyString);
        }
    }
}
