package com.evlaza.model.common.types;

/** Reply of a CommonApi call whose fields nothing in the app reads. */
public class ActivityBanner {
}
