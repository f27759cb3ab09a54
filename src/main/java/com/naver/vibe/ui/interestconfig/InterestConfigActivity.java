/*
 * Screen for configuring interests. It builds the data-bound layout, gets both view models from
 * ViewModelProviders, and hands all further setup to ArtistLikeConfigActivityDelegate through a
 * set of setup helpers. Back presses first leave the artist search mode if it is active, and
 * otherwise go to the delegate.
 */
package com.naver.vibe.ui.interestconfig;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityInterestConfigBinding;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActivityDelegate;
import com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel;
import com.naver.vibe.ui.artistlike.InterestConfigEditTextSetupHelper;
import com.naver.vibe.ui.artistlike.RecyclerViewSetupHelper;
import com.naver.vibe.ui.artistlike.SearchRecyclerViewSetupHelper;

public final class InterestConfigActivity extends BaseActivity {
    private ArtistLikeConfigActivityDelegate delegate;
    private ArtistLikeSearchAssistantViewModel assistantViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders keeps both view models across configuration changes, so the same
        // instances come back after a rotation.
        InterestConfigViewModel viewModel = ViewModelProviders.of(this).get(InterestConfigViewModel.class);

        ActivityInterestConfigBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_config);
        binding.setViewmodel(viewModel);
        assistantViewModel = ViewModelProviders.of(this).get(ArtistLikeSearchAssistantViewModel.class);
        binding.setAssistantviewmodel(assistantViewModel);

        // The tag names the preview fragment that CompleteEventSetupHelper adds and later
        // restores, so it must stay the same across recreations.
        delegate = new ArtistLikeConfigActivityDelegate(this,
                viewModel,
                new CompleteEventSetupHelper(this, "InterestConfigActivity"),
                new RecyclerViewSetupHelper(this, binding.itemView, viewModel),
                new AppBarLayoutSetupHelper(binding),
                new InterestConfigEditTextSetupHelper(this, binding.artistAssistantView, viewModel, assistantViewModel),
                new SearchRecyclerViewSetupHelper(binding.artistAssistantView.assistantRecyclerView));
        // Called once the delegate holds all helpers; the binding and view models are already set
        // up by then.
        delegate.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is forwarded; the result code and data are not passed on.
        delegate.onActivityResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        if(assistantViewModel.isAssistantSearchMode().get()) {
            // In search mode, back only changes the search mode and does not reach the delegate.
            assistantViewModel.setSearchMode(0);
        } else {
            delegate.onBackPressed();
        }
    }
}
