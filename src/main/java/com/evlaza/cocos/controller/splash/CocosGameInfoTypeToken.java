package com.evlaza.cocos.controller.splash;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.common.types.CocosGameInfo;

/**
 * The subclass carries the CocosGameInfo type for Gson.
 */
class CocosGameInfoTypeToken extends TypeToken<CocosGameInfo> {
}
