/*
 * Holds the one required navigation argument, senderSelectedDataType, a non-null String, in a map
 * keyed by its name. On the receiving side, fromBundle and fromSavedStateHandle read the argument.
 * They throw IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write the argument back out. Builder assembles an instance on the sending
 * side, either from a string or by copying an existing instance. equals, hashCode and toString
 * depend only on this single value.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SenderDataShowFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Each instance owns its own map. The constructors and
     * the two reading factories fill it, and no shown method changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    private SenderDataShowFragmentArgs() {
    }

    /**
     * putAll copies the Builder's entries. Later setter calls on that Builder therefore do not
     * change an instance it already built.
     */
    private SenderDataShowFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SenderDataShowFragmentArgs fromBundle(Bundle bundle) {
        SenderDataShowFragmentArgs __result = new SenderDataShowFragmentArgs();
        // Lets the Bundle unparcel its values with the app's class loader before any value is
        // read.
        bundle.setClassLoader(SenderDataShowFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value are both rejected, with different
        // messages. There is no default to fall back on.
        if (bundle.containsKey("senderSelectedDataType")) {
            String senderSelectedDataType;
            senderSelectedDataType = bundle.getString("senderSelectedDataType");
            if (senderSelectedDataType == null) {
                throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("senderSelectedDataType", senderSelectedDataType);
        } else {
            throw new IllegalArgumentException("Required argument \"senderSelectedDataType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SenderDataShowFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SenderDataShowFragmentArgs __result = new SenderDataShowFragmentArgs();
        if (savedStateHandle.contains("senderSelectedDataType")) {
            String senderSelectedDataType;
            // get() is generic, so assigning its result to a String inserts a cast. A stored value
            // of another type fails here with ClassCastException rather than with the null
            // message.
            senderSelectedDataType = savedStateHandle.get("senderSelectedDataType");
            if (senderSelectedDataType == null) {
                throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("senderSelectedDataType", senderSelectedDataType);
        } else {
            throw new IllegalArgumentException("Required argument \"senderSelectedDataType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSenderSelectedDataType() {
        // Returns null only when the map lacks the key. The factories and Builder shown here never
        // produce such an instance, because each one either stores a non-null value or throws.
        return (String) arguments.get("senderSelectedDataType");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guard means an instance without the argument yields an empty Bundle
        // rather than one holding a null entry.
        if (arguments.containsKey("senderSelectedDataType")) {
            String senderSelectedDataType = (String) arguments.get("senderSelectedDataType");
            __result.putString("senderSelectedDataType", senderSelectedDataType);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle. The key is written only when present.
        if (arguments.containsKey("senderSelectedDataType")) {
            String senderSelectedDataType = (String) arguments.get("senderSelectedDataType");
            __result.set("senderSelectedDataType", senderSelectedDataType);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SenderDataShowFragmentArgs that = (SenderDataShowFragmentArgs) object;
        if (arguments.containsKey("senderSelectedDataType") != that.arguments.containsKey("senderSelectedDataType")) {
            return false;
        }
        if (getSenderSelectedDataType() != null ? !getSenderSelectedDataType().equals(that.getSenderSelectedDataType()) : that.getSenderSelectedDataType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the value with multiplier 31, so a null value gives 31. Equal
        // instances share a value and therefore hash the same, matching equals.
        result = 31 * result + (getSenderSelectedDataType() != null ? getSenderSelectedDataType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SenderDataShowFragmentArgs{"
                + "senderSelectedDataType=" + getSenderSelectedDataType()
                + "}";
    }

    /**
     * Mutable way to create or copy arguments. It keeps its own map, and build() copies that map
     * into each new instance, so one Builder can produce several independent argument objects.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies all entries of original, so later setter calls leave original unchanged.
         */
        public Builder(SenderDataShowFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Enforces the non-null rule at construction, so every built instance carries a value.
         */
        public Builder(String senderSelectedDataType) {
            if (senderSelectedDataType == null) {
                throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderSelectedDataType", senderSelectedDataType);
        }

        public SenderDataShowFragmentArgs build() {
            SenderDataShowFragmentArgs result = new SenderDataShowFragmentArgs(arguments);
            return result;
        }

        /**
         * Applies the same non-null check as the constructors. Returning this allows chained calls
         * before build().
         */
        public Builder setSenderSelectedDataType(String senderSelectedDataType) {
            if (senderSelectedDataType == null) {
                throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderSelectedDataType", senderSelectedDataType);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getSenderSelectedDataType() {
            return (String) arguments.get("senderSelectedDataType");
        }
    }
}
