/*
 * Wraps the fragment_cleaner layout, rooted in a ConstraintLayout, and exposes ten of its child
 * views of LinearLayout, ScrollView, FrameLayout, Guideline, ProgressBar and TextView types.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which must find every child before the holder is
 * built, so any binding it returns has all ten fields non-null. The fields are final and are set
 * once in the private constructor.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class FragmentCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout analyzeBtn;

  @NonNull
  public final LinearLayout cleanBtn;

  @NonNull
  public final LinearLayout fileListView;

  @NonNull
  public final ScrollView fileScrollView;

  /**
   * This field is typed LinearLayout, while the FrameLayout child is frameLayout1, so both ids
   * must keep these types in the layout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView scanTextView;

  @NonNull
  public final TextView statusTextView;

  private FragmentCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout analyzeBtn, @NonNull LinearLayout cleanBtn,
      @NonNull LinearLayout fileListView, @NonNull ScrollView fileScrollView,
      @NonNull LinearLayout frameLayout, @NonNull FrameLayout frameLayout1,
      @NonNull Guideline guideline, @NonNull ProgressBar scanProgress,
      @NonNull TextView scanTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.analyzeBtn = analyzeBtn;
    this.cleanBtn = cleanBtn;
    this.fileListView = fileListView;
    this.fileScrollView = fileScrollView;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.guideline = guideline;
    this.scanProgress = scanProgress;
    this.scanTextView = scanTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params can be generated for the root, so the layout attributes on
    // the XML root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only resolves the root's layout params against it. The actual attach
    // happens in the following step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from analyzeBtn to statusTextView, and only the first failure is
    // reported. For example, if both cleanBtn and guideline are missing, the message names only
    // cleanBtn.
    missingId: {
      id = R.id.analyzeBtn;
      LinearLayout analyzeBtn = ViewBindings.findChildViewById(rootView, id);
      if (analyzeBtn == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      LinearLayout cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.fileListView;
      LinearLayout fileListView = ViewBindings.findChildViewById(rootView, id);
      if (fileListView == null) {
        break missingId;
      }

      id = R.id.fileScrollView;
      ScrollView fileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fileScrollView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scanProgress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.scanTextView;
      TextView scanTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so getRoot returns the same object that was passed
      // in. The cast fails if the layout's root is not a ConstraintLayout.
      return new FragmentCleanerBinding((ConstraintLayout) rootView, analyzeBtn, cleanBtn,
          fileListView, fileScrollView, frameLayout, frameLayout1, guideline, scanProgress,
          scanTextView, statusTextView);
    }
    // getResourceName gives the full package:type/entry form, so a missing scanProgress would be
    // reported as the app package followed by :id/scanProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
