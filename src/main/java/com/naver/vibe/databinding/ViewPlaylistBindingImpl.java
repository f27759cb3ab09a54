/*
 * Binds a playlist card view model to a ConstraintLayout row that holds a layered image, a title
 * and a subtitle, and handles clicks and long clicks on the root. setViewmodel subscribes to the
 * view model's change notifications. Each notified field id sets its own bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. executeBindings takes and clears those bits, then
 * reruns only the blocks whose masks overlap them. Bit 0x800 marks a full rebind and 0x1 a
 * replaced or wholly changed view model, and both appear in every data mask.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.CommonBindingUtils;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

import java.util.List;

/**
 * Acts as the Listener for both callback wrappers built in the constructor, so root clicks and
 * long clicks arrive in the _internalCallback methods at the end.
 */
public class ViewPlaylistBindingImpl extends ViewPlaylistBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border is the only view looked up by id, at binding slot 4. It goes to the parent
        // constructor, but no data is bound to it here.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    private final android.view.View.OnLongClickListener longClickCallback;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * 0x800. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five slots, indexes 0 to 4. mapBindings walks the inflated views to fill them
        // and uses sViewsWithIds to place the border at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, index 0, which setViewmodel
        // registers the view model into.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they are not left on the
        // views after binding.
        this.rootLayout.setTag(null);
        this.playlistImg.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        this.longClickCallback = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Schedules the first full bind. Until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending field bits. That loses nothing,
                // because 0x800 alone passes every mask in executeBindings and reloads everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, and that includes the initial
            // value from before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardPlaylistViewModel Viewmodel) {
        // Moves the subscription in slot 0 from the old view model to this one, or drops it on
        // null, so later notifications reach onFieldChange. A null view model leaves every read in
        // executeBindings at its default.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 268 changed, then schedules a rebind with
        // bit 0x1 set.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onViewmodelChange((com.naver.vibe.ui.card.item.CardPlaylistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChange(com.naver.vibe.ui.card.item.CardPlaylistViewModel viewmodel, int fieldId) {
        // Each listed field id sets its own bit and returns true, which asks for a rebind.
        // Unlisted ids return false and change nothing. Field id 0 sets 0x1, the same bit as a new
        // view model, so every data block reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 is the only field bit in the 0x809 mask, so this id alone drives the top
            // margins. Through 0x80d it also reaches the width block.
            case 278: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 255: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 225: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            // Copies and clears the pending bits under the lock. A notification arriving during
            // the pass then sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass uses one instance even if setViewmodel runs
        // on another thread meanwhile.
        com.naver.vibe.ui.card.item.CardPlaylistViewModel viewmodel = mViewmodel;
        boolean viewmodelIsMatchParentWidth = false;
        float titleMarginTop = 0f;
        float subtitleMarginTop = 0f;
        float thumbnailWidth = 0f;
        int titleDrawableEndRes = 0;
        String viewmodelTitle = null;
        boolean viewmodelIsEnabled = false;
        List viewmodelImageUrls = null;
        boolean dimImage = false;
        int viewmodelSubheadMaxLine = 0;
        boolean viewmodelIsShowSubTitle = false;
        String viewmodelSubhead = null;
        // 0xfff covers bits 0x1 through 0x800, so all reads are skipped when nothing is dirty.
        // Example: a notification for field 224 sets only 0x200, which matches only the 0xa01
        // masks. Only the subhead is then read, and only the subtitle text is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x80d is 0x800|0x8|0x4|0x1: a full rebind, a new view model, or field 278 or 131.
            // With a null view model both flags stay false, which gives the non-wide dimensions
            // and false for match-parent width.
            if ((dirtyFlags & 0x80dL) != 0) {
                boolean viewmodelIsWideMode = false;
                if (viewmodel != null) {
                    // read viewmodel.isWideMode
                    viewmodelIsWideMode = viewmodel.isWideMode();
                    // read viewmodel.isMatchParentWidth
                    viewmodelIsMatchParentWidth = viewmodel.isMatchParentWidth();
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    if (viewmodelIsWideMode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x80dL) != 0) {
                    if (viewmodelIsWideMode) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Margins are recomputed only under 0x809, which leaves out field 131's bit 0x4. A
                // field 131 change by itself therefore leaves the margins as they were.
                if ((dirtyFlags & 0x809L) != 0) {
                    // getDimension converts the resource to pixels for the current display, so
                    // these floats are pixel values.
                    titleMarginTop = viewmodelIsWideMode
                            ? this.title.getResources().getDimension(R.dimen.card_image_to_body_margin_wide)
                            : this.title.getResources().getDimension(R.dimen.card_image_to_body_margin);
                    subtitleMarginTop = this.subtitle.getResources().getDimension(viewmodelIsWideMode
                            ? R.dimen.card_body_to_subhead_margin_wide
                            : R.dimen.card_body_to_subhead_margin);
                }
                // Computed on every pass through this block, including field 131 changes, because
                // setLayoutWidth runs under the same 0x80d mask.
                thumbnailWidth = viewmodelIsWideMode
                        ? this.rootLayout.getResources().getDimension(R.dimen.thumbnail_size_wide)
                        : this.rootLayout.getResources().getDimension(R.dimen.thumbnail_size_medium);
            }
            // 0x861 is 0x800|0x40|0x20|0x1, so fields 255 and 257 are the ones that refresh the
            // update mark.
            if ((dirtyFlags & 0x861L) != 0) {
                boolean viewmodelIsUseUpdateFlag = false;
                boolean viewmodelIsUpdate = false;
                if (viewmodel != null) {
                    // read viewmodel.isUseUpdateFlag
                    viewmodelIsUseUpdateFlag = viewmodel.isUseUpdateFlag();
                    // read viewmodel.isUpdate
                    viewmodelIsUpdate = viewmodel.isUpdate();
                }
                boolean showUpdateMark = CommonBindingUtils.isTrue(viewmodelIsUseUpdateFlag, viewmodelIsUpdate);
                if (showUpdateMark) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // When the mark is off, 0 is passed to setDrawableEnd as the resource id.
                titleDrawableEndRes = showUpdateMark ? R.drawable.circle_card_playlist_update : 0;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            // 0x803 adds only field 67's bit 0x2 to the full-rebind and new-model bits.
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isEnabled
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }
                // read !viewmodel.isEnabled()
                dimImage = !viewmodelIsEnabled;
            }
            // The masks 0x901, 0xc01 and 0xa01 each add one field bit (0x100, 0x400, 0x200) to
            // 0x801. Fields 225, 212 and 224 therefore each refresh a single subtitle property.
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.subheadMaxLine
                    viewmodelSubheadMaxLine = viewmodel.getSubheadMaxLine();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowSubTitle
                    viewmodelIsShowSubTitle = viewmodel.isShowSubTitle();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.subhead
                    viewmodelSubhead = viewmodel.getSubhead();
                }
            }
            // 0x811 is 0x800|0x10|0x1, so field 104 is the only field that reloads the image list.
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrls
                    viewmodelImageUrls = viewmodel.getImageUrls();
                }
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final. A
        // view model change alone does not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
            this.rootLayout.setOnLongClickListener(this.longClickCallback);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            CommonViewBindingAdapter.setEnabled(this.rootLayout, viewmodelIsEnabled);
            ImageBindingAdapter.applyOverlayDim(this.playlistImg, dimImage);
        }
        if ((dirtyFlags & 0x80dL) != 0) {
            // Runs under the same 0x80d mask that computed thumbnailWidth and
            // viewmodelIsMatchParentWidth, so both values are fresh whenever this call runs.
            CommonViewBindingAdapter.setLayoutWidth(this.rootLayout, thumbnailWidth, 0.0f, viewmodelIsMatchParentWidth);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Passes no request options, and gives the placeholder as the theme attribute
            // R.attr.commonMyPlaylistDefaultImg rather than as a drawable id.
            ImageBindingAdapter.setImageUrls(this.playlistImg, viewmodelImageUrls, (RequestOptions) null, R.attr.commonMyPlaylistDefaultImg, 0);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            CommonViewBindingAdapter.setMarginTop(this.subtitle, subtitleMarginTop);
            CommonViewBindingAdapter.setMarginTop(this.title, titleMarginTop);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Setting min and max to the same count fixes the subtitle at exactly that many lines
            // whatever the subhead length. With a null view model both are 0.
            this.subtitle.setMaxLines(viewmodelSubheadMaxLine);
            this.subtitle.setMinLines(viewmodelSubheadMaxLine);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewmodelSubhead);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.subtitle, viewmodelIsShowSubTitle);
        }
        if ((dirtyFlags & 0x861L) != 0) {
            // Runs under 0x861, the same mask that computed titleDrawableEndRes.
            ImageBindingAdapter.setDrawableEnd(this.title, titleDrawableEndRes);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click after setViewmodel goes to the new one.
        // With no view model the click does nothing.
        com.naver.vibe.ui.card.item.CardPlaylistViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // The view model's result becomes the long-click return value. Without a view model it
        // returns false, so the view treats the long click as unhandled.
        com.naver.vibe.ui.card.item.CardPlaylistViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            return viewmodel.onLongClickItem();
        }
        return false;
    }
}
