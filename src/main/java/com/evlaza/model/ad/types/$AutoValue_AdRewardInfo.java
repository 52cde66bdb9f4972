/*
 * Adds Gson reading and writing to AdRewardInfo. The nested adapter writes all three fields as one
 * JSON object, using Gson's Long adapter for each, and reads such an object back into an
 * AutoValue_AdRewardInfo. A missing, null or unknown key leaves the matching field null, so
 * partial replies still parse.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $AutoValue_AdRewardInfo extends $$AutoValue_AdRewardInfo {

  $AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    super(joy_amount, joy_balance, points_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdRewardInfo> {
    private final TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The Long adapter is fetched once from the Gson instance and reused for every field and
      // every call.
      this.longAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AdRewardInfo object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      longAdapter.write(jsonWriter, object.joy_amount());
      jsonWriter.name("joy_balance");
      longAdapter.write(jsonWriter, object.joy_balance());
      jsonWriter.name("points_amount");
      longAdapter.write(jsonWriter, object.points_amount());
      jsonWriter.endObject();
    }

    @Override
    public AdRewardInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null AdRewardInfo, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long joy_amount = null;
      Long joy_balance = null;
      Long points_amount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value leaves its field null, which is allowed here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = longAdapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = longAdapter.read(jsonReader);
            break;
          }
          case "points_amount": {
            points_amount = longAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, so extra server fields do
            // not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Example: {"joy_amount":10,"extra":1} yields joy_amount 10, with joy_balance and
      // points_amount left null.
      return new AutoValue_AdRewardInfo(
          joy_amount,
          joy_balance,
          points_amount);
    }
  }
}
