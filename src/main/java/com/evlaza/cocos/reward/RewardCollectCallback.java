/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.evlaza.cocos.reward;

public interface RewardCollectCallback {
}
