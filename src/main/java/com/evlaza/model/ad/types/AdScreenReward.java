package com.evlaza.model.ad.types;

/** Nothing in the app reads its fields. */
public class AdScreenReward {
}
