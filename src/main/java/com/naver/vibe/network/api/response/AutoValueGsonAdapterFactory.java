/*
 * create returns a TypeAdapterFactory instance to register with a Gson builder, which then uses it
 * for the types that factory covers.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonAdapterFactory();
    }
}
