package com.naver.audioeditor.common;

/**
 * An exception that carries only an int error code.
 */
public class CodeException extends Exception {
    private final int errorCode;

    protected CodeException(int errorCode) {
        super("error code " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
