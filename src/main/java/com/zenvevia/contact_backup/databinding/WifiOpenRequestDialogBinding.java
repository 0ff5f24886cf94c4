/*
 * Binds wifi_open_request_dialog: a ConstraintLayout root with three required TextViews and one
 * Guideline. inflate builds the tree and passes its root to bind. bind looks the four children up
 * in order and returns the holder only when all of them exist; otherwise the first missing one is
 * named in a NullPointerException.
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

public final class WifiOpenRequestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnYesRequestWifi;

  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView tvDeleteDialog;

  private WifiOpenRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnYesRequestWifi, @NonNull TextView dialogTxt,
      @NonNull Guideline guideline25, @NonNull TextView tvDeleteDialog) {
    this.rootView = rootView;
    this.btnYesRequestWifi = btnYesRequestWifi;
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
  public static WifiOpenRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiOpenRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's own root for bind; the parent, if any, only
    // supplies layout params until attachToParent adds the root.
    View root = inflater.inflate(R.layout.wifi_open_request_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiOpenRequestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnYesRequestWifi;
      TextView btnYesRequestWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnYesRequestWifi == null) {
        break missingId;
      }

      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      // The Guideline is required just like the text views, so removing it from the layout makes
      // every bind throw, even though a Guideline is only a ConstraintLayout positioning helper.
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all four children were found.
      id = R.id.tvDeleteDialog;
      TextView tvDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WifiOpenRequestDialogBinding((ConstraintLayout) rootView, btnYesRequestWifi,
          dialogTxt, guideline25, tvDeleteDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
