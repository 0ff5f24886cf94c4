/*
 * Connects the home layout to typed fields for its five card containers, each a ConstraintLayout.
 * inflate builds the view tree from the layout and hands its root to bind, which resolves every
 * card by id in a fixed order and throws on the first one absent. Otherwise callers get one object
 * through which they reach all five cards.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for fragment_home. Each of the five fields is the clickable content of one card on the
 * home screen.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, the type that the final cast in bind requires of the
   * layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCallLogBackup;

  @NonNull
  public final ConstraintLayout clBtnCalenderBackup;

  @NonNull
  public final ConstraintLayout clBtnContactBackup;

  @NonNull
  public final ConstraintLayout clBtnSmsBackup;

  @NonNull
  public final ConstraintLayout clBtnTransferFiles;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCallLogBackup, @NonNull ConstraintLayout clBtnCalenderBackup,
      @NonNull ConstraintLayout clBtnContactBackup, @NonNull ConstraintLayout clBtnSmsBackup,
      @NonNull ConstraintLayout clBtnTransferFiles) {
    this.rootView = rootView;
    this.btnCallLogBackup = btnCallLogBackup;
    this.clBtnCalenderBackup = clBtnCalenderBackup;
    this.clBtnContactBackup = clBtnContactBackup;
    this.clBtnSmsBackup = clBtnSmsBackup;
    this.clBtnTransferFiles = clBtnTransferFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, leaving id at the failed lookup so the
    // message below can name it.
    missingId: {
      id = R.id.btnCallLogBackup;
      // The generic lookup casts to the declared type here, so a card that exists but is not a
      // ConstraintLayout throws ClassCastException rather than reaching the missing-view message.
      ConstraintLayout btnCallLogBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnCallLogBackup == null) {
        break missingId;
      }

      id = R.id.clBtnCalenderBackup;
      ConstraintLayout clBtnCalenderBackup = ViewBindings.findChildViewById(rootView, id);
      if (clBtnCalenderBackup == null) {
        break missingId;
      }

      id = R.id.clBtnContactBackup;
      ConstraintLayout clBtnContactBackup = ViewBindings.findChildViewById(rootView, id);
      if (clBtnContactBackup == null) {
        break missingId;
      }

      id = R.id.clBtnSmsBackup;
      ConstraintLayout clBtnSmsBackup = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSmsBackup == null) {
        break missingId;
      }

      id = R.id.clBtnTransferFiles;
      ConstraintLayout clBtnTransferFiles = ViewBindings.findChildViewById(rootView, id);
      if (clBtnTransferFiles == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCallLogBackup,
          clBtnCalenderBackup, clBtnContactBackup, clBtnSmsBackup, clBtnTransferFiles);
    }
    // Resolves the numeric id to its resource name, for example package:id/clBtnSmsBackup when the
    // three lookups before it succeed and that card is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
