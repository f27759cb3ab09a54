/*
 * States SearchController switches between, allowing one search at a time.
 */
package com.naver.naveraudio.musicsearch;

enum RecordState {
    STOPPED,
    RECORDING
}
