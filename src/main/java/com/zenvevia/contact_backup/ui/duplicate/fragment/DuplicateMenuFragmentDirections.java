/*
 * Builds the navigation action from the duplicate menu to the duplicate-file screen, carrying the
 * int Duplicate_Menu_Selection. The factory method requires the value. The returned action can
 * still be changed through its setter before the navigation library reads getActionId and
 * getArguments. The Bundle key is the same one DuplicateFileFragmentArgs.fromBundle requires on
 * the receiving side, where a missing key throws.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class DuplicateMenuFragmentDirections {
  private DuplicateMenuFragmentDirections() {
  }

  public static ActionDuplicateMenuFragmentToDuplicateFragment actionDuplicateMenuFragmentToDuplicateFragment(
      int DuplicateMenuSelection) {
    return new ActionDuplicateMenuFragmentToDuplicateFragment(DuplicateMenuSelection);
  }

  @SuppressWarnings("unchecked")
  public static class ActionDuplicateMenuFragmentToDuplicateFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value; the constructor fills it, so the key is always
     * present.
     */
    private final HashMap arguments = new HashMap();

    private ActionDuplicateMenuFragmentToDuplicateFragment(int DuplicateMenuSelection) {
      this.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
    }

    /**
     * Overwrites the stored selection and returns this, so calls can be chained.
     */
    public ActionDuplicateMenuFragmentToDuplicateFragment setDuplicateMenuSelection(
        int DuplicateMenuSelection) {
      this.arguments.put("Duplicate_Menu_Selection", DuplicateMenuSelection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Duplicate_Menu_Selection")) {
        // Unboxes the stored Integer before putting it into the Bundle as an int.
        int DuplicateMenuSelection = (int) arguments.get("Duplicate_Menu_Selection");
        __result.putInt("Duplicate_Menu_Selection", DuplicateMenuSelection);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_duplicateMenuFragment_to_duplicateFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDuplicateMenuSelection() {
      return (int) arguments.get("Duplicate_Menu_Selection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDuplicateMenuFragmentToDuplicateFragment that = (ActionDuplicateMenuFragmentToDuplicateFragment) object;
      if (arguments.containsKey("Duplicate_Menu_Selection") != that.arguments.containsKey("Duplicate_Menu_Selection")) {
        return false;
      }
      if (getDuplicateMenuSelection() != that.getDuplicateMenuSelection()) {
        return false;
      }
      // The action ID is also compared, although it is the same constant for every instance of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a selection of 2 gives 31 * 1 + 2 = 33, and then 31 * 33 is added to the action
      // ID.
      result = 31 * result + getDuplicateMenuSelection();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDuplicateMenuFragmentToDuplicateFragment(actionId=" + getActionId() + "){"
          + "DuplicateMenuSelection=" + getDuplicateMenuSelection()
          + "}";
    }
  }
}
