/*
 * Lets an injection component fill the injected fields of a HomeFragment instance.
 */
package com.zenvevia.contact_backup.ui.home_fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
