/*
 * RecyclerView ListAdapter for ItemViewModels that diffs list updates with DiffUtil through the
 * given ItemCallback and inflates rows through a ViewDataBindingFactory. Each item's layout
 * resource doubles as its view type, so onCreateViewHolder can inflate the right binding from the
 * type alone. Before a model is bound, it receives the shared item event relay. submitList also
 * records the submitted list for getCurrentItems.
 */
package com.naver.vibe.ui.list.aync;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryImpl;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;
import com.naver.vibe.view.recyclerview.viewtype.BaseViewType;

import java.util.List;

public class AsyncItemListAdapter<T extends ItemViewModel> extends ListAdapter<T, GenericBindingViewHolder<T>>
        implements ItemEventRelayComponent {

    private final ViewDataBindingFactory bindingFactory;
    private Relay<RxAction> itemEventRelay;
    /**
     * The last list passed to submitList, stored as soon as it is submitted.
     */
    private List<T> currentItems;

    /**
     * The deprecated constructors fall back to ViewDataBindingFactoryImpl and, when no callback is
     * given, to the default callback from createDiffCallback.
     */
    @Deprecated
    public AsyncItemListAdapter() {
        this(createDiffCallback());
    }

    @Deprecated
    public AsyncItemListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this(new ViewDataBindingFactoryImpl(), diffCallback);
    }

    public AsyncItemListAdapter(ViewDataBindingFactory bindingFactory) {
        this(bindingFactory, createDiffCallback());
    }

    public AsyncItemListAdapter(ViewDataBindingFactory bindingFactory, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.bindingFactory = bindingFactory;
    }

    @NonNull
    @Override
    public GenericBindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty view type is swapped for the view_empty layout before inflation.
        if (BaseViewType.Utils.isEmptyViewType(viewType)) {
            viewType = R.layout.view_empty;
        }

        ViewDataBindingFactory factory = bindingFactory;
        ViewDataBinding binding = factory.getBinding(parent, viewType);

        return GenericBindingViewHolder.newInstance(binding, BR.viewmodel);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> holder, int position) {
        // Rows of the empty view type carry no model, so binding is skipped.
        if (BaseViewType.Utils.isEmptyViewType(getItemViewType(position))) {
            return;
        }
        T item = getItem(position);
        item.setItemEventRelay(itemEventRelay);
        holder.onBindView(item);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayoutRes();
    }

    @Override
    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.itemEventRelay = itemEventRelay;
    }

    /**
     * ListAdapter applies the diff asynchronously, so currentItems can be ahead of
     * getCurrentList() until that diff is committed.
     */
    @Override
    public void submitList(List<T> list) {
        super.submitList(list);
        currentItems = list;
    }

    public List<T> getCurrentItems() {
        return currentItems;
    }

    @Override
    public Relay<? extends RxAction> getItemEventRelay() {
        return itemEventRelay;
    }

    /**
     * @return Identifiable을 구현한 ItemModel이면 id로 비교하고 그렇지 않은 경우 equals로 같은 아이템 여부만 비교
     */
    private static <T extends ItemViewModel> DiffUtil.ItemCallback<T> createDiffCallback() {
        return new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return isSameItem(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return isSameContent(oldItem, newItem);
            }

            // Identifiable pairs compare ids, so getId() must not return null. When either item is
            // not Identifiable, equals decides.
            public boolean isSameItem(T oldItem, T newItem) {
                if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
                    return ((Identifiable) oldItem).getId().equals(((Identifiable) newItem).getId());
                }
                return oldItem.equals(newItem);
            }

            // Non-Identifiable pairs already matched by equals in isSameItem are reported
            // unchanged. Identifiable pairs with the same id but unequal values are reported
            // changed and rebound.
            public boolean isSameContent(T oldItem, T newItem) {
                if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
                    return oldItem.equals(newItem);
                }
                return true;
            }
        };
    }
}
