package com.naver.audio.download.task;

import java.io.File;

/**
 * How a download ended, the file it wrote (null when an exception stopped it) and an error message.
 */
public class DownloadResult {

    public enum State {
        SUCCESS,
        CANCELED,
        ERROR
    }

    private final State state;
    private final File file;
    private final String message;

    public DownloadResult(State state, File file) {
        this(state, file, null);
    }

    public DownloadResult(State state, File file, String message) {
        this.state = state;
        this.file = file;
        this.message = message;
    }

    public State getState() {
        return state;
    }

    public File getFile() {
        return file;
    }

    public String getMessage() {
        return message;
    }
}
