/*
 * Turns one JSON element of magazine data into an Element subclass chosen by its numeric type
 * field. The strategy helper maps the type to a class, and a Gson instance deserializes into it,
 * passing every string through StringUtils.toLineBreak. Any failure or unknown type yields null
 * instead of an exception, so callers must handle null.
 */
package com.naver.vibe.ui.magazine;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.repository.remote.MagazineRepository;
import com.naver.vibe.ui.magazine.strategy.MagazineTypeStrategy;
import com.naver.vibe.ui.magazine.strategy.MagazineTypeStrategyHelper;
import com.naver.vibe.util.StringUtils;

import java.io.IOException;

public final class MagazineElementParserImpl implements MagazineRepository.MagazineElementParser {

    private final MagazineTypeStrategyHelper strategyHelper;
    /**
     * nullSafe makes JSON null strings become null without calling read, so only real strings get
     * the line-break conversion.
     */
    private Gson gson = new GsonBuilder()
                            .registerTypeAdapter(String.class, new StringLineBreakAdapter().nullSafe())
                            .create();

    public MagazineElementParserImpl(MagazineTypeStrategyHelper strategyHelper) {
        this.strategyHelper = strategyHelper;
    }

    @Override
    public Element parse(JsonElement element) {
        Element target = null;
        try {
            // A non-object element or a missing type field throws here, and the catch below turns
            // that into a null result.
            int typeValue = element.getAsJsonObject().get("type").getAsInt();
            MagazineTypeStrategy strategy = strategyHelper.getStrategy(typeValue);

            // An unmapped type leaves target null.
            if (strategy != null) {
                target = (Element) gson.fromJson(element, strategy.getElementUpTypeClazz());
            }
        } catch (Exception ignore) { /* 파싱하지 못한 경우는 무시한다 */ }
        return target;
    }

    /**
     * Applies the line-break conversion to every string Gson reads with this instance.
     */
    private static final class StringLineBreakAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader jsonReader) throws IOException {
            return readLineBreakString(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, String s) throws IOException {
            writeString(jsonWriter, s);
        }

        public String readLineBreakString(JsonReader reader) throws IOException {
            // 데이터매거진 API 개행문자 처리
            return StringUtils.toLineBreak(reader.nextString());
        }

        public void writeString(JsonWriter writer, String s) {
        }
    }
}
