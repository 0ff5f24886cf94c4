// Stand-in for ez-vcard-android's AndroidCustomFieldScribe (that Android add-on of ez-vcard is not served by the
// registries this build uses): reads and writes the "X-ANDROID-CUSTOM" property as raw text.
package ezvcard.android;

import ezvcard.io.scribe.StringPropertyScribe;

public class AndroidCustomFieldScribe extends StringPropertyScribe<AndroidCustomField> {
    public AndroidCustomFieldScribe() {
        super(AndroidCustomField.class, "X-ANDROID-CUSTOM");
    }

    @Override
    protected AndroidCustomField _parseValue(String value) {
        return new AndroidCustomField(value);
    }
}
