package com.naver.playback.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * All writes are queued to one background HandlerThread. Subclass callbacks run there one at a
 * time, never on the caller's thread.
 */
public abstract class TraceLogConsole implements DebugLogWriter {

    private final static class InfoMessage {
        PlaybackInfo info;
        String formattedMessage;

        InfoMessage(PlaybackInfo info, String formattedMessage) {
            this.info = info;
            this.formattedMessage = formattedMessage;
        }
    }

    private final static class WarningMessage {
        PlaybackWarning warning;
        String formattedMessage;

        WarningMessage(PlaybackWarning warning, String formattedMessage) {
            this.warning = warning;
            this.formattedMessage = formattedMessage;
        }
    }

    private final static class ErrorMessage {
        PlaybackError error;
        String formattedMessage;

        ErrorMessage(PlaybackError error, String formattedMessage) {
            this.error = error;
            this.formattedMessage = formattedMessage;
        }
    }

    private final Handler handler;
    /**
     * The buffer is only touched from the handler thread.
     */
    private final StringBuffer logBuffer;
    private final String processName;
    /**
     * This minimum filters only writeLog(). Info, warning and error reports always pass.
     */
    private int minLevel;

    /**
     * @see #TraceLogConsole(Context, long, long, int)
     */
    public TraceLogConsole(Context context, long bufferMaxFlushLength, long flushIdleTime) {
        // The default minimum is INFO, so DEBUG lines are dropped.
        this(context, bufferMaxFlushLength, flushIdleTime, DebugLogWriter.INFO);
    }

