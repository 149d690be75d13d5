// Stand-in for SoulPermission (com.qw.soul.permission), written from this app's callers.
package com.qw.soul.permission.bean;

/** The permission names of one request. */
public class Permissions {
    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions.clone());
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
