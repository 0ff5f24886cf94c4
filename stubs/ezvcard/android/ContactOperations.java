// Stand-in for ez-vcard-android's ContactOperations (that Android add-on of ez-vcard is not served by the
// registries this build uses; ez-vcard itself is real). Written for this app: it stores a vCard as a new
// device contact through the contacts provider.
package ezvcard.android;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.List;

import ezvcard.VCard;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.FormattedName;
import ezvcard.property.Telephone;

public class ContactOperations {
    private final Context context;

    public ContactOperations(Context context) {
        this.context = context;
    }

    /**
     * Inserts the card as one raw contact (no account) with its name, phone numbers, e-mail
     * addresses and organization, in a single batch.
     */
    public void insertContact(VCard vcard) throws RemoteException, OperationApplicationException {
        // This stub writes only the name, phone numbers, e-mail addresses and the first
        // organization value, always under a raw contact with no account; ez-vcard-android's
        // ContactOperations also converts further vCard properties, such as postal addresses and
        // notes, and has a constructor that takes an account type and name.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());

        FormattedName formattedName = vcard.getFormattedName();
        ezvcard.property.StructuredName structuredName = vcard.getStructuredName();
        String displayName = formattedName == null ? null : formattedName.getValue();
        String given = structuredName == null ? null : structuredName.getGiven();
        String family = structuredName == null ? null : structuredName.getFamily();
        if (displayName != null || given != null || family != null) {
            ops.add(newDataRow(StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, displayName)
                    .withValue(StructuredName.GIVEN_NAME, given)
                    .withValue(StructuredName.FAMILY_NAME, family)
                    .build());
        }

        for (Telephone telephone : vcard.getTelephoneNumbers()) {
            String number = telephone.getText();
            if (number == null && telephone.getUri() != null) {
                number = telephone.getUri().getNumber();
            }
            if (number == null) {
                continue;
            }
            ops.add(newDataRow(Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, number)
                    .withValue(Phone.TYPE, phoneType(telephone.getTypes()))
                    .build());
        }

        for (ezvcard.property.Email email : vcard.getEmails()) {
            if (email.getValue() == null) {
                continue;
            }
            // Every e-mail address is stored as TYPE_OTHER here, whatever its vCard types, while
            // ez-vcard-android maps types such as home and work.
            ops.add(newDataRow(Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, email.getValue())
                    .withValue(Email.TYPE, Email.TYPE_OTHER)
                    .build());
        }

        ezvcard.property.Organization organization = vcard.getOrganization();
        if (organization != null && !organization.getValues().isEmpty()) {
            ops.add(newDataRow(Organization.CONTENT_ITEM_TYPE)
                    .withValue(Organization.COMPANY, organization.getValues().get(0))
                    .build());
        }

        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /** A Data row of the given kind that belongs to the raw contact inserted first in the batch. */
    private static ContentProviderOperation.Builder newDataRow(String mimeType) {
        return ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType);
    }

    private static int phoneType(List<TelephoneType> types) {
        if (types.contains(TelephoneType.CELL)) {
            return Phone.TYPE_MOBILE;
        }
        if (types.contains(TelephoneType.HOME)) {
            return Phone.TYPE_HOME;
        }
        if (types.contains(TelephoneType.WORK)) {
            return Phone.TYPE_WORK;
        }
        return Phone.TYPE_OTHER;
    }
}
