package com.naver.vibe.drm

/**
 * Codes 1 to 11 are single errors; 10000, 20000 and 30000 are the BASE entries.
 */
enum class DRMCertificateStatus private constructor(val code: Int, val state: String) {

    /** 인증 성공 임.  */
    COMPLETE(0, ""),

    /**
     * 서버 접속에는 성공하였으나,
     * 반환받은 응답의 상태값이 에러 임.
     */
    ERROR_ACCESS_SERVER_BASE(10000, "Server response status error"),

    /** API 요청 처리 도중 에러  */
    ERROR_REQUEST_API_BASE(20000, "API request process error"),

    /** 전달받은 API결과값의 상태값이 에러인 경우  */
    ERROR_RESULT_STATUS_BASE(30000, "Result status error"),

    /** 네트워크가 불가능 함.  */
    ERROR_NO_NETWORK(1, "No Network"),

    /** 로그인된 사용자 account정보를 얻지 못함  */
    ERROR_LOST_ACCOUNT_INFO(2, "Lost account information"),

    /** 인증처리서버로부터 회신받은 상태메시지가 비어 있음  */
    ERROR_RESULT_EMPTY(3, "Result data is empty"),

    /** AES decode 도중 에러 발생하였음.  */
    ERROR_AES_DECODE(4, "AES decode error"),

    /** json 파싱도중 에러 발생  */
    ERROR_PARSER(5, "Json parsing error"),

    /** 인증서류서버의 반환값에 의한 유효시간을 초과하는 경우 발생  */
    ERROR_TIMESTAMP_EXPIRED(6, "Miss deadline"),

    /** 파일이 존재하지 않는 경우  */
    ERROR_FILE_NOT_EXIST(7, "File not exist"),

    /** 단말 디스크의 여유공간이 부족  */
    ERROR_NO_FREE_SPACE(8, "Not enough space on the disk"),

    /** 메모리 부족 에러. OutOfMemoryError 발생.  */
    ERROR_OUT_OF_MEMORY(9, "Out of memory"),

    /** 저장소 읽기/쓰기 권한이 없는 경우  */
    ERROR_ACCESS_STORAGE_PERMISSIONS(10, "No read or write permissions on the disk"),

    /** MP3 decode과정에 실패한 경우  */
    ERROR_DECODE_MP3(11, "Decode MP3 failed");

    companion object {
        /**
         * Scans values() linearly and never returns null.
         */
        fun findByCode(code: Int): DRMCertificateStatus {
            for (status in values()) {
                if (status.code == code) {
                    return status
                }
            }
            // Any code with no matching entry, such as 12, falls back to ERROR_DECODE_MP3.
            return ERROR_DECODE_MP3
        }
    }
}
