package com.evlaza.cocos.app;

import com.evlaza.model.cash.types.BalanceResult;

/** The signed-in user's balances: joy coins and cash. Each update makes a new value. */
public final class UserProperty {
    private final long mJoyAmount;
    private final BalanceResult mCashBalance;

    UserProperty(long joyAmount, BalanceResult cashBalance) {
        mJoyAmount = joyAmount;
        mCashBalance = cashBalance;
    }

    public long joy_amount() {
        return mJoyAmount;
    }

    public BalanceResult cash_balance() {
        return mCashBalance;
    }
}
