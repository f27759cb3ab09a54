/*
 * Shows a bottom sheet with a title, a message and two buttons taken from a
 * TicketPromotionPopupViewModel. Within this class the view model is set only by the static
 * show(), which puts it straight into the field of a new instance before showing it under a fixed
 * tag. onCreateView then copies the texts into the binding and wraps both listeners with
 * onButtonClicked, so either button closes the popup.
 */
package com.naver.vibe.ui.promotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.naver.vibe.databinding.TicketPromotionBottomPopupBinding;

/**
 * Bottom popup offering a ticket purchase. Each button runs its listener, then closes the popup.
 */
public class TicketPromotionPopup extends BottomSheetDialogFragment {
    /**
     * Used both to add the popup and to look for one that is already added.
     */
    private static final String TAG = TicketPromotionPopup.class.getName();

    /**
     * Held only in memory and never written to the arguments Bundle, so a popup recreated by the
     * system finds it null.
     */
    private TicketPromotionPopupViewModel viewModel;

    /**
     * Does nothing while the popup already shows.
     */
    public static void show(FragmentManager fragmentManager, TicketPromotionPopupViewModel viewModel) {
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        TicketPromotionPopup popup = new TicketPromotionPopup();
        popup.viewModel = viewModel;
        popup.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners cannot be saved, so a popup recreated by the system closes at once.
        if (viewModel == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TicketPromotionBottomPopupBinding binding = TicketPromotionBottomPopupBinding.inflate(inflater, container, false);
        // With no view model the layout is inflated with its bound values unset; onCreate has
        // already asked to dismiss in that case.
        if (viewModel != null) {
            binding.setTitle(viewModel.getTitle());
            binding.setMessage(viewModel.getMessage());
            binding.setPositiveButtonText(viewModel.getPositiveButtonText());
            binding.setNegativeButtonText(viewModel.getNegativeButtonText());
            // Each lambda reads the view model's listener when it is clicked and goes through
            // onButtonClicked.
            binding.setPositiveButtonListener(v -> onButtonClicked(viewModel.getPositiveButtonListener(), v));
            binding.setNegativeButtonListener(v -> onButtonClicked(viewModel.getNegativeButtonListener(), v));
        }
        return binding.getRoot();
    }

    private void onButtonClicked(View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        // Dismisses even when the listener is null. dismissAllowingStateLoss does not throw if the
        // host state has already been saved.
        dismissAllowingStateLoss();
    }
}
