/*
 * Holds direct references to the views of the fragment_selection layout, so callers need no
 * findViewById lookups. The inflate overloads build the layout and pass its root to bind, which
 * can also wrap a root inflated elsewhere. bind requires the RecyclerView and throws if it is
 * absent. getRoot() and fragmentHome return the same ConstraintLayout object.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentHome;

  @NonNull
  public final RecyclerView rvSelectionFrag;

  private FragmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHome, @NonNull RecyclerView rvSelectionFrag) {
    this.rootView = rootView;
    this.fragmentHome = fragmentHome;
    this.rvSelectionFrag = rvSelectionFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies its
    // layout params; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // The root itself is the fragmentHome view, so no lookup is needed. A root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout fragmentHome = (ConstraintLayout) rootView;

    RecyclerView rvSelectionFrag = ViewBindings.findChildViewById(rootView, R.id.rvSelectionFrag);
    // The RecyclerView is the only child checked, so a layout without it fails here, before any
    // binding is returned.
    if (rvSelectionFrag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvSelectionFrag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSelectionBinding((ConstraintLayout) rootView, fragmentHome,
        rvSelectionFrag);
  }
}
