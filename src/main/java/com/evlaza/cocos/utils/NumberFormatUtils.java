/*
 * Turns stored integer amounts and plain counts into short display strings with US separators (','
 * for grouping, '.' for decimals) and truncation toward zero via RoundingMode.DOWN. Money amounts
 * are divided by 100 and by the app's JoyCashRatio; the suffix version then picks M, K or no
 * suffix from integer-divided thresholds. formatAmountNoSuffix uses the same thresholds but only
 * changes how many decimals are shown. Counts and Joy balances skip both divisors and switch at
 * 1,000 and 1,000,000. Negative inputs are below every threshold, so they take the last branch of
 * each method.
 */
package com.evlaza.cocos.utils;

import android.text.TextUtils;

import com.evlaza.cocos.app.App;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormatUtils {

    /**
     * getJoyCashRatio() divides every amount and must not be 0, or the long division in the
     * threshold checks throws ArithmeticException. Thresholds use integer division while the shown
     * value uses doubles.
     */
    public static String formatAmountWithSuffix(long amount) {
        String result;
        // Zero returns "0" before any App lookup or division happens.
        if (amount == 0) {
            result = "0";
        }
        // 显示M
        else if (amount / App.getInstance().getJoyCashRatio() >= 100000000) {
            // With ratio 1, 250,000,000 is 250,000,000 / 1e6 / 100 = 2.5, truncated by ",###" to
            // "2", giving "2M".
            DecimalFormat format = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(amount / 1000000.00 / 100.00 / App.getInstance().getJoyCashRatio()) + "M";
        }
        // 显示K
        else if (amount / App.getInstance().getJoyCashRatio() >= 100000) {
            DecimalFormat format = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            // With ratio 1, 12,345,600 becomes 123.456 and is cut to one decimal, giving "123.4K".
            result = format.format(amount / 1000.00 / 100.00 / App.getInstance().getJoyCashRatio()) + "K";
        }
        //不够K
        else {
            DecimalFormat format = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            // With ratio 1, 1,234 shows "12.34", 1,250 shows "12.5" because '#' decimals drop
            // trailing zeros, and -500,000 shows "-5,000".
            result = format.format(amount / 100.00 / App.getInstance().getJoyCashRatio());
            if (TextUtils.equals(result, "0.00")) {
                result = "0";
            }
        }
        return result;
    }

    /**
     * Inserts ',' every three digits, so 1234567 gives "1,234,567"; a long has no fraction, so the
     * rounding mode changes nothing.
     */
    public static String formatWithGrouping(long amount) {
        DecimalFormat format = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(amount);
    }

    /**
     * 1,500,000 gives 1.5, truncated to "1M"; 12,345 gives "12.3K"; 999 stays "999".
     */
    public static String formatCountWithSuffix(long value) {
        String result;
        if (value == 0) {
            result = "0";
        }
        // 显示M
        else if (value >= 1000000) {
            DecimalFormat format = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(value / 1000000.00) + "M";
        }
        // 显示K
        else if (value >= 1000) {
            DecimalFormat format = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(value / 1000.00) + "K";
        }
        //不够K
        else {
            DecimalFormat format = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(value);
        }
        return result;
    }

    /**
     * Joy is a plain count, so its balance is shown as formatCountWithSuffix shows counts.
     */
    public static String formatJoyBalance(long balance) {
        return formatCountWithSuffix(balance);
    }

    /**
     * With ratio 1, 250,000,000 shows "2,500,000" and 12,345,600 shows "123,456". The top two
     * branches differ only in allowing one decimal place, and the last one allows two.
     */
    public static String formatAmountNoSuffix(long amount) {
        String result;
        if (amount == 0) {
            result = "0";
        }
        else if (amount / App.getInstance().getJoyCashRatio() >= 100000000) {
            DecimalFormat format = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format( amount / 100.00 / App.getInstance().getJoyCashRatio());
        }
        else if (amount / App.getInstance().getJoyCashRatio() >= 100000) {
            DecimalFormat format = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(amount  / 100.00 / App.getInstance().getJoyCashRatio());
        }
        else {
            DecimalFormat format = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(amount / 100.00 / App.getInstance().getJoyCashRatio());
            if (TextUtils.equals(result, "0.00")) {
                result = "0";
            }
        }
        return result;
    }
}
