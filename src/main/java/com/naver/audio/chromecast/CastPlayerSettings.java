/*
 * Holds one process-wide converter class and makes a new CastMediaConverter from it on each get,
 * falling back to DefaultMediaConverter when reflection cannot create it.
 */
package com.naver.audio.chromecast;

public class CastPlayerSettings {

    private static Class<? extends CastMediaConverter> converterClass = DefaultMediaConverter.class;

    public static void setCastMediaConverter(Class<? extends CastMediaConverter> converterClass) {
        CastPlayerSettings.converterClass = converterClass;
    }

    public static CastMediaConverter getCastMediaConverter() {
        try {
            return converterClass.newInstance();
        } catch (InstantiationException | IllegalAccessException ignored) {
            return new DefaultMediaConverter();
        }
    }
}
