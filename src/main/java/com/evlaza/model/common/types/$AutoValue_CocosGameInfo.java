/*
 * Adds a Gson TypeAdapter that writes and reads CocosGameInfo as a JSON object with the keys
 * latest_version, zip_url and xx_tea_key, all through Gson's String adapter. Reading collects the
 * three values in any order and then builds the final parcelable class, whose constructor enforces
 * that none is null.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $AutoValue_CocosGameInfo extends $$AutoValue_CocosGameInfo {

  $AutoValue_CocosGameInfo(
      String latestVersion,
      String zipUrl,
      String xxTeaKey) {
    super(latestVersion, zipUrl, xxTeaKey);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CocosGameInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CocosGameInfo object) throws IOException {
      // A null instance is written as JSON null, matching the null that read returns for a JSON
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("latest_version");
      stringAdapter.write(jsonWriter, object.latestVersion());
      jsonWriter.name("zip_url");
      stringAdapter.write(jsonWriter, object.zipUrl());
      jsonWriter.name("xx_tea_key");
      stringAdapter.write(jsonWriter, object.xxTeaKey());
      jsonWriter.endObject();
    }

    @Override
    public CocosGameInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String latestVersion = null;
      String zipUrl = null;
      String xxTeaKey = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that field null, so it fails at
        // construction just as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "latest_version": {
            latestVersion = stringAdapter.read(jsonReader);
            break;
          }
          case "zip_url": {
            zipUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "xx_tea_key": {
            xxTeaKey = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // For example, {"latest_version":"1.0.3"} alone leaves zipUrl null, and this construction
      // throws NullPointerException with the message Null zipUrl.
      return new AutoValue_CocosGameInfo(
          latestVersion,
          zipUrl,
          xxTeaKey);
    }
  }
}
