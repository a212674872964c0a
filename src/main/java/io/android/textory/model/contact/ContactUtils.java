/*
 * Handles two tasks: finding the device's default contacts account, and building Hangul
 * initial-consonant strings from a person's display name. initialize runs the account lookup once,
 * with the application context, and stores the answer in DEFAULT_TYPE_NAME. The lookup inserts a
 * temporary raw contact, reads back the account the provider assigned to it, then deletes it.
 * initialPerson maps each character of the raw contact's display name through getFirstElement and
 * writes the result to both the Person and its raw contact.
 */
package io.android.textory.model.contact;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;

import io.android.kidsstory.KidsStoryApplication;
import io.android.textory.model.person.Person;

import java.util.ArrayList;

public class ContactUtils {
    /**
     * Indexed by a syllable's leading-consonant number, 0 to 18, in Unicode composition order.
     */
    private static final char[] firstSounds = // ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ
            { 0x3131, 0x3132, 0x3134, 0x3137, 0x3138, 0x3139, 0x3141,
              0x3142, 0x3143, 0x3145, 0x3146, 0x3147, 0x3148, 0x3149,
              0x314a, 0x314b, 0x314c, 0x314d, 0x314e };
    private static boolean mInitialized;

    // 기본 계정 정보 :: [0] 계정유형, [1] 계정이름
    public static String[] DEFAULT_TYPE_NAME;

    // 계정 없이 임시 raw contact을 추가해서 시스템이 지정한 기본 계정유형과 계정이름을 알아낸 후 삭제한다.
    public static void getDefaultAccountNameAndType(Context context,
                                                    String[] accountNameAndType) {

        ArrayList<ContentProviderOperation> operationList =
                new ArrayList<ContentProviderOperation>();

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                                        .withValue(RawContacts.ACCOUNT_NAME, null)
                                        .withValue(RawContacts.ACCOUNT_TYPE, null);
        operationList.add(builder.build());

        try {
            ContentProviderResult[] results = context.getContentResolver()
                                                     .applyBatch(ContactsContract.AUTHORITY, operationList);
            long rawContactID = 0;
            Uri rawContactUri = null;
            // The batch holds one insert, so there is one result. The loop keeps the last URI and
            // the id parsed from it.
            for (ContentProviderResult result : results) {
                rawContactUri = result.uri;
                rawContactID = ContentUris.parseId(rawContactUri);
            }

            // With no inserted row there is nothing to read back or delete.
            if (rawContactUri != null) {
                // 이름과 타입을 가져옴
                Cursor c =
                        context.getContentResolver().query(RawContacts.CONTENT_URI,
                                new String[] {RawContacts.ACCOUNT_TYPE, RawContacts.ACCOUNT_NAME},
                                RawContacts._ID + "=?",
                                new String[] {String.valueOf(rawContactID)},
                                null);
                if (c != null) {
                    if (c.moveToFirst()) {
                        if (!c.isAfterLast()) {
                            int type = c.getColumnIndex(RawContacts.ACCOUNT_TYPE);
                            int name = c.getColumnIndex(RawContacts.ACCOUNT_NAME);
                            // Type goes into slot 0 and name into slot 1, matching the layout
                            // described for DEFAULT_TYPE_NAME.
                            accountNameAndType[0] = c.getString(type);
                            accountNameAndType[1] = c.getString(name);
                        }
                    }
                    c.close();
                }
                // 임시로 추가한 raw contact 삭제
                context.getContentResolver().delete(rawContactUri, null, null);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the array keeps whatever it held before, which is
            // two nulls when called from initialize.
            e.printStackTrace();
        } finally {
            operationList.clear();
        }
    }

    private static char getFirstElement(char c) {
        if (!isHangul(c))
            return c;
        // A syllable's offset from 0xAC00, divided by 588 (21 vowels × 28 finals), gives its
        // initial index. For 0xB098 the offset is 1176, 1176 / 588 = 2, and the result is 0x3134.
        return firstSounds[(c - 0xac00) / (21 * 28)];
    }

    public static void initialPerson(Person person) {
        if (person == null) return;
        if (person.getRawContact() == null) return;
        // The display name must be non-null here, because its length is read directly.
        CharSequence name = person.getRawContact().getDisplayName();
        StringBuilder builder = new StringBuilder();
        // Characters that are not Hangul syllables pass through unchanged, so Latin letters and
        // digits stay as they are in the initial string.
        for (int i = 0; i < name.length(); i++)
            builder.append(getFirstElement(name.charAt(i)));
        person.setInitial(builder.toString());
        person.getRawContact().setInitial(builder.toString());
    }

    public static void initialPersonList(Person[] personList) {
        // Null elements are skipped inside initialPerson, but the array itself must be non-null.
        for (Person person : personList) {
            initialPerson(person);
        }
    }

    public static void initialize() {
        // The flag is set only after the lookup returns. A failed lookup still counts as done and
        // leaves both slots null.
        if (!mInitialized) {
            DEFAULT_TYPE_NAME = new String[] {null, null};
            getDefaultAccountNameAndType(KidsStoryApplication.getAppContext(),
                    DEFAULT_TYPE_NAME);
            mInitialized = true;
        }
    }

    private static boolean isHangul(char arg0) {
        // 0xAC00 to 0xD7A3 spans the 11172 precomposed Hangul syllables. The non-short-circuit &
        // gives the same result as && here.
        return ((arg0 >= 0xac00) & (arg0 <= 0xd7a3));
    }

}
