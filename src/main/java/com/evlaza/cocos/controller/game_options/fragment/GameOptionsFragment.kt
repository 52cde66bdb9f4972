/*
 * Shows a dimmed options panel over the game, with the user's avatar, cash and withdraw icons
 * chosen by region, and a login or logout button chosen by guest status. bindViews fills these
 * views and then calls setViewListener to wire every click. Most option items log an analytics
 * event, open a destination through a deep link, an ARouter path or an event-bus post, and then
 * finish the host activity. Login and logout are reported back to the caller through setResult,
 * with a "type" extra holding LOGOUT or LOGIN_BIND.
 */
package com.evlaza.cocos.controller.game_options.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.evlaza.cocos.app.App
import com.evlaza.cocos.base.BaseViewModelFragment
import com.evlaza.cocos.controller.cocos_game.fragment.CocosExitDialog
import com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel
import com.evlaza.cocos.databinding.FragmentGameOptionsBinding
import com.evlaza.cocos.utils.ClipboardUtils
import com.evlaza.cocos.utils.DeepLinkRouter
import com.evlaza.cocos.utils.UrlBuilder
import com.evlaza.cocos.widget.analytics.AnalyticsHelper
import com.evlaza.common.util.ImageUrlHelper
import com.evlaza.common.helper.rx.ErrorConsumer
import com.evlaza.common.core.function.ExitCallback
import com.evlaza.common.widget.customview.OptionItemLayout
import com.evlaza.common.widget.customview.ShapeTextView
import com.evlaza.model.R

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import ads.mediation.sdk.core.event.FyberOfferWallEvent

import org.greenrobot.eventbus.EventBus

@Route(path = "/game_options/fragment")
class GameOptionsFragment : BaseViewModelFragment<GameOptionsViewModel, FragmentGameOptionsBinding>() {
  /**
   * Values for the "type" extra of the RESULT_OK intent: LOGOUT is sent after logout succeeds, and
   * LOGIN_BIND is sent when a guest taps the login button.
   */
  companion object {
    const val LOGOUT = 1
    const val LOGIN_BIND = 2
  }

  /**
   * Injected bus, returned by getBus and used to post the offer-wall event.
   */
  @Inject
  lateinit var mBus: EventBus

