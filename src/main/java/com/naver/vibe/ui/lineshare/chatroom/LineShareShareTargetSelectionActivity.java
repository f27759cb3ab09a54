/*
 * Lets the user pick a chat room as the target of a share. onCreate reads the share data from the
 * intent extras and builds a tabbed pager of chat room lists. When a list reports a target through
 * onShareTargetSelected, a message built from that share data is sent to the target's id. When the
 * send completes, a toast is shown and the activity closes. Send errors are consumed without any
 * feedback, and the send subscription is handed to LifecycleDestroyDisposable for this activity.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLineShareChatroomSelectionBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.remote.LineShareRepository;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.util.ParcelsUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Completable;

public class LineShareShareTargetSelectionActivity extends BaseActivity implements ShareTargetSelectionListener {
    private ActivityLineShareChatroomSelectionBinding binding;
    private LineShareDataInternal shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // The share data is read once here and reused for every message sent from this screen.
            shareData = ParcelsUtils.unwrap(getIntent().getExtras(), "EXTRA_SHARE_DATA");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_share_chatroom_selection);
        initViews();
    }

    private void initViews() {
        ChatRoomListPagerAdapter adapter = new ChatRoomListPagerAdapter(getSupportFragmentManager());
        binding.tabViewPager.setAdapter(adapter);
        // The tabs take their titles and count from the pager, so the adapter must be set before
        // this call.
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);

        binding.backBtn.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onShareTargetSelected(String mid) {
        // Both callbacks are empty because success is handled inside sendShareMessage through
        // doOnComplete, and errors are dropped.
        LifecycleDestroyDisposable.of(this).add(sendShareMessage(mid).subscribe(() -> { }, throwable -> { }));
        // The analytics event is logged as soon as a target is tapped, before the send has
        // finished.
        AceUtils.event(R.string.screen_share_line_chatroom, R.string.category_button_save, R.string.action_tap);
    }

    private Completable sendShareMessage(String mid) {
        return LineShareRepository.sendMessage(LineShareMessage.builder()
                .setMessageText(shareData.getTitleText())
                .setMusic(shareData.toShareMessageMusic())
                .setTo(mid)
                .build())
                .doOnComplete(this::onShareSucceeded);
    }

    private void onShareSucceeded() throws Exception {
        VibeToastHelper.show(getString(R.string.toast_sharetoline_succeed));

        // This guard avoids calling finish on an activity that is already closing.
        if (!isFinishing()) {
            finish();
        }
    }
}
