/*
 * Holds the selection screen's single required string argument, btnClickType, in an untyped
 * HashMap. Instances come from a Bundle or SavedStateHandle through the static readers, or from
 * the Builder. toBundle and toSavedStateHandle write the value back under the same key, and
 * equals, hashCode and toString all read through getBtnClickType.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectionFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name and holds only btnClickType, so every read casts the value
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  private SelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is absent or maps to null. An instance returned
   * from here always holds a non-null btnClickType.
   */
  @SuppressWarnings("unchecked")
  public static SelectionFragmentArgs fromBundle(Bundle bundle) {
    SelectionFragmentArgs __result = new SelectionFragmentArgs();
    // The class loader is set before any read so that unparceling uses this app's classes.
    bundle.setClassLoader(SelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("btnClickType")) {
      String btnClickType;
      btnClickType = bundle.getString("btnClickType");
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("btnClickType", btnClickType);
    } else {
      throw new IllegalArgumentException("Required argument \"btnClickType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SelectionFragmentArgs __result = new SelectionFragmentArgs();
    if (savedStateHandle.contains("btnClickType")) {
      String btnClickType;
      // The generic get is inferred as String. A stored non-String value therefore throws
      // ClassCastException here instead of reaching the null check.
      btnClickType = savedStateHandle.get("btnClickType");
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("btnClickType", btnClickType);
    } else {
      throw new IllegalArgumentException("Required argument \"btnClickType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBtnClickType() {
    return (String) arguments.get("btnClickType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard leaves the key out instead of writing null. Feeding the output back
    // into fromBundle succeeds only when the key was set.
    if (arguments.containsKey("btnClickType")) {
      String btnClickType = (String) arguments.get("btnClickType");
      __result.putString("btnClickType", btnClickType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("btnClickType")) {
      String btnClickType = (String) arguments.get("btnClickType");
      __result.set("btnClickType", btnClickType);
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
    SelectionFragmentArgs that = (SelectionFragmentArgs) object;
    // Key presence is compared before the values. An instance lacking the key never equals one
    // holding it.
    if (arguments.containsKey("btnClickType") != that.arguments.containsKey("btnClickType")) {
      return false;
    }
    if (getBtnClickType() != null ? !getBtnClickType().equals(that.getBtnClickType()) : that.getBtnClickType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 * 1 plus the value's hash, using 0 for null. For example, a value hashing to 5
    // gives 36.
    result = 31 * result + (getBtnClickType() != null ? getBtnClickType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectionFragmentArgs{"
        + "btnClickType=" + getBtnClickType()
        + "}";
  }

  /**
   * The Builder is mutable and keeps its own map. build() hands that map to the private
   * constructor, which copies it, so setter calls made after build() do not change args already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requiring a non-null btnClickType up front means build() can never produce args without it.
     */
    @SuppressWarnings("unchecked")
    public Builder(String btnClickType) {
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("btnClickType", btnClickType);
    }

    public SelectionFragmentArgs build() {
      SelectionFragmentArgs result = new SelectionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setBtnClickType(String btnClickType) {
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("btnClickType", btnClickType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getBtnClickType() {
      return (String) arguments.get("btnClickType");
    }
  }
}
