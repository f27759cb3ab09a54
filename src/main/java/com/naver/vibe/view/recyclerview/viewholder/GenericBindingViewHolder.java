/*
 * Holds a data-binding layout and binds one item to a chosen binding variable, keeping the item as
 * the view model. It also collects Rx subscriptions, which are cleared on unbind.
 */
package com.naver.vibe.view.recyclerview.viewholder;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GenericBindingViewHolder<T> extends BaseViewHolder<T> {
    private int variableId;
    private ViewDataBinding binding;
    private T viewModel;
    private CompositeDisposable disposables = new CompositeDisposable();

    public GenericBindingViewHolder(ViewDataBinding binding, int variableId) {
        super(binding.getRoot());
        this.binding = binding;
        this.variableId = variableId;
    }

    public static <T> GenericBindingViewHolder<T> newInstance(ViewDataBinding binding, int variableId) {
        return new GenericBindingViewHolder<>(binding, variableId);
    }

    public static <T> GenericBindingViewHolder<T> newInstance(ViewDataBinding binding) {
        // Without a variable id, -1 is passed to setVariable whenever an item is bound.
        return new GenericBindingViewHolder<>(binding, -1);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public void onBindView(final T item) {
        if (this.binding == null) {
            return;
        }

        // A null item leaves the variable and the stored view model unchanged, but pending
        // bindings still run.
        if (item != null) {
            this.viewModel = item;
            this.binding.setVariable(this.variableId, item);
        }

        // Runs the bindings now so the view shows the item immediately rather than on the next
        // frame.
        this.binding.executePendingBindings();
    }

    @Override
    public void onUnbindView() {
        // clear disposes the subscriptions but keeps the container usable for the next bind.
        disposables.clear();
    }

    public void setVariable(int variableId, Object value, boolean forceExecution) {
        binding.setVariable(variableId, value);
        if (forceExecution) {
            binding.executePendingBindings();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
