/*
 * Binds the selection_frag_rv_content layout, whose root is itself a Button, so no child lookups
 * happen and no view can be reported missing. bind type-checks the root and stores it twice, once
 * as the private root and once as tvSelectionAdapter. Both fields therefore refer to the same
 * object.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvevia.contact_backup.R;

public final class SelectionFragRvContentBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button tvSelectionAdapter;

  private SelectionFragRvContentBinding(@NonNull Button rootView,
      @NonNull Button tvSelectionAdapter) {
    this.rootView = rootView;
    this.tvSelectionAdapter = tvSelectionAdapter;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionFragRvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionFragRvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_frag_rv_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionFragRvContentBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button button = (Button) rootView;

    return new SelectionFragRvContentBinding((Button) rootView, button);
  }
}
