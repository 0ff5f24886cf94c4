/*
 * Dagger factory for FetchContactList that takes no inputs. Each get builds a fresh
 * FetchContactList through newInstance, and create reuses one stateless factory that is created
 * when InstanceHolder is first touched.
 */
package com.zenvevia.contact_backup.utills;

import dagger.internal.Factory;

public final class FetchContactList_Factory implements Factory<FetchContactList> {
  @Override
  public FetchContactList get() {
    return newInstance();
  }

  public static FetchContactList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchContactList newInstance() {
    return new FetchContactList();
  }

  private static final class InstanceHolder {
    private static final FetchContactList_Factory INSTANCE = new FetchContactList_Factory();
  }
}
