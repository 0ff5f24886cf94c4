/*
 * Binds the five id-tagged children of the disconnect_dialog_content layout under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, attach it only on
 * request, and then call bind. bind looks up each child in order and returns a complete instance,
 * or throws a NullPointerException naming the first missing id.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class DisconnectDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoDisconnectDialog;

  @NonNull
  public final TextView btnYesDisconnectDialog;

  /**
   * Filled from the layout id dialog_txt. The field name is the camel-case form of that id, so the
   * layout file contains dialog_txt, not dialogTxt.
   */
  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView tvDeleteDialog;

  private DisconnectDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoDisconnectDialog, @NonNull TextView btnYesDisconnectDialog,
      @NonNull TextView dialogTxt, @NonNull Guideline guideline25, @NonNull TextView tvDeleteDialog) {
    this.rootView = rootView;
    this.btnNoDisconnectDialog = btnNoDisconnectDialog;
    this.btnYesDisconnectDialog = btnYesDisconnectDialog;
    this.dialogTxt = dialogTxt;
    this.guideline25 = guideline25;
    this.tvDeleteDialog = tvDeleteDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the layout root itself is returned. A true flag is
    // honoured by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.disconnect_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out here before the constructor runs, so no instance with a
    // null field can exist.
    missingId: {
      id = R.id.btnNoDisconnectDialog;
      TextView btnNoDisconnectDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDisconnectDialog == null) {
        break missingId;
      }

      id = R.id.btnYesDisconnectDialog;
      TextView btnYesDisconnectDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDisconnectDialog == null) {
        break missingId;
      }

      // Looked up by the snake-case id, unlike the other four ids, which match their field names
      // exactly.
      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.tvDeleteDialog;
      TextView tvDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialog == null) {
        break missingId;
      }

      return new DisconnectDialogContentBinding((ConstraintLayout) rootView, btnNoDisconnectDialog,
          btnYesDisconnectDialog, dialogTxt, guideline25, tvDeleteDialog);
    }
    // If every view except guideline25 is found, the fourth lookup breaks out and id equals
    // R.id.guideline25. The message then names guideline25, and tvDeleteDialog is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
