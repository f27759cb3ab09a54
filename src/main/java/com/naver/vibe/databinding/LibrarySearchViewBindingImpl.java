/*
 * Binds a SearchViewModel to a search layout: the view model's hint string becomes the input's
 * hint, and its text watcher is handed to SearchViewModel.setTextChangedListener for the input.
 * Setting the view model, or a change in either observable field, sets a bit in mDirtyFlags and
 * requests a rebind. The bits are 0x1 for the watcher field, 0x2 for the hint field, 0x4 for a new
 * view model and 0x8 for a full invalidate. executeBindings takes and clears those bits under the
 * lock, then re-reads and re-registers only the affected fields before updating the input.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class LibrarySearchViewBindingImpl extends LibrarySearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search icon is mapped by id, into slot 2 of the three-slot bindings array;
        // slots 0 and 1 hold the root and the input.
        sViewsWithIds.put(R.id.search_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibrarySearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must cover the highest index read in the private constructor, which
        // is bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibrarySearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the text watcher (id 0) and the hint
        // string (id 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees fully assigned views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so
                // a full invalidate re-applies both the watcher and the hint.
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
        // 268 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id leaves state untouched and returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new view model causes both of its fields to be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextWatcherChanged((androidx.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 1 :
                return onHintStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextWatcherChanged(androidx.databinding.ObservableField<android.text.TextWatcher> textWatcher, int fieldId) {
        // Only notifications carrying BR._all mark the field dirty and return true; notifications
        // with any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintStringChanged(androidx.databinding.ObservableField<java.lang.String> hintString, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> hintString = null;
        com.naver.vibe.ui.library.SearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<android.text.TextWatcher> textWatcher = null;
        android.text.TextWatcher textWatcherGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the watcher field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textWatcher
                    textWatcher = viewmodel.textWatcher;
                }
                // Passing null here drops the registration on the previous view model's field, so
                // an old model no longer triggers rebinds.
                updateRegistration(0, textWatcher);


                if (textWatcher != null) {
                    // read viewmodel.textWatcher.get()
                    textWatcherGet = textWatcher.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the hint field's counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hintString
                    hintString = viewmodel.hintString;
                }
                updateRegistration(1, hintString);


                if (hintString != null) {
                    // read viewmodel.hintString.get()
                    hintStringGet = hintString.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hint is null when the view model or its hint field is null.
            this.searchInput.setHint(hintStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.library.SearchViewModel.setTextChangedListener(this.searchInput, textWatcherGet);
        }
    }
}
