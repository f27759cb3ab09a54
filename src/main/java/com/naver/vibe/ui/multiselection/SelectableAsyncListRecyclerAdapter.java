/*
 * Shows a list of item view models in a RecyclerView and keeps their selection flags in step with
 * a MultiSelectionHandler. ListAdapter diffs new lists in the background. A registered data
 * observer reports the number of SelectableViewModel items to the handler whenever rows are
 * inserted, removed or fully changed. On bind, each item gets the adapter's event relay and its
 * selected flag from the handler's ids. It also shows its select control or becomes disabled,
 * depending on whether the handler is active. Payload binds carrying the two selection keys
 * refresh only those flags, without a full rebind.
 */
package com.naver.vibe.ui.multiselection;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.BindingUtil;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;
import com.naver.vibe.view.recyclerview.viewtype.BaseViewType;

import io.reactivex.Observable;

import java.util.List;

public class SelectableAsyncListRecyclerAdapter<T extends ItemViewModel> extends ListAdapter<T, GenericBindingViewHolder<T>>
        implements ItemEventRelayComponent {

    private List<T> currentItems;
    private Relay<RxAction> eventRelay;
    private MultiSelectionHandler selectionHandler;

    public SelectableAsyncListRecyclerAdapter(MultiSelectionHandler selectionHandler) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // When both are Identifiable, rows are the same when their ids are equal, so a new
                // instance with the same id is treated as an update rather than a remove and
                // insert.
                if ( oldItem instanceof Identifiable && newItem instanceof Identifiable ) {
                    return ((Identifiable)oldItem).getId()
                            .equals(((Identifiable)newItem).getId());
                }
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                if ( oldItem instanceof Identifiable && newItem instanceof Identifiable ) {
                    return oldItem.equals(newItem);
                }
                // Items matched by equals are always treated as unchanged, so they are never
                // rebound through a content change.
                return true;
            }
        });

        this.selectionHandler = selectionHandler;

        // Range changes and moves are not observed because they leave the item count the same.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                selectionHandler.setTotalCount((int) countSelectableItems());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                selectionHandler.setTotalCount((int) countSelectableItems());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                selectionHandler.setTotalCount((int) countSelectableItems());
            }

            private long countSelectableItems() {
                // A null list makes fromCallable fail, and onErrorResumeNext turns that into a
                // count of zero. Only SelectableViewModel items count: a header and two selectable
                // tracks give 2.
                return (Long) Observable.fromCallable(this::currentItems)
                        .onErrorResumeNext(Observable.empty())
                        .flatMap(Observable::fromIterable)
                        .ofType(SelectableViewModel.class)
                        .count()
                        .blockingGet();
            }

            private List currentItems() throws Exception {
                return currentItems;
            }
        });
    }

    @Override
    public void submitList(List<T> list) {
        // Recorded before super.submitList, which reports a first list or a null list to the
        // observers at once; other lists are reported later, once their diff is applied.
        currentItems = list;
        super.submitList(list);
    }

    public List<T> getCurrentItems() {
        // The last list passed to submitList, which can be ahead of getCurrentList while a diff is
        // still running.
        return currentItems;
    }

    //-----------------------------------------------------------------------//
    //------------------------------ RecyclerView.Adapter overrides ---------//
    //-----------------------------------------------------------------------//

    @NonNull
    @Override
    public GenericBindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 268 is the data binding variable id the item is bound to
        return GenericBindingViewHolder.newInstance(
                BindingUtil.getBinding(parent, BaseViewType.Utils.isEmptyViewType(viewType) ? R.layout.view_empty : viewType),
                BR.viewmodel);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> viewHolder, int position) {
        // The view type is the layout id from getItemViewType, and empty rows have nothing to
        // bind.
        if ( BaseViewType.Utils.isEmptyViewType(getItemViewType(position)) ) {
            return;
        }
        T item = getItem(position);
        if (item == null) {
            return;
        }
        // The flags are set before onBindView so the bound layout reads the current selection
        // state.
        item.setItemEventRelay(eventRelay);
        updateSelectedState(item);
        updateSelectMode(item);
        viewHolder.onBindView(item);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        // Several payloads can arrive merged in one list, so both checks may apply to the same
        // bind.
        if ( payloads.contains("PAYLOAD_SELECT_STATE") ) {
            updateSelectedState(getItem(position));
        }
        if ( payloads.contains("PAYLOAD_SELECT_MODE_STATE") ) {
            updateSelectMode(getItem(position));
        }
        // Any selection payload makes this a partial update that skips the full bind.
        if ( payloads.contains("PAYLOAD_SELECT_STATE")
                || payloads.contains("PAYLOAD_SELECT_MODE_STATE") ) {
            return;
        }
        // Other payloads fall back to the full two-argument bind.
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource doubles as the view type, so rows with the same layout share
        // recycled holders and onCreateViewHolder can inflate it directly.
        return getItem(position).getLayoutRes();
    }

    //-----------------------------------------------------------------------//
    //------------------------------ EventRelay -----------------------------//
    //-----------------------------------------------------------------------//
    @Override
    public void setItemEventRelay(Relay<RxAction> eventRelay) {
        this.eventRelay = eventRelay;
    }

    @Override
    public Relay<? extends RxAction> getItemEventRelay() {
        return eventRelay;
    }

    private void updateSelectMode(T selectableItem) {
        // In selection mode, selectable rows show their select control and every other row is
        // disabled; outside it, the reverse holds.
        if ( selectableItem instanceof SelectableViewModel ) {
            ((SelectableViewModel)selectableItem).setSelectViewVisible(
                    selectionHandler.getActivated());
        } else {
            selectableItem.setEnabled(!selectionHandler.getActivated());
        }
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    private void updateSelectedState(T selectableItem) {
        if ( selectableItem instanceof SelectableViewModel ) {
            SelectableViewModel selectableViewModel = (SelectableViewModel) selectableItem;
            // An item is selected exactly when the handler's id set holds its id; the suppression
            // covers calling contains with the generic id type.
            selectableViewModel.setSelected(selectionHandler.getSelectedIds()
                    .contains(selectableViewModel.getId()));
        }
    }
}
