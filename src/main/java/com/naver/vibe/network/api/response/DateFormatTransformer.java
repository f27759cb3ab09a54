package com.naver.vibe.network.api.response;

import org.simpleframework.xml.transform.Transform;

import java.text.DateFormat;
import java.util.Date;

/**
 * Reads and writes the Date values of XML answers in the given format. The format is shared by all
 * parses, so its use is synchronized.
 */
public class DateFormatTransformer implements Transform<Date> {

    private final DateFormat dateFormat;

    public DateFormatTransformer(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public synchronized Date read(String value) throws Exception {
        return dateFormat.parse(value);
    }

    @Override
    public synchronized String write(Date value) throws Exception {
        return dateFormat.format(value);
    }
}
