/*
 * Wraps the view tree of the media_item layout and exposes its root plus six required child views
 * as final fields, so callers reach them without repeated lookups. A caller either lets inflate
 * build the tree or hands an already inflated root to bind. Both paths end in bind, which checks
 * every required child and the root's type before it builds the immutable holder. A missing child
 * stops construction with a NullPointerException that names its resource id.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView duplicateItems;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final TextView title;

  private MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull CardView card, @NonNull RecyclerView duplicateItems, @NonNull ImageView fileImage,
      @NonNull ConstraintLayout layoutColor, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.card = card;
    this.duplicateItems = duplicateItems;
    this.fileImage = fileImage;
    this.layoutColor = layoutColor;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs. The parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Checks run
    // in field order, so only the first absent view is reported and the later ones are never
    // looked up.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.duplicate_Items;
      RecyclerView duplicateItems = ViewBindings.findChildViewById(rootView, id);
      if (duplicateItems == null) {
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

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new MediaItemBinding((ConstraintLayout) rootView, btnDelete, card, duplicateItems,
          fileImage, layoutColor, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // view yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
