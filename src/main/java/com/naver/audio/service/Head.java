package com.naver.audio.service;

import java.io.Serializable;

/**
 * How an AI DJ track is led in: the transition type and its start and end points (ms).
 */
public class Head implements Serializable {
    private String transType;
    private int transStart;
    private int transEnd;

    public String getTransType() {
        return transType;
    }

    public int getTransStart() {
        return transStart;
    }

    public int getTransEnd() {
        return transEnd;
    }
}
