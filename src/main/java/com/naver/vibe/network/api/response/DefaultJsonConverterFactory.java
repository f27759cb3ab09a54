/*
 * Retrofit converter factory that forwards request, response and string conversion to a Gson
 * converter built with the app's custom adapters. The Gson instance is built once in the
 * constructor and used by every converter this factory hands out.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.GsonBuilder;
import com.naver.vibe.network.api.parser.DateTypeAdapterFactory;
import com.naver.vibe.network.api.parser.IntegerBooleanDeserializer;
import com.naver.vibe.network.api.parser.StringBooleanTrueFalseAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DefaultJsonConverterFactory extends Converter.Factory {
    private Converter.Factory mConverterFactory;

    public static DefaultJsonConverterFactory create() {
        return new DefaultJsonConverterFactory();
    }

    public DefaultJsonConverterFactory() {
        // Two adapters are registered for Boolean, along with DateTypeAdapterFactory and
        // AutoValueGsonAdapterFactory. Registered adapters and factories are consulted before
        // Gson's built-in handling for the types they claim.
        mConverterFactory = GsonConverterFactory.create(
                new GsonBuilder()
                        .registerTypeAdapter(Boolean.class, new IntegerBooleanDeserializer())
                        .registerTypeAdapter(Boolean.class, new StringBooleanTrueFalseAdapter())
                        .registerTypeAdapterFactory(DateTypeAdapterFactory.create())
                        .registerTypeAdapterFactory(AutoValueGsonAdapterFactory.create())
                        .create());
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A plain pass-through with no post-processing step, unlike the XML factory's
        // PostConverter.
        return mConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return mConverterFactory.stringConverter(type, annotations, retrofit);
    }
}
