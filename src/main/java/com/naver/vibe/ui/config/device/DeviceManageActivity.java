/*
 * Shows the registered-device list. A DefaultDeviceManageActivityModule built from this activity
 * and the list's contents view supplies both the ConfigActivityDelegate and the list view model.
 * The delegate is started before the view model is bound. Two static helpers open the screen: one
 * from a caller's context and one from the application context.
 */
package com.naver.vibe.ui.config.device;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.util.IntentUtils;

public final class DeviceManageActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate configActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        Module module = new DefaultDeviceManageActivityModule(this, binding.layoutConfig.contentsView);

        configActivityDelegate = module.provideConfigActivityDelegate();
        configActivityDelegate.onCreate();

        binding.setViewmodel(module.provideConfigListAndroidViewModel());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the activity's own finish, in the same order as the other config screens.
        configActivityDelegate.finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(IntentUtils.createActivityIntent(context, DeviceManageActivity.class));
    }

    public static void startActivityInNewTask() {
        // Android needs a new-task flag to start an activity from a non-activity context; here the
        // intent comes from createActivityNewTaskIntent.
        Context context = VibeApplication.getContext();
        context.startActivity(IntentUtils.createActivityNewTaskIntent(context, DeviceManageActivity.class));
    }

    public interface Module {

        ConfigActivityDelegate provideConfigActivityDelegate();

        ConfigListAndroidViewModel provideConfigListAndroidViewModel();
    }
}
