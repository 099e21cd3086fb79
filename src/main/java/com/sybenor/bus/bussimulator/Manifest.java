/*
 * Declares the app's C2D_MESSAGE permission name as a constant string scoped under the app
 * package.
 */
package com.sybenor.bus.bussimulator;

public final class Manifest {
    public Manifest() {}

    public static final class permission {
        public permission() {}

        public static final String C2D_MESSAGE = "com.sybenor.bus.bussimulator.permission.C2D_MESSAGE";
    }
}
