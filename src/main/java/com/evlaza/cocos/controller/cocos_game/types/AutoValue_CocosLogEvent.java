/*
 * The concrete CocosLogEvent together with its Gson adapter. The adapter reads a JSON object into
 * the key and data strings, ignoring null values and unknown names, and it writes both fields back
 * under "key" and "data". A JSON null reads as a null event, and a null event writes as JSON null.
 * Since construction passes through CocosLogEventValue, reading an object without a non-null "key"
 * throws NullPointerException.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 final class AutoValue_CocosLogEvent extends CocosLogEventValue {

  AutoValue_CocosLogEvent(final String eventKey, @Nullable String eventData) {
    super(eventKey, eventData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CocosLogEvent> {
    /**
     * A single String adapter from the given Gson serves both fields.
     */
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public CocosLogEvent read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      String eventKey = null;
      String eventData = null;
      reader.beginObject();
      while (reader.hasNext()) {
        final String nextName = reader.nextName();
        // A null value is consumed and skipped, which leaves the field null; for the key this ends
        // in the constructor's null check.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // The hash code picks a candidate name and equals confirms it; on a mismatch, control
        // falls through the later cases to default, which skips the value.
        switch (nextName.hashCode()) {
          case 106079:
            if (nextName.equals("key")) {
              final int ordinal = 0;
              switch (ordinal) {
                case 0:
                  eventKey = this.stringAdapter.read(reader);
                  break;
                case 1:
                  eventData = this.stringAdapter.read(reader);
                  break;
                default:
                  reader.skipValue();
                  break;
              }
              continue;
            }
          case 3076010:
            if (nextName.equals("data")) {
              final int ordinal = 1;
              switch (ordinal) {
                case 0:
                  eventKey = this.stringAdapter.read(reader);
                  break;
                case 1:
                  eventData = this.stringAdapter.read(reader);
                  break;
                default:
                  reader.skipValue();
                  break;
              }
              continue;
            }
          default:
            // Unknown names get ordinal -1, so their whole value, nested or not, is skipped and
            // extra fields are tolerated.
            final int ordinal = -1;
            switch (ordinal) {
              case 0:
                eventKey = this.stringAdapter.read(reader);
                break;
              case 1:
                eventData = this.stringAdapter.read(reader);
                break;
              default:
                reader.skipValue();
                break;
            }
        }
      }
      reader.endObject();
      // If "key" appears twice, the last non-null value wins, since each read simply overwrites
      // the local.
      return new AutoValue_CocosLogEvent(eventKey, eventData);
    }

    @Override
    public void write(final JsonWriter writer, final CocosLogEvent object) throws IOException {
      // A null event is written as a JSON null instead of an object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("key");
      this.stringAdapter.write(writer, object.key());
      writer.name("data");
      // data may be null here, whereas key never is, because the constructor rejects a null key.
      this.stringAdapter.write(writer, object.data());
      writer.endObject();
    }
  }
}
