/*
 * Runs log report agents on one background HandlerThread. Callers post new agents, playback state
 * changes, seeks and finish events, and the handler thread turns each into a scheduling pass over
 * the task list. A periodic check re-arms itself every second while any task remains, taking a
 * fresh snapshot from the PlaybackObservable. Tasks restored from the Dao at start are treated as
 * overdue and removed on the first pass. startScheduling must run before any other public call,
 * since the handler only exists after it.
 */
package com.naver.playback.logreport;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.naver.playback.Playback;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.logging.PlaybackLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogReportWatchdog {

    private static final String TAG = "LogReportWatchdog";

    private final PlaybackObservable playbackObservable;
    private final LogReportDao logReportDao;

    /**
     * Copy-on-write, so removing a task inside a for-each over this list is allowed: the loop
     * keeps iterating the snapshot it started with.
     */
    private final CopyOnWriteArrayList<LogReportTask> tasks = new CopyOnWriteArrayList<>();
    private HandlerThread handlerThread;
    private Handler handler;
    private final boolean shouldRestore;

    public LogReportWatchdog(LogReportDao logReportDao, PlaybackObservable playbackObservable, boolean shouldRestore) {
        this.logReportDao = logReportDao;
        this.playbackObservable = playbackObservable;
        this.shouldRestore = shouldRestore;
    }

    public LogReportDao getLogReportDao() {
        return logReportDao;
    }

    public void startScheduling() {
        handlerThread = new HandlerThread("log-report-watchdog");
        handlerThread.start();
        createHandler();
        scheduleRestoreAndCheck();
    }

    public void stopScheduling() {
        // Drops pending notifications and the re-armed periodic check before the looper quits;
        // quitSafely then lets any message already due finish.
        handler.removeCallbacksAndMessages(null);
        handlerThread.quitSafely();
    }

    public void enqueueLogReportAgents(List<LogReportAgent> agents) {
        // An empty list posts nothing.
        if(agents.size() == 0) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                PlaybackLogger.i(TAG, "enqueueLogReportAgents() : " + agents.size());
                for(LogReportAgent agent : agents) {
                    // Each agent gets onEnqueueAgent on the handler thread before its task joins
                    // the list; for a DaoLogReportAgent that inserts it into the Dao.
                    agent.onEnqueueAgent();
                }

                final List<LogReportTask> newTasks = createTasks(agents, false);
                tasks.addAll(newTasks);
            }
        });
    }

    public void notifyPlaybackStateChanged(PlaybackSnapshot snapshot) {
        // The snapshot travels in msg.obj; the handler ignores a null snapshot.
        Message msg = handler.obtainMessage(Callback.MSG_PLAYBACK_STATE_CHANGED, snapshot);
        handler.sendMessage(msg);
    }

    public void notifySeek(PlaybackSnapshot snapshot, long prevPos, long seekToPos) {
        Message msg = handler.obtainMessage(Callback.MSG_ON_SEEK, snapshot);
        Bundle data = new Bundle();
        // Seek positions travel in the message's data Bundle under these keys and reach agents as
        // the extra argument of onScheduleAgent.
        data.putLong(LogReportAgent.KEY_SEEK_PREV_POS, prevPos);
        data.putLong(LogReportAgent.KEY_SEEK_TO_POS, seekToPos);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public void notifyOnFinished(long playbackId) {
        // playbackId is boxed to Long to fit msg.obj and unboxed again in the handler.
        Message msg = handler.obtainMessage(Callback.MSG_ON_FINISHED, playbackId);
        handler.sendMessage(msg);
    }

    private void createHandler() {
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Every message, including unknown codes caught by default, falls through to the
                // re-arm step after the switch.
                switch (msg.what) {
                    default:
                        break;
                    case LogReportWatchdog.Callback.MSG_PERIODIC_CHECK:
                        // Periodic checks carry no snapshot, so the current one is pulled from the
                        // observable on the handler thread.
                        final PlaybackSnapshot stateCheckSnapshot = playbackObservable.getPlaybackStateSnapshot();
                        scheduleAgents(LogReportAgent.CHECK_PLAYBACK_STATE_PERIODICALLY, stateCheckSnapshot, null);
                        break;
                    case LogReportWatchdog.Callback.MSG_PLAYBACK_STATE_CHANGED:
                        final PlaybackSnapshot contextSnapshot = (PlaybackSnapshot) msg.obj;
                        if(contextSnapshot != null) {
                            scheduleAgents(LogReportAgent.PLAYBACK_STATE_CHANGED, contextSnapshot, null);
                        }
                        break;
                    case LogReportWatchdog.Callback.MSG_ON_SEEK:
                        final PlaybackSnapshot seekSnapshot = (PlaybackSnapshot) msg.obj;
                        Bundle seekData = msg.getData();
                        if(seekSnapshot != null) {
                            scheduleAgents(LogReportAgent.ON_SEEK, seekSnapshot, seekData);
                        }
                        break;
                    case LogReportWatchdog.Callback.MSG_ON_FINISHED:
                        final long playbackId = (Long) msg.obj;
                        onPlaybackFinished(playbackId);
                        break;
                }

                // Any message restarts the one-second periodic timer: removing first keeps only
                // one check pending, and nothing is queued once the list is empty, so checks stop
                // until another message arrives. For example, a state change at 0.5 s pushes the
                // next periodic check to 1.5 s.
                handler.removeMessages(LogReportWatchdog.Callback.MSG_PERIODIC_CHECK);
                if (tasks.size() > 0) {
                    handler.sendMessageDelayed(handler.obtainMessage(LogReportWatchdog.Callback.MSG_PERIODIC_CHECK), 1000L);
                }
            }
        };
    }

    private void scheduleRestoreAndCheck() {
        if (shouldRestore) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted before the first periodic check message, so it runs first on the
                    // handler thread and the check sees the restored tasks; restored agents do not
                    // get onEnqueueAgent.
                    final List<? extends LogReportAgent> restoredAgents = logReportDao.restoreAgents();
                    if (restoredAgents != null) {
                        PlaybackLogger.i(TAG, "restoredAgents : " + restoredAgents.size());
                        final List<LogReportTask> newTasks = createTasks(restoredAgents, true);
                        tasks.addAll(newTasks);
                    }
                }
            });
        }
        // The first check runs at once and re-arms itself only if tasks exist by then.
        handler.sendMessage(handler.obtainMessage(Callback.MSG_PERIODIC_CHECK));
    }

    private List<LogReportTask> createTasks(List<? extends LogReportAgent> agents, boolean isRestoredTask) {
        final ArrayList<LogReportTask> tasks = new ArrayList<>();
        for(LogReportAgent agent : agents) {
            tasks.add(new LogReportTask(agent, isRestoredTask));
        }

        return tasks;
    }

    private boolean isTaskForPlayback(LogReportTask task, Playback playback) {
        // Matches on playback id alone.
        return (playback.getId() == task.getAgent().getTargetPlaybackId());
    }

    private void onPlaybackFinished(long playbackId) {
        // Finishing only dequeues matching agents and removes their tasks; their Dao records are
        // not deleted here.
        for (LogReportTask task : tasks) {
            final LogReportAgent agent = task.getAgent();
            if (agent.getTargetPlaybackId() == playbackId) {
                PlaybackLogger.i(TAG, "remove task on onPlaybackFinished() : " + task.getAgent().getId());
                agent.onDequeueAgent();
                tasks.remove(task);
            }
        }
    }

    /**
     * LogReportAgent 를 스케줄링한다.
     * 이 때 Dao 에서 복원한 LogReportAgent 등록 시 생성한 이전 프로세스의 객체 중 하나가 있다면,
     * 현재 플레이백 상태에 상관 없이 스케줄링 리스트에서 지우게 된다.
     */
    private void scheduleAgents(int callbackType, PlaybackSnapshot snapshot, Bundle extra) {
        for (LogReportTask task : tasks) {
            final LogReportAgent agent = task.getAgent();
            final Playback playback = snapshot.getPlayback();
            // A restored task is dropped on the first pass whatever the check type or playback;
            // its Dao record is deleted only if onOverdueAgent returns true, and onDequeueAgent
            // runs either way.
            if (task.isRestored()) {
                PlaybackLogger.d(TAG, "### agent is removed because of overdue : " + agent.getId());

                final LogReportAgent restoredAgent = task.getAgent();
                if (agent.onOverdueAgent()) {
                    if (restoredAgent instanceof DaoLogReportAgent) {
                        logReportDao.deleteAgent((DaoLogReportAgent) restoredAgent);
                    }
                }
                restoredAgent.onDequeueAgent();
                tasks.remove(task);
            } else if (isTaskForPlayback(task, playback)) {
                final int result = agent.onScheduleAgent(callbackType, snapshot, extra);
                // On STOP_SCHEDULING the agent is dequeued, its Dao record deleted when it is a
                // DaoLogReportAgent, and the task removed; KEEP_SCHEDULING leaves it for the next
                // check.
                if(result == LogReportAgent.STOP_SCHEDULING) {
                    final LogReportAgent stoppedAgent = task.getAgent();
                    PlaybackLogger.i(TAG, "remove task on STOP_SCHEDULING : " + stoppedAgent.getId());

                    task.getAgent().onDequeueAgent();

                    if (stoppedAgent instanceof DaoLogReportAgent) {
                        logReportDao.deleteAgent((DaoLogReportAgent)stoppedAgent);
                    }
                    tasks.remove(task);
                }
            }
        }
    }

    public String dumpState() {
        if (tasks == null || tasks.size() == 0) {
            return "## Total Log Report Agent : empty";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("## Count of Total Log Report Agent : ").append(this.tasks.size()).append("\n");
        builder.append("-------------------------").append("\n");
        // Each agent's own dump is followed by a blank line.
        for (LogReportTask task : tasks) {
            builder.append(task.dumpState()).append("\n").append("\n");
        }
        return builder.toString();
    }

    public interface PlaybackObservable {
        /**
         * Supplies the snapshot for periodic checks and is called on the handler thread.
         */
        PlaybackSnapshot getPlaybackStateSnapshot();
    }

    /**
     * Message codes for the handler; periodic checks use their own code so they can be removed and
     * queued again as one unit.
     */
    private interface Callback {
        int MSG_PERIODIC_CHECK = 1;
        int MSG_PLAYBACK_STATE_CHANGED = 2;
        int MSG_ON_SEEK = 3;
        int MSG_ON_FINISHED = 4;
    }
}
