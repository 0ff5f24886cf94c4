/*
 * Carries the two string arguments for the JSON file viewer between a Bundle or SavedStateHandle
 * and typed getters. fromBundle and fromSavedStateHandle check both keys, failing with
 * IllegalArgumentException on a missing key or a null value, and copy them into the map; toBundle
 * and toSavedStateHandle write back the keys present. Builder fills its own map through
 * null-checked setters, and build copies that map into a new instance, so later Builder changes do
 * not reach an instance already built. equals and hashCode compare the two values.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for ViewJsonFileFragment, written in the form Safe Args generates for the
 * viewJsonFileFragment destination of nav_graph. Both filePath (the backup file to show) and type
 * (the backup kind, e.g. "SmsBackup") are required non-null strings. Values are kept in an untyped
 * map keyed by argument name, so every key here must match the names used in the bundle.
 */
public class ViewJsonFileFragmentArgs implements NavArgs {
  /**
   * A raw HashMap, so each value is cast back to String on every read, hence the unchecked
   * suppressions.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from factories, which fill the map only after each check passes.
   */
  private ViewJsonFileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")

  private ViewJsonFileFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so the Builder's map can keep changing
    // without affecting it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewJsonFileFragmentArgs fromBundle(Bundle bundle) {
    ViewJsonFileFragmentArgs result = new ViewJsonFileFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(ViewJsonFileFragmentArgs.class.getClassLoader());
    // An absent key and a null value are separate errors with separate messages. Example: a bundle
    // holding only type fails here on filePath before type is ever read.
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public static ViewJsonFileFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ViewJsonFileFragmentArgs result = new ViewJsonFileFragmentArgs();
    // Mirrors fromBundle check for check, with contains and get in place of the Bundle calls.
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getFilePath() {
    // Every path that creates an instance puts both keys or throws, so this never returns null.
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present; because every instance holds both, the bundle always gets
    // both strings.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // A new handle on each call, set under the same keys that fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ViewJsonFileFragmentArgs that = (ViewJsonFileFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a present null would differ.
    // With both keys always present, this reduces to comparing the two strings.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with a multiplier of 31, in step with equals: equal filePath and
    // type give equal hashes, and a null value adds 0.
    int result = 1;
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewJsonFileFragmentArgs{"
        + "filePath=" + getFilePath()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Keeps its own map, so build can be called again and each call gives an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so one argument can be changed before
     * building again.
     */
    public Builder(ViewJsonFileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null checks run in order, so a null filePath throws before type is checked.
     */
    public Builder(String filePath, String type) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    public ViewJsonFileFragmentArgs build() {
      ViewJsonFileFragmentArgs result = new ViewJsonFileFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null with the same message as the factories, so no built instance ever holds a null
     * value.
     */
    public Builder setFilePath(String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    public Builder setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
