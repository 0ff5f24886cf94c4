/*
 * Connects the app bar layout to typed fields: the toolbar, the fragment container for navigation,
 * the banner frame and two plain views. bind checks each required child by id and throws on the
 * first absent one. ActivityMainBinding.bind calls it on the included app bar view, so a missing
 * view here also makes binding of the main screen fail.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Binding for app_bar_main, included in activity_main: the toolbar, the nav host container and
 * the banner slot.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so any widget carrying this id passes the lookup with no type check
   * beyond View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBackground;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull FragmentContainerView navHostFragmentContentMain, @NonNull Toolbar toolbar,
      @NonNull View view, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.toolbar = toolbar;
    this.view = view;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, since there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and goes straight to the error path,
    // with id set to the view that was not found.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      // findChildViewById is generic, so the cast to FragmentContainerView happens here; a view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppBarMainBinding((ConstraintLayout) rootView, bannerView,
          navHostFragmentContentMain, toolbar, view, viewBackground);
    }
    // The error names only the first missing view; if both view and viewBackground are absent, the
    // message reports view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
