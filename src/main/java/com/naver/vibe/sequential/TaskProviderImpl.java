package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskProviderImpl implements TaskProvider<MainHolderActivity> {

    @Override
    public List<SequentialTask<MainHolderActivity>> getTasks() {
        List<SequentialTask<MainHolderActivity>> tasks = new ArrayList<>();

        // Order matters. Splash runs first, and login comes before the tasks that check login
        // state. Request codes must be distinct and non-zero, because end matches by code.
        tasks.add(new SplashTask(9000));
        tasks.add(new LoginTask(9300));
        tasks.add(new CheckCountryLimitTask(9700));
        tasks.add(new UserAgreementTask(9600));
        tasks.add(new RefreshLoginInfoTask());
        tasks.add(new MonthlyTrackLoadTask());
        tasks.add(new PermissionTask(2000));

        // These tasks take no request code and do not wait for their UI.
        tasks.add(new NoticeTask());
        tasks.add(new ShowAppPopupTask());
        tasks.add(new ShowPushPopupTask());

        return tasks;
    }
}
