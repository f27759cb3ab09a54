package com.naver.vibe.sequential;

/**
 * A step in a sequence run by SequentialTaskManager. end() values other than NEXT, PREV and CLOSE
 * leave the sequence on the current task.
 */
public interface SequentialTask<T> {
    /**
     * Stay on the current task and wait for another end call.
     */
    int NONE = 0;

    int NEXT = 1;

    int PREV = 2;

    int CLOSE = 3;

    /**
     * 태스크를 실행한다. (새로운 화면(dialog, activity)을 실행하는 경우 UI 이동에 따른 의존성 해소를 위해 target 객체의 메소드를 호출한다.)
     * @param target 태스크를 실행하는 대상
     * @return 새로운 액티비티나 다이얼로그를 실행하는 등의 이유로 UI 가 다른 화면으로 넘어가는 경우 true. false 면 바로 end 가 호출됨.
     */
    boolean begin(T target);

    /**
     * 태스크를 종료한다. begin 에서 Activity 를 실행한 이후에 이 task 가 호출된 경우 requestCode 와 resultCode 값이 넘어옴.
     * @return 다음 태스크로 진행하는 경우 NEXT, 이전 태스크로 돌아가는 경우 PREV, 화면을 닫는 경우 CLOSE, 그 외는 NONE(0)
     */
    int end(int requestCode, int resultCode);
}
