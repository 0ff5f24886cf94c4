/*
 * Binds the eight id-tagged children of the exit_dialog_content layout, including the project's
 * own NativeAdView class and a ProgressBar, under a ConstraintLayout root. Both inflate overloads
 * inflate the layout detached, attach it only on request, and pass the root to bind. bind resolves
 * the ids in order and returns an instance only when all eight are present. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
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
import com.zenvevia.contact_backup.utills.adnetwork.admob.NativeAdView;

public final class ExitDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Looked up under the id native_ad_view_container. The view found there is cast to the project's
   * NativeAdView class, so a view of another class fails bind with ClassCastException.
   */
  @NonNull
  public final NativeAdView nativeAdViewContainer;

  /**
   * A ProgressBar kept alongside the text views. Its visibility and progress are left to the code
   * using this binding, since bind only finds it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDisconnect;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitDesc;

  @NonNull
  public final View view;

  private ExitDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull NativeAdView nativeAdViewContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView textDisconnect, @NonNull TextView textNo,
      @NonNull TextView txtExit, @NonNull TextView txtExitDesc, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.progressBar = progressBar;
    this.textDisconnect = textDisconnect;
    this.textNo = textNo;
    this.txtExit = txtExit;
    this.txtExitDesc = txtExitDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root, with params from parent when
    // one is given. Attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.exit_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves the block, so ids later in the order are not searched once one
    // is missing.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The id here is native_ad_view_container, while the field uses its camel-case form.
      id = R.id.native_ad_view_container;
      NativeAdView nativeAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDisconnect;
      TextView textDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (textDisconnect == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtExitDesc;
      TextView txtExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExitDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is reached only after all eight children
      // were found.
      return new ExitDialogContentBinding((ConstraintLayout) rootView, layout, nativeAdViewContainer,
          progressBar, textDisconnect, textNo, txtExit, txtExitDesc, view);
    }
    // If layout, native_ad_view_container and progressBar are found but textDisconnect is not, id
    // equals R.id.textDisconnect here. The message names it, and the remaining four lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
