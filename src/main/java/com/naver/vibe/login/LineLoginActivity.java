/*
 * Login screen: it shows a tutorial pager with a tab indicator and a login button that asks
 * LoginManager to start login. The LINE result returned under REQUEST_CODE_LOGIN is mapped to
 * RESULT_OK or RESULT_CANCELED, and then the screen closes. Because this is a BaseActivity,
 * LineLoginProxy can run its LINE login flow from it when no one is logged in. When someone is
 * already logged in, the proxy opens account settings instead.
 */
package com.naver.vibe.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLoginBinding;
import com.naver.vibe.ui.tutorial.TutorialPage;
import com.naver.vibe.ui.tutorial.TutorialPagerAdapter;
import com.naver.vibe.util.TypedValueUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.theme.ThemeActivity;

/**
 * 로그인이 요청됐을 때 보이는 화면.
 */
public class LineLoginActivity extends BaseActivity implements ThemeActivity.DarkModeSelectiveStyle {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LineLoginViewModel viewModel = ViewModelProviders.of(this).get(LineLoginViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(viewModel);
        binding.tutorialPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
        // Keeps half as many tutorial pages alive on each side as there are pages. Integer
        // division rounds down, so 5 pages would give a limit of 2.
        binding.tutorialPager.setOffscreenPageLimit(TutorialPage.values().length / 2);
        binding.pagerIndicator.setupWithViewPager(binding.tutorialPager);
        {
            int tabMargin = (int) TypedValueUtils.dpToPx(3.0F);
            for (int i = 0; i < binding.pagerIndicator.getTabCount(); i++) {
                // The indicator's first child is the strip that holds the tab views, so tab i is
                // child i of that strip. Each tab gets 3dp left and right margins, and
                // requestLayout applies the changed params.
                View tabView = ((ViewGroup) binding.pagerIndicator.getChildAt(0)).getChildAt(i);
                ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).setMargins(tabMargin, 0, tabMargin, 0);
                tabView.requestLayout();
            }
        }

        bindLoginButton();

    }

    private void bindLoginButton() {
        // The subscription is tied to the lifecycle and disposed on destroy, so clicks stop being
        // handled once the activity ends.
        LifecycleDestroyDisposable.of(getLifecycle())
            .add(RxView.clicks(binding.btnLogin)
                .doOnNext(this::onLoginClicked)
                .subscribe());
    }

    private void onLoginClicked(Object o) throws Exception {
        // Subscribing is what starts the flow, because the proxy's Completable does no work until
        // it is subscribed.
        LoginManager.getInstance()
            .startLoginActivityForResult(this)
            .subscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != LoginProxy.REQUEST_CODE_LOGIN) {
            // Unsupported request code
            return;
        }

        // Every response code ends in finish(). Only SUCCESS sets RESULT_OK. Network and server
        // errors also show a toast, and cancel or any other code just sets RESULT_CANCELED.
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        switch (result.getResponseCode()) {
            case SUCCESS:
                setResult(RESULT_OK);
                break;
            case NETWORK_ERROR:
                VibeToastHelper.show(R.string.msg_error_check_network_connection);
                setResult(RESULT_CANCELED);
                break;
            case SERVER_ERROR:
                VibeToastHelper.show(R.string.msg_error_default);
                setResult(RESULT_CANCELED);
                break;
            case CANCEL:
            default:
                setResult(RESULT_CANCELED);
                break;
        }

        finish();
    }

    @Override
    public int getThemeStyleRes() {
        return R.style.DarkAppTheme;
    }
}
