/*
 * Base fragment for the melody track tabs: it inflates a list layout and wires a
 * MelodyTrackItemListAdapter that posts item events to RxActionBus. It binds that adapter to the
 * PagedListViewModel a subclass builds in createPagedListViewModel. Paged lists flow into
 * adapter.submitList, and load states drive an error view that is hidden once data arrives or
 * shows the subclass's empty message. onPlayStateChange forwards player state to the adapter, and
 * all subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package com.naver.vibe.ui.melody.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.LayoutMelodyListViewBinding;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.disposables.CompositeDisposable;

public abstract class MelodyTrackListFragment extends BaseFragment {

    private LayoutMelodyListViewBinding binding;
    private MelodyTrackItemListAdapter adapter;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Final, so subclasses customize only through the two abstract hooks.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getDataBindingFactory().inflate(inflater, R.layout.layout_melody_list_view, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MelodyTrackItemListAdapter();
        adapter.setEventConsumer(RxActionBus::post);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both subscriptions are made before startLoadList, so the adapter and error view are
        // listening when loading begins.
        PagedListViewModel<MelodyTrackItemViewModel> viewModel = createPagedListViewModel();
        disposables.add(viewModel.getPagedList().subscribe(adapter::submitList));
        bindLoadState(viewModel);
        viewModel.startLoadList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added in onViewCreated but leaves the container
        // usable for later additions.
        disposables.clear();
    }

    protected abstract PagedListViewModel<MelodyTrackItemViewModel> createPagedListViewModel();

    private void bindLoadState(PagedListViewModel<MelodyTrackItemViewModel> viewModel) {
        // A new error view model is created and set on the binding each time the view is created,
        // so each view has its own error state.
        ErrorHandlingViewModel errorViewModel = new ErrorHandlingViewModel();
        disposables.add(viewModel.getDataLoadStateSubject().subscribe(dataLoadState -> updateErrorView(errorViewModel, dataLoadState)));
        binding.setErrorViewModel(errorViewModel);
    }

    private void updateErrorView(ErrorHandlingViewModel errorViewModel, DataLoadState dataLoadState) throws Exception {
        switch (dataLoadState) {
        case DATA_LOAD_FINISHED:
            errorViewModel.hideErrorView();
            break;
        case DATA_LOAD_FINISHED_NO_DATA:
            // The title is empty and the message comes from the subclass; load states other than
            // the two finished ones leave the error view as it was.
            errorViewModel.showDataEmptyError("", AppResources.getString(getEmptyMessageRes()));
            break;
        default:
            // Nothing to do.
            break;
        }
    }

    protected abstract int getEmptyMessageRes();

    /**
     * Calls made before onViewCreated, while adapter is still null, are dropped.
     */
    public final void onPlayStateChange(int playState) {
        if (adapter != null) {
            adapter.setRingTonePlayState(playState);
        }
    }
}
