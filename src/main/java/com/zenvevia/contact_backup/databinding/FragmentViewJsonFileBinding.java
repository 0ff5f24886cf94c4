/*
 * Binds the fragment_view_json_file layout, exposing a ScrollView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks both children
 * in order and throws a NullPointerException naming the first missing one.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentViewJsonFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvFragmentView;

  private FragmentViewJsonFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull TextView tvFragmentView) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.tvFragmentView = tvFragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewJsonFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewJsonFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still provides its
    // layout params; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_json_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewJsonFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Each failed lookup stores the missing ID and breaks out. If both views were absent, id would
    // be R.id.scrollView2, because that lookup runs first.
    missingId: {
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);
      if (scrollView2 == null) {
        id = R.id.scrollView2;
        break missingId;
      }

      TextView tvFragmentView = ViewBindings.findChildViewById(rootView, R.id.tvFragmentView);
      if (tvFragmentView == null) {
        id = R.id.tvFragmentView;
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new FragmentViewJsonFileBinding((ConstraintLayout) rootView, scrollView2, tvFragmentView);
    }
    // The stored ID is turned into a readable name of the form package:id/entry, such as one
    // ending in :id/tvFragmentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
