/*
 * Each constant pairs the name that PduPacket sends as SERVICE_NAME with a server host name; each
 * of the two host names is shared by two services.
 */
package com.naver.naveraudio.musicsearch.config;

public enum Service {

  NAVER_APP("NAVER_APP", "msproxy.audiop.portal.example"),
  VIBE_APP("VIBE_APP", "msproxy.audiop.portal.example"),
  LINEMUSIC_APP("LINEMUSIC_APP", "msproxy.audiop.messenger.example"),
  LINE_APP("LINE_APP", "msproxy.audiop.messenger.example");

  private String serviceName;
  private String host;

  Service(final String serviceName, final String host) {
    this.serviceName = serviceName;
    this.host = host;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getHost() {
    return host;
  }

}
