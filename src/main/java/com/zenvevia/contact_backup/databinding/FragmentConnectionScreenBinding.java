/*
 * Wraps the fragment_connection_screen layout, a ConstraintLayout holding a RecyclerView and a
 * SwipeRefreshLayout. Inflation goes through inflate into bind, which resolves both children by id
 * and fails fast if either is absent, so a returned binding always holds both views.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentConnectionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConnectionScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentConnectionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConnectionScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvConnectionScreen = rvConnectionScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent provide layout params without adding the view. The
    // optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rvConnectionScreen is resolved first, so if both children are missing, only its id appears
    // in the exception.
    missingId: {
      id = R.id.rvConnectionScreen;
      RecyclerView rvConnectionScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectionScreen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast directly, so getRoot hands back the very view given to bind.
      return new FragmentConnectionScreenBinding((ConstraintLayout) rootView, rvConnectionScreen,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
