// Stand-in for ez-vcard-android's AndroidCustomField (that Android add-on of ez-vcard is not served by the
// registries this build uses): the "X-ANDROID-CUSTOM" property, kept as its raw text value.
package ezvcard.android;

import ezvcard.property.TextProperty;

public class AndroidCustomField extends TextProperty {
    public AndroidCustomField(String value) {
        super(value);
    }

    /** Copy constructor, used by ez-vcard when a card is copied. */
    public AndroidCustomField(AndroidCustomField original) {
        super(original);
    }
}
