/*
 * Inflates or wraps fragment_select_screen and exposes its two LinearLayout choices, receive and
 * send, beside the root. bind looks them up receive first, then send. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_select_screen, which offers the send and receive choices.
 */
public final class FragmentSelectScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtnReceiverFileTransfer;

  @NonNull
  public final LinearLayout llBtnSendFileTransfer;

  /**
   * Private: only bind creates instances, after both lookups succeed.
   */
  private FragmentSelectScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBtnReceiverFileTransfer,
      @NonNull LinearLayout llBtnSendFileTransfer) {
    this.rootView = rootView;
    this.llBtnReceiverFileTransfer = llBtnReceiverFileTransfer;
    this.llBtnSendFileTransfer = llBtnSendFileTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only when attachToParent is true, and then a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Receive is checked before send, so a layout lacking both reports
      // llBtnReceiverFileTransfer.
      id = R.id.llBtnReceiverFileTransfer;
      LinearLayout llBtnReceiverFileTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnReceiverFileTransfer == null) {
        break missingId;
      }

      id = R.id.llBtnSendFileTransfer;
      LinearLayout llBtnSendFileTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendFileTransfer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSelectScreenBinding((ConstraintLayout) rootView, llBtnReceiverFileTransfer,
          llBtnSendFileTransfer);
    }
    // Reached only by a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
