/*
 * Binds an artist info view model to a header layout: background image crop, title, contents info
 * text, and an icon whose visibility depends on a URI string and whose clicks go back to the view
 * model. The view model itself is registered as observable slot 0, so its property notifications
 * land in onViewModelChanged and set one dirty bit per property. executeBindings takes and clears
 * those bits and updates only the views whose masks match. A one-time pass on invalidate-all also
 * selects the contents text and attaches the click listener.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewArtistInfoBindingImpl extends ViewArtistInfoBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions: the two guidelines and the gradient, placed at
        // slots 5, 6 and 7 of the 8-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_content_guide, 5);
        sViewsWithIds.put(R.id.right_content_guide, 6);
        sViewsWithIds.put(R.id.artist_info_gradient, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener oaIconClickListener;

    public ViewArtistInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewArtistInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.artistImgBg.setTag(null);
        this.endContentsInfo.setTag(null);
        this.endTitle.setTag(null);
        // The root layout has no public field, so it is kept privately from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oaIcon.setTag(null);
        setRootTag(root);
        // Clicks from this listener arrive in _internalCallbackOnClick with source id 1.
        oaIconClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.artist.ArtistInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.end.artist.ArtistInfoViewModel Viewmodel) {
        // Registering the view model in slot 0 makes its property changes call onFieldChange;
        // passing a new object replaces the earlier listener.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 lies in every mask used by executeBindings, so a new view model refreshes all
            // four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.naver.vibe.ui.end.artist.ArtistInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.naver.vibe.ui.end.artist.ArtistInfoViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property may have changed, and it maps to the same bit as a new
        // view model. Each other known id sets one narrower bit, and unknown ids return false so
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during the update schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentsInfo = null;
        boolean oaIconVisible = false;
        java.lang.String viewmodelOaUri = null;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.databinding.ImageBindingOption viewmodelImageBindingOption = null;
        com.naver.vibe.ui.end.artist.ArtistInfoViewModel viewmodel = mViewmodel;

        // 0x29 means invalidate-all, view model or contents info; for example, a contents info
        // notification sets 0x8, and only this read and the matching setText run.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.contentsInfo
                    viewmodelContentsInfo = viewmodel.getContentsInfo();
                }
        }
        // 0x31 covers the URI bit 0x10. A null view model leaves the URI null, which
        // TextUtils.isEmpty counts as empty, so the icon is hidden.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.oaUri
                    viewmodelOaUri = viewmodel.getOaUri();
                }


                // the icon is shown only when viewmodel.oaUri is not empty
                oaIconVisible = !TextUtils.isEmpty(viewmodelOaUri);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
        }
        // 0x23 pairs the image option bit 0x2 with the view model and invalidate-all bits.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageBindingOption
                    viewmodelImageBindingOption = viewmodel.getImageBindingOption();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setCropTop(this.artistImgBg, viewmodelImageBindingOption);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endContentsInfo, viewmodelContentsInfo);
        }
        // Only the invalidate-all bit 0x20 reaches here, so the selected state and click listener
        // are set once after construction or invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.endContentsInfo, true);
            this.oaIcon.setOnClickListener(oaIconClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.oaIcon, oaIconVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.end.artist.ArtistInfoViewModel viewmodel = mViewmodel;
        boolean hasViewmodel = false;



        // Without a view model the click is dropped rather than forwarded.
        hasViewmodel = (viewmodel) != (null);
        if (hasViewmodel) {


            viewmodel.onClickOaBtn();
        }
    }
    // dirty flag bits: 0x1 viewmodel, 0x2 image option, 0x4 title, 0x8 contents info,
    // 0x10 oa uri, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
