/*
 * Stand-in for the NIM SDK's MsgService, in memory: the user's recent contacts, newest first,
 * which a run feeds with saveRecentContact.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MsgService {
    public final List<RecentContact> contacts = new ArrayList<>();

    public List<RecentContact> queryRecentContactsBlock() {
        return new ArrayList<>(contacts);
    }

    /** Puts a contact first, in place of an earlier one with the same id. */
    public void saveRecentContact(RecentContact contact) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getContactId().equals(contact.getContactId())) {
                contacts.remove(i);
                break;
            }
        }
        contacts.add(0, contact);
    }
}
