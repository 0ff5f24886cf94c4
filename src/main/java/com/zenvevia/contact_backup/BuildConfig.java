package com.zenvevia.contact_backup;

public final class BuildConfig {
    public static final String ADMOB_NATIVE_AD_ID = "ADMOB_NATIVE_AD_ID_PLACEHOLDER";
    public static final String APPLICATION_ID = "com.contactsbackup.backupcontacts.backupdata.backup.restore";
    public static final String APPOPEN_AD_ID = "APPOPEN_AD_ID_PLACEHOLDER";
    public static final String BANNER_AD_ID = "BANNER_AD_ID_PLACEHOLDER";
    public static final String BANNER_AD_ID_FACEBOOK = "BANNER_AD_ID_FACEBOOK_PLACEHOLDER";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String INTERSTITIAL_AD_ID_FACEBOOK = "INTERSTITIAL_AD_ID_FACEBOOK_PLACEHOLDER";
    public static final String INTERSTITIAL_AD_ID_MAIN = "INTERSTITIAL_AD_ID_MAIN_PLACEHOLDER";
    public static final String INTERSTITIAL_AD_ID_SPLASH = "INTERSTITIAL_AD_ID_SPLASH_PLACEHOLDER";
    public static final int VERSION_CODE = 40;
    public static final String VERSION_NAME = "2.40";
    public static final String provider_authorities = "com.zenvevia.contact_backup.provider";

    public BuildConfig() {
    }
}
