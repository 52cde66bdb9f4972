/*
 * Shows a full-width reward dialog after a slot spin, slides it in from the bottom and opens it
 * through the "/slot/reward_dialog" route. The route's two arguments (the jackpot flag and the
 * result value) must be set before bindViews runs, because bindViews force-unwraps both. bindViews
 * picks the region-specific visuals, shows the formatted amount, loops the box animation and wires
 * two buttons that both dismiss the dialog. Only the ad button passes a value on, to the callback
 * stored by setAdAction, and unbindViews clears that callback.
 */
package com.evlaza.cocos.controller.slot.fragment

import android.animation.Animator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.happy.hen.golden.R
import com.ishumei.smantifraud.SmAntiFraud
import com.evlaza.cocos.app.App
import com.evlaza.cocos.databinding.DialogSlotRewardBinding
import com.evlaza.cocos.utils.NumberFormatUtils
import com.evlaza.cocos.widget.analytics.AnalyticsHelper
import com.evlaza.common.utils.RandomUtils
import com.evlaza.common.utils.function.BooleanCallback
import com.evlaza.common.core.display.ScreenMetrics
import com.evlaza.common.base.BaseDialogFragment
import com.evlaza.common.base.NoViewModel
import com.evlaza.common.widget.listener.AnimatorEndListener
import io.reactivex.functions.Consumer

@Route(path = "/slot/reward_dialog")
class SlotRewardDialog: BaseDialogFragment<NoViewModel, DialogSlotRewardBinding>() {


    /**
     * Filled from the "jackpot_slot" route argument; a null value makes bindViews throw a
     * NullPointerException.
     */
    @Autowired(name = "jackpot_slot", required = true)
    @JvmField
    var mJackpotSlot: Boolean? = null

    /**
     * Filled from the "result_value" route argument; bindViews both displays it and hands it to
     * the ad callback, and throws if it is null.
     */
    @Autowired(name = "result_value", required = true)
    @JvmField
    var mResultValue: Int? = null

    /**
     * Holds the callback from setAdAction until unbindViews clears it; while it is null, the ad
     * button only dismisses the dialog.
     */
    private var mAdButtonAction: BooleanCallback<Int>? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_slot_reward
    }
    private fun adaptViewByRegion(){
        // Shows a random approximate amount, e.g. nextInt 7 gives "0.7" after dividing by ten.
        mDataBinding.adButton.setButtonText(
            activity?.getString(
                R.string.treasure_box_approximate_amount,
                App.getInstance().currencySymbol,
                (RandomUtils.nextInt(5,10) / 10.0f).toString()
            )
        )
        // Only a region exactly equal to "IN" takes the first branch; any other value, including
        // null, gets the US animation and icon.
        when {
            TextUtils.equals(App.getInstance().region, "IN") -> {
                mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json")
                // Puts the cash icon at the start side at its intrinsic size; the zeros leave the
                // other three sides without a drawable.
                mDataBinding.rewardAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.evlaza.model.R.drawable.ic_icon_cash_in_96_96,0,0,0
                )
            }
            else -> {
                mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json")
                mDataBinding.rewardAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.evlaza.model.R.drawable.ic_icon_cash_us_96_96,0,0,0
                )
            }
        }
    }

    override fun bindViews(view: View) {
        adaptViewByRegion()
        mDataBinding.rewardAmount.text = NumberFormatUtils.formatAmountNoSuffix(mResultValue!!.toLong())
        // After the first full playthrough, the listener removes itself before setting up the
        // loop, so this setup runs only once.
        mDataBinding.lottie.addAnimatorListener(object : AnimatorEndListener() {
            override fun onAnimationEnd(animation: Animator?) {
                mDataBinding.lottie.removeAllAnimatorListeners()
                // From now on only frames 40 to 69 play, repeating with no end.
                mDataBinding.lottie.setMinAndMaxFrame(40, 69)
                mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
                // The check avoids restarting an animation that is already running.
                if (!mDataBinding.lottie.isAnimating) mDataBinding.lottie.playAnimation()
            }
        })
        // The close button records the click and dismisses without calling the ad callback.
        listenOnClick(mDataBinding.button, Consumer {
            SmAntiFraud.track("onClick", mDataBinding.button.id.toString(), null)
            safeDismiss()
        })
        listenOnClick(mDataBinding.adButton, Consumer {
            SmAntiFraud.track("onClick", mDataBinding.adButton.id.toString(), null)
            // Results above 20 are passed on as 50
            mAdButtonAction?.onResult(if (mResultValue!! > 20) 50 else mResultValue!!)
            safeDismiss()
        })
        // Chooses the top image from the jackpot flag: a normal spin gets the win image and a
        // jackpot spin gets the big-win image.
        if (!mJackpotSlot!!) mDataBinding.topImg.setImageResource(com.evlaza.model.R.drawable.ic_slot_reward_win)
        else mDataBinding.topImg.setImageResource(com.evlaza.model.R.drawable.ic_slot_reward_big_win)
    }

    override fun getWindowAnimations(): Int {
        return com.evlaza.model.R.style.slide_bottom_dialog_anim
    }

    /**
     * Must be called before the ad button is tapped, because unbindViews later clears the stored
     * callback.
     */
    fun setAdAction(adAction: BooleanCallback<Int>) {
        mAdButtonAction = adAction
    }

    override fun getDimAmount(): Float {
        return .9f
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Together with the MATCH_PARENT width, this makes the dialog window as tall as the whole
     * screen.
     */
    override fun getHeight(): Int {
        return ScreenMetrics.getScreenHeight()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCanceledOnBackPressed(): Boolean {
        return true
    }

    /**
     * Drops the callback, so the dialog keeps no reference to the caller's handler after its views
     * are unbound.
     */
    override fun unbindViews() {
        mAdButtonAction = null
    }

    /**
     * Logs an impression under the shared dialog event name, with this dialog's own label.
     */
    override fun firebaseStatisticImpression() {
        AnalyticsHelper.logEvent("custom_dialog_impressions", "slot_reward_dialog")
    }
}
