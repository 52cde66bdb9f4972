/*
 * The concrete CocosParams with a Gson adapter that maps the single "cocos_url" JSON field to and
 * from the cocos_url string. Reading skips null values and unknown names and turns a JSON null
 * into a null CocosParams. A JSON object that lacks a non-null "cocos_url" makes the constructor
 * throw NullPointerException. Writing emits a one-field object, or JSON null for a null argument.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CocosParams extends CocosParamsValue {

  AutoValue_CocosParams(final String cocosUrl) {
    super(cocosUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CocosParams> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public CocosParams read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      String cocosUrl = null;
      reader.beginObject();
      while (reader.hasNext()) {
        final String nextName = reader.nextName();
        // The null value is consumed so the reader stays in step, and cocos_url keeps its current
        // value.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // The hash and then equals identify the name; a different name sharing the hash fails
        // equals, falls through to default, and is skipped.
        switch (nextName.hashCode()) {
          case -1710375733:
            if (nextName.equals("cocos_url")) {
              final int ordinal = 0;
              switch (ordinal) {
                case 0:
                  cocosUrl = this.stringAdapter.read(reader);
                  break;
                default:
                  reader.skipValue();
                  break;
              }
              continue;
            }
          // Any other name has its whole value skipped, including nested objects or arrays.
          default:
            final int ordinal = -1;
            switch (ordinal) {
              case 0:
                cocosUrl = this.stringAdapter.read(reader);
                break;
              default:
                reader.skipValue();
                break;
            }
        }
      }
      reader.endObject();
      // A missing or null "cocos_url" reaches here as null and is rejected by CocosParamsValue.
      return new AutoValue_CocosParams(cocosUrl);
    }

    @Override
    public void write(final JsonWriter writer, final CocosParams object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("cocos_url");
      this.stringAdapter.write(writer, object.cocos_url());
      writer.endObject();
    }
  }
}
