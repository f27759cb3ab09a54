package com.naver.vibe.util.rx;

import android.text.TextUtils;

import java.math.BigInteger;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.utils.NetworkStateMonitor;

import io.reactivex.functions.Predicate;

public class Filters {

    /**
     * 네트워크 유무를 나타내는 값을 리턴하는 {@link Predicate} 를 생성한다.
     *
     * <pre>
     * Flowable.just()
     *      .filter(Filters.checkNetworkConnectivity())
     *      .subscribe()
     * </pre>
     *
     * @param <T> 런타임 시 모든 형식을 전달 받기 때문에 사용에 편의를 위해 자유로운 T형식을 사용 한다.
     * @return 네트워크 유무
     */
    public static <T> Predicate<T> checkNetworkConnectivity() {
        // Connectivity is read anew for each item as it passes, at that moment; the item itself is
        // ignored.
        return rawData -> isNetworkConnected(rawData);
    }

    private static boolean isNetworkConnected(Object rawData) throws Exception {
        return NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext());
    }


    /**
     * 문자열이 숫자인지 그리고 양수 인지 체크 한다.
     * 공백이나 null일 경우에는 false를 리턴한다.
     * 숫자가 아니면 true를 리턴한다.
     * 양수의 유무에 따라 true false를 리턴한다.
     *
     * @return 숫자이거나 null인 경우에 양수 유무
     */
    public static Predicate<String> checkPositiveNumber() {
        return rawData -> isPositiveNumber(rawData);
    }

    private static boolean isPositiveNumber(String rawData) throws Exception {
        if ( !TextUtils.isEmpty(rawData) ) {
            if ( TextUtils.isDigitsOnly(rawData) ) {
                // A digit string of any length is evaluated without overflow.
                return new BigInteger(rawData).signum() > 0;
            } else {
                return true;
            }
        }
        return false;
    }

}
