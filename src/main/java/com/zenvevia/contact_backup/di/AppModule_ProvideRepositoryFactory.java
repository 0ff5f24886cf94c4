/*
 * Builds the AppRepository from six dependencies: FetchContactList, ContactJson,
 * FetchCalenderEvents, PhoneLog, SmsBackup and AppPrefs. Each dependency arrives as a provider
 * held in a final field, and neither the constructor nor create resolves any of them. Only get
 * asks the providers for values and passes all six to the static provideRepository. That method
 * calls AppModule.INSTANCE.provideRepository and rejects a null result.
 */
package com.zenvevia.contact_backup.di;

import com.zenvevia.contact_backup.data.local.prefs.AppPrefs;
import com.zenvevia.contact_backup.data.repos.AppRepository;
import com.zenvevia.contact_backup.utills.ContactJson;
import com.zenvevia.contact_backup.utills.FetchCalenderEvents;
import com.zenvevia.contact_backup.utills.FetchContactList;
import com.zenvevia.contact_backup.utills.PhoneLog;
import com.zenvevia.contact_backup.utills.SmsBackup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRepositoryFactory implements Factory<AppRepository> {
  private final Provider<FetchContactList> fetchContactListProvider;

  private final Provider<ContactJson> contactJsonProvider;

  private final Provider<FetchCalenderEvents> fetchCalenderEventsProvider;

  // Yields the single PhoneLog object passed as the fetchPhoneLogList argument.
  private final Provider<PhoneLog> fetchPhoneLogListProvider;

  // Yields the SmsBackup argument.
  private final Provider<SmsBackup> smsFunProvider;

  private final Provider<AppPrefs> prefsProvider;

  public AppModule_ProvideRepositoryFactory(Provider<FetchContactList> fetchContactListProvider,
      Provider<ContactJson> contactJsonProvider,
      Provider<FetchCalenderEvents> fetchCalenderEventsProvider,
      Provider<PhoneLog> fetchPhoneLogListProvider, Provider<SmsBackup> smsFunProvider,
      Provider<AppPrefs> prefsProvider) {
    this.fetchContactListProvider = fetchContactListProvider;
    this.contactJsonProvider = contactJsonProvider;
    this.fetchCalenderEventsProvider = fetchCalenderEventsProvider;
    this.fetchPhoneLogListProvider = fetchPhoneLogListProvider;
    this.smsFunProvider = smsFunProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are never called and no repository is built. Whether each value is fresh or shared depends
    // on how each provider is scoped, not on this factory.
    return provideRepository(fetchContactListProvider.get(), contactJsonProvider.get(), fetchCalenderEventsProvider.get(), fetchPhoneLogListProvider.get(), smsFunProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<FetchContactList> fetchContactListProvider,
      Provider<ContactJson> contactJsonProvider,
      Provider<FetchCalenderEvents> fetchCalenderEventsProvider,
      Provider<PhoneLog> fetchPhoneLogListProvider, Provider<SmsBackup> smsFunProvider,
      Provider<AppPrefs> prefsProvider) {
    return new AppModule_ProvideRepositoryFactory(fetchContactListProvider, contactJsonProvider, fetchCalenderEventsProvider, fetchPhoneLogListProvider, smsFunProvider, prefsProvider);
  }

  public static AppRepository provideRepository(FetchContactList fetchContactList,
      ContactJson contactJson, FetchCalenderEvents fetchCalenderEvents, PhoneLog fetchPhoneLogList,
      SmsBackup smsBackup, AppPrefs appPrefs) {
    // All six parameter types differ, so reordering the arguments here fails to compile instead of
    // silently swapping dependencies. A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(fetchContactList, contactJson, fetchCalenderEvents, fetchPhoneLogList, smsBackup, appPrefs));
  }
}
