/*
 * Holds two required String navigation arguments, action_type and fragType, in one HashMap keyed
 * by those names. Instances come from fromBundle or fromSavedStateHandle, which reject a missing
 * or null value, or from Builder, which checks each value as it is set. toBundle and
 * toSavedStateHandle write back only the keys present in the map. equals, hashCode and toString
 * read the same map through the getters. Nothing outside construction writes to the map, so an
 * instance does not change once built.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewBackupsFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to value. The getters cast values back to String, so only Strings
   * may be stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  private ViewBackupsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")

  private ViewBackupsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later changes to the builder do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewBackupsFragmentArgs fromBundle(Bundle bundle) {
    ViewBackupsFragmentArgs result = new ViewBackupsFragmentArgs();
    // This is done before any read, so any unparcelling the reads trigger uses this class's
    // loader.
    bundle.setClassLoader(ViewBackupsFragmentArgs.class.getClassLoader());
    // An absent key fails in the else branch. A key mapped to null, or to a non-String value for
    // which getString returns null, fails the null check. Either way, both arguments are always
    // required.
    if (bundle.containsKey("action_type")) {
      String actionType;
      actionType = bundle.getString("action_type");
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("action_type", actionType);
    } else {
      throw new IllegalArgumentException("Required argument \"action_type\" is missing and does not have an android:defaultValue");
    }
    // This check runs only after action_type has passed. A bundle missing both keys therefore
    // reports action_type first.
    if (bundle.containsKey("fragType")) {
      String fragType;
      fragType = bundle.getString("fragType");
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("fragType", fragType);
    } else {
      throw new IllegalArgumentException("Required argument \"fragType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public static ViewBackupsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ViewBackupsFragmentArgs result = new ViewBackupsFragmentArgs();
    // The rules match fromBundle. get is generic, so a stored value of another type throws
    // ClassCastException at the assignment instead of IllegalArgumentException.
    if (savedStateHandle.contains("action_type")) {
      String actionType;
      actionType = savedStateHandle.get("action_type");
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("action_type", actionType);
    } else {
      throw new IllegalArgumentException("Required argument \"action_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fragType")) {
      String fragType;
      fragType = savedStateHandle.get("fragType");
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("fragType", fragType);
    } else {
      throw new IllegalArgumentException("Required argument \"fragType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getActionType() {
    return (String) arguments.get("action_type");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getFragType() {
    return (String) arguments.get("fragType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action_type")) {
      String actionType = (String) arguments.get("action_type");
      __result.putString("action_type", actionType);
    }
    if (arguments.containsKey("fragType")) {
      String fragType = (String) arguments.get("fragType");
      __result.putString("fragType", fragType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("action_type")) {
      String actionType = (String) arguments.get("action_type");
      __result.set("action_type", actionType);
    }
    if (arguments.containsKey("fragType")) {
      String fragType = (String) arguments.get("fragType");
      __result.set("fragType", fragType);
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
    ViewBackupsFragmentArgs that = (ViewBackupsFragmentArgs) object;
    // Presence is compared before values, so an absent key and a key mapped to null do not count
    // as equal.
    if (arguments.containsKey("action_type") != that.arguments.containsKey("action_type")) {
      return false;
    }
    if (getActionType() != null ? !getActionType().equals(that.getActionType()) : that.getActionType() != null) {
      return false;
    }
    if (arguments.containsKey("fragType") != that.arguments.containsKey("fragType")) {
      return false;
    }
    if (getFragType() != null ? !getFragType().equals(that.getFragType()) : that.getFragType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds both values with the usual multiplier 31, in the same order equals checks them. For
    // example, with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
    result = 31 * result + (getFragType() != null ? getFragType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewBackupsFragmentArgs{"
        + "actionType=" + getActionType()
        + ", fragType=" + getFragType()
        + "}";
  }

  /**
   * Starts from a copy of an existing instance or from two required values. build copies the map
   * again into each new instance, so one builder can produce several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ViewBackupsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * action_type is stored before fragType is checked. If fragType is null the constructor throws
     * and the half-filled builder is never returned.
     */
    public Builder(String actionType, String fragType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action_type", actionType);
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragType", fragType);
    }

    public ViewBackupsFragmentArgs build() {
      ViewBackupsFragmentArgs result = new ViewBackupsFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining. Null is rejected as in the
     * constructor.
     */
    public Builder setActionType(String actionType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action_type", actionType);
      return this;
    }

    public Builder setFragType(String fragType) {
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragType", fragType);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getActionType() {
      return (String) arguments.get("action_type");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getFragType() {
      return (String) arguments.get("fragType");
    }
  }
}
