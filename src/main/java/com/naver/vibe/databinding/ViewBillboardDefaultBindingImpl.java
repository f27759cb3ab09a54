/*
 * Binds a wide billboard card from a CardBillboardViewModel: the head title, title, description
 * and base image. The image border is shown only when the image URL is non-empty. Click and long
 * click on the card are forwarded to the model. Property changes set dirty bits that
 * executeBindings consumes to refresh only the affected views. Listeners and the card width are
 * applied only on a full rebind, because they do not depend on the model.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.billboard.CardBillboardViewModel;

public class ViewBillboardDefaultBindingImpl extends ViewBillboardDefaultBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The divider has an id but no bound expression, so it is mapped by id into slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  // listeners
  @Nullable
  private final android.view.View.OnLongClickListener mLongClickCallback;
  @Nullable
  private final android.view.View.OnClickListener mClickCallback;

  public ViewBillboardDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are used: 0 is the root, 1 the head title, 2 the image, 3 the border, 4 the
    // title, 5 the description and 6 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewBillboardDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.baseImage.setTag(null);
    this.customImageBorder.setTag(null);
    this.description.setTag(null);
    this.headTitle.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mLongClickCallback = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
    mClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind flag. Every mask in executeBindings (0x3f, 0x29, 0x31, 0x25,
        // 0x23 and 0x20) contains it.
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
    // Only the one variable id is accepted. Any other id returns false without touching the
    // binding.
    boolean variableSet = true;
    // viewmodel
    if (268 == variableId) {
      setViewmodel((com.naver.vibe.ui.card.billboard.CardBillboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CardBillboardViewModel Viewmodel) {
    // Moves the observer on local field 0 to the new model before storing it, so its later changes
    // reach onFieldChange.
    updateRegistration(0, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewmodelFieldChanged((com.naver.vibe.ui.card.billboard.CardBillboardViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property ids to dirty bits. 0 means every property changed and marks the whole model.
   * Unknown ids return false, so no rebind is scheduled.
   */
  private boolean onViewmodelFieldChanged(CardBillboardViewModel Viewmodel, int fieldId) {
    // any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // headTitle
    else if (fieldId == 88) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // baseImageUrl
    else if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // title
    else if (fieldId == 242) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // description
    else if (fieldId == 58) {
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
    // The flags are copied and cleared under the lock, so changes arriving during this pass set
    // new bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelBaseImageUrl = null;
    int viewmodelBaseImageUrlViewGONEViewVISIBLE = 0;
    java.lang.String viewmodelDescription = null;
    com.naver.vibe.ui.card.billboard.CardBillboardViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelTitle = null;
    java.lang.String viewmodelHeadTitle = null;
    boolean viewmodelBaseImageUrlIsEmpty = false;

    // For example, a description change sets 0x10. Only the 0x31 mask matches it, so only the
    // description text is refreshed.
    if ((dirtyFlags & 0x3fL) != 0) {

            if((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
            }
            // TextUtils.isEmpty is true for both null and "". With a null model the URL stays
            // null, so the border becomes GONE.
            if((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.baseImageUrl
                    viewmodelBaseImageUrl = viewmodel.getBaseImageUrl();
                }
                // read TextUtils.isEmpty(viewmodel.baseImageUrl)
                viewmodelBaseImageUrlIsEmpty = android.text.TextUtils.isEmpty(viewmodelBaseImageUrl);
                // Bits 0x80 and 0x40 only record the branch taken. Nothing below tests them.
                if(viewmodelBaseImageUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read TextUtils.isEmpty(viewmodel.baseImageUrl) ? View.GONE : View.VISIBLE
                    viewmodelBaseImageUrlViewGONEViewVISIBLE = ((viewmodelBaseImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.headTitle
                    viewmodelHeadTitle = viewmodel.getHeadTitle();
                }
            }
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // No Glide options and a 0 default are passed here. The border's visibility changes under
      // the same mask, so it always follows the image URL.
      com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.baseImage, viewmodelBaseImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
      this.customImageBorder.setVisibility(viewmodelBaseImageUrlViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelDescription);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle, viewmodelHeadTitle);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mRootLayout.setOnClickListener(mClickCallback);
      this.mRootLayout.setOnLongClickListener(mLongClickCallback);
      // The width comes from the thumbnail_size_wide dimension in pixels. It does not depend on
      // the model, so it is applied only on a full rebind.
      float androidxConstraintLayoutWidthDimenCardWidth = mRootLayout.getResources().getDimension(R.dimen.thumbnail_size_wide); com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mRootLayout, androidxConstraintLayoutWidthDimenCardWidth, 0.0f, false);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
    }
  }

  @Override
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackView) {
    // viewmodel
    com.naver.vibe.ui.card.billboard.CardBillboardViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel.onLongClickItem()
    boolean viewmodelOnLongClickItem = false;



    // With a null model the result stays false, so the long click is reported as not handled.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




      // The model's return value becomes the listener's result, which decides whether the long
      // click counts as consumed.
      viewmodelOnLongClickItem = viewmodel.onLongClickItem();
    }
    return viewmodelOnLongClickItem;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
    // viewmodel
    com.naver.vibe.ui.card.billboard.CardBillboardViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // With a null model the click is ignored.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




      viewmodel.onClickItem();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): viewmodel.headTitle
      flag 2 (0x4L): viewmodel.baseImageUrl
      flag 3 (0x8L): viewmodel.title
      flag 4 (0x10L): viewmodel.description
      flag 5 (0x20L): null
      flag 6 (0x40L): TextUtils.isEmpty(viewmodel.baseImageUrl) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): TextUtils.isEmpty(viewmodel.baseImageUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
