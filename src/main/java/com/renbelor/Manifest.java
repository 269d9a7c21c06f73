/*
 * Holds one permission name string constant for the com.renbelor package.
 */
package com.renbelor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renbelor.permission.C2D_MESSAGE";
    }
}
