/*
 * Builds the navigation requests that leave the sender data selection screen. One action has no
 * arguments and uses ActionOnlyNavDirections. The other carries a required senderSelectedDataType
 * string, held in a map and copied into a Bundle when arguments are requested. Null is rejected
 * both by the constructor and by the setter, so a built action always holds a non-null value under
 * that key.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

import java.util.HashMap;

public class SenderDataSelectFragmentDirections {
  private SenderDataSelectFragmentDirections() {
  }

  public static ActionSenderDataSelectFragmentToSenderDataShowFragment actionSenderDataSelectFragmentToSenderDataShowFragment(
      String senderSelectedDataType) {
    return new ActionSenderDataSelectFragmentToSenderDataShowFragment(senderSelectedDataType);
  }

  public static NavDirections actionSenderDataSelectFragmentToFilesSendingWaitingFragment() {
    return new ActionOnlyNavDirections(R.id.action_senderDataSelectFragment_to_filesSendingWaitingFragment);
  }

  public static class ActionSenderDataSelectFragmentToSenderDataShowFragment implements NavDirections {
    /**
     * Holds arguments by name; getArguments, the getter and equals all read back from it.
     */
    private final HashMap arguments = new HashMap();

    private ActionSenderDataSelectFragmentToSenderDataShowFragment(
        String senderSelectedDataType) {
      // Rejects null before storing, so passing null throws IllegalArgumentException and no action
      // is created.
      if (senderSelectedDataType == null) {
        throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderSelectedDataType", senderSelectedDataType);
    }

    /**
     * Overwrites the stored value and returns this for chaining, with the same null rule as the
     * constructor.
     */
    public ActionSenderDataSelectFragmentToSenderDataShowFragment setSenderSelectedDataType(
        String senderSelectedDataType) {
      if (senderSelectedDataType == null) {
        throw new IllegalArgumentException("Argument \"senderSelectedDataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderSelectedDataType", senderSelectedDataType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setter change shows up in the next call.
      Bundle __result = new Bundle();
      // The constructor always stores the key and nothing removes it, so this branch always runs.
      if (arguments.containsKey("senderSelectedDataType")) {
        String senderSelectedDataType = (String) arguments.get("senderSelectedDataType");
        __result.putString("senderSelectedDataType", senderSelectedDataType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSenderSelectedDataType() {
      return (String) arguments.get("senderSelectedDataType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSenderDataSelectFragmentToSenderDataShowFragment that = (ActionSenderDataSelectFragmentToSenderDataShowFragment) object;
      // Equal only when both hold the key or both lack it, the strings match (null-safe), and the
      // action ids agree.
      if (arguments.containsKey("senderSelectedDataType") != that.arguments.containsKey("senderSelectedDataType")) {
        return false;
      }
      if (getSenderSelectedDataType() != null ? !getSenderSelectedDataType().equals(that.getSenderSelectedDataType()) : that.getSenderSelectedDataType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the string's hash and the action id with the 31 multiplier, so equal actions hash
      // alike; for type "x" (hash 120): 31*(31*1+120) + id = 4681 + id.
      int result = 1;
      result = 31 * result + (getSenderSelectedDataType() != null ? getSenderSelectedDataType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSenderDataSelectFragmentToSenderDataShowFragment(actionId=" + getActionId() + "){"
          + "senderSelectedDataType=" + getSenderSelectedDataType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_senderDataSelectFragment_to_senderDataShowFragment;
    }
  }
}
