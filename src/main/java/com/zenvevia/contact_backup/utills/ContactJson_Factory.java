/*
 * Dagger factory for ContactJson, which needs no dependencies. get and newInstance each build a
 * new ContactJson, and create returns the one shared factory held in InstanceHolder.
 */
package com.zenvevia.contact_backup.utills;

import dagger.internal.Factory;

public final class ContactJson_Factory implements Factory<ContactJson> {
  @Override
  public ContactJson get() {
    return newInstance();
  }

  public static ContactJson_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactJson newInstance() {
    return new ContactJson();
  }

  private static final class InstanceHolder {
    private static final ContactJson_Factory INSTANCE = new ContactJson_Factory();
  }
}
