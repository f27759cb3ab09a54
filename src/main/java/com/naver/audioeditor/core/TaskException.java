/*
 * Task failure carrying only an integer code, which it hands to CodeException.
 */
package com.naver.audioeditor.core;

import com.naver.audioeditor.common.CodeException;

class TaskException extends CodeException {
    TaskException(int code) {
        super(code);
    }
}
