/*
 * Binds the fragment_view_backups layout, whose FrameLayout root holds a RecyclerView. inflate
 * builds the tree and passes it to bind, and bind can also wrap a root inflated elsewhere.
 * getRoot() and the fragmentviewbackup field are the same object.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentViewBackupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentviewbackup;

  @NonNull
  public final RecyclerView rvBackup;

  private FragmentViewBackupsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentviewbackup, @NonNull RecyclerView rvBackup) {
    this.rootView = rootView;
    this.fragmentviewbackup = fragmentviewbackup;
    this.rvBackup = rvBackup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies its
    // layout params; the view is attached below only on request.
    View root = inflater.inflate(R.layout.fragment_view_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBackupsBinding bind(@NonNull View rootView) {
    // The root doubles as the fragmentviewbackup view. Casting it throws ClassCastException if the
    // layout's top view is not a FrameLayout.
    FrameLayout fragmentviewbackup = (FrameLayout) rootView;

    RecyclerView rvBackup = ViewBindings.findChildViewById(rootView, R.id.rvBackup);
    // rvBackup is the only child looked up, so its absence is the single failure case and is
    // reported by resource name.
    if (rvBackup == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvBackup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentViewBackupsBinding((FrameLayout) rootView, fragmentviewbackup, rvBackup);
  }
}
