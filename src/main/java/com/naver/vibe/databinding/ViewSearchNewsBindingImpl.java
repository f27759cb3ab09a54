/*
 * Binds a NewsCard and a SearchNewsItemClickListener to the search news card views. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the views whose inputs changed. Bit 0x4 is set by
 * invalidateAll, and therefore by the constructor; it attaches the three click callbacks. Bits 0x2
 * or 0x4 copy the card's title, image URL and button texts. Clicks arrive in
 * _internalCallbackOnClick, which reads the card and listener as they are at click time, so
 * changing only the listener never needs a view update.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewSearchNewsBindingImpl extends ViewSearchNewsBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to slots 5 to 8 of the bindings array,
        // so mapBindings can find them by id. Slots 0 to 4 hold the root, image, title, subtitle
        // and go button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 5);
        sViewsWithIds.put(R.id.right_guide, 6);
        sViewsWithIds.put(R.id.bottom_guide, 7);
        sViewsWithIds.put(R.id.buttonPanel, 8);
    }
    // views
    @NonNull
    private final com.naver.vibe.view.RatioConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener goEndCallback;
    @Nullable
    private final android.view.View.OnClickListener goContentCallback;

    public ViewSearchNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled. Indices 0 to 4 are the bound views, and 5 to 8 are the ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSearchNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the ViewSearchNewsBinding
        // constructor: bottom guide, go button, button panel, left guide, right guide, subtitle,
        // title, image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnGo.setTag(null);
        this.rootLayout = (com.naver.vibe.view.RatioConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.topImg.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        goEndCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        goContentCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Called last, after the callbacks exist, so the first pass attaches non-null listeners.
        // The callbacks carry source ids 1 for the whole card, 2 for the subtitle and 3 for the go
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Only bit 0x4 remains;
                // executeBindings treats it as a full rebind because it also matches the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one whose scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id that setClickListener also reports through notifyPropertyChanged, and 140
        // is the one setNewsCard reports. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchNewsItemClickListener) variable);
        }
        else if (140 == variableId) {
            setNewsCard((com.naver.vibe.repository.model.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchNewsItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone causes no view writes in executeBindings, because the click callbacks
            // read mClickListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setNewsCard(@Nullable com.naver.vibe.repository.model.NewsCard NewsCard) {
        this.mNewsCard = NewsCard;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask but not 0x4. The next pass therefore rewrites the
            // texts, image and subtitle visibility without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is no field
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs during binding sets
        // its bit afterwards and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCardRightButtonText = null;
        com.naver.vibe.ui.search.SearchNewsItemClickListener clickListener = mClickListener;
        java.lang.String newsCardLeftButtonText = null;
        com.naver.vibe.repository.model.NewsCard newsCard = mNewsCard;
        com.naver.vibe.repository.model.NewsCardButton newsCardRightButton = null;
        com.naver.vibe.repository.model.NewsCardButton newsCardLeftButton = null;
        java.lang.String newsCardLeftButtonAction = null;
        java.lang.String newsCardTitle = null;
        java.lang.String newsCardImageUrl = null;
        boolean newsCardLeftButtonActionIsEmpty = false;
        int newsCardLeftButtonActionIsEmptyViewINVISIBLEViewVISIBLE = 0;

        // Runs for a new card or a full rebind. Every read is null-guarded, so a null card or a
        // missing button leaves the value null. For example, a card with no left button gives the
        // subtitle null text and a null action.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (newsCard != null) {
                        // read newsCard.rightButton
                        newsCardRightButton = newsCard.getRightButton();
                        // read newsCard.title
                        newsCardTitle = newsCard.getTitle();
                        // read newsCard.imageUrl
                        newsCardImageUrl = newsCard.getImageUrl();
                        // read newsCard.leftButton
                        newsCardLeftButton = newsCard.getLeftButton();
                    }

                    if (newsCardRightButton != null) {
                        // read newsCard.rightButton.text
                        newsCardRightButtonText = newsCardRightButton.getText();
                    }

                    if (newsCardLeftButton != null) {
                        // read newsCard.leftButton.action
                        newsCardLeftButtonAction = newsCardLeftButton.getAction();
                        // read newsCard.leftButton.text
                        newsCardLeftButtonText = newsCardLeftButton.getText();
                    }

            // read TextUtils.isEmpty(newsCard.leftButton.action)
            newsCardLeftButtonActionIsEmpty = android.text.TextUtils.isEmpty(newsCardLeftButtonAction);
        if((dirtyFlags & 0x6L) != 0) {
            if(newsCardLeftButtonActionIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read TextUtils.isEmpty(newsCard.leftButton.action) ? View.INVISIBLE : View.VISIBLE
                newsCardLeftButtonActionIsEmptyViewINVISIBLEViewVISIBLE = newsCardLeftButtonActionIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // Runs only on the first pass or after invalidateAll. The callback objects never change,
        // so a card change does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnGo.setOnClickListener(goEndCallback);
            this.rootLayout.setOnClickListener(itemClickCallback);
            this.subtitle.setOnClickListener(goContentCallback);
        }
        // The subtitle shows the left button text. TextUtils.isEmpty treats null and "" alike, so
        // the subtitle is INVISIBLE, and still takes layout space, for either value, and VISIBLE
        // otherwise. The go button shows the right button text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGo, newsCardRightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, newsCardLeftButtonText);
            this.subtitle.setVisibility(newsCardLeftButtonActionIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsCardTitle);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.topImg, newsCardImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // newsCard
        com.naver.vibe.repository.model.NewsCard newsCard = mNewsCard;
        // clickListener
        com.naver.vibe.ui.search.SearchNewsItemClickListener clickListener = mClickListener;

        // Source ids match those given to the callbacks in the constructor. The card passed is
        // whatever mNewsCard holds at click time and may be null. A null listener makes the click
        // a no-op.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onItemClicked(newsCard);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // The subtitle shows the left button text and routes to goContent.
                    clickListener.goContent(newsCard);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // The go button shows the right button text and routes to goEnd.
                    clickListener.goEnd(newsCard);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): newsCard
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(newsCard.leftButton.action) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(newsCard.leftButton.action) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
