// Stand-in for the Didomi SDK's user status (see Didomi.java).
package io.didomi.sdk;

import java.util.Map;

/**
 * Only purposes, vendors and the two dates here; Didomi's status also carries the user id and the
 * consent string.
 */
public class CurrentUserStatus {
    private final Map<String, PurposeStatus> purposes;
    private final Map<String, VendorStatus> vendors;
    private final String created;
    private final String updated;

    public CurrentUserStatus(Map<String, PurposeStatus> purposes, Map<String, VendorStatus> vendors, String created, String updated) {
        this.purposes = purposes;
        this.vendors = vendors;
        this.created = created;
        this.updated = updated;
    }

    public Map<String, PurposeStatus> getPurposes() { return purposes; }

    public Map<String, VendorStatus> getVendors() { return vendors; }

    public String getCreated() { return created; }

    public String getUpdated() { return updated; }

    public static class PurposeStatus {
        private final String id;
        private final boolean enabled;

        public PurposeStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() { return id; }

        public boolean getEnabled() { return enabled; }
    }

    public static class VendorStatus {
        private final String id;
        private final boolean enabled;

        public VendorStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() { return id; }

        public boolean getEnabled() { return enabled; }
    }
}
