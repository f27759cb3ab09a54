/*
 * Shared base for the selectable friend and group lists. Subclasses supply only the view model.
 * The base inflates the layout, binds the view model, wires a RecyclerView adapter to the view
 * model's item stream, and routes item clicks back to the view model as selection toggles. When
 * the action button is pressed, the selected id is passed to the host activity if it implements
 * ShareTargetSelectionListener.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.FragmentLineShareChatroomSelectionListBinding;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class LineShareChatRoomListFragment<T extends ItemViewModel> extends BaseFragment {

    private FragmentLineShareChatroomSelectionListBinding binding;
    /**
     * Local to this fragment: the adapter publishes item click events here, and bindEvents listens
     * here.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private LineShareChatRoomListViewModel<T> viewModel;
    /**
     * Holds the view model and every subscription made by this fragment; all of them are cleared
     * in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected abstract LineShareChatRoomListViewModel<T> createViewModel();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view model is created for each view. It is added to the disposables, so clearing
        // them in onDestroyView also disposes the view model's own subscriptions.
        viewModel = createViewModel();
        addDisposable(viewModel);
        binding = (FragmentLineShareChatroomSelectionListBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_line_share_chatroom_selection_list, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupList();
        bindEvents();
        // start runs after setupList has subscribed the adapter to itemsRelay. Because that relay
        // is a BehaviorRelay, a list loaded earlier would still reach a later subscriber.
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private void setupList() {
        AsyncItemListAdapter<T> adapter = new AsyncItemListAdapter<>();
        adapter.setItemEventRelay(itemEventRelay);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRecyclerView.setAdapter(adapter);

        disposables.add(viewModel.itemsRelay.subscribe(adapter::submitList));

        if (getArguments() != null) {
            // When there are no arguments, the button keeps whatever text the layout gives it.
            String buttonTxt = getArguments().getString("EXTRA_BUTTON_TEXT");
            binding.actionBtn.setText(buttonTxt);
        }
    }

    private void bindEvents() {
        // Only ITEM events whose payload is a SelectableFilterItem are passed on; any other event
        // on the relay is ignored.
        disposables.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, SelectableFilterItem.class)
                .subscribe(this::onItemClicked));
        disposables.add(RxView.clicks(binding.actionBtn).subscribe(this::onShareButtonClicked));
    }

    private void onItemClicked(SelectableFilterItem filterItem) throws Exception {
        viewModel.observeSelection(filterItem);
    }

    private void onShareButtonClicked(Object o) throws Exception {
        // If the host activity does not implement the listener, the click does nothing.
        if (getActivity() instanceof ShareTargetSelectionListener) {
            // Can be an empty string after the user deselects an item, and null if nothing was
            // ever selected; the listener receives the value as it is.
            String selectedId = viewModel.selectedItemId.get();
            ((ShareTargetSelectionListener) getActivity()).onShareTargetSelected(selectedId);
        }
    }
}
