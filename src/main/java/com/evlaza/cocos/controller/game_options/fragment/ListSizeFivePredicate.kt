/*
 * Predicate that passes only lists of exactly five elements, such as full click buffers.
 */
package com.evlaza.cocos.controller.game_options.fragment

import io.reactivex.functions.Predicate

internal object ListSizeFivePredicate : Predicate<List<Any>> {
  override fun test(t: List<Any>): Boolean = t.size == 5
}
