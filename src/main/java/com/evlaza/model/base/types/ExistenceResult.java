package com.evlaza.model.base.types;

/** Nothing in the app reads its fields. */
public class ExistenceResult {
}
