/*
 * Supplies ViewJsonFileViewModel instances to Dagger. One shared factory is reached through
 * create(), and each get() builds a fresh view model that needs no dependencies.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file;

import dagger.internal.Factory;

public final class ViewJsonFileViewModel_Factory implements Factory<ViewJsonFileViewModel> {
  @Override
  public ViewJsonFileViewModel get() {
    return newInstance();
  }

  public static ViewJsonFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewJsonFileViewModel newInstance() {
    return new ViewJsonFileViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final ViewJsonFileViewModel_Factory INSTANCE = new ViewJsonFileViewModel_Factory();
  }
}
