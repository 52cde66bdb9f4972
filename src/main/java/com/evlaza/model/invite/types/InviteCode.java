package com.evlaza.model.invite.types;

/** The user's own invite code. */
public class InviteCode {
    private String invite_code;

    public String invite_code() {
        return invite_code;
    }
}
