/*
 * Lists failure categories as plain constants that carry no codes, messages or other data.
 */
package com.naver.naveraudio.musicsearch.response;

public enum  ErrorResponse {
  NOT_FOUND,
  CONNECTION_LOST,
  TIMEOUT,
  NO_PERMISSION,
  NO_STORAGE,
  NO_NETWORK,
  SERVER_ERROR,
  UNKNOWN,
}
