/*
 * Wraps the fragment_files_sending_waiting layout, a ConstraintLayout with two guidelines, a
 * ProgressBar and four text views. Either inflate overload creates the tree and passes it to bind,
 * or callers may bind an existing tree directly. bind checks all seven ids in declaration order
 * and builds the holder only if each is found, so every public field is non-null once construction
 * succeeds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentFilesSendingWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required children, so deleting either from the layout makes bind throw
   * even if no caller uses the field.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ProgressBar progressWaitingFragment;

  @NonNull
  public final TextView tvPercentageSendingWaiting;

  @NonNull
  public final TextView tvTotalFilesSend;

  @NonNull
  public final TextView tvTotalSelectedFiles;

  @NonNull
  public final TextView tvTotalSizeFiles;

  private FragmentFilesSendingWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ProgressBar progressWaitingFragment, @NonNull TextView tvPercentageSendingWaiting,
      @NonNull TextView tvTotalFilesSend, @NonNull TextView tvTotalSelectedFiles,
      @NonNull TextView tvTotalSizeFiles) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.progressWaitingFragment = progressWaitingFragment;
    this.tvPercentageSendingWaiting = tvPercentageSendingWaiting;
    this.tvTotalFilesSend = tvTotalFilesSend;
    this.tvTotalSelectedFiles = tvTotalSelectedFiles;
    this.tvTotalSizeFiles = tvTotalSizeFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesSendingWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesSendingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. If attachToParent is true,
    // the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_files_sending_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesSendingWaitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order sets which failure is reported. For example, if tvTotalFilesSend and
    // tvTotalSizeFiles are both missing, the first is reached earlier, so its id is the one left
    // in id.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.progressWaitingFragment;
      ProgressBar progressWaitingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressWaitingFragment == null) {
        break missingId;
      }

      id = R.id.tvPercentageSendingWaiting;
      TextView tvPercentageSendingWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageSendingWaiting == null) {
        break missingId;
      }

      id = R.id.tvTotalFilesSend;
      TextView tvTotalFilesSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFilesSend == null) {
        break missingId;
      }

      id = R.id.tvTotalSelectedFiles;
      TextView tvTotalSelectedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSelectedFiles == null) {
        break missingId;
      }

      id = R.id.tvTotalSizeFiles;
      TextView tvTotalSizeFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSizeFiles == null) {
        break missingId;
      }

      // The root is not searched for by id but cast, so the layout's outermost element must be a
      // ConstraintLayout.
      return new FragmentFilesSendingWaitingBinding((ConstraintLayout) rootView, guideline7,
          guideline8, progressWaitingFragment, tvPercentageSendingWaiting, tvTotalFilesSend,
          tvTotalSelectedFiles, tvTotalSizeFiles);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message, such as
    // the app package followed by :id/guideline8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
