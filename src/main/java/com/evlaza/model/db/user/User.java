/*
 * A plain profile with read-only getters. The fields are protected so that UserDao, in the same
 * package, reads them directly and Self's factory methods set them.
 */
package com.evlaza.model.db.user;

/** A user's profile, as the server sends it and as the user table stores it. */
public class User {
    /**
     * The user table's primary key, so two Users with the same uid end up in one row.
     */
    protected long uid;
    protected String id;
    protected String username;
    protected String avatar_url;
    protected int gender;
    protected String birthday;
    protected String country;
    protected String province;
    protected String city;

    public long getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
