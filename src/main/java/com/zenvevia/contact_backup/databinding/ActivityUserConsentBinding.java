/*
 * Connects the user consent layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which finds each required child by id and throws if one is absent; otherwise it
 * returns an object holding the root and the four views. Callers then reach the text, scroll view
 * and buttons through final fields without further lookups.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for activity_user_consent: the consent text inside its scroll view and the agree and
 * cancel buttons.
 */
public final class ActivityUserConsentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgreeUserConsent;

  @NonNull
  public final AppCompatButton btnCancelUserConsent;

  @NonNull
  public final ScrollView scrollUserConsent;

  @NonNull
  public final TextView tvUserConsent;

  private ActivityUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgreeUserConsent, @NonNull AppCompatButton btnCancelUserConsent,
      @NonNull ScrollView scrollUserConsent, @NonNull TextView tvUserConsent) {
    this.rootView = rootView;
    this.btnAgreeUserConsent = btnAgreeUserConsent;
    this.btnCancelUserConsent = btnCancelUserConsent;
    this.scrollUserConsent = scrollUserConsent;
    this.tvUserConsent = tvUserConsent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params; the
    // caller adds it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path, where id still
    // holds the one that was not found.
    missingId: {
      // Lookups run in this order, so when both buttons are missing the error names
      // btnAgreeUserConsent, the first one checked.
      id = R.id.btnAgreeUserConsent;
      AppCompatButton btnAgreeUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeUserConsent == null) {
        break missingId;
      }

      id = R.id.btnCancelUserConsent;
      AppCompatButton btnCancelUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUserConsent == null) {
        break missingId;
      }

      id = R.id.scrollUserConsent;
      ScrollView scrollUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (scrollUserConsent == null) {
        break missingId;
      }

      id = R.id.tvUserConsent;
      TextView tvUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConsent == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUserConsentBinding((ConstraintLayout) rootView, btnAgreeUserConsent,
          btnCancelUserConsent, scrollUserConsent, tvUserConsent);
    }
    // getResourceName returns the qualified name in the form package:id/entry, so a missing text
    // view is reported with an entry of tvUserConsent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
