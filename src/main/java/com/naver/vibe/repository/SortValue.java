package com.naver.vibe.repository;

/**
 * A sort choice: getId is the string resource of its label, getValue what is sent to the server,
 * getValues every choice of the same kind.
 */
public interface SortValue {

    int getId();

    String getValue();

    SortValue[] getValues();
}
