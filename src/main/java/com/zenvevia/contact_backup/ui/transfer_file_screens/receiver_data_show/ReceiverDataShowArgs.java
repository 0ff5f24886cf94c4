/*
 * Carries the one string argument, type, into ReceiverDataShow and moves it between a HashMap, a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the value and throw
 * IllegalArgumentException if it is absent or null. toBundle and toSavedStateHandle write the
 * value back under the same key. Builder creates new args: its String constructor and setType
 * reject null, and build copies the builder's map. As a result, args read back from toBundle or
 * toSavedStateHandle compare equal to the args that wrote them.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for ReceiverDataShow, written in the form Safe Args generates for the
 * receiverDataShow destination of nav_graph. Holds one required argument, type, the name of a
 * SenderSelectDataTypeEnum constant, stored under that same key in the map, the Bundle and the
 * SavedStateHandle.
 */
public class ReceiverDataShowArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; both reading factories, the Builder and the getters share the
   * single key "type".
   */
  private final HashMap arguments = new HashMap();

  private ReceiverDataShowArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReceiverDataShowArgs(HashMap argumentsMap) {
    // putAll copies entries, so the built args do not change if the Builder's map is changed
    // later.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReceiverDataShowArgs fromBundle(Bundle bundle) {
    ReceiverDataShowArgs __result = new ReceiverDataShowArgs();
    // Lets values unparceled from the bundle resolve through this app's class loader.
    bundle.setClassLoader(ReceiverDataShowArgs.class.getClassLoader());
    // The argument has no default, so a missing key and a null value both throw.
    if (bundle.containsKey("type")) {
      String type;
      // getString returns null both for a null value and for a wrong-typed one, and the null check
      // below rejects either case.
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReceiverDataShowArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ReceiverDataShowArgs __result = new ReceiverDataShowArgs();
    // Applies the same presence and non-null rules as fromBundle, this time against a
    // SavedStateHandle.
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    // The cast matches what the factories and Builder store; every path that creates an instance
    // puts a non-null String here or throws.
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a present key is written, so fromBundle(toBundle()) rebuilds args that are equal to the
    // original.
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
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
    ReceiverDataShowArgs that = (ReceiverDataShowArgs) object;
    // Args compare equal only if both have or both lack the key, and then only if the values
    // match.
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
    int result = 1;
    // With type "a" (hash 97) the result is 31 * 1 + 97 = 128; a null type gives 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReceiverDataShowArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * Builder(original) copies the map, so setters called later leave the original args unchanged.
   */
  public static final class Builder {
    /**
     * The Builder's own map, separate from any args it copies from or builds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReceiverDataShowArgs original) {
      // Copying from the original means later setType calls leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    public ReceiverDataShowArgs build() {
      // Each call returns a new instance with its own copy of the map, so a builder can be reused.
      ReceiverDataShowArgs result = new ReceiverDataShowArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      // Returns this so calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
