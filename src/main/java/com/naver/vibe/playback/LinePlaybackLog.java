/*
 * Sends each playback snapshot to VibeLogger as a message of type "PLAY". LineMessageFactory
 * builds the message and asks SnapshotLogTypeFactory for a subtype taken from the playback state
 * and position.
 */
package com.naver.vibe.playback;

import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.vibe.playback.log.PlaybackLog;
import com.naver.vibe.vlog.VibeLogger;

public final class LinePlaybackLog implements PlaybackLog {
  @Override
  public void sendLog(PlaybackSnapshot snapshot) {
    VibeLogger.send(LineMessageFactory.create(snapshot, new SnapshotLogTypeFactory(snapshot)));
  }

  private static final class SnapshotLogTypeFactory implements LineMessageFactory.LogTypeFactory {
    private final PlaybackSnapshot snapshot;

    SnapshotLogTypeFactory(PlaybackSnapshot snapshot) {
      this.snapshot = snapshot;
    }

    @Override
    public String createLogSubType() {
      return getLogSubType(snapshot.getPlayback().getState(), snapshot.getPosition());
    }

    /**
     * PLAYING at position 0 gives "START" and at any other position "PLAYING". States without a
     * case here give a null subtype.
     */
    private static String getLogSubType(PlaybackState state, long position) {
      switch (state) {
        case PLAYING:
          return position == 0 ? "START" : "PLAYING";
        case STOPPED:
          return "STOP";
        case ERROR:
          return "ERROR";
        case PAUSED:
          return "PAUSE";
        case COMPLETED:
          return "END";
        case SKIPPED:
          return "SKIP";
        default:
          return null;
      }
    }

    @Override
    public String createLogType() {
      return "PLAY";
    }
  }
}
