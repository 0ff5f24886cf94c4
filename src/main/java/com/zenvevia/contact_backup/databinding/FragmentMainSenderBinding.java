package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_main_sender. The layout has no views with ids, so the binding holds only
 * its root.
 */
public final class FragmentMainSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMainSenderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSenderBinding bind(@NonNull View rootView) {
    // The layout has no child views with ids, so only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentMainSenderBinding((ConstraintLayout) rootView);
  }
}
