/*
 * Shows a list of choice rows in a full-screen dialog and hands the tapped row back to the caller.
 * Callers start from builder(), which fills in the outer layout, theme, item layout and contents,
 * then add a listener on the returned Parameter.Builder and pass it to create(). The built
 * Parameter is the only state: the constructor reads its theme, onCreate its layouts, and
 * ItemAdapter and onItemClicked its contents and listener.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.BR;
import com.naver.vibe.R;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen chooser: one row per content, each bound through the item layout's "item" variable.
 * Tapping a row reports it to the listener and closes the dialog; btn_close only closes it.
 */
public class SimpleItemChoiceDialog<T> extends AppCompatDialog {
    /**
     * Set once in the constructor; every later step reads layouts, contents and the listener from
     * it rather than keeping copies.
     */
    private final Parameter<T> parameter;

    public SimpleItemChoiceDialog(Context context, Parameter<T> parameter) {
        // The theme has to reach the super constructor here; the layouts are only read later, in
        // onCreate.
        super(context, parameter.getDialogTheme());
        this.parameter = parameter;
    }

    /**
     * Preset to the default choice layout and the dim theme. C lets callers pass a list of raw
     * contents too.
     */
    @SuppressWarnings("unchecked")
    public static <T, C extends SimpleItemChoiceDialogContent<T>> Parameter.Builder<T> builder(List<C> contentList, @LayoutRes int itemLayoutResId) {
        // The returned builder can still be changed, for example with setOnItemClickListener or
        // another setLayoutResId, before create() calls build(). The cast only changes the static
        // type of contentList; the same list object is passed on.
        return new SimpleItemChoiceDialogParameter.SimpleItemChoiceDialogParameterBuilder<T>()
                .setLayoutResId(R.layout.dialog_default_choice)
                .setDialogTheme(R.style.DialogDimTheme)
                .setItemLayoutResId(itemLayoutResId)
                .setContentList((List<SimpleItemChoiceDialogContent<T>>) contentList);
    }

    public static <T> SimpleItemChoiceDialog<T> create(Context context, Parameter.Builder<T> builder) {
        // build() runs here, so every setter call on the builder has to come before create().
        return new SimpleItemChoiceDialog<>(context, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids btn_close and content_recycler_view;
        // otherwise the lookups below return null and the calls on them throw.
        setContentView(parameter.getLayoutResId());
        Window window = getWindow();
        // Stretches the dialog to fill the screen both ways; the check covers the null that
        // getWindow() may return.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ItemAdapter());
    }

    /**
     * The listener is optional: with none set, a tap still dismisses. It runs before dismiss(), so
     * it is called while the dialog is still showing.
     */
    private void onItemClicked(SimpleItemChoiceDialogContent<T> content) {
        if (parameter.getOnItemClickListener() != null) {
            parameter.getOnItemClickListener().onItemClick(content);
        }
        dismiss();
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Taken once, when onCreate makes the adapter. A null list becomes an empty one, so
         * getItemCount returns 0 and the dialog shows no rows instead of failing.
         */
        private final List<SimpleItemChoiceDialogContent<T>> contents = parameter.getContentList() != null
                ? parameter.getContentList() : Collections.emptyList();

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view to the list itself.
            return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    parameter.getItemLayoutResId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            SimpleItemChoiceDialogContent<T> content = contents.get(position);
            // The item layout must declare a variable named item; setVariable binds nothing for a
            // layout without it. executePendingBindings applies the value at once, so a recycled
            // row does not briefly show its previous content.
            holder.binding.setVariable(BR.item, content);
            holder.binding.executePendingBindings();
            // The click lambda captures this position's content, so rebinding a recycled holder
            // replaces its old click target.
            holder.itemView.setOnClickListener(v -> onItemClicked(content));
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item variable on a reused row without
     * inflating again.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped content itself, not its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(SimpleItemChoiceDialogContent<T> item);
    }

    public abstract static class Parameter<T> {
        @LayoutRes
        public abstract int getLayoutResId();

        @LayoutRes
        public abstract int getItemLayoutResId();

        @StyleRes
        public abstract int getDialogTheme();

        /**
         * May return null; ItemAdapter treats that as an empty list.
         */
        public abstract List<SimpleItemChoiceDialogContent<T>> getContentList();

        /**
         * May return null; onItemClicked then only dismisses.
         */
        public abstract OnItemClickListener<T> getOnItemClickListener();

        public abstract static class Builder<T> {
            public abstract Builder<T> setLayoutResId(@LayoutRes int layoutResId);

            public abstract Builder<T> setItemLayoutResId(@LayoutRes int itemLayoutResId);

            public abstract Builder<T> setDialogTheme(@StyleRes int dialogTheme);

            public abstract Builder<T> setContentList(List<SimpleItemChoiceDialogContent<T>> contentList);

            public abstract Builder<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener);

            public abstract Parameter<T> build();
        }
    }
}
