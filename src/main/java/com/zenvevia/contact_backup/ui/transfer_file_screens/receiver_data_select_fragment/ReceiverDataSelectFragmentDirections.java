/*
 * Builds the navigation action from the receiver data selection screen to the data display screen,
 * carrying one required string argument named type. The action keeps its arguments in a map, and
 * both the factory method and setType reject null. getArguments copies the map into a Bundle under
 * the same key when a NavController follows the action. equals, hashCode and toString all cover
 * the type and the action id.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class ReceiverDataSelectFragmentDirections {
  private ReceiverDataSelectFragmentDirections() {
  }

  public static ActionReceiverDataSelectFragmentToReceiverDataShow actionReceiverDataSelectFragmentToReceiverDataShow(
      String type) {
    return new ActionReceiverDataSelectFragmentToReceiverDataShow(type);
  }

  public static class ActionReceiverDataSelectFragmentToReceiverDataShow implements NavDirections {
    /**
     * A raw map keyed by argument name. The constructor always puts type and nothing removes it,
     * so every containsKey check in this class is true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionReceiverDataSelectFragmentToReceiverDataShow(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Replaces the type on this same action and returns it, so calls can be chained. A null throws
     * before the put and leaves the old value in place.
     */
    public ActionReceiverDataSelectFragmentToReceiverDataShow setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_receiverDataSelectFragment_to_receiverDataShow;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReceiverDataSelectFragmentToReceiverDataShow that = (ActionReceiverDataSelectFragmentToReceiverDataShow) object;
      // Example: two actions both holding type "a" compare equal, since the key presence, the
      // values and the shared action id all match.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReceiverDataSelectFragmentToReceiverDataShow(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
