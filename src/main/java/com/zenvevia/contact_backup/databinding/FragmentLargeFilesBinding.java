/*
 * Inflates or wraps fragment_large_files and exposes its delete button, header image and
 * RecyclerView as non-null typed fields beside the root. Both inflate overloads go through bind.
 * It checks the three ids in order and throws NullPointerException naming the first one not found,
 * so a returned binding always has every field set.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_large_files: the header image, the list of file categories and the delete
 * button.
 */
public final class FragmentLargeFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteCheckedItems;

  @NonNull
  public final ImageView ivLargeFilesMain;

  @NonNull
  public final RecyclerView rvMainLargeFiles;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private FragmentLargeFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteCheckedItems, @NonNull ImageView ivLargeFilesMain,
      @NonNull RecyclerView rvMainLargeFiles) {
    this.rootView = rootView;
    this.btnDeleteCheckedItems = btnDeleteCheckedItems;
    this.ivLargeFilesMain = ivLargeFilesMain;
    this.rvMainLargeFiles = rvMainLargeFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below; passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_large_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The delete button is checked first, then the image, then the list. A layout missing both
      // the image and the list reports the image's id.
      id = R.id.btnDeleteCheckedItems;
      AppCompatButton btnDeleteCheckedItems = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCheckedItems == null) {
        break missingId;
      }

      id = R.id.ivLargeFilesMain;
      ImageView ivLargeFilesMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeFilesMain == null) {
        break missingId;
      }

      id = R.id.rvMainLargeFiles;
      RecyclerView rvMainLargeFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvMainLargeFiles == null) {
        break missingId;
      }

      // A ConstraintLayout is required at the root; any other root type fails this cast with
      // ClassCastException.
      return new FragmentLargeFilesBinding((ConstraintLayout) rootView, btnDeleteCheckedItems,
          ivLargeFilesMain, rvMainLargeFiles);
    }
    // Only reached after a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
