/*
 * Binds a PageTopBannerViewModel to the top banner. Background color, image URL, close-button
 * visibility and overall banner visibility come from the model, top padding comes from a default
 * window-insets transformer, and taps on the image and close button are routed back to the model.
 * The model is observed as a whole under local field 1, and each recognized property id it reports
 * sets its own bit in mDirtyFlags. executeBindings snapshots the bits and uses one mask per view
 * property, so only the affected views are updated. Click listeners are installed only on a full
 * invalidation.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.ui.common.PageTopBannerViewModel;

public class PopupTopBannerBindingImpl extends PopupTopBannerBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener bannerClickListener;
  @Nullable
  private final android.view.View.OnClickListener closeClickListener;

  public PopupTopBannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 and the three views handed to the parent constructor at
    // indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupTopBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 for window insets and 1 for the view model registered in setViewmodel.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Fails at construction if no binding component was supplied, instead of on the first
    // executeBindings, which calls getFullScreenComponentBindingAdapter on it.
    ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
    this.bannerHolder.setTag(null);
    this.bannerImage.setTag(null);
    this.btnClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    bannerClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
    closeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
    // Comes after both listeners are created, with source id 1 for the banner image and 2 for the
    // close button, because the full pass it schedules (0x40) installs them on the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone satisfies every mask in executeBindings, including the listener block that
        // checks only 0x40.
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
    boolean variableSet = true;
    // Any id other than this one is rejected with false and leaves the model unchanged.
    if (268 == variableId) {
      setViewmodel((PageTopBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable PageTopBannerViewModel Viewmodel) {
    // Observing the model under local field 1 routes its property notifications to
    // onViewModelChanged.
    updateRegistration(1, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x2 is in every model mask (0x62, 0x46, 0x52, 0x4a), so a new model refreshes all
        // model-driven views but neither the padding nor the click listeners.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
      case 1 :
        return onViewModelChanged((PageTopBannerViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsets, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(PageTopBannerViewModel ViewModel, int fieldId) {
    // Field id 0 means the whole model changed and marks everything model-driven; each other
    // recognized id sets one bit, and unknown ids return false so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 193) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 103) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 199) {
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
    // Snapshot and clear under the lock, so notifications arriving during the pass set new bits
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelIsShowViewVisibleViewGONE = 0;
    boolean viewmodelShow = false;
    java.lang.String viewmodelImageUrl = null;
    boolean viewmodelShowCloseButton = false;
    java.lang.String viewmodelBgColor = null;
    com.naver.vibe.ui.common.PageTopBannerViewModel viewmodel = mViewmodel;

    // 0x7e is any model-related bit or invalidate-all; when only the insets bit 0x1 is set, no
    // model getter runs.
    if ((dirtyFlags & 0x7eL) != 0) {


        if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showCloseButton
                    viewmodelShowCloseButton = viewmodel.getShowCloseButton();
                }
        }
        // Example: a change that sets only 0x4 passes this 0x46 test but fails 0x62, 0x52 and
        // 0x4a, so only the banner visibility is recomputed; a false show, or a null model,
        // becomes View.GONE and removes the banner from layout.
        if ((dirtyFlags & 0x46L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getShow()
                    viewmodelShow = viewmodel.getShow();
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if (viewmodelShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewmodel.getShow() ? View.VISIBLE : View.GONE
                viewmodelIsShowViewVisibleViewGONE = ((viewmodelShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.bgColor
                    viewmodelBgColor = viewmodel.getBgColor();
                }
        }
    }
    // Runs on invalidate-all, a new model or the color bit (0x4a); with a null model a null color
    // string is passed to the adapter.
    if ((dirtyFlags & 0x4aL) != 0) {
        // api target 1

        com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setBackgroundColor(this.bannerHolder, viewmodelBgColor);
    }
    // Padding is recomputed on invalidate-all or the insets bit 0x1, each time with a fresh
    // default transformer rather than anything read from the model.
    if ((dirtyFlags & 0x41L) != 0) {
        // api target 1

        this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.bannerHolder, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
    }
    // Checks 0x40 only: listeners are set on a full invalidation and not on model changes, which
    // they don't need because they read mViewmodel when tapped.
    if ((dirtyFlags & 0x40L) != 0) {
        // api target 1

        this.bannerImage.setOnClickListener(bannerClickListener);
        this.btnClose.setOnClickListener(closeClickListener);
    }
    // The image reloads on invalidate-all, a new model or the URL bit (0x52), with null
    // RequestOptions; a null model passes a null URL.
    if ((dirtyFlags & 0x52L) != 0) {
        // api target 1

        com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.bannerImage, viewmodelImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
    }
    // Close-button visibility follows 0x62; with a null model showCloseButton stays false.
    if ((dirtyFlags & 0x62L) != 0) {
        // api target 1

        com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnClose, viewmodelShowCloseButton);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        // api target 1

        com.naver.vibe.ui.banner.AppTopBannerBindingAdapter.setBannerVisibility(this.mboundView0, viewmodelIsShowViewVisibleViewGONE);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.naver.vibe.ui.common.PageTopBannerViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    switch(sourceId) {
      // Source 1 calls onBannerClicked and source 2 onCloseButtonClicked; with no model set either
      // tap does nothing, and any other source id is ignored.
      case 1: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onBannerClicked();
        }
        break;
      }
      case 2: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onCloseButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): windowInsets
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): viewmodel.show
      flag 3 (0x8L): viewmodel.bgColor
      flag 4 (0x10L): viewmodel.imageUrl
      flag 5 (0x20L): viewmodel.showCloseButton
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): viewmodel.getShow() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewmodel.getShow() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
