package com.evlaza.cocos.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "custom" payload of a push message (JSON), handed to the game screen as "push_content".
 * Its link is a goldenhen:// deep link that the game screen routes.
 */
public class CustomPushContent implements Parcelable {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public static final Parcelable.Creator<CustomPushContent> CREATOR = new Parcelable.Creator<CustomPushContent>() {
        @Override
        public CustomPushContent createFromParcel(Parcel in) {
            CustomPushContent content = new CustomPushContent();
            content.link = in.readString();
            return content;
        }

        @Override
        public CustomPushContent[] newArray(int size) {
            return new CustomPushContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
    }
}
