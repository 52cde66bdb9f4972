/*
 * Captures LuckySlotInfo as a Gson type when parsing the bundled slot JSON.
 */
package com.evlaza.cocos.controller.slot.viewmodel

import com.google.gson.reflect.TypeToken
import com.evlaza.model.slot.types.LuckySlotInfo

internal class LuckySlotInfoType: TypeToken<LuckySlotInfo>()
