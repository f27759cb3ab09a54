/*
 * Composes a post from shared content and the user's text, then sends it through
 * LineShareRepository. A missing or empty group id means a timeline post; otherwise it is a group
 * note post. This choice sets the screen title and the analytics screen name, and the group id is
 * also carried in the request. Share data unwrapped from the intent is stored in the view model
 * and read back at submit time. The click streams and the request subscription live in one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.naver.vibe.ui.lineshare.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityTimelinePostBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePost;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePostThumbnail;
import com.naver.vibe.repository.remote.LineShareRepository;
import com.naver.vibe.util.ParcelsUtils;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class LineShareTimelinePostActivity extends BaseActivity {

    private LineShareTimelinePostViewModel viewModel;
    private ActivityTimelinePostBinding binding;
    private String groupId;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained from ViewModelProviders so its fields survive configuration changes, and
        // attached to the binding before any field is set.
        viewModel = ViewModelProviders.of(this).get(LineShareTimelinePostViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_post);
        binding.setViewModel(viewModel);

        Intent intent = getIntent();
        if (intent != null) {
            LineShareDataInternal shareData =
                    ParcelsUtils.unwrap(intent.getExtras(), "EXTRA_SHARE_DATA");
            // groupId is read only when share data is present; otherwise it stays null and the
            // screen counts as a timeline post.
            if (shareData != null) {
                groupId = getIntent().getStringExtra("EXTRA_SHARE_GROUP_MID");
                viewModel.setTitle(getString(isTimelinePost() ? R.string.sharetoline_menu_timeline : R.string.sharetoline_menu_groupnote));
                viewModel.setLineShareData(shareData);
            }
        }

        bindClicks();
    }

    private boolean isTimelinePost() {
        // TextUtils.isEmpty treats null and empty alike, so a missing extra and an empty one both
        // select the timeline.
        return TextUtils.isEmpty(groupId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the click subscriptions and any pending post request, so
        // onPostSucceeded does not run after destroy.
        disposables.clear();
    }

    private void bindClicks() {
        disposables.add(RxView.clicks(binding.backBtn).subscribe(this::onBackClicked));
        disposables.add(RxView.clicks(binding.shareBtn).subscribe(this::onShareClicked));
    }

    private void onBackClicked(Object o) throws Exception {
        finish();
    }

    private void onShareClicked(Object o) throws Exception {
        submitPost();
    }

    private void submitPost() {
        LineShareDataInternal lineShareData = viewModel.getLineShareData();
        // The thumbnail, template and target URL come from the stored share data, while the text
        // is read from the input at tap time.
        LineShareTimelinePost post = LineShareTimelinePost.builder()
                .setPostText(binding.postInput.getText().toString())
                .setGroupId(groupId)
                .setThumbnail(LineShareTimelinePostThumbnail.create(lineShareData.getImageUrl()))
                .setTemplate(lineShareData.toTimelinePostTemplate())
                .setTargetUrl(lineShareData.getTargetUrl())
                .build();

        // Success shows a toast and closes the screen; a failure is logged and the screen stays
        // open. The analytics event below is logged on tap, before the request completes.
        disposables.add(LineShareRepository.postTimeline(post).subscribe(this::onPostSucceeded, Timber::e));

        // The tap event picks its screen name by the same timeline-or-group rule as the title.
        if (isTimelinePost()) {
            AceUtils.event(R.string.screen_share_line_timeline, R.string.category_button_save, R.string.action_tap);
        } else {
            AceUtils.event(R.string.screen_share_line_groupnote, R.string.category_button_save, R.string.action_tap);
        }
    }

    private void onPostSucceeded() throws Exception {
        VibeToastHelper.show(R.string.toast_sharetoline_succeed);
        finish();
    }
}
