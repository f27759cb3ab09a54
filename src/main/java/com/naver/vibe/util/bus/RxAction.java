package com.naver.vibe.util.bus;

/**
 * 이벤트가 위에서 아래로 전파되는 행동 이벤트
 * 특정 이벤트 타입으로 이벤트를 그룹화할 수도 있다
 *
 */
public interface RxAction {}
