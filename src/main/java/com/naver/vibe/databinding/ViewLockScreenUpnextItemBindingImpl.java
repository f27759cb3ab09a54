/*
 * Drives one up-next row from a LockScreenUpNextItemViewModel and the PlaylistItemState that view
 * model returns. Slot 1 watches the view model and slot 0 the item state. executeBindings
 * re-registers slot 0 on each pass, since the view model may return a different state object. Each
 * change notice sets a dirty bit. executeBindings reads the bits under the lock and uses masks to
 * choose what to refresh: texts and thumbnail, dimming and background, the click listener, or the
 * playing animation. A click on the root calls onClickItem on the current view model.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter;
import com.naver.vibe.playlist.ui.PlaylistItemState;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.lockscreen.LockScreenUpNextItemViewModel;
import com.naver.vibe.util.ResourceAttribute;

public class ViewLockScreenUpnextItemBindingImpl extends ViewLockScreenUpnextItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 is an item state swap or view model field 109; 0x2 is a new view model or its
     * field 0; 0x4 is item state field 152; 0x8 is a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ViewLockScreenUpnextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLockScreenUpnextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item state, 1 for the view model. The mapped array holds
        // root 0, thumbnail 1, dimmed 2, title 3, artist 4 and animation 5.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
        );
        this.artist.setTag(null);
        this.dimmed.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playingAnimation.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((LockScreenUpNextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LockScreenUpNextItemViewModel Viewmodel) {
        // Slot 1 here must match the case 1 branch in onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((PlaylistItemState) object, fieldId);
            case 1 :
                return onChangeViewmodel((LockScreenUpNextItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemState(PlaylistItemState ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(LockScreenUpNextItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LockScreenUpNextItemViewModel viewmodel = mViewmodel;
        String viewmodelArtist = null;
        String viewmodelTitle = null;
        String viewmodelImageUrl = null;
        boolean viewmodelItemStatePlayStateEmptyString = false;
        int viewmodelItemStatePlayState = 0;
        PlaylistItemState itemState = null;
        int dimmedVisibility = 0;
        int rootLayoutAndroidColorLockscreenHighlightRootLayoutAndroidColorTransparent = 0;

        // Worked case: an item state notice with field 0 sets 0x1. Then 0x1 & 0xa is 0, so texts
        // and thumbnail are left alone. Masks 0xf and 0xb both match, so dimming, background and
        // animation update. invalidateAll's 0x8 matches every mask.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (viewmodel != null) {
                    viewmodelTitle = viewmodel.getTitle();
                    viewmodelImageUrl = viewmodel.getImageUrl();
                    viewmodelArtist = viewmodel.getArtist();
                }
            }

                // The item state is read whenever any bit is set, even when texts are skipped,
                // because dimming, background and animation all depend on it.
                if (viewmodel != null) {
                    itemState = viewmodel.getItemState();
                }
                // Re-registering slot 0 moves observation to the current state object. With a null
                // view model or state, the play state stays 0.
                updateRegistration(0, itemState);


                if (itemState != null) {
                    viewmodelItemStatePlayState = itemState.getPlayState();
                }

            // a non-zero play state marks the item as the one currently playing
            viewmodelItemStatePlayStateEmptyString = (viewmodelItemStatePlayState) != (0);
        if((dirtyFlags & 0xfL) != 0) {
            if(viewmodelItemStatePlayStateEmptyString) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
            }
        }


                // A non-zero play state shows the dim overlay over a highlight background; zero
                // hides the overlay and uses a transparent background.
                dimmedVisibility = ((viewmodelItemStatePlayStateEmptyString) ? (View.VISIBLE) : (View.GONE));
                rootLayoutAndroidColorLockscreenHighlightRootLayoutAndroidColorTransparent = ((viewmodelItemStatePlayStateEmptyString) ? (R.color.lockscreen_highlight) : (R.color.transparent));
        }
        // A null view model leaves artist, title and image URL null, and those nulls are still
        // pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.artist, viewmodelArtist);
            ImageBindingAdapter.setImageUrl(this.thumbnailImage, viewmodelImageUrl, (RequestOptions) null, R.attr.commonTrackDefaultImg);
            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CommonViewBindingAdapter.setAnimatedVisibility(this.dimmed, (dimmedVisibility));
            CommonViewBindingAdapter.setBackgroundRes(this.rootLayout, rootLayoutAndroidColorLockscreenHighlightRootLayoutAndroidColorTransparent, (ResourceAttribute) null);
        }
        // Only a full refresh attaches the listener, and the listener object never changes, so
        // later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            PlaylistItemBindingAdapter.setPlayingAnimation(this.playingAnimation, itemState);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LockScreenUpNextItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model bound, a click does nothing.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickItem();
        }
    }
}
