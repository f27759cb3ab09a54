package com.naver.audioeditor.core;

/**
 * AAC bit rates. getKbps() is in kbit/s, getValue() in bit/s as the encoder takes it.
 */
public enum BitRateAac {
    KBPS_64(64), KBPS_96(96), KBPS_128(128), KBPS_192(192), KBPS_256(256), KBPS_320(320);

    private final int kbps;

    BitRateAac(int kbps) {
        this.kbps = kbps;
    }

    public int getKbps() {
        return kbps;
    }

    public int getValue() {
        return kbps * 1000;
    }
}
