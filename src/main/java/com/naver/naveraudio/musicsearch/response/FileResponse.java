/*
 * A BaseResponse with no fields or behaviour; the constructor does nothing.
 */
package com.naver.naveraudio.musicsearch.response;

public class FileResponse implements BaseResponse {

  public FileResponse() {

  }

}
