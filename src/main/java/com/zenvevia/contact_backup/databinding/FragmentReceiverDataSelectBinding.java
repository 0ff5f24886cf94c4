/*
 * Inflates or wraps fragment_receiver_data_select, whose one named child is an included layout
 * handed to DataSelectContentScreenBinding.bind. The nested binding is built inside this bind, so
 * a failure inside the included layout surfaces from that call. A missing include id throws here
 * with its resource name.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_receiver_data_select; the included screen is exposed as its own nested
 * binding.
 */
public final class FragmentReceiverDataSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataSelectContentScreenBinding includeReceiverDataSelect;

  /**
   * Private; bind is the only way in, and it passes a nested binding it has already built.
   */
  private FragmentReceiverDataSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataSelectContentScreenBinding includeReceiverDataSelect) {
    this.rootView = rootView;
    this.includeReceiverDataSelect = includeReceiverDataSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params unless attachToParent asks for the add
    // below, where a null parent throws.
    View root = inflater.inflate(R.layout.fragment_receiver_data_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverDataSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeReceiverDataSelect;
      View includeReceiverDataSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeReceiverDataSelect == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, whose bind checks its views.
      DataSelectContentScreenBinding binding_includeReceiverDataSelect = DataSelectContentScreenBinding.bind(includeReceiverDataSelect);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentReceiverDataSelectBinding((ConstraintLayout) rootView,
          binding_includeReceiverDataSelect);
    }
    // Only the include's own id can be reported here, since it is the one lookup this method
    // makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
