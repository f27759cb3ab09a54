package com.naver.vibe.ui.list;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Flowable에서 아이템을 모두 로딩하게 되는 Single<DataLoadResult>를 만드는 유틸리티
 */
public class DataLoadResultSingle {

    /**
     * The Single does not fail on source errors. An error ends the list with one sentinel as its
     * last element. Items that arrived before the error still produce DATA_LOAD_FINISHED.
     */
    public static <T> Single<DataLoadResult<T>> of(@NonNull Flowable<T> flowable) {
        // Flowable에서 에러가 난 경우 에러 대신 ErrorSentinel을 내보낸다.
        // 아이템 없이 에러만 난 경우 DataLoadState.DATA_LOAD_FAIL로 처리한다.
        return flowable.cast(Object.class)
                .onErrorReturnItem(new ErrorSentinel())
                .toList()
                .map(objectList -> toResult(objectList));
    }

    private static DataLoadResult toResult(List<Object> objectList) throws Exception {
        DataLoadResult dataLoadResult;
        // No elements at all means the source completed without data.
        if (objectList.isEmpty()) {
            dataLoadResult = new DataLoadResult(DataLoadState.DATA_LOAD_FINISHED_NO_DATA);
        } else {
            List<Object> itemList = new ArrayList<>();
            boolean isJustError = true;
            for (Object object : objectList) {
                if (object instanceof ErrorSentinel) {
                    // The sentinel is dropped. For example, [a, b, sentinel] gives FINISHED with
                    // [a, b], while [sentinel] alone gives FAIL.
                    continue;
                }
                isJustError = false;
                itemList.add(object);
            }

            if (isJustError) {
                dataLoadResult = new DataLoadResult(DataLoadState.DATA_LOAD_FAIL);
            } else {
                dataLoadResult = new DataLoadResult(DataLoadState.DATA_LOAD_FINISHED, itemList);
            }
        }
        return dataLoadResult;
    }

    /**
     * 에러 대신 내보내는 item.
     * 리스트에 이 클래스의 아이템만 있으면 로딩에 실패한 것으로 간주함.
     */
    private static class ErrorSentinel {}
}
