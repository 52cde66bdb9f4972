/*
 * Consumer that ignores the buffered list and opens /god_view/activity through ARouter's
 * greenChannel, which skips interceptors.
 */
package com.evlaza.cocos.controller.game_options.fragment

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.functions.Consumer

internal object GodViewNavigator : Consumer<List<Any>> {
  override fun accept(t: List<Any>) {
    ARouter.getInstance().build("/god_view/activity").greenChannel().navigation()
  }
}
