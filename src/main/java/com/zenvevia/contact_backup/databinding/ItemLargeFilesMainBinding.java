/*
 * Binds the item_large_files_main layout, a MaterialCardView root holding an expand image, a
 * check-all box, an inner card, a thumbnail, a progress bar, a nested RecyclerView and two
 * TextViews. inflate builds the tree and defers to bind. bind resolves the eight children in a
 * fixed order and throws a NullPointerException naming the first absent one. The nested
 * RecyclerView and the progress bar sit inside this card, so code driving them goes through this
 * binding's fields rather than through the parent screen.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLargeFilesMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final CheckBox checkBoxCheckAll;

  @NonNull
  public final MaterialCardView cvTypeImage;

  @NonNull
  public final ImageView ivThumbnailType;

  @NonNull
  public final ProgressBar progressBarLoadingFiles;

  @NonNull
  public final RecyclerView rvSubLargeFiles;

  @NonNull
  public final TextView tvFileCategory;

  @NonNull
  public final TextView tvTotalFilesFound;

  private ItemLargeFilesMainBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnExpand, @NonNull CheckBox checkBoxCheckAll,
      @NonNull MaterialCardView cvTypeImage, @NonNull ImageView ivThumbnailType,
      @NonNull ProgressBar progressBarLoadingFiles, @NonNull RecyclerView rvSubLargeFiles,
      @NonNull TextView tvFileCategory, @NonNull TextView tvTotalFilesFound) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.checkBoxCheckAll = checkBoxCheckAll;
    this.cvTypeImage = cvTypeImage;
    this.ivThumbnailType = ivThumbnailType;
    this.progressBarLoadingFiles = progressBarLoadingFiles;
    this.rvSubLargeFiles = rvSubLargeFiles;
    this.tvFileCategory = tvFileCategory;
    this.tvTotalFilesFound = tvTotalFilesFound;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeFilesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeFilesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies its
    // layout params; attaching is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_large_files_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeFilesMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Each lookup that returns null stores its ID and breaks out, so only the first missing view
    // is reported. With both progressBar_loadingFiles and tv_totalFilesFound absent, id would be
    // R.id.progressBar_loadingFiles.
    missingId: {
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, R.id.btn_expand);
      if (btnExpand == null) {
        id = R.id.btn_expand;
        break missingId;
      }

      CheckBox checkBoxCheckAll = ViewBindings.findChildViewById(rootView, R.id.checkBox_checkAll);
      if (checkBoxCheckAll == null) {
        id = R.id.checkBox_checkAll;
        break missingId;
      }

      // cvTypeImage is a second MaterialCardView inside the root card. getRoot() returns the outer
      // card, not this one.
      MaterialCardView cvTypeImage = ViewBindings.findChildViewById(rootView, R.id.cv_typeImage);
      if (cvTypeImage == null) {
        id = R.id.cv_typeImage;
        break missingId;
      }

      ImageView ivThumbnailType = ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail_type);
      if (ivThumbnailType == null) {
        id = R.id.iv_thumbnail_type;
        break missingId;
      }

      ProgressBar progressBarLoadingFiles = ViewBindings.findChildViewById(rootView, R.id.progressBar_loadingFiles);
      if (progressBarLoadingFiles == null) {
        id = R.id.progressBar_loadingFiles;
        break missingId;
      }

      // This RecyclerView lives inside the card layout itself. Its adapter and layout manager are
      // not set here and must be attached by the caller.
      RecyclerView rvSubLargeFiles = ViewBindings.findChildViewById(rootView, R.id.rvSub_largeFiles);
      if (rvSubLargeFiles == null) {
        id = R.id.rvSub_largeFiles;
        break missingId;
      }

      TextView tvFileCategory = ViewBindings.findChildViewById(rootView, R.id.tv_fileCategory);
      if (tvFileCategory == null) {
        id = R.id.tv_fileCategory;
        break missingId;
      }

      TextView tvTotalFilesFound = ViewBindings.findChildViewById(rootView, R.id.tv_totalFilesFound);
      if (tvTotalFilesFound == null) {
        id = R.id.tv_totalFilesFound;
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a MaterialCardView.
      return new ItemLargeFilesMainBinding((MaterialCardView) rootView, btnExpand, checkBoxCheckAll,
          cvTypeImage, ivThumbnailType, progressBarLoadingFiles, rvSubLargeFiles, tvFileCategory,
          tvTotalFilesFound);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // :id/rvSub_largeFiles, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
