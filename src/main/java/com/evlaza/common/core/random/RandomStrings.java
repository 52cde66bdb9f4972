package com.evlaza.common.core.random;

import java.util.UUID;

/**
 * Random identifiers.
 */
public final class RandomStrings {

    private RandomStrings() {
    }

    /**
     * A random 32-digit hex string.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
