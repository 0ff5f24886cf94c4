/*
 * Binds the item_duplicate layout, whose root is a CardView holding two TextViews, an ImageView
 * and a ConstraintLayout. inflate builds the tree and defers to bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first absent one. The returned
 * object keeps the views, so callers can reuse one binding for repeated updates instead of
 * searching the tree again.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class ItemDuplicateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final TextView title;

  private ItemDuplicateBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull ConstraintLayout layoutColor, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.layoutColor = layoutColor;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, while parent still supplies layout params.
    // When inflating into a parent without attaching, pass attachToParent as false.
    View root = inflater.inflate(R.layout.item_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Lookups run desc, image, layoutColor, then title, and stop at the first null. If image and
    // title were both missing, the error would name image.
    missingId: {
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        id = R.id.desc;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // layoutColor is a ConstraintLayout nested inside the card root, separate from getRoot(),
      // which returns the CardView.
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, R.id.layoutColor);
      if (layoutColor == null) {
        id = R.id.layoutColor;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a CardView.
      return new ItemDuplicateBinding((CardView) rootView, desc, image, layoutColor, title);
    }
    // getResourceName turns the stored ID into a name such as <package>:id/desc, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
