/*
 * Binds the item_large_files layout: a checkbox, an image, and three TextViews under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks the five
 * children up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The layout IDs use underscores, such as tv_fileName, while the fields use camel case, so
 * the R.id names differ from the field names.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class ItemLargeFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUninstallSelected;

  @NonNull
  public final CheckBox checkBoxSelectItems;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private ItemLargeFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUninstallSelected, @NonNull CheckBox checkBoxSelectItems,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvFileName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnUninstallSelected = btnUninstallSelected;
    this.checkBoxSelectItems = checkBoxSelectItems;
    this.ivThumbnail = ivThumbnail;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies its
    // layout params; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_large_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeFilesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // A failed lookup records its ID and breaks out of the block. If the checkbox and tv_size were
    // both absent, id would be R.id.checkBox_selectItems, and the later lookups would not run.
    missingId: {
      // The btn_uninstallSelected view is fetched as a TextView, so the field exposes only
      // TextView methods even though its ID names a button.
      TextView btnUninstallSelected = ViewBindings.findChildViewById(rootView, R.id.btn_uninstallSelected);
      if (btnUninstallSelected == null) {
        id = R.id.btn_uninstallSelected;
        break missingId;
      }

      CheckBox checkBoxSelectItems = ViewBindings.findChildViewById(rootView, R.id.checkBox_selectItems);
      if (checkBoxSelectItems == null) {
        id = R.id.checkBox_selectItems;
        break missingId;
      }

      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
      if (ivThumbnail == null) {
        id = R.id.iv_thumbnail;
        break missingId;
      }

      TextView tvFileName = ViewBindings.findChildViewById(rootView, R.id.tv_fileName);
      if (tvFileName == null) {
        id = R.id.tv_fileName;
        break missingId;
      }

      TextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tv_size);
      if (tvSize == null) {
        id = R.id.tv_size;
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemLargeFilesBinding((ConstraintLayout) rootView, btnUninstallSelected,
          checkBoxSelectItems, ivThumbnail, tvFileName, tvSize);
    }
    // The stored ID becomes a name of the form package:id/entry, for example one ending in
    // :id/tv_size, and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
