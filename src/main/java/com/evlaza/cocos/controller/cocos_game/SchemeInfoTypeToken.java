/*
 * Captures the generic type SchemeInfo so Gson can deserialize JSON into it through getType().
 */
package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.base.types.SchemeInfo;

class SchemeInfoTypeToken extends TypeToken<SchemeInfo> {
}
