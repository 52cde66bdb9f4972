package com.evlaza.common.utils.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every API call: the user agent and, while someone is signed in, the
 * session token. Calls marked "Auth-Type:Basic" (the sign-in calls) go without the token.
 */
public class NetClient implements Interceptor {
    private final String mUserAgent;
    private volatile String mToken;

    public NetClient(String userAgent) {
        mUserAgent = userAgent;
    }

    /** The session token of the signed-in user; null after logout. */
    public void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().header("User-Agent", mUserAgent);
        String token = mToken;
        if (token != null && !"Basic".equals(request.header("Auth-Type"))) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
