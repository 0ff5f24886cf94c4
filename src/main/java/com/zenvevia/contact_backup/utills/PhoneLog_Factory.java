/*
 * Provides PhoneLog objects to Dagger. get delegates to newInstance, which makes a new PhoneLog
 * each time, and create shares one factory held in InstanceHolder.
 */
package com.zenvevia.contact_backup.utills;

import dagger.internal.Factory;

public final class PhoneLog_Factory implements Factory<PhoneLog> {
  @Override
  public PhoneLog get() {
    return newInstance();
  }

  public static PhoneLog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneLog newInstance() {
    return new PhoneLog();
  }

  private static final class InstanceHolder {
    private static final PhoneLog_Factory INSTANCE = new PhoneLog_Factory();
  }
}
