/*
 * Declares the hook through which Dagger fills the injected fields of a UserConsentActivity.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen;

public interface UserConsentActivity_GeneratedInjector {
  void injectUserConsentActivity(UserConsentActivity userConsentActivity);
}
