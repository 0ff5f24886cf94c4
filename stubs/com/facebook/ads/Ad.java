// Stand-in for Facebook Audience Network's Ad (the SDK is not served by the registries this build uses).
package com.facebook.ads;

/** Any Audience Network ad; listeners receive the ad an event is about. */
public interface Ad {
}
