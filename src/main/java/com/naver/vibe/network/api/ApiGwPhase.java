/*
 * Gateway phases, each with a fixed host: REAL uses music.example, STAGE uses stg.music.example
 * and DEV uses dev.music.example.
 */
package com.naver.vibe.network.api;

public enum ApiGwPhase {
    REAL,
    STAGE("stg"),
    DEV("dev");

    String host;

    ApiGwPhase() {
        this.host = "music.example";
    }

    ApiGwPhase(String prefix) {
        this.host = String.format("%s.%s", prefix, "music.example");
    }

    public String getHost() {
        return host;
    }
}
