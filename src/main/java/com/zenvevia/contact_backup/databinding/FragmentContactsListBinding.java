/*
 * Wraps the fragment_contacts_list layout, whose root is a FrameLayout, and exposes a search view,
 * a RecyclerView, an empty-state text view and one plain View. Unlike its siblings, one field is
 * the root itself rather than a looked-up child. Both inflate overloads end in bind, which
 * resolves the remaining four children and throws on the first missing id.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the same FrameLayout object as rootView, because bind fills both from the
   * root.
   */
  @NonNull
  public final FrameLayout contactFragement;

  @NonNull
  public final TextView noContactFound;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View view2;

  private FragmentContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactFragement, @NonNull TextView noContactFound,
      @NonNull RecyclerView rvContactList, @NonNull SearchView searchView, @NonNull View view2) {
    this.rootView = rootView;
    this.contactFragement = contactFragement;
    this.noContactFound = noContactFound;
    this.rvContactList = rvContactList;
    this.searchView = searchView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and skips the root itself, so the
      // root's own view is taken by a cast instead. It needs no null check and does not touch id.
      FrameLayout contactFragement = (FrameLayout) rootView;

      // The resource id is no_contact_found, while the field is noContactFound, so a missing view
      // is reported under the resource name.
      id = R.id.no_contact_found;
      TextView noContactFound = ViewBindings.findChildViewById(rootView, id);
      if (noContactFound == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view2;
      // This field is typed as plain View, so any view type with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and contactFragement passed here are the same object, so getRoot and
      // contactFragement return one view.
      return new FragmentContactsListBinding((FrameLayout) rootView, contactFragement, noContactFound,
          rvContactList, searchView, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
