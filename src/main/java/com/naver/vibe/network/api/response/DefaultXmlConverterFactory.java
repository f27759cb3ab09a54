/*
 * Retrofit converter factory for XML responses parsed with Simple XML. Each response converter is
 * wrapped in PostConverter, which, after parsing, lets a convertible result run its own convert
 * step, so callers receive already-converted data. Request and string conversion pass straight
 * through to Simple XML.
 */
package com.naver.vibe.network.api.response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class DefaultXmlConverterFactory extends Converter.Factory {

    private SimpleXmlConverterFactory mSimpleXmlConverterFactory;

    public static DefaultXmlConverterFactory create() {
        return new DefaultXmlConverterFactory();
    }

    public DefaultXmlConverterFactory() {
        RegistryMatcher rm = new RegistryMatcher();
        // Date values are parsed with the pattern yyyyMMdd HH:mm:ss: an eight-digit date, a space
        // and a 24-hour time, using the device's default locale.
        rm.bind(Date.class, new DateFormatTransformer(new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault())));
        // Non-strict mode lets responses carry elements and attributes that the model classes do
        // not map without failing the parse.
        mSimpleXmlConverterFactory = SimpleXmlConverterFactory.createNonStrict(new Persister(rm));
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegate = mSimpleXmlConverterFactory.responseBodyConverter(type, annotations, retrofit);
        // There is no Simple XML converter for this type, so it returns null and Retrofit can ask
        // its next factory.
        if (delegate == null) {
            return null;
        }
        return new PostConverter<>(type, delegate);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mSimpleXmlConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return mSimpleXmlConverterFactory.stringConverter(type, annotations, retrofit);
    }

    /**
     * Decorates a parsed response: it runs the delegate, then triggers conversion on the nested
     * result when that result supports it.
     */
    static class PostConverter<T> implements Converter<ResponseBody, T> {
        private Converter<ResponseBody, T> converter;
        private Type type;

        PostConverter(Type type, Converter<ResponseBody, T> converter) {
            this.type = type;
            this.converter = converter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            T result = converter.convert(value);

            if (result instanceof ApiResponse) {
                ApiResponse apiResponse = ((ApiResponse) result);

                // The inner value from getResult must itself implement ConvertibleResponse. A
                // response whose own result is not convertible gets no conversion, even if the
                // response object is.
                if (apiResponse.getResult() instanceof ConvertibleResponse) {
                    ConvertibleResponse convertibleResult = ((ConvertibleResponse) apiResponse.getResult());
                    // convert changes the result in place, so the same parsed object is returned
                    // below.
                    if (convertibleResult.canConvert()) {
                        convertibleResult.convert();
                    }
                }
            }

            return result;
        }
    }
}
