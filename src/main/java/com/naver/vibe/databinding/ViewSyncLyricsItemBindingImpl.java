/*
 * Binds one lyric line model to a single root TextView: its sentence as text, a text style, a
 * selected state, padding driven by expand state, and a click handler. Assigning the model or
 * receiving one of its property changes ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings then copies and clears those bits and calls only the adapters
 * whose mask overlaps them. Clicks reach the model's onClickItem through mCallback2 and
 * _internalCallbackOnClick. The padding adapter gets a reused Function0Impl that calls back into
 * the current model's onExpandAnimateComplete.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSyncLyricsItemBindingImpl extends ViewSyncLyricsItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or id table and collects only the
     * single view counted in the constructor.
     */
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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // cached callback handed to setLyricsPadding
    @Nullable
    private Function0Impl mOnExpandAnimateCompleteImpl;

    /**
     * mapBindings fills an array sized 1 with the root view, and the private constructor then
     * casts slot 0.
     */
    public ViewSyncLyricsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSyncLyricsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Slot 0 is the root itself; the cast throws ClassCastException if the layout root is not
        // a TextView.
        final android.widget.TextView _boundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only callback.
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just the rebind-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 is in every mask tested in
                // executeBindings (0x41, 0x4f, 0x51, 0x61 and 0x40), so this one bit redoes every
                // adapter and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 before the first pass; executeBindings
            // zeroes the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 268 is handled, and it goes to setViewmodel; other ids return false
            // without touching state.
            if (268 == variableId) {
                setViewmodel((com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel Viewmodel) {
        // Observer slot 0 now tracks the new model, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in the text, padding, style and selected masks but is not 0x40, so a new
            // model refreshes those four adapters without reattaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel ViewmodelObj, int fieldId) {
        // Each known fieldId ORs one bit and returns true; unknown ids return false. Ids 75, 147
        // and 76 set 0x2, 0x4 and 0x8, which appear only in the padding mask 0x4f. Id 232 sets
        // 0x10, seen only by the style mask 0x51, and 187 sets 0x20, seen only by the selected
        // mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one locked block means a change that lands during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSentence = null;
        com.naver.vibe.player.synclyrics.SyncLyricsPaddingStyleResource viewmodelPaddingStyle = null;
        boolean viewmodelExpandAnimationInvoked = false;
        com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel viewmodel = mViewmodel;
        Function0Impl viewmodelOnExpandAnimateComplete = null;
        com.naver.vibe.player.synclyrics.SyncLyricTextStyleResource viewmodelTextStyle = null;
        boolean viewmodelIsExpand = false;
        boolean viewmodelSelected = false;

        // 0x7f covers all seven bits. Example: after field 232 fires, dirtyFlags is 0x10, which
        // passes only the 0x51 test, so only getTextStyle is read and only setSizeTypeTextStyle
        // runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null model every value keeps its default (null text and styles, false
                    // flags) and is still pushed to the view.
                    if (viewmodel != null) {
                        // read viewmodel.sentence
                        viewmodelSentence = viewmodel.getSentence();
                    }
            }
            if ((dirtyFlags & 0x4fL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.paddingStyle
                        viewmodelPaddingStyle = viewmodel.getPaddingStyle();
                        // One Function0Impl is created lazily and reused across passes; setValue
                        // points it at the model bound now, so the adapter never calls into a
                        // replaced model.
                        Function0Impl onExpandAnimateComplete = mOnExpandAnimateCompleteImpl;
                        if (onExpandAnimateComplete == null) {
                            onExpandAnimateComplete = new Function0Impl();
                            mOnExpandAnimateCompleteImpl = onExpandAnimateComplete;
                        }
                        viewmodelOnExpandAnimateComplete = onExpandAnimateComplete.setValue(viewmodel);
                        // read viewmodel.expandAnimationInvoked
                        viewmodelExpandAnimationInvoked = viewmodel.getExpandAnimationInvoked();
                        // read viewmodel.isExpand
                        viewmodelIsExpand = viewmodel.isExpand();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textStyle
                        viewmodelTextStyle = viewmodel.getTextStyle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.getSelected();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so the listener is attached on the first pass and after
        // full invalidations, not on model or property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelSentence);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.naver.vibe.player.synclyrics.SyncLyricsBindingAdapter.setSizeTypeTextStyle(this.mboundView0, viewmodelTextStyle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView0, viewmodelSelected);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            // Padding takes four inputs together because its mask 0x4f joins the model bit and
            // three property bits; a change to any one of them re-sends all four.
            com.naver.vibe.player.synclyrics.SyncLyricsBindingAdapter.setLyricsPadding(this.mboundView0, viewmodelIsExpand, viewmodelExpandAnimationInvoked, viewmodelOnExpandAnimateComplete, viewmodelPaddingStyle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // mViewmodel is read once into a local, so the null check and the call use the same object
        // even if setViewmodel runs in between.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flags 1-5 (0x2L-0x20L): viewmodel properties
        flag 6 (0x40L): rebind all
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Set by setValue on each padding rebind; invoke calls onExpandAnimateComplete on it.
         */
        private com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel value;
        public Function0Impl setValue(com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel viewModel) {
            this.value = viewModel;
            // Returns null for a null model, so the adapter gets no callback in that case;
            // otherwise it returns this same instance.
            return ((value) == null) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the model and returns null as the Unit result.
            this.value.onExpandAnimateComplete();
            return null;
        }
    }
}
