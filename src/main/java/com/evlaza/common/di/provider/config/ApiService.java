package com.evlaza.common.di.provider.config;

/** The server the Retrofit APIs talk to. */
public class ApiService {
    private final String mBaseUrl;

    public ApiService(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /** Ends with '/', as Retrofit requires. */
    public String getBaseUrl() {
        return mBaseUrl;
    }
}
