/*
 * Holds two permission-name strings as compile-time constants, each built from this package name
 * plus a permission suffix.
 */
package com.belvirio.swing.d22416652d8144fc09a7aca0d399c37f0;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.belvirio.swing.d22416652d8144fc09a7aca0d399c37f0.permission.C2D_MESSAGE";
        public static final java.lang.String RECEIVE_ADM_MESSAGE = "com.belvirio.swing.d22416652d8144fc09a7aca0d399c37f0.permission.RECEIVE_ADM_MESSAGE";
    }
}
