/*
 * An immutable log event made of a required key and an optional data string, serialized by Gson
 * under "key" and "data"; typeAdapter gives Gson the adapter that builds the concrete class.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CocosLogEvent {
    @SerializedName("key")
    public abstract String key();

    @Nullable
    @SerializedName("data")
    public abstract String data();

    public static TypeAdapter<CocosLogEvent> typeAdapter(Gson gson) {
        return new AutoValue_CocosLogEvent.GsonTypeAdapter(gson);
    }
}
