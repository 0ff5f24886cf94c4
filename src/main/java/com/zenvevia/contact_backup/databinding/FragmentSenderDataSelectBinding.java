/*
 * Binds the fragment_sender_data_select layout: a root ConstraintLayout, a ScrollView, and an
 * included sub-layout wrapped in its own DataSelectContentScreenBinding. inflate builds the view
 * tree and hands it to bind. bind looks up each required child in turn and throws a
 * NullPointerException naming the first one it cannot find. Callers reach the included screen's
 * views through includeSenderDataSelect rather than through fields of this class.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentSenderDataSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataSelectContentScreenBinding includeSenderDataSelect;

  @NonNull
  public final ScrollView scrollView;

  private FragmentSenderDataSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataSelectContentScreenBinding includeSenderDataSelect,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.includeSenderDataSelect = includeSenderDataSelect;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenderDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenderDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies its
    // layout params; the view is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.fragment_sender_data_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenderDataSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // A failed lookup stores its ID and breaks out of this block. Only the return inside the block
    // ends the method normally, so reaching the lines after it means some view was missing.
    missingId: {
      View includeSenderDataSelect = ViewBindings.findChildViewById(rootView, R.id.includeSenderDataSelect);
      if (includeSenderDataSelect == null) {
        id = R.id.includeSenderDataSelect;
        break missingId;
      }
      // The found include root is handed to the nested binding's bind, and the result is exposed
      // as includeSenderDataSelect. This happens before scrollView is looked up.
      DataSelectContentScreenBinding binding_includeSenderDataSelect = DataSelectContentScreenBinding.bind(includeSenderDataSelect);

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      return new FragmentSenderDataSelectBinding((ConstraintLayout) rootView,
          binding_includeSenderDataSelect, scrollView);
    }
    // getResourceName turns the stored ID into a name of the form package:id/entry. For example, a
    // missing scroll view yields one ending in :id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
