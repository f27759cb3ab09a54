package com.naver.audio.aidj;

/**
 * Five bundled raw audio resources, each tagged with an int type of 1 or 2 whose meaning this enum
 * does not define.
 */
public enum Sample {
    SAMPLE_1(2, R.raw.sample_01),
    SAMPLE_2(1, R.raw.sample_02),
    SAMPLE_3(1, R.raw.sample_03),
    SAMPLE_4(2, R.raw.sample_04),
    SAMPLE_5(1, R.raw.sample_05);

    private final int type;
    private final int rawResId;

    Sample(int type, int rawResId) {
        this.type = type;
        this.rawResId = rawResId;
    }

    public int getType() {
        return type;
    }

    public int getRawResId() {
        return rawResId;
    }
}
