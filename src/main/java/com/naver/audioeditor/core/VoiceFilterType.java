package com.naver.audioeditor.core;

/**
 * Voice filters of AudioEditorManager.applyVoiceFilter.
 */
public enum VoiceFilterType {
    HELIUM, ROBOT, HEAVY, LIGHT, DEVIL
}
