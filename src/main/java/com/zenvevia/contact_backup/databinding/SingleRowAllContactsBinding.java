/*
 * Binds single_row_all_contacts: a ConstraintLayout root containing a nested ConstraintLayout, a
 * Button, three TextViews and a plain View, all required. inflate produces the tree, and bind
 * resolves each child in field order. It either returns a fully populated holder or throws a
 * NullPointerException that names the first absent id. The fields are final, so a holder always
 * refers to the views of the one tree it was built from.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class SingleRowAllContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Button imageView3;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContactname;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final View view4;

  private SingleRowAllContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Button imageView3,
      @NonNull TextView tvContactTitle, @NonNull TextView tvContactname,
      @NonNull TextView tvMobileNo, @NonNull View view4) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageView3 = imageView3;
    this.tvContactTitle = tvContactTitle;
    this.tvContactname = tvContactname;
    this.tvMobileNo = tvMobileNo;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root rather than the parent, so bind searches
    // the right tree; the parent only lends layout params.
    View root = inflater.inflate(R.layout.single_row_all_contacts, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowAllContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Typed as Button, so the view with id imageView3 must be a Button or a subclass. A view of
      // another type fails this assignment with ClassCastException instead of being reported
      // missing.
      id = R.id.imageView3;
      Button imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // The resource id is tv_contactname, so a failure here reports that resource form in the
      // message.
      id = R.id.tv_contactname;
      TextView tvContactname = ViewBindings.findChildViewById(rootView, id);
      if (tvContactname == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SingleRowAllContactsBinding((ConstraintLayout) rootView, constraint, imageView3,
          tvContactTitle, tvContactname, tvMobileNo, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