  /**
   * Only the region "IN" gets the in-region cash icon and the Paytm label. Any other region,
   * including null, gets the US icon and the PayPal label.
   */
  private fun adaptViewByRegion() {
    if (TextUtils.equals(App.getInstance().region, "IN")) {
      mDataBinding.cashBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_cash_in_60_60, 0, 0, 0)
      mDataBinding.withdraw.setEndDrawableTop(R.drawable.ic_label_paytm)
    } else {
      mDataBinding.cashBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_cash_us_60_60, 0, 0, 0)
      mDataBinding.withdraw.setEndDrawableTop(R.drawable.ic_label_paypal)
    }
  }

  /**
   * Shows progress while the view model logs out. On success it returns LOGOUT to the caller and
   * finishes. On error the shared error consumer handles it and the activity stays open.
   */
  private fun deleteToken() {
    showProgress()
    addDisposable(
        mViewModel
            .logout()
            .subscribe({
              hideProgress()
              val intent = Intent()
              intent.putExtra("type", LOGOUT)
              mActivity.setResult(Activity.RESULT_OK, intent)
              mActivity.finish()
            }, {
              ErrorConsumer.INSTANCE.accept(it)
              hideProgress()
            })
    )
  }

  private fun setViewListener() {
    // five taps on the avatar within two seconds open the god view
    addDisposable(RxView.clicks(mDataBinding.avatar).buffer(2, TimeUnit.SECONDS, 5)
        .filter(ListSizeFivePredicate)        //<-- ! listen size == 5
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(GodViewNavigator, ErrorConsumer.INSTANCE))

    // Every option item follows the same pattern: log the event, navigate, then finish the host
    // activity so the panel closes behind the new screen.
    listenOnClick(mDataBinding.withdraw, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_withdraw")
      DeepLinkRouter.route("goldenhen://bonus_cash")
      mActivity.finish()
    })

    listenOnClick(mDataBinding.joySpin, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_joy_spin")
      ARouter.getInstance().build("/web_view/activity")
        .withString("url", UrlBuilder.buildNewbUrl("/gp/wheel"))
        .navigation()
      mActivity.finish()
    })

    listenOnClick(mDataBinding.customer, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_customer")
      DeepLinkRouter.route("goldenhen://customer_service")
      mActivity.finish()
    })

    listenOnClick(mDataBinding.scratchCard, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_scratchcard")
      DeepLinkRouter.route("goldenhen://scratch_card")
      mActivity.finish()
    })

    listenOnClick(mDataBinding.offerWall, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_offer_wall")
      // The offer wall is not opened here; an event is posted on the injected bus instead.
      mBus.post(FyberOfferWallEvent())
      mActivity.finish()
    })

    // Opens the invite screen in code-entry mode with skipping turned off.
    listenOnClick(mDataBinding.inviteCode, Consumer<OptionItemLayout> {
      AnalyticsHelper.logEvent("custom_option_invite_code")
      ARouter.getInstance()
          .build("/invite/activity")
          .withBoolean("input_invite_code", true)
          .withBoolean("can_skip", false)
          .navigation()
      mActivity.finish()
    })

    // A tap on the backdrop behaves like back: it switches to the lighter backdrop colour, then
    // finishes.
    listenOnClick(mDataBinding.parent, Consumer<FrameLayout> {
      mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_1))
      mActivity.finish()
    })

    listenOnClick(mDataBinding.loginButton, Consumer<ShapeTextView> {
      // A guest is sent back with LOGIN_BIND. A signed-in user first sees a logout confirmation
      // dialog, and only its exit action calls deleteToken.
      if (App.getInstance().isGuest) {
        val intent = Intent()
        intent.putExtra("type", LOGIN_BIND)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
      } else {
        val dialog = ARouter.getInstance().build("/cocos_game/exit_dialog")
          .withString("content",
              mActivity.getString(com.happy.hen.golden.R.string.text_logout_confirm))
          .navigation() as CocosExitDialog

        dialog.setExitAction(ExitCallback {
          deleteToken()
        })

        showDialog(dialog)
      }
    })

    listenOnClick(mDataBinding.copyCode, Consumer<ShapeTextView> {
      AnalyticsHelper.logEvent("custom_option_copy_invite_code")
      // Keeps the text before the first space, so a label such as "AB12 copy" yields "AB12". Text
      // without a space is copied whole, and an empty result copies nothing.
      val code = mDataBinding.copyCode.text.toString().substringBefore(" ")
      if (!TextUtils.isEmpty(code)) {
        ClipboardUtils.copyText(mActivity, code)
      }
    })
  }

  override fun bindViewModel() {
    super.bindViewModel()
    mDataBinding.viewmodel = mViewModel
  }

  /**
   * Views are filled before the listeners are attached. A guest gets the login text with a fixed
   * blue colour; a signed-in user gets the logout text in red_light.
   */
  override fun bindViews(view: View?) {
    mDataBinding.avatar.setImageURI(ImageUrlHelper.formatUrl(App.getInstance().self.avatar_url))
    adaptViewByRegion()
    if (App.getInstance().isGuest) {
      mDataBinding.loginButton.setText(com.happy.hen.golden.R.string.login)
      mDataBinding.loginButton.setColor(Color.parseColor("#354D90"))
    } else {
      mDataBinding.loginButton.setText(com.happy.hen.golden.R.string.text_logout)
      mDataBinding.loginButton.setColor(ContextCompat.getColor(mActivity, R.color.red_light))
    }
    setViewListener()
  }

  override fun getBus(): EventBus {
    return mBus
  }

  /**
   * Returns true so the back press counts as handled after the activity finishes.
   */
  override fun onBackPressedSupport(): Boolean {
    mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_1))
    mActivity.finish()
    return true
  }


  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    // The backdrop switches to the darker black_transparent_70 colour 150 ms after lazy init, not
    // at once.
    mDataBinding.parent.postDelayed({
      mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_70))
    }, 150)
  }


  /**
   * The layout comes from the com.happy.hen.golden resource class, not from the imported model R.
   */
  override fun getLayoutRes(): Int {
    return com.happy.hen.golden.R.layout.fragment_game_options
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
