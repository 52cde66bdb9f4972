package com.evlaza.cocos.controller.splash;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.common.types.CocosGameInfo;

/**
 * The subclass carries the CocosGameInfo type for Gson. The model argument is ignored.
 */
class CocosGameInfoTypeToken extends TypeToken<CocosGameInfo> {
    CocosGameInfoTypeToken(SplashViewModel model) {}
}
