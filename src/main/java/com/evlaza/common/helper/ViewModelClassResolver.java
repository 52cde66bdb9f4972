package com.evlaza.common.helper;

import androidx.lifecycle.ViewModel;

import com.evlaza.common.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class a screen declares as a type argument of its generic base class,
 * e.g. SplashActivity extends BaseViewModelActivity&lt;SplashViewModel, ...&gt; gives SplashViewModel.
 */
public final class ViewModelClassResolver {

    private ViewModelClassResolver() {
    }

    /**
     * Walks up the class chain and returns the first ViewModel type argument; null when there is
     * none or it is NoViewModel.
     */
    public static Class resolve(Object target) {
        Class<?> cls = target.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return argument == NoViewModel.class ? null : (Class) argument;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
