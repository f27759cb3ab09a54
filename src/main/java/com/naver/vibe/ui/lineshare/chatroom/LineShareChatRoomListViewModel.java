/*
 * Loads chat-room items once, publishes them to itemsRelay, and republishes filtered lists when
 * the search text changes. Single selection is kept by mutating the items themselves. start must
 * run before filtering can return anything, since items is empty until then. Selection state is
 * reported through selectedItemId and isItemSelected, and both stay in step through the overridden
 * setter.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.Filterable;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleSearchInputViewModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class LineShareChatRoomListViewModel<T extends ItemViewModel> implements Disposable {

    public ObservableBoolean isItemSelected = new ObservableBoolean();
    /**
     * The setter override keeps isItemSelected true only for a non-empty id, so null and "" both
     * mean nothing is selected.
     */
    public ObservableField<String> selectedItemId = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            isItemSelected.set(!TextUtils.isEmpty(value));
        }
    };
    /**
     * Replays the most recent list to new subscribers. Both the adapter and observeSelection
     * depend on this.
     */
    Relay<List<T>> itemsRelay = BehaviorRelay.create();
    public SimpleSearchInputViewModel searchInputViewModel;
    /**
     * Until start runs, a filter pass works on this empty source and emits an empty list, which
     * clears the shown items.
     */
    private Observable<T> items = Observable.empty();
    private CompositeDisposable disposables = new CompositeDisposable();

    LineShareChatRoomListViewModel() {
        searchInputViewModel = new SimpleSearchInputViewModel();
        searchInputViewModel.setHintText(AppResources.getString(R.string.sharetoline_search_placeholder));
        searchInputViewModel.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // 107: binding id of the search input text
                if (propertyId == 107) {
                    // filterText is stored before applyFilter runs, because matchesFilter reads
                    // the field rather than taking the text as an argument.
                    LineShareChatRoomListViewModel.this.filterText = searchInputViewModel.getInputText();
                    applyFilter();
                }
            }
        });
    }

    protected abstract Flowable<T> getItems();

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    public void start() {
        // replay().autoConnect() makes getItems run only once, on the first subscription. Later
        // filter passes read the cached items instead of loading them again.
        items = getItems().toObservable().replay().autoConnect();
        // Load errors are swallowed, so on failure itemsRelay gets no list and the adapter shows
        // nothing.
        disposables.add(items.toList().subscribe(this::onItemsLoaded, throwable -> { }));
    }

    private void onItemsLoaded(List<T> itemList) throws Exception {
        itemsRelay.accept(itemList);
    }

    private void applyFilter() {
        // Each text change adds a new subscription that filters the full cached list, not the last
        // filtered one.
        disposables.add(items
                .filter(this::matchesFilter)
                .toList()
                .subscribe(this::emitFiltered, throwable -> { }));
    }

    /**
     * Matching is a case-insensitive substring test. For example, the filter "ab" matches the name
     * "CAB", and an empty filter matches every item. setFilter is also called on each item,
     * including items that end up rejected.
     */
    private boolean matchesFilter(ItemViewModel item) throws Exception {
        if (item instanceof Filterable) {
            Filterable filterableItem = (Filterable) item;
            filterableItem.setFilter(filterText);
            String filteredText = (String) filterableItem.getFilterTarget();
            return filteredText.toLowerCase().contains(filterText.toLowerCase());
        } else {
            // Not included in the item list causing it to be filtered out.
            return false;
        }
    }

    private void emitFiltered(List<T> filteredItems) throws Exception {
        itemsRelay.accept(filteredItems);
    }

    void observeSelection(SelectableFilterItem selectedItem) {
        // Selection is applied once, to the latest list itemsRelay holds.
        disposables.add(itemsRelay.take(1).subscribe(itemList -> updateSelection(selectedItem, itemList)));
    }

    /**
     * The items in the list are changed in place rather than copied, so the adapter's rows update
     * through their own property notifications.
     */
    private void updateSelection (SelectableFilterItem selectableFilterItem, List<T> itemList) throws Exception {
        disposables.add(Observable.fromIterable(itemList)
                .ofType(SelectableFilterItem.class)
                .doOnNext(item -> toggleSelection(selectableFilterItem, item))
                .toList()
                .subscribe());
    }

    /**
     * Keeps at most one item selected. Say A is selected and the user clicks B: A is set to false,
     * B to true, and selectedItemId becomes B's id. Clicking B again sets it to false and the id
     * to "".
     */
    private void toggleSelection(SelectableFilterItem selectedItem, SelectableFilterItem item) throws Exception {
        if (TextUtils.equals(item.getId(), selectedItem.getId())) {
            if (item.isSelected()) {
                item.setSelected(false);
                selectedItemId.set("");
            } else {
                item.setSelected(true);
                selectedItemId.set(selectedItem.getId());
            }
        } else {
            item.setSelected(false);
        }
    }

    /**
     * Null until the search text first changes.
     */
    private String filterText;
}
