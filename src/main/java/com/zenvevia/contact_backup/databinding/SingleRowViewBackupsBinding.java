/*
 * Binds single_row_view_backups: a ConstraintLayout root with two LinearLayouts, a nested
 * ConstraintLayout, a Button, two TextViews and a plain View, all required. bind resolves them in
 * field order and builds the holder only when every one is found; the first absent id is named in
 * a NullPointerException. The root is stored twice, as the private root and as mainView, so both
 * refer to the same object.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class SingleRowViewBackupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRestoreBackupsAdptr;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout floatingActionButton;

  @NonNull
  public final Button imageView3;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view4;

  private SingleRowViewBackupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRestoreBackupsAdptr, @NonNull ConstraintLayout constraint,
      @NonNull LinearLayout floatingActionButton, @NonNull Button imageView3,
      @NonNull ConstraintLayout mainView, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnRestoreBackupsAdptr = btnRestoreBackupsAdptr;
    this.constraint = constraint;
    this.floatingActionButton = floatingActionButton;
    this.imageView3 = imageView3;
    this.mainView = mainView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowViewBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowViewBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root instead of the parent, which bind needs;
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.single_row_view_backups, parent, false);
    // With attachToParent true, a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowViewBackupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is btn_restore_backups_adptr, constraint, floatingActionButton, imageView3,
    // then tv_date, tv_title, view4. A missing constraint is therefore reported even if tv_date is
    // also absent.
    missingId: {
      id = R.id.btn_restore_backups_adptr;
      LinearLayout btnRestoreBackupsAdptr = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreBackupsAdptr == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      LinearLayout floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      Button imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast in place and id keeps imageView3's value. A cast
      // failure throws ClassCastException directly, so the error path is never reached from this
      // step.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      // Typed as a plain View, so any widget with this id passes.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This cast repeats the mainView cast, so once control gets here it succeeds.
      return new SingleRowViewBackupsBinding((ConstraintLayout) rootView, btnRestoreBackupsAdptr,
          constraint, floatingActionButton, imageView3, mainView, tvDate, tvTitle, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
