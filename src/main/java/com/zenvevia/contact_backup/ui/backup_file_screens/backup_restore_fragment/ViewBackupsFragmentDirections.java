/*
 * Describes the navigation action R.id.action_viewBackupsFragment_to_viewJsonFileFragment as a
 * NavDirections object with two required String arguments, filePath and type. The static factory
 * method checks both for null and stores them in a HashMap. getArguments turns that map into a
 * Bundle, and getActionId returns the action's resource id.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class ViewBackupsFragmentDirections {
  private ViewBackupsFragmentDirections() {
  }

  public static ActionViewBackupsFragmentToViewJsonFileFragment actionViewBackupsFragmentToViewJsonFileFragment(
      String filePath, String type) {
    return new ActionViewBackupsFragmentToViewJsonFileFragment(filePath, type);
  }

  @SuppressWarnings("unchecked")
  public static class ActionViewBackupsFragmentToViewJsonFileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method. filePath is checked and
     * stored before type, so a null filePath is reported first.
     */
    private ActionViewBackupsFragmentToViewJsonFileFragment(String filePath,
        String type) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Overwrites the value in place and returns the same object. A directions object that was
     * already handed out therefore sees the change too.
     */
    public ActionViewBackupsFragmentToViewJsonFileFragment setFilePath(String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    public ActionViewBackupsFragmentToViewJsonFileFragment setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are present after construction, so the bundle always carries filePath and type.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      // A constant resource id that also feeds into equals and hashCode.
      return R.id.action_viewBackupsFragment_to_viewJsonFileFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getType() {
      return (String) arguments.get("type");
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
      ActionViewBackupsFragmentToViewJsonFileFragment that = (ActionViewBackupsFragmentToViewJsonFileFragment) object;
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
      // Compared after both arguments. Every instance of this class returns the same id, so this
      // check cannot fail once the class check has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Follows the order of equals with the action id folded in last: result = 31 * (31 * (31 * 1
      // + h(filePath)) + h(type)) + actionId.
      int result = 1;
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionViewBackupsFragmentToViewJsonFileFragment(actionId=" + getActionId() + "){"
          + "filePath=" + getFilePath()
          + ", type=" + getType()
          + "}";
    }
  }
}
