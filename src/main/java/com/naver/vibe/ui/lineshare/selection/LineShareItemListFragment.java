/*
 * Base fragment for paged share item lists. Subclasses supply the view model, the empty-state
 * message and the handling of item events. Once the view exists, it connects a paged adapter to
 * the view model's paged list, maps load states onto the error view, starts loading, and then
 * passes the shared item event relay to the subclass. All subscriptions collect in one composite
 * that is cleared when the view is destroyed, so subclasses register theirs through addDisposable.
 * The hosting activity is reached as a LineShareButtonHolder only when it implements that
 * interface.
 */
package com.naver.vibe.ui.lineshare.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.LayoutMelodyListViewBinding;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class LineShareItemListFragment<VM extends PagedListViewModel<T>, T extends ItemViewModel> extends BaseFragment {
    /**
     * The adapter posts item events into this relay and the subclass reads them in observeEvent.
     * Being a PublishRelay, it drops any event sent before a subscriber exists.
     */
    private Relay<RxAction> mItemEventRelay = PublishRelay.create();

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private LayoutMelodyListViewBinding binding;

    private VM mViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewDataBinding viewDataBinding = getDataBindingFactory().inflate(inflater, R.layout.layout_melody_list_view, container, false);
        // The cast relies on layout_melody_list_view generating a LayoutMelodyListViewBinding.
        binding = (LayoutMelodyListViewBinding) viewDataBinding;

        return viewDataBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final DefaultPagedListAdapter<T> adapter = new DefaultPagedListAdapter<>();
        adapter.setItemEventRelay(mItemEventRelay);

        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        mViewModel = createViewModel();
        mDisposables.add(mViewModel.getPagedList().subscribe(adapter::submitList));

        bindErrorViewModel();
        // Loading starts only after the paged list and the load state are both being observed.
        mViewModel.startLoadList();

        observeEvent(mItemEventRelay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but keeps the composite usable, so a recreated
        // view can add new ones.
        mDisposables.clear();
    }

    private void bindErrorViewModel() {
        final ErrorHandlingViewModel errorViewModel = new ErrorHandlingViewModel();
        mDisposables.add(mViewModel.getDataLoadStateSubject().subscribe(state -> handleLoadState(errorViewModel, state)));
        binding.setErrorViewModel(errorViewModel);
    }

    private void handleLoadState(ErrorHandlingViewModel errorViewModel, DataLoadState state) throws Exception {
        // Only the two finished states change the error view. Every other state leaves it as it
        // was.
        switch (state) {
        case DATA_LOAD_FINISHED:
            errorViewModel.hideErrorView();
            break;
        case DATA_LOAD_FINISHED_NO_DATA:
            // The empty-state title is blank and the message comes from the subclass's string
            // resource.
            errorViewModel.showDataEmptyError("", AppResources.getString(getEmptyMessageRes()));
            break;
        default:
            break;
        }
    }

    protected abstract VM createViewModel();

    protected abstract int getEmptyMessageRes();

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected abstract void observeEvent(Relay<RxAction> itemEventRelay);

    /**
     * Returns null when the fragment is detached, because getActivity is null, or when the
     * activity is not a holder. Callers must handle null.
     */
    protected final LineShareButtonHolder getShareButtonHolder() {
        if (getActivity() instanceof LineShareButtonHolder) {
            return (LineShareButtonHolder) getActivity();
        } else {
            return null;
        }
    }

    protected abstract void clearSelectedItems();

    protected VM getViewModel() {
        return mViewModel;
    }
}
