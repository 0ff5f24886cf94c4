/*
 * Wraps the sender_consent_dialog layout: a LinearLayout root with seven required descendants,
 * namely two nested LinearLayouts, four TextViews and one plain View. inflate creates the tree and
 * passes its root to bind. bind resolves the children in a fixed order and builds the immutable
 * holder only when all of them are present. The first absent child aborts with a
 * NullPointerException whose message carries that child's resource name.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class SenderConsentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private SenderConsentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAllow, @NonNull TextView tvDescription, @NonNull TextView tvReject,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.linearLayout = linearLayout;
    this.tvAllow = tvAllow;
    this.tvDescription = tvDescription;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's own root for bind. The parent only supplies
    // layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.sender_consent_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderConsentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is dialog_background, linearLayout, tv_allow, tv_description, tv_reject,
    // tv_title, viewSeparator. If both tv_allow and tv_title were missing, only tv_allow would be
    // reported.
    missingId: {
      id = R.id.dialog_background;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Typed as a plain View, so any widget carrying this id satisfies the check.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new SenderConsentDialogBinding((LinearLayout) rootView, dialogBackground, linearLayout,
          tvAllow, tvDescription, tvReject, tvTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
