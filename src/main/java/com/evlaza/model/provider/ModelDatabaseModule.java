/*
 * Provides one DatabaseHelper built on the app Context and one UserDao on top of it. Both are
 * scoped @Singleton, so every injected UserDao works through that single helper.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** The local SQLite store and its DAOs. */
@Module
public class ModelDatabaseModule {

    @Provides
    @Singleton
    DatabaseHelper provideDatabaseHelper(Context context) {
        return new DatabaseHelper(context);
    }

    @Provides
    @Singleton
    UserDao provideUserDao(DatabaseHelper helper) {
        return new UserDao(helper);
    }
}
