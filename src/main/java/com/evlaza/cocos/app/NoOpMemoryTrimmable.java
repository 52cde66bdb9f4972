/*
 * Singleton registry that ignores every registration, so no MemoryTrimmable passed to it is stored
 * or ever asked to trim.
 */
package com.evlaza.cocos.app;

import com.facebook.common.memory.MemoryTrimmable;

public final class NoOpMemoryTrimmable implements com.facebook.common.memory.MemoryTrimmableRegistry {

  public static final NoOpMemoryTrimmable INSTANCE = new NoOpMemoryTrimmable();

  private NoOpMemoryTrimmable() {
  }

  @Override
  public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
  }

  @Override
  public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
  }
}
