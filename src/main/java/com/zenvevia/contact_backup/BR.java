/*
 * Holds one public int constant, _all, fixed at zero.
 */
package com.zenvevia.contact_backup;

public class BR {
    public static final int _all = 0;
}
