/*
 * Wraps the file_item layout, whose root is a CardView, and keeps direct references to four of its
 * child views so callers do not repeat lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id and builds the immutable holder, and it can also
 * wrap a tree that was inflated elsewhere.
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

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Size;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final TextView title;

  private FileItemBinding(@NonNull CardView rootView, @NonNull TextView Size,
      @NonNull ImageView fileImage, @NonNull ConstraintLayout layoutColor,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.Size = Size;
    this.fileImage = fileImage;
    this.layoutColor = layoutColor;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching is
    // done separately below. This means parent must be non-null whenever attachToParent is true,
    // or addView fails.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the first missing view.
    // For example, if Size is found but fileImage is absent, id is R.id.fileImage when the message
    // is built.
    missingId: {
      id = R.id.Size;
      TextView Size = ViewBindings.findChildViewById(rootView, id);
      if (Size == null) {
        break missingId;
      }

      id = R.id.fileImage;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a CardView.
      return new FileItemBinding((CardView) rootView, Size, fileImage, layoutColor, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
