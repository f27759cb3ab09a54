/*
 * Constants for talking to the search server: PduPacket sends the version strings, device info,
 * bit depth and image size in every header, and ByteConverter writes 16-bit PCM in
 * SERVER_PCM_ENDIAN order.
 */
package com.naver.naveraudio.musicsearch.config;

import android.os.Build;

import java.nio.ByteOrder;

public class NetworkConfiguration {

  public static final String DEVICE_INFO = "Android_" + Build.MODEL + "_" + Build.VERSION.SDK_INT;

  public static final ByteOrder SERVER_PCM_ENDIAN = ByteOrder.LITTLE_ENDIAN;

  public static final int SERVER_PORT = 10500;

  public static final String MSEARCH_VER = "1.0";
  public static final String SDK_VER = "Android_1.0.1";

  public static final int RSP_CODE_SUCCESS = 200;
  public static final int RSP_CODE_NOT_FOUND = 404;

  /**
   * Sent as BIT_PER_CH whatever the recorder encoding is.
   */
  public static final int REQUIRED_BIT = 16;

  public static final String ALBUM_IMG_SIZE = "170x170";

}
