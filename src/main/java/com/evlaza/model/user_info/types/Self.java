package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;

/** The signed-in user: the profile plus the session token and the linked sign-in accounts. */
public class Self extends User {
    private String token;
    private String facebook_id;
    private String google_id;
    private boolean is_new;

    /** Stands in while nobody is signed in; its uid is -1. */
    public static Self fake() {
        Self self = new Self();
        self.uid = -1L;
        self.id = "";
        self.username = "";
        self.avatar_url = "";
        return self;
    }

    /** A Self with the profile of user and no credentials. */
    public static Self createWithUser(User user) {
        Self self = new Self();
        self.uid = user.getUid();
        self.id = user.getId();
        self.username = user.getUsername();
        self.avatar_url = user.getAvatar_url();
        self.gender = user.getGender();
        self.birthday = user.getBirthday();
        self.country = user.getCountry();
        self.province = user.getProvince();
        self.city = user.getCity();
        return self;
    }

    public String getToken() {
        return token;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public boolean isIs_new() {
        return is_new;
    }
}
