/*
 * Reads every phone row from the contacts provider and reduces each number to its digits. Returns
 * one PhoneBean per distinct number, in cursor order, keeping the name from the first row that had
 * that number.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dalvilia.nianyi.ui.news.addcontactlist.PhoneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the names and numbers of the address book (digits only, duplicates dropped).
 */
public class PhoneUtil {
    private final Context context;

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public List<PhoneBean> getPhone() {
        List<PhoneBean> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (c != null && c.moveToNext()) {
                String phone = c.getString(1) == null ? "" : c.getString(1).replaceAll("[^0-9]", "");
                // A 13-digit number that starts with 86 loses those two digits, so "8613812345678"
                // becomes "13812345678" and matches the same number stored without the prefix.
                if (phone.startsWith("86") && phone.length() == 13) phone = phone.substring(2);
                // Rows with no digits are skipped, and repeats are detected only after the prefix
                // has been removed.
                if (phone.isEmpty() || seen.contains(phone)) continue;
                seen.add(phone);
                list.add(new PhoneBean(c.getString(0), phone));
            }
        } catch (Exception ignored) {
        }
        // Any exception ends the read early, and the rows collected up to that point are still
        // returned.
        return list;
    }
}
