/*
 * Pairs a scheduled agent with a flag saying whether it was rebuilt from the Dao of an earlier
 * process. Equality and hashing delegate to the agent, so two tasks wrapping equal agents count as
 * the same task.
 */
package com.naver.playback.logreport;

public class LogReportTask {
    private LogReportAgent agent;

    /**
     * True for tasks built from restoreAgents; the watchdog drops these as overdue on its first
     * scheduling pass instead of scheduling them.
     */
    private boolean restored;

    LogReportTask(LogReportAgent logReportAgent, boolean isRestored) {
        this.agent = logReportAgent;
        this.restored = isRestored;
    }

    LogReportAgent getAgent() {
        return agent;
    }

    public boolean isRestored() {
        return restored;
    }

    public String dumpState() {
        return agent.dumpState();
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof LogReportTask)) {
            return false;
        }

        final LogReportAgent other = ((LogReportTask) obj).getAgent();
        return getAgent().equals(other);
    }

    @Override
    public int hashCode() {
        return getAgent().hashCode();
    }

    @Override
    public String toString() {
        return "LogReportTask{" +
                "logReportAgent=" + agent +
                ", isRestored=" + restored +
                '}';
    }
}
