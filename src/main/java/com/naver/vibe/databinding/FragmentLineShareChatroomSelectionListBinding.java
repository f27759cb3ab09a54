/*
 * Declares the binding for the line-share chat room selection layout: public references to the
 * action button, the list RecyclerView and the included search input binding, plus a bindable
 * LineShareChatRoomListViewModel. Every static inflate and bind factory resolves to the same
 * layout resource; the concrete subclass supplies setViewModel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel;

public abstract class FragmentLineShareChatroomSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ViewSimpleSearchInputBinding searchInput;

  /**
   * Written by the concrete setViewModel; getViewModel returns it unchanged, and it is null until
   * a view model is set.
   */
  @Bindable
  protected LineShareChatRoomListViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount sizes the
   * observable slots.
   */
  protected FragmentLineShareChatroomSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, RecyclerView listRecyclerView,
      ViewSimpleSearchInputBinding searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.listRecyclerView = listRecyclerView;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable LineShareChatRoomListViewModel viewModel);

  @Nullable
  public LineShareChatRoomListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLineShareChatroomSelectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineShareChatroomSelectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLineShareChatroomSelectionListBinding>inflateInternal(inflater, R.layout.fragment_line_share_chatroom_selection_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and takes no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentLineShareChatroomSelectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineShareChatroomSelectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineShareChatroomSelectionListBinding>inflateInternal(inflater, R.layout.fragment_line_share_chatroom_selection_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentLineShareChatroomSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineShareChatroomSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineShareChatroomSelectionListBinding)bind(component, view, R.layout.fragment_line_share_chatroom_selection_list);
  }
}
