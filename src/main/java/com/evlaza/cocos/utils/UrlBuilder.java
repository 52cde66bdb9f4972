/*
 * Builds web page URLs that carry the signed-in user's identity and device settings as query
 * parameters. newBuilder fills a Builder with values read from App, callers may add more
 * parameters, Builder.build fixes them into a UrlBuilder, and its build renders the final string.
 * buildNewbUrl and buildWebAppUrl run this whole chain for two fixed hosts.
 */
package com.evlaza.cocos.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.cocos.app.App;
import com.evlaza.common.core.random.RandomStrings;

import org.threeten.bp.ZoneId;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlBuilder {
  private Map<String, String> params;
  private String baseUrl;
  private String fragment;

  /**
   * Each value goes through the two-argument addParam, which percent-encodes it with Uri.encode,
   * and the parameters appear in the URL in this order.
   */
  public static UrlBuilder.Builder newBuilder(String baseUrl) {
    UrlBuilder.Builder builder = new UrlBuilder.Builder(baseUrl)
        .addParam("uid", App.getInstance().getUid())
        .addParam("token", App.getInstance().getSelf().getToken())
        .addParam("avatar_url", App.getInstance().getSelf().getAvatar_url())
        .addParam("nickname", App.getInstance().getSelf().getUsername())
        .addParam("gender", App.getInstance().getSelf().getGender())
        .addParam("device_id", RandomStrings.generate())
        .addParam("app_version", "1.1.1")
        .addParam("app_language", "en")
        .addParam("device_language", App.getInstance().getLocale().getLanguage())
        .addParam("app_channel", App.getInstance().getChannel())
        .addParam("device_country", App.getInstance().getRegion().toLowerCase())
        .addParam("device_timezone", ZoneId.systemDefault().getId())
        .addParam("app_region", getRegion());
    return builder;
  }

  private static String encode(String value) {
    return Uri.encode(value);
  }

  public static String buildNewbUrl(String path) {
    // path is added after the host. The first build() gives the UrlBuilder and the
    // second gives the string.
    return newBuilder("https://newb-web.example" + path).build().build();
  }

  public static String buildWebAppUrl(String path) {
    return newBuilder("https://web-app.example" + path).build().build();
  }

  private UrlBuilder(Map<String, String> params, String baseUrl, String fragment) {
    this.params = params;
    this.baseUrl = baseUrl;
    this.fragment = fragment;
  }

  public String build() {
    StringBuilder urlBuilder = new StringBuilder(baseUrl);
    // start the query string, or continue an existing one
    int i = urlBuilder.lastIndexOf("?");
    if (i == -1) {
      urlBuilder.append('?');
    } else if (i > 0) {
      urlBuilder.append('&');
    }

    StringBuilder urlQuery = new StringBuilder();
    if (params != null && params.size() > 0) {
      for (String key : params.keySet()) {
        urlQuery.append(key).append('=').append(params.get(key)).append('&');
      }
      // Removes the trailing & that the loop leaves after the last pair.
      urlQuery.deleteCharAt(urlQuery.length() - 1);
    }

    if (!TextUtils.isEmpty(fragment)) {
      // A null or empty fragment is skipped; otherwise it follows the query after #.
      urlQuery.append('#').append(fragment);
    }

    return urlBuilder.append(urlQuery).toString();
  }

  public static class Builder {
    private String baseUrl;
    private Map<String, String> params;
    private String fragment;

    public Builder(String baseUrl) {
      this.baseUrl = baseUrl;
      // LinkedHashMap keeps parameters in the order they were added. Adding a key again replaces
      // its value but keeps its first position.
      this.params = new LinkedHashMap<>();
    }

    public UrlBuilder.Builder addParam(String key, Object value) {
      addParam(key, value, true);
      return this;
    }

    public UrlBuilder.Builder addParam(String key, Object value, boolean encode) {
      if (encode) {
        // String.valueOf turns a null value into the text null, which is then sent as a real
        // value.
        params.put(key, encode(String.valueOf(value)));
      } else {
        params.put(key, String.valueOf(value));
      }
      return this;
    }

    public UrlBuilder build() {
      // A null or empty baseUrl throws here, before any UrlBuilder is created.
      if (TextUtils.isEmpty(baseUrl)) {
        throw new NullPointerException("baseUrl can not be null");
      }
      return new UrlBuilder(params, baseUrl, fragment);
    }
  }

  /**
   * Compares ignoring case, so in or IN gives in, and every other region, such as GB, gives us.
   */
  private static String getRegion() {
    String region;

    if ("IN".equalsIgnoreCase(App.getInstance().getRegion())) {
      region = "IN".toLowerCase();
    } else {
      region = "US".toLowerCase();
    }
    return region;
  }
}
