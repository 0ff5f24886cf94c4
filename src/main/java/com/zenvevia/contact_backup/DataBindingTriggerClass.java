/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.zenvevia.contact_backup;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
