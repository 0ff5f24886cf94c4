/*
 * Binds the loading_dialog_content layout: a ProgressBar and a TextView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind checks both children in order and
 * throws a NullPointerException naming the first missing one. Callers update the progress bar and
 * its text through the two fields kept on the returned object.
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

public final class LoadingDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressDialogBox;

  private LoadingDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgressDialogBox) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressDialogBox = tvProgressDialogBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // A failed lookup records its ID and leaves the block. If both views were absent, id would be
    // R.id.progressBar, because that lookup runs first.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView tvProgressDialogBox = ViewBindings.findChildViewById(rootView, R.id.tv_progress_dialog_box);
      if (tvProgressDialogBox == null) {
        id = R.id.tv_progress_dialog_box;
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LoadingDialogContentBinding((ConstraintLayout) rootView, progressBar,
          tvProgressDialogBox);
    }
    // The stored ID becomes a name such as <package>:id/tv_progress_dialog_box, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
