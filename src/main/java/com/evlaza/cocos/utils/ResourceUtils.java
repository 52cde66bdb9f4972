/*
 * Looks up a string resource ID by name in the app's package, returning 0 when none matches.
 */
package com.evlaza.cocos.utils;

import com.evlaza.cocos.app.App;

public final class ResourceUtils {
    public static int getStringResourceId(String key) {
        return App.getInstance().getResources().getIdentifier(key, "string", App.getInstance().getPackageName());
    }
}
