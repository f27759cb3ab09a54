/*
 * Checked exception that carries an error code and message as separate strings; the message is not
 * passed to Exception, so getMessage returns null and callers read getErrorMessage.
 */
package com.naver.audioeditor.common;

public class CodeMessageException extends Exception {
    private final String errorCode;
    private final String errorMessage;

    protected CodeMessageException(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    protected CodeMessageException(int errorCode, String errorMessage) {
        // A numeric code becomes its decimal text, so 404 is stored as "404".
        this.errorCode = String.valueOf(errorCode);
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
