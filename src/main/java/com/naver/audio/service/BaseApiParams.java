package com.naver.audio.service;

import java.util.HashMap;

/**
 * Query parameters of an audio platform request, by name.
 */
public abstract class BaseApiParams extends HashMap<String, String> {
}
