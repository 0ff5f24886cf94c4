/*
 * Inflates or wraps fragment_receiver_data_show and exposes its single RecyclerView,
 * rvReceiverDataShow, beside the root. Both inflate overloads end in bind, which throws
 * NullPointerException naming the list's id if the view cannot be found.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_receiver_data_show, a single grid of received files.
 */
public final class FragmentReceiverDataShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReceiverDataShow;

  /**
   * Private, so a binding exists only after bind has found the list.
   */
  private FragmentReceiverDataShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReceiverDataShow) {
    this.rootView = rootView;
    this.rvReceiverDataShow = rvReceiverDataShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverDataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receiver_data_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverDataShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvReceiverDataShow;
      RecyclerView rvReceiverDataShow = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverDataShow == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReceiverDataShowBinding((ConstraintLayout) rootView, rvReceiverDataShow);
    }
    // With a single lookup, id here is always R.id.rvReceiverDataShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
