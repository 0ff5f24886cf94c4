/*
 * Binds the fragment_sender_data_show layout: a send button, a select-all checkbox, four Guideline
 * views and a RecyclerView beside the root ConstraintLayout. inflate creates the tree and hands it
 * to bind. bind resolves the seven children in a fixed order and stops at the first one that is
 * absent. The guidelines are required fields like the other views, so a layout change that drops
 * any of them makes bind throw.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentSenderDataShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final RecyclerView rvSenderDataShow;

  private FragmentSenderDataShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull CheckBox checkBoxSelectAll,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull RecyclerView rvSenderDataShow) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.rvSenderDataShow = rvSenderDataShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenderDataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenderDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still provides its
    // layout params; attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sender_data_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenderDataShowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Lookups run in field order, and the first null decides the error. If guideline13 and
    // rvSenderDataShow were both absent, id would be R.id.guideline13 and the later lookups would
    // never run.
    missingId: {
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
      if (btnSend == null) {
        id = R.id.btnSend;
        break missingId;
      }

      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, R.id.checkBoxSelectAll);
      if (checkBoxSelectAll == null) {
        id = R.id.checkBoxSelectAll;
        break missingId;
      }

      // The four guidelines are checked like ordinary views, even though they serve as layout
      // anchors. Each needs its own ID in the layout.
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, R.id.guideline12);
      if (guideline12 == null) {
        id = R.id.guideline12;
        break missingId;
      }

      Guideline guideline13 = ViewBindings.findChildViewById(rootView, R.id.guideline13);
      if (guideline13 == null) {
        id = R.id.guideline13;
        break missingId;
      }

      Guideline guideline14 = ViewBindings.findChildViewById(rootView, R.id.guideline14);
      if (guideline14 == null) {
        id = R.id.guideline14;
        break missingId;
      }

      Guideline guideline15 = ViewBindings.findChildViewById(rootView, R.id.guideline15);
      if (guideline15 == null) {
        id = R.id.guideline15;
        break missingId;
      }

      RecyclerView rvSenderDataShow = ViewBindings.findChildViewById(rootView, R.id.rvSenderDataShow);
      if (rvSenderDataShow == null) {
        id = R.id.rvSenderDataShow;
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentSenderDataShowBinding((ConstraintLayout) rootView, btnSend, checkBoxSelectAll,
          guideline12, guideline13, guideline14, guideline15, rvSenderDataShow);
    }
    // The message joins the fixed prefix with the resource name, giving text such as "Missing
    // required view with ID: <package>:id/btnSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
