/*
 * Carries the server's latest-version record and lets it travel between screens as a Parcelable.
 * writeToParcel flattens the seven fields and CREATOR rebuilds them in the same order, and the
 * class adds no other logic.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

/** The latest app version and where to get it (passed to the upgrade screen as "version_info"). */
public class VersionInfo implements Parcelable {
    private String latest;
    private long latest_version_code;
    private String app_size;
    private String version_info;
    /**
     * Crosses the parcel as an int, 1 for true and 0 for false, and is read back as true for any
     * nonzero value.
     */
    private boolean force_update;
    private String package_id;
    private String download_url;

    public String latest() {
        return latest;
    }

    public long latest_version_code() {
        return latest_version_code;
    }

    public String app_size() {
        return app_size;
    }

    public String version_info() {
        return version_info;
    }

    public boolean force_update() {
        return force_update;
    }

    public String package_id() {
        return package_id;
    }

    public String download_url() {
        return download_url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong value.
     */
    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            VersionInfo info = new VersionInfo();
            info.latest = in.readString();
            info.latest_version_code = in.readLong();
            info.app_size = in.readString();
            info.version_info = in.readString();
            info.force_update = in.readInt() != 0;
            info.package_id = in.readString();
            info.download_url = in.readString();
            return info;
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel's format. A null string is written by writeString and comes
        // back as null from readString.
        dest.writeString(latest);
        dest.writeLong(latest_version_code);
        dest.writeString(app_size);
        dest.writeString(version_info);
        dest.writeInt(force_update ? 1 : 0);
        dest.writeString(package_id);
        dest.writeString(download_url);
    }
}
