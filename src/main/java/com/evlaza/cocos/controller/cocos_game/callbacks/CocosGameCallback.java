/*
 * Empty marker interface for callbacks from the Cocos game screen.
 */
package com.evlaza.cocos.controller.cocos_game.callbacks;

public interface CocosGameCallback {
}
