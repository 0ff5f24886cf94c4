/*
 * Builds the navigation actions that leave the home screen. One action goes to the select screen
 * and carries no arguments. The other goes to the nav-home destination and carries a required
 * String, btnClickType. That action rejects null both at creation and in its setter, so
 * getArguments always writes a non-null string into the Bundle under btnClickType. Its equals and
 * hashCode combine the string with the action ID.
 */
package com.zenvevia.contact_backup.ui.home_fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static ActionHomeFragToNavHome actionHomeFragToNavHome(String btnClickType) {
    return new ActionHomeFragToNavHome(btnClickType);
  }

  public static NavDirections actionHomeFragToSelectScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_frag_to_selectScreenFragment);
  }

  @SuppressWarnings("unchecked")
  public static class ActionHomeFragToNavHome implements NavDirections {
    /**
     * Raw map holding the btnClickType string; the constructor always sets it.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragToNavHome(String btnClickType) {
      // Fails immediately, so a null value never reaches the Bundle or the receiving screen.
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("btnClickType", btnClickType);
    }

    public ActionHomeFragToNavHome setBtnClickType(String btnClickType) {
      // Applies the same non-null rule as the constructor, so the stored value stays non-null
      // after any change.
      if (btnClickType == null) {
        throw new IllegalArgumentException("Argument \"btnClickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("btnClickType", btnClickType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("btnClickType")) {
        String btnClickType = (String) arguments.get("btnClickType");
        __result.putString("btnClickType", btnClickType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_home_frag_to_nav_home;
    }

    @SuppressWarnings("unchecked")
    public String getBtnClickType() {
      return (String) arguments.get("btnClickType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragToNavHome that = (ActionHomeFragToNavHome) object;
      if (arguments.containsKey("btnClickType") != that.arguments.containsKey("btnClickType")) {
        return false;
      }
      // Null-safe string comparison; the constructor and setter checks keep both sides non-null.
      if (getBtnClickType() != null ? !getBtnClickType().equals(that.getBtnClickType()) : that.getBtnClickType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The string's hash is folded in first and then the action ID, each as 31 * result + value.
      result = 31 * result + (getBtnClickType() != null ? getBtnClickType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragToNavHome(actionId=" + getActionId() + "){"
          + "btnClickType=" + getBtnClickType()
          + "}";
    }
  }
}
