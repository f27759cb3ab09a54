/*
 * Binds a SocialLikeTrackItemViewModel to the track row. Artist name, track title and thumbnail
 * URL fill the text and image views, and the model's enabled flag toggles those three views.
 * Clicks on the row and on the thumbnail go to two different model methods. Property changes on
 * the observed model set bits in mDirtyFlags and request a rebind; executeBindings then consumes
 * the bits and refreshes only the views whose masks they hit.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSocialLikeTrackItemBindingImpl extends ViewSocialLikeTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills four slots: 0 root layout, 1 thumbnail,
        // 2 title, 3 artist.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.naver.vibe.view.RatioConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewSocialLikeTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSocialLikeTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.naver.vibe.view.RatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImg.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the row click and 2 the thumbnail click; _internalCallbackOnClick
        // switches on these values.
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes, so
                // the next pass rebinds all views and attaches both listeners.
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
        // Only id 268, the viewmodel variable, is accepted; other ids return false without
        // changing anything.
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel Viewmodel) {
        // Re-registers the observer in slot 0 on the new model so its property changes reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 appears in every field mask, so replacing the model refreshes text, image and
            // enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout: 0x1 whole model, 0x2 thumbImageUrl, 0x4 enabled, 0x8 trackTitle, 0x10
     * artistName. Returning true tells the caller a rebind is needed, while unrecognized property
     * ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel Viewmodel, int fieldId) {
        // whole viewmodel
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // thumbImageUrl
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // trackTitle
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // artistName
        else if (fieldId == 14) {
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
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String thumbImageUrl = null;
        // With a null model, enabled stays false, so the three views end up disabled and the texts
        // and URL are null.
        boolean enabled = false;
        java.lang.String trackTitle = null;
        java.lang.String artistName = null;
        com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrl
                        thumbImageUrl = viewmodel.getThumbImageUrl();
                    }
                }
                // Masks combine 0x20, 0x1 and one property bit. For example, toggling enabled sets
                // 0x4, which matches only 0x25, so the pass just calls setEnabled on the three
                // views and skips text and image.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        enabled = viewmodel.isEnabled();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.trackTitle
                        trackTitle = viewmodel.getTrackTitle();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        artistName = viewmodel.getArtistName();
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // These are set only on a full invalidation. Both listeners read mViewmodel at click
            // time, so they never need re-attaching when the model changes.
            this.trackImg.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.trackArtist.setEnabled(enabled);
            // The root layout is left as it is; only these three views change enabled state.
            this.trackImg.setEnabled(enabled);
            this.trackTitle.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, artistName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The thumbnail is loaded with no extra request options and 0 as the final argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, thumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, trackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the two listeners apart, since both route into this single callback
        // method.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel == null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNotNull = false;
                // viewmodel
                com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) == (null);
                viewmodelJavaLangObjectNotNull = !viewmodelJavaLangObjectNull;
                // Thumbnail clicks are dropped while no model is bound.
                if (viewmodelJavaLangObjectNotNull) {

                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel == null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) == (null);
                // Row clicks are likewise ignored without a model.
                if (!viewmodelJavaLangObjectNull) {

                    viewmodel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
