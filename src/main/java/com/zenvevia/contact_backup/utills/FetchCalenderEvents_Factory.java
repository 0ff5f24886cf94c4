/*
 * Supplies FetchCalenderEvents to Dagger without any dependencies. Every call to get goes through
 * newInstance and produces a separate object, while create always returns the single factory kept
 * in the nested holder class.
 */
package com.zenvevia.contact_backup.utills;

import dagger.internal.Factory;

public final class FetchCalenderEvents_Factory implements Factory<FetchCalenderEvents> {
  @Override
  public FetchCalenderEvents get() {
    return newInstance();
  }

  public static FetchCalenderEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchCalenderEvents newInstance() {
    return new FetchCalenderEvents();
  }

  private static final class InstanceHolder {
    private static final FetchCalenderEvents_Factory INSTANCE = new FetchCalenderEvents_Factory();
  }
}
