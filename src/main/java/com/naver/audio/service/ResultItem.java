package com.naver.audio.service;

/**
 * One track of an AI DJ pool: the track id and how it is mixed in.
 */
public class ResultItem {
    private long id;
    private Transition transition;

    public long getId() {
        return id;
    }

    public Transition getTransition() {
        return transition;
    }
}
