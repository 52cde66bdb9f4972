/*
 * An immutable holder of the URL used to start the game, serialized as "cocos_url". Both create
 * and the Gson adapter build the concrete class, and defaultCocosParams builds a fixed production,
 * solo-game URL.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.evlaza.cocos.utils.UrlBuilder;

@AutoValue
public abstract class CocosParams {

    @SerializedName("cocos_url")
    public abstract String cocos_url();

    public static CocosParams defaultCocosParams() {
        // Both parameters are added to this base before the builder produces the string passed to
        // create.
        UrlBuilder.Builder builder = UrlBuilder.newBuilder("goldenhen://cocos_game?");
        builder.addParam("android_env", "production");
        builder.addParam("is_solo_game", String.valueOf(1));
        return CocosParams.create(builder.build().build());
    }


    public static CocosParams create(String cocosUrl) {
        return new AutoValue_CocosParams(cocosUrl);
    }

    public static TypeAdapter<CocosParams> typeAdapter(Gson gson) {
        return new AutoValue_CocosParams.GsonTypeAdapter(gson);
    }
}
