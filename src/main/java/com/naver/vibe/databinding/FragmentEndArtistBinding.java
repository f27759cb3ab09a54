/*
 * Declares the public views and the view-model accessor for the artist end-page layout, plus
 * static factories that inflate or bind R.layout.fragment_end_artist. A subclass receives the
 * mapped views through the constructor and implements setViewmodel, which stores into mViewmodel
 * for getViewmodel to return. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.artist.ArtistEndPageViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentEndArtistBinding extends ViewDataBinding {
	// views
	@NonNull

	public final AppBarLayout appBar;
	@NonNull

	public final CollapsingToolbarLayout collapsingToolbar;
	@NonNull

	public final CommonToolbar commonToolbar;
	@NonNull

	public final ViewArtistInfoBinding endMainInfo;
	@NonNull

	public final VerticalRecyclerView itemListRecyclerView;
	@NonNull

	public final Toolbar toolbar;
	// variables
	@Bindable

	protected ArtistEndPageViewModel mViewmodel;

	/**
	 * _localFieldCount is the number of observable slots the subclass will register. Each view
	 * reference is assigned once here and never changes.
	 */
	protected FragmentEndArtistBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppBarLayout appBar
		, CollapsingToolbarLayout collapsingToolbar
		, CommonToolbar commonToolbar
		, ViewArtistInfoBinding endMainInfo
		, VerticalRecyclerView itemListRecyclerView
		, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.collapsingToolbar = collapsingToolbar;
		this.commonToolbar = commonToolbar;
		this.endMainInfo = endMainInfo;
		this.itemListRecyclerView = itemListRecyclerView;
		this.toolbar = toolbar;
	}
	/**
	 * Implementations store the value in mViewmodel, so getViewmodel returns only what this setter
	 * last received.
	 */
	public abstract void setViewmodel(@Nullable ArtistEndPageViewModel Viewmodel);

	@Nullable
	public ArtistEndPageViewModel getViewmodel() {
		return mViewmodel;
	}

	@NonNull
	public static FragmentEndArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentEndArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentEndArtistBinding>inflateInternal(inflater, R.layout.fragment_end_artist, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentEndArtistBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentEndArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return ViewDataBinding.<FragmentEndArtistBinding>inflateInternal(inflater, R.layout.fragment_end_artist, null, false, bindingComponent);
	}
	@NonNull
	public static FragmentEndArtistBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentEndArtistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an already inflated view hierarchy instead of inflating a new one, then casts the
		// generic result to this type.
		return (FragmentEndArtistBinding)bind(bindingComponent, view, R.layout.fragment_end_artist);
	}
}
