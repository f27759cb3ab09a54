/*
 * Builds the main activity's startup sequence in run order. Splash and login come first, then the
 * country check and agreement steps. Login refresh, monthly tracks and permissions follow, and
 * notices and popups come last.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.VibeConstants;

import java.util.ArrayList;
import java.util.List;

public class TaskProviderImpl implements TaskProvider<MainHolderActivity> {

    @Override
    public List<SequentialTask<MainHolderActivity>> getTasks() {
        List<SequentialTask<MainHolderActivity>> tasks = new ArrayList<>();

        // Each new call builds fresh instances, so LoginTask reads the tutorial state at this
        // moment.
        tasks.add(new SplashTask(VibeConstants.RequestCode.REQUEST_CODE_SPLASH));
        tasks.add(new LoginTask(VibeConstants.RequestCode.REQUEST_CODE_LOGIN));
        tasks.add(new CheckCountryLimitTask(VibeConstants.RequestCode.REQUEST_CODE_COUNTRY_CHECK));
        tasks.add(new UserAgreementTask(VibeConstants.RequestCode.REQUEST_CODE_USER_AGREEMENT));
        tasks.add(new RefreshLoginInfoTask());
        tasks.add(new MonthlyTrackLoadTask());
        tasks.add(new PermissionTask(VibeConstants.RequestCode.REQUEST_CODE_REQUIRED_PERMISSION));

        // These last three steps return false from begin and end immediately, so they run back to
        // back without waiting for user input.
        tasks.add(new NoticeTask());
        tasks.add(new ShowAppPopupTask());
        tasks.add(new ShowPushPopupTask());

        return tasks;
    }
}
