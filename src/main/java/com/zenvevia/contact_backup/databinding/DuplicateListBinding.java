/*
 * Binds the duplicate_list layout, whose root is a CardView, to its two id-tagged children: image
 * and layoutColor. inflate creates the tree and hands its root to bind. bind returns an instance
 * only when both ids resolve, and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class DuplicateListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutColor;

  private DuplicateListBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout layoutColor) {
    this.rootView = rootView;
    this.image = image;
    this.layoutColor = layoutColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root as CardView rather than plain View, so callers can use card-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DuplicateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so its own root is returned. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.duplicate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      // The root must be a CardView. A ConstraintLayout or any other class fails this cast after
      // both children were found.
      return new DuplicateListBinding((CardView) rootView, image, layoutColor);
    }
    // If image is missing, id equals R.id.image and layoutColor is never searched. If only
    // layoutColor is missing, the message names layoutColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
