package com.naver.vibe.util.rx;

import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class RxUtils {

    public static final String CONCAT_DELIMITER = ",";

    public static Single<List<String>> joinStringToList(String values, int size) {
        // For example "a,b,c,d,e" with size 2 gives ["a,b", "c,d", "e"]; an empty string gives an
        // empty list. size must be positive.
        return Observable.fromArray(TextUtils.split(values, CONCAT_DELIMITER))
                .buffer(size)
                .map(RxUtils::joinList)
                .toList();
    }

    private static String joinList(List list) throws Exception {
        return TextUtils.join(CONCAT_DELIMITER, list);
    }

    /**
     * 페이징을 하여 페이지 번호를 방출한다.
     * @param totalCount 총 항목 갯수
     * @param selectCount 선택 항목 갯수
     * @param pageCount 페이지 크기
     * @return 페이지 번호
     */
    public static Observable<Integer> paging(int totalCount, int selectCount, int pageCount) {
        int minCount = Math.min(totalCount, selectCount);
        // pageCount must not be zero. Example: total 25, select 30, page 10 gives min 25, two full
        // pages plus a partial one, so 3 pages emitting 0, 1, 2.
        int totalPages = minCount / pageCount;
        // Fewer items than one page still make one page, e.g. 5 items with page size 10.
        if (totalPages == 0 && minCount > 0) {
            totalPages = 1;
        } else if (totalPages > 0 && minCount % pageCount > 0) {
            totalPages += 1;
        }
        return Observable.range(0, totalPages);
    }

    /**
     * RxFragmentManager 의 Observable 호출 시 실행되며 Main Thread 를 체크한다
     * Main Thread가 아닐경우 빈 Disposable 을 전달하고 에러를 발생시킨다.
     * @param observer rx Observer
     * @return Main Thread 유무
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The observer must receive onSubscribe before onError, hence the empty disposable.
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    /**
     * TextView의 Editor Action 이벤트 중 Enter type의 이벤트를 필터링합니다.
     * @return true의 경우 enter type의 이벤트
     */
    public static Predicate<? super TextViewEditorActionEvent> actionDoneOrKeyEnter() {
        return rawData -> isActionDoneOrEnter(rawData);
    }

    private static boolean isActionDoneOrEnter(TextViewEditorActionEvent rawData) throws Exception {
        if (rawData.actionId() == EditorInfo.IME_ACTION_DONE) return true;

        KeyEvent keyEvent = rawData.keyEvent();
        // Only ACTION_DOWN counts, so one Enter press passes once instead of again on key up.
        return keyEvent != null
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    }

    public static BiFunction<String, String, String> joinToString() {
        return (accu, next) -> concatWithDelimiter(accu, next);
    }

    private static String concatWithDelimiter(String accu, String next) throws Exception {
        // Used as a reducer, "a", "b", "c" give "a,b,c".
        return accu + CONCAT_DELIMITER + next;
    }

    /**
     * Two Lists Concatenate
     * @param <T> Lists Type
     * @return return Concatenated List
     */
    public static <T> BiFunction<List<T>, List<T>, List<T>> createAddListToList() {
        return (l1, l2) -> addAllToList(l1, l2);
    }

    private static List addAllToList(List l1, List l2) throws Exception {
        // Mutates and returns the first list, so it must be mutable and anyone holding it sees the
        // additions.
        l1.addAll(l2);
        return l1;
    }


    /**
     * List에 항목을 추가한다.
     * @param <T> Lists Type
     * @return 항목이 추가된 List
     */
    public static <T> BiFunction<List<T>, T, List<T>> createAddToList() {
        return (l1, t) -> addToList(l1, t);
    }

    private static List addToList(List l1, Object t) throws Exception {
        // Adds in place to the given list and returns that same list, so it must be mutable.
        l1.add(t);
        return l1;
    }


    public static <T> Single<T> wrap(SingleSource<T> rxSingle) {
        return Single.wrap(rxSingle);
    }

    public static <T> MaybeSource<T> wrap(MaybeSource<T> rxMaybe) {
        return Maybe.wrap(rxMaybe);
    }

    /**
     * True 값만 필터한다.
     * @param rawData boolean
     * @return true 인 경우
     */
    private static boolean isTrue(Boolean rawData) throws Exception {
        return rawData.booleanValue();
    }

    public static Predicate<Boolean> filterTrue() {
        return rawData -> isTrue(rawData);
    }


    /**
     * List를 각 value 별로 분리하여 발행한다.
     * @return T type의 value를 리턴한다.
     */
    public static <T> Function<List<T>, Iterable<T>> flattenAs() {
        return rawData -> asIterable(rawData);
    }

    private static Iterable asIterable(List rawData) throws Exception {
        // Returns the same list unchanged, letting flatten operators emit its items one by one.
        return rawData;
    }
}
