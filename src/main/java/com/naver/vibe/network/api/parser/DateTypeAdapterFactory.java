/*
 * Teaches Gson to read Date values written in several text formats. The factory hands Gson a
 * null-safe adapter for Date and its subtypes. The adapter tries each pattern in turn and returns
 * the first successful parse. Writing a Date produces no output from this adapter.
 */
package com.naver.vibe.network.api.parser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class DateTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Order matters because DateFormat.parse(String) need not consume the whole text: a
     * "yyyy-MM-dd HH:mm:ss" value would also satisfy "yyyy-MM-dd" and lose its time if that
     * pattern came first.
     */
    private static List<String> dateFormats = new ArrayList<String>() {{
        add("yyyyMMdd HH:mm:ss");
        add("yyyy-MM-dd HH:mm:ss");
        add("yyyy-MM-dd");
    }};

    public static TypeAdapterFactory create() {
        return new DateTypeAdapterFactory();
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (Date.class.isAssignableFrom(type.getRawType())) {
            // nullSafe lets JSON null read as null and a null Date write as null, without reaching
            // readDate or writeDate.
            return (TypeAdapter<T>) new DateTypeAdapter().nullSafe();
        }

        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory.
        return null;
    }

    /**
     * Inner (non-static) class, so each adapter is tied to its factory and calls that factory's
     * parseDate.
     */
    private class DateTypeAdapter extends TypeAdapter<Date> {

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            writeDate(out, value);
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            return readDate(in);
        }

        public void writeDate(JsonWriter out, Date value) throws IOException {

        }

        public Date readDate(JsonReader in) throws IOException {
            String json = in.nextString();
            for (String format : dateFormats) {
                // A new formatter per attempt means no SimpleDateFormat instance is shared between
                // threads; the device's default locale is used.
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                try {
                    return parseDate(dateFormat, json);
                } catch (IOException e) {
                    Timber.d("date type not matching : %s", json);
                }
            }
            // Reached only when no pattern parses the string; the field is then set to null
            // instead of failing.
            return null;
        }
    }

    /**
     * Wraps ParseException in IOException so readDate can catch a failed pattern and move on to
     * the next.
     */
    private Date parseDate(DateFormat dateFormat, String date) throws IOException {
        try {
            return dateFormat.parse(date);
        } catch (ParseException error) {
            throw new IOException(error.getMessage());
        }
    }
}
