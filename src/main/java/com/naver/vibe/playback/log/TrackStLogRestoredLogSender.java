/*
 * Sends stored offline playtime logs in batches whenever the network becomes connected.
 * startMonitoring registers a network listener once, and each connected state queues
 * restoreAndSend on a private single thread. That pass rebuilds agents from the offline rows,
 * groups them by user, builds one request body per user from the logs that qualify and sends it.
 * When a user's request returns code 200, every agent in that user's group is deleted through the
 * wrapped DAO; otherwise the rows stay for the next connection.
 */
package com.naver.vibe.playback.log;

import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackPlayService;
import com.naver.vibe.network.api.response.TrackOfflineLogResultMessage;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.playback.PlaybackLogSourceType;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TrackStLogRestoredLogSender {
    private RestoringLogReportDao store;
    private boolean initialized;
    private Scheduler scheduler;

    TrackStLogRestoredLogSender(LogReportDao dao) {
        this.store = new RestoringLogReportDao(dao);
        // A single-thread scheduler of its own runs restore passes one at a time; a pass waits for
        // its request, so the shared Schedulers.single() is not held.
        this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    void startMonitoring() {
        // Registers the listener at most once per instance; later calls return early.
        if (initialized) {
            return;
        }

        new NetworkStateMonitorFactory().build(VibeApplication.getContext(), this::onNetworkStateChanged).register();
        initialized = true;
    }

    private void onNetworkStateChanged(NetworkStateMonitor.State state) {
        // Every state reported as connected queues another pass, so passes may run back to back;
        // the single thread keeps them from overlapping.
        if (NetworkStateMonitor.Utils.isNetworkConnected(state)) {
            scheduleRestore();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    void scheduleRestore() {
        scheduler.scheduleDirect(this::restoreAndSend);
    }

    private void restoreAndSend() {
        // restoreAgents returns null when there are no rows or reading them failed.
        List<DaoLogReportAgent> agents = store.restoreAgents();
        if (agents != null && agents.size() > 0) {
            sendRestoredLogs(agents);
        }
    }

    /**
     * Keys by userId as-is; HashMap allows a null key, so agents without a user id form one group,
     * and agents of other types are skipped.
     */
    private Map<String, List<LineMusicTrackStLogReportAgent>> groupByUser(List<DaoLogReportAgent> agents) {
        Map<String, List<LineMusicTrackStLogReportAgent>> userLogsMap = new HashMap<>();
        for (LogReportAgent daoLogReportAgent : agents) {
            if (!(daoLogReportAgent instanceof LineMusicTrackStLogReportAgent)) {
                continue;
            }

            LineMusicTrackStLogReportAgent agent = (LineMusicTrackStLogReportAgent) daoLogReportAgent;
            String userId = agent.getUserId();
            List<LineMusicTrackStLogReportAgent> userLogs = userLogsMap.get(userId);
            if (userLogs == null) {
                userLogs = new ArrayList<>();
                userLogs.add(agent);
                userLogsMap.put(userId, userLogs);
            } else {
                userLogs.add(agent);
            }
        }
        return userLogsMap;
    }

    private void sendRestoredLogs(List<DaoLogReportAgent> agents) {
        Map<String, List<LineMusicTrackStLogReportAgent>> userLogsMap = groupByUser(agents);

        // One formatter per pass, used only on the restore thread.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.getDefault());
        for (String userId : userLogsMap.keySet()) {
            List<LineMusicTrackStLogReportAgent> userAgents = userLogsMap.get(userId);
            if (userAgents == null) {
                continue;
            }

            LineMusicTrackStOfflineLogBody body = null;
            for (LineMusicTrackStLogReportAgent logReportAgent : userAgents) {
                // The first agent of a group supplies user, device and transaction id for the
                // whole body, so the device fields of later agents in the group are not used.
                if (body == null) {
                    body = new LineMusicTrackStOfflineLogBody();
                    body.setUserId(logReportAgent.getUserId());
                    body.setDeviceId(logReportAgent.getDeviceId());
                    body.setDeviceType(logReportAgent.getDeviceType());
                    body.setTransactionId(String.valueOf(System.currentTimeMillis()));
                }

                // Only overdue offline logs become entries; the other agents stay in the group and
                // are still deleted after a successful send.
                if (logReportAgent.isOverdueOfflineLog()) {
                    LineMusicTrackStOfflineLogBody.TrackLog trackLog = new LineMusicTrackStOfflineLogBody.TrackLog();
                    trackLog.setRecordTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(logReportAgent.getRecordPos())));
                    trackLog.setTotalTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(logReportAgent.getDuration())));
                    trackLog.setTrackId(logReportAgent.getTrackId());
                    trackLog.setTime(dateFormat.format(logReportAgent.getLoggingDate()));
                    body.add(trackLog);
                }
            }

            // body is null only for an empty group; a group with no qualifying logs is still sent
            // with an empty trackList.
            if (body == null) {
                continue;
            }

            // The request runs on the io scheduler and the restore thread waits for it, so the
            // next pass does not read rows that are still being sent. A result
            // code other than 200 completes empty and nothing is deleted, leaving the rows for the
            // next pass; errors are only logged.
            ApiClientHelper.createApiClientByService(TrackPlayService.class)
                    .getTrackStOfflineLogUrl(body)
                    .subscribeOn(Schedulers.io())
                    .map(TrackOfflineLogResultMessage::getResult)
                    .filter(TrackStLogRestoredLogSender::isSuccess)
                    .doOnError(Timber::e)
                    .doOnSuccess(result -> deleteSentAgents(userAgents, result))
                    .onErrorComplete()
                    .blockingGet();
        }
    }

    /**
     * Checks the result code carried in the response body, not the HTTP status.
     */
    private static boolean isSuccess(TrackOfflineLogResultMessage.TrackOfflineLogResult result) throws Exception {
        return result.getCode() == HttpURLConnection.HTTP_OK;
    }

    private void deleteSentAgents(List<LineMusicTrackStLogReportAgent> userAgents, TrackOfflineLogResultMessage.TrackOfflineLogResult result) throws Exception {
        // Runs synchronously, one agent after another, before blockingGet returns.
        Observable.fromIterable(userAgents)
                .doOnNext(this::deleteAgent)
                .subscribe();
    }

    private void deleteAgent(LineMusicTrackStLogReportAgent agent) throws Exception {
        store.deleteAgent(agent);
    }

    /**
     * Reads offline rows straight from LineMusicLogDatabaseHelper and forwards key generation,
     * inserts, updates and deletes to the wrapped DAO. Restored agents receive this wrapper as
     * their DAO, so their writes also reach the wrapped one.
     */
    static class RestoringLogReportDao extends LogReportDao {
        private LogReportDao dao;
        private LineMusicLogDatabaseHelper databaseHelper;

        RestoringLogReportDao(LogReportDao dao) {
            this.dao = dao;
            this.databaseHelper = LineMusicLogDatabaseHelper.INSTANCE;
        }

        @Override
        public List<DaoLogReportAgent> restoreAgents() {
            List<LogReportEntity> entities = null;
            try {
                // Failures are logged and treated as no rows.
                entities = databaseHelper.getEntities(PlaybackLogSourceType.OFFLINE);
            } catch (Exception e) {
                Timber.e(e);
            }

            if (entities == null || entities.isEmpty()) {
                return null;
            }

            List<DaoLogReportAgent> agents = new ArrayList<>();
            for (LogReportEntity entity : entities) {
                LineMusicTrackStLogReportAgent agent = LineMusicLogReportPolicy.restoreLogReportAgent(this, entity);
                // Entities that the policy cannot turn into an agent are skipped.
                if (agent != null) {
                    agents.add(agent);
                }
            }

            return agents;
        }

        @Override
        public String generateNewKey(String realmFileName) {
            return dao.generateNewKey(realmFileName);
        }

        @Override
        public void insertAgent(DaoLogReportAgent agent) {
            dao.insertAgent(agent);
        }

        @Override
        public void updateAgent(DaoLogReportAgent agent) {
            dao.updateAgent(agent);
        }

        @Override
        public void deleteAgent(DaoLogReportAgent agent) {
            dao.deleteAgent(agent);
        }
    }
}
