/*
 * Map step that copies a newbie reward's joy and cash balances into App and passes the reward
 * through unchanged.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import com.evlaza.cocos.app.App;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.types.RewardBean;

import io.reactivex.functions.Function;

public final class SpecialNewbRewardFunction implements Function<RewardBean, RewardBean> {
    /**
     * Holds no state, so the single shared instance is used wherever the reward stream is mapped.
     */
    public static final SpecialNewbRewardFunction INSTANCE = new SpecialNewbRewardFunction();

    private SpecialNewbRewardFunction() {}

    @Override
    public RewardBean apply(RewardBean rewardBean) throws Exception {
        App.getInstance().updateJoy(rewardBean.joyBalance());
        App.getInstance().updateCashBalance(BalanceResult.create(rewardBean.cashBalance()));
        return rewardBean;
    }
}
