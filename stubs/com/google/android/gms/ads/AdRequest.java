// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served by the registries this build uses).
package com.google.android.gms.ads;

/** An ad request; it carries no targeting here. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
