/*
 * Holds three fixed integer job IDs, 10001 through 10003.
 */
package com.naver.vibe;

public class JobConstants {
    public static final int DOWNLOAD_JOB_ID = 10001;
    public static final int DOWNLOAD_RECOVER_JOB_ID = 10002;
    public static final int IDENTIFY_VERIFICATION_JOB_ID = 10003;
}
