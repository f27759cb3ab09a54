/*
 * Holds one constant, the service identifier value "MUSIC".
 */
package com.naver.vibe.likeit;

public class LikeItConstants {

    public static final String SERVICE_ID = "MUSIC";

}
