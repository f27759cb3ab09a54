package com.naver.vibe.repository;

import java.io.Serializable;

/**
 * What a list screen asks its repository for. Options travel inside ListEndDataParameter, which is
 * put into a Bundle, so every option must be Serializable.
 */
public interface RequestOption extends Serializable {
}
