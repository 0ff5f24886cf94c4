/*
 * Provides SmsBackup to Dagger with no dependencies. Each get returns a new SmsBackup from
 * newInstance, while create always hands back the same factory held in InstanceHolder.
 */
package com.zenvevia.contact_backup.utills;

import dagger.internal.Factory;

public final class SmsBackup_Factory implements Factory<SmsBackup> {
  @Override
  public SmsBackup get() {
    return newInstance();
  }

  public static SmsBackup_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsBackup newInstance() {
    return new SmsBackup();
  }

  private static final class InstanceHolder {
    private static final SmsBackup_Factory INSTANCE = new SmsBackup_Factory();
  }
}
