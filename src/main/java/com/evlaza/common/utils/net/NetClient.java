package com.evlaza.common.utils.net;

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds the app's headers to every API call: the user agent and, while someone is signed in, the
 * session token. Calls marked "Auth-Type:Basic" (the sign-in calls) go without the token.
 * Tells the app's bus (the default one) of a failed connection, a rejected token and a ban.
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
        boolean withToken = token != null && !"Basic".equals(request.header("Auth-Type"));
        if (withToken) {
            builder.header("Authorization", "Bearer " + token);
        }
        Response response;
        try {
            response = chain.proceed(builder.build());
        } catch (IOException e) {
            if (!chain.call().isCanceled()) {
                EventBus.getDefault().post(new NoNetworkEvent());
            }
            throw e;
        }
        // 401 {"code": ...}: the server rejected the session token
        if (withToken && response.code() == 401) {
            EventBus.getDefault().post(new TokenErrorEvent(JsonParser.parseString(
                    response.peekBody(4096).string()).getAsJsonObject().get("code").getAsInt()));
        } else if (response.code() == 403) {
            EventBus.getDefault().post(new AccountBannedEvent());
        }
        return response;
    }
}
