package com.huawei.hc2016.bean.message;

import java.util.Objects;

/**
 * A contact of the visitor; follow is "1" when the visitor follows the contact.
 */
public class ContactModel {

    private String contactId;
    private String name;
    private String partnerName;
    private String enterprise;
    private String easeMobUserName;
    private String imageMapId;
    private String follow;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getEaseMobUserName() {
        return easeMobUserName;
    }

    public String getImageMapId() {
        return imageMapId;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    /**
     * Two contacts are the same when their contact ids are, so a probe with only the id finds
     * the row in a list.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ContactModel && Objects.equals(contactId, ((ContactModel) o).contactId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(contactId);
    }
}
