/*
 * Holds the package's cloud-to-device message permission name as a constant.
 */
package com.projects.rappz.nothing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.projects.rappz.nothing.permission.C2D_MESSAGE";
    }
}
