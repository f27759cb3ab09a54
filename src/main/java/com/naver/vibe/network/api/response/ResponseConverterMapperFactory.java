/*
 * Retrofit converter factory that picks the JSON or XML converter for each call from marker
 * annotations. Request and response lookups scan the annotations in order and delegate to the
 * first whose type has a mapped factory. Returning null lets Retrofit try its next registered
 * factory. String conversion instead asks each mapped factory in insertion order, which the
 * LinkedHashMap keeps.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.annotations.Xml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterMapperFactory extends Converter.Factory {

    private final Map<Class<?>, Converter.Factory> mFactoryMap;

    public static ResponseConverterMapperFactory create() {
        return new ResponseConverterMapperFactory();
    }

    /**
     * Copies the given map, so later changes to the caller's map do not affect this factory, while
     * its iteration order is kept.
     */
    public ResponseConverterMapperFactory(Map<Class<?>, Converter.Factory> factoryMap) {
        mFactoryMap = new LinkedHashMap<>(factoryMap);
    }

    /**
     * Default mapping: Xml selects the XML factory and Json the JSON factory. Xml is inserted
     * first, so stringConverter asks it first.
     */
    public ResponseConverterMapperFactory() {
        mFactoryMap = new LinkedHashMap<>();
        mFactoryMap.put(Xml.class, DefaultXmlConverterFactory.create());
        mFactoryMap.put(Json.class, DefaultJsonConverterFactory.create());
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // The first annotation with a mapped type wins. A method carrying both Json and Xml uses
        // whichever appears earlier in the array.
        for (Annotation annotation : annotations) {
            Converter.Factory factory = mFactoryMap.get(annotation.annotationType());
            if (factory != null) {
                return factory.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            Retrofit retrofit) {

        // Parameter annotations are checked before method annotations. A Json on the body
        // parameter therefore takes precedence over an Xml on the method.
        for (Annotation annotation : parameterAnnotations) {
            Converter.Factory factory = mFactoryMap.get(annotation.annotationType());
            if (factory != null) {
                return factory
                        .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            }
        }

        for (Annotation annotation : methodAnnotations) {
            Converter.Factory factory = mFactoryMap.get(annotation.annotationType());
            if (factory != null) {
                return factory
                        .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            }
        }

        return null;
    }

    @Nullable
    @Override
    public Converter<?, String> stringConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Ignores annotations entirely; the first mapped factory that returns a non-null converter
        // is used.
        for (Converter.Factory factory : mFactoryMap.values()) {
            Converter<?, String> stringConverter =
                    factory.stringConverter(type, annotations, retrofit);
            if (stringConverter != null) {
                return stringConverter;
            }
        }

        return null;
    }
}