    /**
     * logging fraction parsing에 대해서 template 역할을 하는 추상클래스입니다.
     * 이를 상속받아 로그 파일에 쓰거나 서버에 전달하는 작업을 만들 수 있습니다.
     *
     * @param context            log console 실행을 위한 애플리케이션 컨텍스트입니다.
     * @param bufferMaxFlushSize flush가 발생해야할 문자열 크기입니다. 단위는 * 16 bit 입니다.
     * @param idleFlushTimeout   아이들 flush 시간입니다(한 문자열만 올때, 몇ms 이후 flush를 발생시키시겠습니까?) 단위는ms입니다.
     * @param minLogLevel        이 값 이상으로 낮게 들어오는 로그를 필터합니다.
     */
    public TraceLogConsole(Context context,  final long bufferMaxFlushSize,final long idleFlushTimeout, int minLogLevel) {

        // The process name may be null, and it then appears as "null" in every line.
        processName = findProcessName(context);
        logBuffer = new StringBuffer();
        minLevel = minLogLevel;

        HandlerThread thread = new HandlerThread("trace-log-console");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 1: // write log
                        int level = msg.arg1;
                        String line = (String) msg.obj;

                        logBuffer.append(line);
                        logBuffer.append('\n');

                        // Size is counted in chars. With a limit of 4096, a flush happens once the
                        // buffer holds 4096 or more chars.
                        if (bufferMaxFlushSize <= logBuffer.length()) {
                            flushBuffer(logBuffer);
                        } else {
                            // Each line posts its own delayed flush, and earlier ones are not
                            // removed. Buffered lines therefore go out idleFlushTimeout after the
                            // first line still waiting.
                            Message message = handler.obtainMessage(5);
                            handler.sendMessageDelayed(message, idleFlushTimeout);
                        }

                        break;
                    case 2: // write playback info
                        InfoMessage infoMessage = (InfoMessage) msg.obj;

                        onPlaybackInfo(infoMessage.info, infoMessage.formattedMessage);
                        // The report callback runs before earlier buffered lines are flushed.
                        flushBuffer(logBuffer);

                        break;
                    case 3: // write playback warning
                        WarningMessage warningMessage = (WarningMessage) msg.obj;

                        onPlaybackWarning(warningMessage.warning, warningMessage.formattedMessage);
                        flushBuffer(logBuffer);

                        break;
                    case 4: // write playback error
                        ErrorMessage errorMessage = (ErrorMessage) msg.obj;

                        onPlaybackError(errorMessage.error, errorMessage.formattedMessage);
                        flushBuffer(logBuffer);

                        break;
                    case 5: // idle flush
                        flushBuffer(logBuffer);
                        break;
                }
            }
        };
    }

    /**
     * 상속받아서 구현되어야 할 메소드입니다. 이때 전달되는 data는 로그이며, 로그레벨과 같은 추가적인 포멧은 넘어오지 않습니다.
     * data의 경우 {@see #writeLog(int, String, String)} 참조
     */
    public abstract void onFlushLogData(String data);

    /**
     * 상속받아서 구현하는 메소드입니다.
     * 이 메소드로 들어오는 로그 데이터는 라이브러리 내부에서 에러 리포팅 시 필요한 에러 로그입니다.
     *
     * @param error   에러가 담기는 오브젝트입니다.
     * @param message formatted log message. (levelName / logName : message)
     */
    public abstract void onPlaybackError(PlaybackError error, String message);

    /**
     * 상속받에서 구현하는 메소드입니다.
     * playback에서 요구하는 파라메터 설정에 대한 정보 로깅에 쓰입니다.
     *
     * @param info    기본적인 info에대한 로그입니다.
     * @param message formatted log message. (levelName / logName : message)
     */
    public abstract void onPlaybackInfo(PlaybackInfo info, String message);

    /**
     * 상속받에서 구현하는 메소드입니다.
     * playback에서 요구하는 파라메터 설정에 에러는 아니나 관리가 필요한 정보 로깅에 쓰입니다.
     * ex)ALSA audio track over fill 등의 에러는 아니나 연속될경우 문제가 생길 수 있는 상황
     *
     * @param warning 경고내용을 담은 워닝 로그입니다.
     * @param message formatted log message. (levelName / logName : message)
     */
    public abstract void onPlaybackWarning(PlaybackWarning warning, String message);

    private void flushBuffer(StringBuffer buffer) {

        // An empty buffer is skipped, so idle flushes that find nothing pending never call
        // onFlushLogData with "".
        if (buffer.length() > 0) {
            onFlushLogData(buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    /**
     * Returns null if the service or process list is missing, the pid is not found, or the query
     * throws.
     */
    private String findProcessName(Context context) {
        int pid = Process.myPid();
        android.app.ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) return null;

        try {
            List<android.app.ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();

            if (processInfos == null) return null;

            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public final void writeLog(int level, String logName, String message) {

        // Lower levels are dropped on the calling thread before any formatting.
        if (level < minLevel) {
            return;
        }

        // Formatting happens on the caller's thread, so the timestamp records the call, not the
        // flush.
        String line = formatLine(levelName(level), logName, message);
        Message msg = handler.obtainMessage(1, level, 0, line);

        handler.sendMessage(msg);
    }

    @Override
    public void writePlaybackInfo(PlaybackInfo info) {
        String line = formatLine("I", info.getName(), info.getDetailMsg());
        Message message = handler.obtainMessage(2, new InfoMessage(info, line));

        handler.sendMessage(message);
    }

    @Override
    public void writePlaybackWarning(PlaybackWarning warning) {
        String line = formatLine("W", warning.getName(), warning.getDetailMsg());
        Message message = handler.obtainMessage(3, new WarningMessage(warning, line));

        handler.sendMessage(message);
    }

    @Override
    public final void writePlaybackError(PlaybackError error) {
        String line = formatLine("E", error.getName(), error.getDetailMsg());
        Message message = handler.obtainMessage(4, new ErrorMessage(error, line));

        handler.sendMessage(message);
    }

    /**
     * This flush is asynchronous. It is queued behind earlier writes, so everything written before
     * it is included.
     */
    @Override
    public void flush() {
        Message message = handler.obtainMessage(5);
        handler.sendMessage(message);
    }

    private String formatLine(String level, String logName, String message) {
        int pid = Process.myPid();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMdd-HH:mm:ss", Locale.getDefault());

        // The layout is "[pid] MMdd-HH:mm:ss/process L/logName : message", using the default
        // locale.
        return '[' + String.valueOf(pid) + "] " + sdf.format(c.getTime()) + '/' + processName + ' ' + level + '/' + logName + " : " + message;
    }

    private String levelName(@LogLevel int level) {

        switch (level) {

            case DEBUG:
                return "D";
            case INFO:
                return "I";
            case WARNING:
                return "W";
            case ERROR:
                return "E";
            // Levels outside 0 to 3 print as "unknown".
            default:
                return "unknown";
        }
    }
}
