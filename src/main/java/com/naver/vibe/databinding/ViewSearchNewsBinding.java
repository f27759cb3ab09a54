/*
 * Declares the view handles and bindable state for a search news card: a top image, a title, a
 * subtitle, a go button and four layout elements, plus a NewsCard and a
 * SearchNewsItemClickListener. The static inflate overloads build R.layout.view_search_news, and
 * bind wraps a view that already has that layout. Each returns a concrete binding whose setters
 * write mNewsCard and mClickListener and then schedule a view update. The getters only read back
 * those fields.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.ui.search.SearchNewsItemClickListener;

public abstract class ViewSearchNewsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  @Bindable
  protected NewsCard mNewsCard;

  @Bindable
  protected SearchNewsItemClickListener mClickListener;

  /**
   * Only stores the view references passed in. The caller resolves them from the inflated
   * hierarchy, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, TextView btnGo, ConstraintLayout buttonPanel, Guideline leftGuide,
      Guideline rightGuide, TextView subtitle, TextView title, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.btnGo = btnGo;
    this.buttonPanel = buttonPanel;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.subtitle = subtitle;
    this.title = title;
    this.topImg = topImg;
  }

  /**
   * Implementations store the card in mNewsCard and schedule a rebind. Null is accepted and
   * results in null texts and a null image URL.
   */
  public abstract void setNewsCard(@Nullable NewsCard newsCard);

  @Nullable
  public NewsCard getNewsCard() {
    return mNewsCard;
  }

  public abstract void setClickListener(@Nullable SearchNewsItemClickListener clickListener);

  @Nullable
  public SearchNewsItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewSearchNewsBinding>inflateInternal(inflater, R.layout.view_search_news, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent, so the root view gets no layout parameters from a container until some
    // caller adds it somewhere.
    return ViewDataBinding.<ViewSearchNewsBinding>inflateInternal(inflater, R.layout.view_search_news, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_search_news instead of inflating a new one.
   */
  public static ViewSearchNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchNewsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewSearchNewsBinding)bind(_bindingComponent, view, R.layout.view_search_news);
  }
}
