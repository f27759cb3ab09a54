/*
 * Inflates a data-binding layout with the parent view group's context and without attaching it.
 * The longer overload also assigns one binding variable before returning.
 */
package com.naver.vibe.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@Deprecated
public class BindingUtil {

    public static <T extends ViewDataBinding> T getBinding(ViewGroup viewGroup, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId,
                viewGroup, false);
    }

    public static <T extends ViewDataBinding> T getBinding(ViewGroup viewGroup, int layoutId,
            int modelId, Object model) {
        T binding = getBinding(viewGroup, layoutId);
        // modelId is a generated BR id. setVariable returns false instead of throwing when the
        // layout does not declare that variable.
        binding.setVariable(modelId, model);
        return binding;
    }
}
