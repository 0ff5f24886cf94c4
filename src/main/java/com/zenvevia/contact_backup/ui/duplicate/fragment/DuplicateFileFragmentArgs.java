/*
 * Carries the one required int argument, Duplicate_Menu_Selection, into the duplicate-file screen.
 * Instances come from a Bundle or a SavedStateHandle through the static factories, or from
 * Builder, and they keep the value in a raw HashMap under that key. toBundle and
 * toSavedStateHandle write the value back under the same key. Both factories throw
 * IllegalArgumentException when the key is absent, so a parsed instance always holds the value.
 * equals, hashCode and toString read the value through getDuplicateMenuSelection.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DuplicateFileFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value; the getters unbox the stored Integer with an int
   * cast.
   */
  private final HashMap arguments = new HashMap();

  private DuplicateFileFragmentArgs() {
  }

  /**
   * Copies the builder's map, so calling Builder setters later does not change an instance that
   * was already built.
   */
  private DuplicateFileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DuplicateFileFragmentArgs fromBundle(Bundle bundle) {
    DuplicateFileFragmentArgs __result = new DuplicateFileFragmentArgs();
    bundle.setClassLoader(DuplicateFileFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked; Bundle.getInt returns 0 when the key holds a value that
    // is not an int.
    if (bundle.containsKey("Duplicate_Menu_Selection")) {
      int DuplicateMenuSelection;
      DuplicateMenuSelection = bundle.getInt("Duplicate_Menu_Selection");
      __result.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"Duplicate_Menu_Selection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DuplicateFileFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DuplicateFileFragmentArgs __result = new DuplicateFileFragmentArgs();
    if (savedStateHandle.contains("Duplicate_Menu_Selection")) {
      int DuplicateMenuSelection;
      // The value is cast to Integer and then auto-unboxed, so a stored null throws
      // NullPointerException and a stored non-Integer throws ClassCastException.
      DuplicateMenuSelection = (Integer) savedStateHandle.get("Duplicate_Menu_Selection");
      __result.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"Duplicate_Menu_Selection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDuplicateMenuSelection() {
    return (int) arguments.get("Duplicate_Menu_Selection");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present; instances made by the factories or by Builder always
    // have it.
    if (arguments.containsKey("Duplicate_Menu_Selection")) {
      int DuplicateMenuSelection = (int) arguments.get("Duplicate_Menu_Selection");
      __result.putInt("Duplicate_Menu_Selection", DuplicateMenuSelection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Duplicate_Menu_Selection")) {
      int DuplicateMenuSelection = (int) arguments.get("Duplicate_Menu_Selection");
      __result.set("Duplicate_Menu_Selection", DuplicateMenuSelection);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DuplicateFileFragmentArgs that = (DuplicateFileFragmentArgs) object;
    // Key presence is compared before the values are read through the unboxing getter.
    if (arguments.containsKey("Duplicate_Menu_Selection") != that.arguments.containsKey("Duplicate_Menu_Selection")) {
      return false;
    }
    if (getDuplicateMenuSelection() != that.getDuplicateMenuSelection()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a selection of 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getDuplicateMenuSelection();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DuplicateFileFragmentArgs{"
        + "DuplicateMenuSelection=" + getDuplicateMenuSelection()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so a caller can change the selection and build a
     * modified copy.
     */
    public Builder(DuplicateFileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int DuplicateMenuSelection) {
      this.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
    }

    public DuplicateFileFragmentArgs build() {
      DuplicateFileFragmentArgs result = new DuplicateFileFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDuplicateMenuSelection(int DuplicateMenuSelection) {
      this.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getDuplicateMenuSelection() {
      return (int) arguments.get("Duplicate_Menu_Selection");
    }
  }
}
