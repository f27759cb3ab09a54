package com.naver.audio.service;

import java.io.Serializable;

/**
 * How an AI DJ track is mixed: tempo of the track and of the seed, the played part (ms) and where
 * the cross-fade to the next track starts.
 */
public class Transition implements Serializable {
    private float bpm;
    private float seedBpm;
    private int playStart;
    private int playEnd;
    private int transitionStart;
    private Head head;

    public float getBpm() {
        return bpm;
    }

    public float getSeedBpm() {
        return seedBpm;
    }

    public int getPlayStart() {
        return playStart;
    }

    public int getPlayEnd() {
        return playEnd;
    }

    public int getTransitionStart() {
        return transitionStart;
    }

    public Head getHead() {
        return head;
    }
}
