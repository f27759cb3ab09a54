package com.naver.audio;

/**
 * Supplies the base URL and may rewrite each full request URL before it is called.
 */
public interface ApiTargetServer {
    /**
     * 대상 서버의 BaseUrl
     * @return Restfull Api를 호출할 대상 서버의 Base URL
     */
    String getBaseUrl();
    /**
     * 암호화가 필요한 경우 진행 후 변환된 URL을 반환함
     * 만일, 암호화가 필요 없다면 같은 문자열을 반환함
     * @param url Restfull Api를 호출할 대상 서버의 Base URL + $path
     * @return 별도의 암호화를 진행한 serverUrl
     */
    String resolveEncryptUrl(String url) throws Exception;
}
