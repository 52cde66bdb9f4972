package com.evlaza.model.base.types;

import android.text.TextUtils;

/** Posted on the bus when a web page reports a change of the user's money. */
public class WebEvent {
    private String event;

    public WebEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public boolean isWithdrawalSuccess() {
        return TextUtils.equals(event, "withdrawal_success");
    }

    public boolean isTopUpSuccess() {
        return TextUtils.equals(event, "top_up_success");
    }

    public boolean isCashBalanceChange() {
        return TextUtils.equals(event, "cash_balance_change");
    }

    public boolean isJoyBalanceChange() {
        return TextUtils.equals(event, "joy_balance_change");
    }
}
