/*
 * Exception for the core layer that carries only a message, always with code 0.
 */
package com.naver.audioeditor.core;

import com.naver.audioeditor.common.CodeMessageException;

class CoreErrorException extends CodeMessageException {

    protected CoreErrorException(String message) {
        super(0, message);
    }
}
