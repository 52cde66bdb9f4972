package com.evlaza.cocos.app;

public final class NoOpMemoryTrimmable implements com.facebook.common.memory.b_2 {

  public static final NoOpMemoryTrimmable INSTANCE = new NoOpMemoryTrimmable();

  private NoOpMemoryTrimmable() {
  }
}
