/*
 * Hosts the artist-like configuration screen: it binds the layout, gets the config and
 * search-assistant view models, and hands them, with a set of setup helpers, to a delegate that
 * wires the events. Lifecycle callbacks go to the delegate, except that back press first leaves
 * assistant search mode.
 */
package com.naver.vibe.ui.artistlike;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLibraryArtistConfigBinding;
import com.naver.vibe.ui.search.SearchMode;

public final class ArtistLikeConfigActivity extends BaseActivity {

    private ArtistLikeConfigActivityDelegate delegate;
    private ArtistLikeSearchAssistantViewModel searchAssistantViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLibraryArtistConfigBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_library_artist_config);
        ArtistLikeConfigViewModel viewModel = ViewModelProviders.of(this).get(ArtistLikeConfigViewModel.class);
        binding.setViewmodel(viewModel);
        // The assistant view model is kept in a field because onBackPressed reads its search mode
        // later.
        binding.setAssistantviewmodel(searchAssistantViewModel = ViewModelProviders.of(this).get
                (ArtistLikeSearchAssistantViewModel.class));

        // Each helper gets the shared event relay from the delegate during delegate.onCreate, so
        // all helpers must be built before that call.
        delegate = new ArtistLikeConfigActivityDelegate(this, viewModel,
                new CompleteEventSetupHelper(this),
                new TitleTextManageSetupHelper(this,
                        binding.title, binding.titlePlaceHolder),
                new RecyclerViewSetupHelper(this, binding.itemView, viewModel),
                new ArtistLikeEditTextSetupHelper(this,
                        binding.artistAssistantView, viewModel, searchAssistantViewModel),
                new SearchRecyclerViewSetupHelper(binding.artistAssistantView.assistantRecyclerView));
        delegate.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // While the assistant search is active, back only returns it to normal mode and the screen
        // stays open.
        if (searchAssistantViewModel.isAssistantSearchMode().get()) {
            searchAssistantViewModel.setSearchMode(SearchMode.NORMAL);
            return;
        }
        delegate.onBackPressed();
    }

}
