package com.evlaza.model.provider;

import com.evlaza.cocos.controller.cocos_game.types.CocosLogEvent;
import com.evlaza.cocos.controller.cocos_game.types.CocosParams;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.common.types.CocosGameInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Lets Gson read and write the AutoValue types through their own typeAdapter, for the abstract
 * type and its generated subclasses alike (toJson sees the AutoValue_ class).
 */
public class ModelAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (CocosGameInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosGameInfo.typeAdapter(gson);
        }
        if (AdRewardInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AdRewardInfo.typeAdapter(gson);
        }
        if (CocosParams.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosParams.typeAdapter(gson);
        }
        if (CocosLogEvent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosLogEvent.typeAdapter(gson);
        }
        return null;
    }
}
