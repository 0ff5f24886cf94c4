/*
 * Connects the receiver waiting layout to typed fields: one progress bar and three text views for
 * percentage, file count and total size. inflate creates the views and passes the root to bind,
 * which requires all four children by id and throws NullPointerException naming the first one
 * absent. The returned object keeps the references, so callers update these views through fields
 * without repeated lookups.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_receiver_waiting: the receive progress bar and its three text lines.
 */
public final class FragmentReceiverWaitingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object as the rootView passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressReceiveWaitingFragment;

  @NonNull
  public final TextView tvPercentageReceiverWaiting;

  @NonNull
  public final TextView tvTotalFilesSendReceive;

  @NonNull
  public final TextView tvTotalSizeFilesReceive;

  private FragmentReceiverWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressReceiveWaitingFragment,
      @NonNull TextView tvPercentageReceiverWaiting, @NonNull TextView tvTotalFilesSendReceive,
      @NonNull TextView tvTotalSizeFilesReceive) {
    this.rootView = rootView;
    this.progressReceiveWaitingFragment = progressReceiveWaitingFragment;
    this.tvPercentageReceiverWaiting = tvPercentageReceiverWaiting;
    this.tvTotalFilesSendReceive = tvTotalFilesSendReceive;
    this.tvTotalSizeFilesReceive = tvTotalSizeFilesReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receiver_waiting, parent, false);
    // Attaching happens after inflation rather than through inflate's own attach flag, so inflate
    // always returns the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only route to the error path; a successful run
    // returns from inside it.
    missingId: {
      // The progress bar is checked first, so a layout missing every child reports
      // progressReceiveWaitingFragment.
      id = R.id.progressReceiveWaitingFragment;
      ProgressBar progressReceiveWaitingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressReceiveWaitingFragment == null) {
        break missingId;
      }

      id = R.id.tvPercentageReceiverWaiting;
      TextView tvPercentageReceiverWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageReceiverWaiting == null) {
        break missingId;
      }

      id = R.id.tvTotalFilesSendReceive;
      TextView tvTotalFilesSendReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFilesSendReceive == null) {
        break missingId;
      }

      id = R.id.tvTotalSizeFilesReceive;
      TextView tvTotalSizeFilesReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSizeFilesReceive == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReceiverWaitingBinding((ConstraintLayout) rootView,
          progressReceiveWaitingFragment, tvPercentageReceiverWaiting, tvTotalFilesSendReceive,
          tvTotalSizeFilesReceive);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
