/*
 * Declares one injection method for MyApplication; SingletonC implements it, so Dagger fills
 * MyApplication's injected members from the root component.
 */
package com.zenvevia.contact_backup;

public interface MyApplication_GeneratedInjector {
   void injectMyApplication(MyApplication myApplication);
}
