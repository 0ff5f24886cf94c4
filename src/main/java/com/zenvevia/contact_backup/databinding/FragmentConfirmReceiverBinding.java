/*
 * Wraps the fragment_confirm_receiver layout, rooted in a ConstraintLayout, and holds three
 * buttons, three guidelines and one image view. Both inflate overloads delegate to bind, which
 * looks up every child by id and throws on the first one it cannot find. Only a fully resolved
 * tree produces an instance, because the constructor is private and is reached solely from bind.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentConfirmReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceiveConfirm;

  @NonNull
  public final Button btnReceiveConfirmDisconnect;

  @NonNull
  public final Button btnViewFiles;

  /**
   * All three guidelines are required by bind, even though they hold no content.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  /**
   * The generic lookup casts the found view to ImageView on assignment, so if this id carried
   * another view type, bind would throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView tvDummy;

  private FragmentConfirmReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReceiveConfirm, @NonNull Button btnReceiveConfirmDisconnect,
      @NonNull Button btnViewFiles, @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull ImageView tvDummy) {
    this.rootView = rootView;
    this.btnReceiveConfirm = btnReceiveConfirm;
    this.btnReceiveConfirmDisconnect = btnReceiveConfirmDisconnect;
    this.btnViewFiles = btnViewFiles;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.tvDummy = tvDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and the attach, when requested, is done by hand on
    // the non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in declaration order: the three buttons, then the guidelines, then
    // tvDummy. With two views missing, for example btnViewFiles and guideline18, the error names
    // btnViewFiles.
    missingId: {
      id = R.id.btnReceiveConfirm;
      Button btnReceiveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveConfirm == null) {
        break missingId;
      }

      id = R.id.btnReceiveConfirmDisconnect;
      Button btnReceiveConfirmDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveConfirmDisconnect == null) {
        break missingId;
      }

      id = R.id.btnViewFiles;
      Button btnViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFiles == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.tvDummy;
      ImageView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      // The cast here requires the layout's root to be a ConstraintLayout.
      return new FragmentConfirmReceiverBinding((ConstraintLayout) rootView, btnReceiveConfirm,
          btnReceiveConfirmDisconnect, btnViewFiles, guideline16, guideline17, guideline18,
          tvDummy);
    }
    // This is reached only through a break, so id is always the unresolved one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
