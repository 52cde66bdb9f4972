/*
 * Holds a text label and an enabled flag, fixed at construction and read through two getters; the
 * tag argument is not stored.
 */
package com.evlaza.cocos.utils.state;

public class StatusFlag {
  private String text;
  private boolean enabled;

  public StatusFlag(String text, boolean enabled, String tag) {
    this.text = text;
    this.enabled = enabled;
  }

  public String getText() {
    return text;
  }

  public boolean getEnabled() {
    return enabled;
  }
}
