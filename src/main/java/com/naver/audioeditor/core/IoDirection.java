/*
 * Two-valued direction enum whose constants carry fixed integer codes, IN as 0 and OUT as 1.
 */
package com.naver.audioeditor.core;

enum IoDirection {
    IN(0), OUT(1);

    private int value;

    IoDirection(int value) {
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
