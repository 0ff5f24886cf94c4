/*
 * Wraps the fragment_duplicate_files layout, rooted in a ConstraintLayout, and holds a progress
 * indicator, a RecyclerView and an empty-state text view. Callers get an instance from inflate or
 * bind, and both require every listed id to be present before the private constructor runs. The
 * three child references and the root are final, so one binding always points at one view tree.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentDuplicateFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNoFile;

  private FragmentDuplicateFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvNoFile) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.recyclerview = recyclerview;
    this.tvNoFile = tvNoFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_duplicate_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids progress_circular and tv_no_file are exposed as progressCircular and
      // tvNoFile. The exception message shows the resource form, not the field name.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      return new FragmentDuplicateFilesBinding((ConstraintLayout) rootView, progressCircular,
          recyclerview, tvNoFile);
    }
    // id still holds whichever of the three lookups returned null first, in the order
    // progress_circular, recyclerview, then tv_no_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
