/*
 * Groups fixed integer request codes, all distinct from one another, for matching activity results
 * and permission responses to the requests that started them.
 */
package com.naver.vibe;

public class VibeConstants {

    public interface RequestCode {

        int REQUEST_CODE_APP_SETTINGS = 3000;

        int REQUEST_CODE_REQUIRED_PERMISSION = 2000;

        int REQUEST_CODE_KARAOKE_PERMISSION = 2001;

        int REQUEST_CODE_SPLASH = 9000;

        int REQUEST_CODE_TUTORIAL = 9100;

        int REQUEST_CODE_INTEREST_SETTING = 9200;

        int REQUEST_CODE_LOGIN = 9300;

        int REQUEST_CODE_SOCIAL_INIT_ON_START = 9400;

        int REQUEST_CODE_SOCIAL_INIT = 9500;

        int REQUEST_CODE_USER_AGREEMENT = 9600;

        int REQUEST_CODE_COUNTRY_CHECK = 9700;
    }

}
