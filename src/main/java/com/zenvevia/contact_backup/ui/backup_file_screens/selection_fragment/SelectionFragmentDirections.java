/*
 * Lists the navigation actions from the selection screen. Four return an ActionOnlyNavDirections
 * that carries only an action id. The fifth, ActionNavHomeToViewBackupsFragment2, carries the
 * required strings action_type and fragType and hands them over as a Bundle through getArguments.
 * Its setters return this for chaining, and its equality covers both strings and the action id.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class SelectionFragmentDirections {
  private SelectionFragmentDirections() {
  }

  /**
   * Both strings are required; the constructor throws IllegalArgumentException if either is null.
   */
  public static ActionNavHomeToViewBackupsFragment2 actionNavHomeToViewBackupsFragment2(
      String action_type, String fragType) {
    return new ActionNavHomeToViewBackupsFragment2(action_type, fragType);
  }

  public static NavDirections actionNavHomeToContacts() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_Contacts);
  }

  public static NavDirections actionNavHomeToLargeFilesFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_largeFilesFragment);
  }

  public static NavDirections actionNavHomeToDuplicateFilesFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_duplicateFilesFragment);
  }

  /**
   * This is distinct from actionNavHomeToDuplicateFilesFragment above, because the two return
   * different action ids.
   */
  public static NavDirections actionNavHomeToDuplicateFilesFrag() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_duplicate_files_frag);
  }

  public static class ActionNavHomeToViewBackupsFragment2 implements NavDirections {
    /**
     * Argument values are keyed by their Bundle names. The constructor fills both keys, and the
     * setters only overwrite them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavHomeToViewBackupsFragment2(String action_type,
        String fragType) {
      // The arguments are checked in order, so a null action_type throws before fragType is
      // examined or stored.
      if (action_type == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action_type", action_type);
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragType", fragType);
    }

    @SuppressWarnings("unchecked")
    public ActionNavHomeToViewBackupsFragment2 setActionType(String action_type) {
      if (action_type == null) {
        throw new IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action_type", action_type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavHomeToViewBackupsFragment2 setFragType(String fragType) {
      if (fragType == null) {
        throw new IllegalArgumentException("Argument \"fragType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragType", fragType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so edits to the returned Bundle do not reach this
      // object. Each key is copied only when present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("action_type")) {
        String action_type = (String) arguments.get("action_type");
        __result.putString("action_type", action_type);
      }
      if (arguments.containsKey("fragType")) {
        String fragType = (String) arguments.get("fragType");
        __result.putString("fragType", fragType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns the same action id, yet equals and hashCode still include it.
      return R.id.action_nav_home_to_viewBackupsFragment2;
    }

    @SuppressWarnings("unchecked")
    public String getActionType() {
      return (String) arguments.get("action_type");
    }

    @SuppressWarnings("unchecked")
    public String getFragType() {
      return (String) arguments.get("fragType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToViewBackupsFragment2 that = (ActionNavHomeToViewBackupsFragment2) object;
      // For each key, presence is compared and then the value, followed by the action id. Any
      // mismatch returns false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in action_type, then fragType, then the action id, with multiplier 31. For example,
      // hashes 2 and 3 with id 7 give ((31 + 2) * 31 + 3) * 31 + 7 = 31813.
      int result = 1;
      result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
      result = 31 * result + (getFragType() != null ? getFragType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToViewBackupsFragment2(actionId=" + getActionId() + "){"
          + "actionType=" + getActionType()
          + ", fragType=" + getFragType()
          + "}";
    }
  }
}
