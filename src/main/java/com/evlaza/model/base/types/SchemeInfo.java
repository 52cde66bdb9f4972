package com.evlaza.model.base.types;

/** A deep link the game hands to the app (read by Gson through SchemeInfoTypeToken). */
public class SchemeInfo {
    private String scheme;

    public String scheme() {
        return scheme;
    }
}
