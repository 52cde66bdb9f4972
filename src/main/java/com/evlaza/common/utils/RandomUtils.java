package com.evlaza.common.utils;

import java.util.Random;

/**
 * Random numbers.
 */
public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * A random int from min (inclusive) to max (exclusive).
     */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
