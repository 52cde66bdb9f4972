/*
 * Lets Gson convert ZonedDateTime fields to and from JSON strings with a single DateTimeFormatter,
 * so values written by write() parse back in read() with the same pattern.
 */
package com.evlaza.common.di.provider.config;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/** Reads and writes ZonedDateTime as text in the model's date format; null stays null. */
public class DateAdapter extends TypeAdapter<ZonedDateTime> {
    private final DateTimeFormatter mFormatter;

    public DateAdapter(DateTimeFormatter formatter) {
        mFormatter = formatter;
    }

    @Override
    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(mFormatter.format(value));
        }
    }

    @Override
    public ZonedDateTime read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull(), or the reader would stay on that token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Text that does not match the formatter makes parse() throw, and that exception leaves
        // this method uncaught.
        return ZonedDateTime.parse(in.nextString(), mFormatter);
    }
}
