package com.evlaza.model.cash.types;

/** A balance in the smallest unit (cash in cents, joy in coins). */
public class BalanceResult {
    private long balance;

    public static BalanceResult create(long balance) {
        BalanceResult result = new BalanceResult();
        result.balance = balance;
        return result;
    }

    public long balance() {
        return balance;
    }
}
