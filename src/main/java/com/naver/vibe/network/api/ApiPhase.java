package com.naver.vibe.network.api;

/**
 * The current server level of this module.
 *
 */
public enum ApiPhase {
    /**
     * Constant names must match those in ApiGwPhase and ApiWebPhase, which are looked up by name.
     */
    REAL,
    STAGE,
    DEV
}
