/*
 * Mirrors a User as a data-binding observable. The User constructor copies all nine fields without
 * notifying anyone. update instead routes each field through its setter. Each setter stores the
 * new value and calls notifyPropertyChanged only when it differs from the current one, so bound
 * views refresh just for fields that changed. Each setter passes its own fixed integer as the
 * property id.
 */
package com.evlaza.cocos.utils.observable;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evlaza.model.db.user.User;

public class ObservableUser extends BaseObservable {
  private long uid;
  private String id;
  @Nullable
  private String username;
  @Nullable
  private String avatar_url;
  private int gender;
  @Nullable
  private String birthday;
  @Nullable
  private String country;
  @Nullable
  private String province;
  @Nullable
  private String city;

  /**
   * Leaves uid and gender at 0 and every string field null.
   */
  public ObservableUser() {
  }

  @Bindable
  @Nullable
  public String getAvatar_url() {
    return avatar_url;
  }

  @Bindable
  @Nullable
  public String getBirthday() {
    return birthday;
  }

  @Bindable
  @Nullable
  public String getCity() {
    return city;
  }

  @Bindable
  @Nullable
  public String getCountry() {
    return country;
  }

  @Bindable
  public int getGender() {
    return gender;
  }

  @Bindable
  public String getId() {
    return id;
  }

  @Bindable
  @Nullable
  public String getProvince() {
    return province;
  }

  @Bindable
  public long getUid() {
    return uid;
  }

  @Bindable
  @Nullable
  public String getUsername() {
    return username;
  }

  public void setAvatar_url(@Nullable String avatar_url) {
    // TextUtils.equals treats two nulls as equal, so setting null over null sends no notification,
    // while null to "x" does.
    if (!TextUtils.equals(this.avatar_url, avatar_url)) {
      this.avatar_url = avatar_url;
      notifyPropertyChanged(5);
    }
  }

  public void setBirthday(@Nullable String birthday) {
    if (!TextUtils.equals(this.birthday, birthday)) {
      this.birthday = birthday;
      notifyPropertyChanged(1);
    }
  }

  public void setCity(@Nullable String city) {
    if (!TextUtils.equals(this.city, city)) {
      this.city = city;
      notifyPropertyChanged(8);
    }
  }

  public void setCountry(@Nullable String country) {
    if (!TextUtils.equals(this.country, country)) {
      this.country = country;
      notifyPropertyChanged(3);
    }
  }

  public void setGender(int gender) {
    // Plain primitive comparison; for example, setting gender to 1 twice notifies only on the
    // first call.
    if (this.gender != gender) {
      this.gender = gender;
      notifyPropertyChanged(6);
    }
  }

  public void setId(String id) {
    if (!TextUtils.equals(this.id, id)) {
      this.id = id;
      notifyPropertyChanged(9);
    }
  }

  public void setProvince(@Nullable String province) {
    if (!TextUtils.equals(this.province, province)) {
      this.province = province;
      notifyPropertyChanged(7);
    }
  }

  public void setUid(long uid) {
    if (this.uid != uid) {
      this.uid = uid;
      notifyPropertyChanged(2);
    }
  }

  public void setUsername(@Nullable String username) {
    if (!TextUtils.equals(this.username, username)) {
      this.username = username;
      notifyPropertyChanged(10);
    }
  }

  /**
   * Goes through the setters, unlike the User constructor, so listeners hear about each field that
   * changed. A User whose fields all match produces no notifications.
   */
  public void update(User user) {
    setUid(user.getUid());
    setId(user.getId());
    setUsername(user.getUsername());
    setAvatar_url(user.getAvatar_url());
    setGender(user.getGender());
    setBirthday(user.getBirthday());
    setCountry(user.getCountry());
    setProvince(user.getProvince());
    setCity(user.getCity());
  }

  /**
   * Assigns fields directly, so no property change is notified while the object is built.
   */
  public ObservableUser(User user) {
    uid = user.getUid();
    id = user.getId();
    username = user.getUsername();
    avatar_url = user.getAvatar_url();
    gender = user.getGender();
    birthday = user.getBirthday();
    country = user.getCountry();
    province = user.getProvince();
    city = user.getCity();
  }
}
