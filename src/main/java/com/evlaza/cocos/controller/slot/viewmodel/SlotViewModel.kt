/*
 * Wraps the slot-machine requests as Observables that deliver results on the Android main thread.
 * Calls for a logged-in user go through the injected SlotApi, while guests get slot info parsed
 * from a bundled JSON file on the io scheduler. The injected EventBus is registered when the view
 * model is built.
 */
package com.evlaza.cocos.controller.slot.viewmodel

import com.google.gson.Gson
import com.evlaza.cocos.app.App
import com.evlaza.common.utils.file.ApkVerifier
import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.slot.SlotApi
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.SlotLeftResult
import com.evlaza.model.slot.types.SlotResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SlotViewModel
@Inject constructor(private val mBus: EventBus,private val mSlotApi: SlotApi, private val mGson: Gson)
    : BaseViewModel() {
    override fun getBus(): EventBus? {
        return mBus
    }

    // No subscribeOn is set here, so the thread the request runs on depends on SlotApi or the
    // subscriber.
    fun refreshSlotCount(): Observable<SlotLeftResult> {
        return mSlotApi.refreshSlotLeftCount()
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun getSlotInfo(): Observable<LuckySlotInfo> {
        return if (App.getInstance().isLoggedIn) {
            mSlotApi.getLuckySlotInfo()
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Read the bundled slot info instead of calling the API
            Observable.fromCallable<LuckySlotInfo> {
                val json = ApkVerifier.readFile("lucky_slot.json")
                // Any exception from reading or parsing, or a null parse result, reaches the
                // subscriber as onError, because fromCallable turns these into errors.
                return@fromCallable mGson.fromJson(json,LuckySlotInfoType().type)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun startNormalLuckySlotSpin(): Observable<SlotResult> {
        return mSlotApi.normalLuckySlotSpin()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startJackpotLuckySlotSpin(): Observable<SlotResult> {
        return mSlotApi.jackpotLuckySlotSpin()
            .observeOn(AndroidSchedulers.mainThread())
    }


    // Passes adKey to the API unchanged.
    fun watchAdIncreaseSlotCount(adKey: Int): Observable<SlotLeftResult> {
        return mSlotApi.watchAdIncreaseSlotCount(adKey)
            .observeOn(AndroidSchedulers.mainThread())
    }

    // mBus is a constructor property, so it is already assigned when this block registers the bus.
    init{
        registerEventBus()
    }
}
