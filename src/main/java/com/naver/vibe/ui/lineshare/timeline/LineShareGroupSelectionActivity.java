/*
 * Hosts a group list fragment, passing it the next-action label, and forwards the chosen group to
 * the group note post screen. The share data is read from the launching intent once in onCreate
 * and passed on together with the group id. This screen then finishes, so back navigation from the
 * next screen skips it. The back button simply finishes.
 */
package com.naver.vibe.ui.lineshare.timeline;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLineShareGroupSelectionBinding;
import com.naver.vibe.ui.lineshare.LineShareLauncher;
import com.naver.vibe.ui.lineshare.chatroom.LineShareGroupListFragment;
import com.naver.vibe.ui.lineshare.chatroom.ShareTargetSelectionListener;
import com.naver.vibe.util.ParcelsUtils;

public class LineShareGroupSelectionActivity extends BaseActivity implements ShareTargetSelectionListener {

    private ActivityLineShareGroupSelectionBinding binding;
    private LineShareDataInternal shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an intent, shareData stays null and is passed on as null when a group is chosen.
        if (getIntent() != null) {
            shareData = ParcelsUtils.unwrap(getIntent().getExtras(), "EXTRA_SHARE_DATA");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_share_group_selection);

        setupViews();
    }

    private void setupViews() {
        binding.backBtn.setOnClickListener(this::onBackClicked);

        LineShareGroupListFragment groupListFragment =
                LineShareGroupListFragment.newInstance(getString(R.string.common_action_next));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(binding.fragmentContainer.getId(), groupListFragment);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of the change being lost if the activity is restored from that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onShareTargetSelected(String groupId) {
        LineShareLauncher.startShareGroupNotePostActivity(LineShareGroupSelectionActivity.this, shareData, groupId);
        finish();
    }
}
