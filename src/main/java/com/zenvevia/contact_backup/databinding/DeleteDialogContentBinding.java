/*
 * Binds the four TextViews of the delete_dialog_content layout under a ConstraintLayout root so
 * dialog code can reach them as final fields. Both inflate overloads end in bind. bind looks up
 * each id in order and either returns a complete instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class DeleteDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoDeleteDialog;

  @NonNull
  public final TextView btnYesDeleteDialog;

  @NonNull
  public final TextView tvDeleteDialog;

  @NonNull
  public final TextView tvDialog;

  private DeleteDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoDeleteDialog, @NonNull TextView btnYesDeleteDialog,
      @NonNull TextView tvDeleteDialog, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.btnNoDeleteDialog = btnNoDeleteDialog;
    this.btnYesDeleteDialog = btnYesDeleteDialog;
    this.tvDeleteDialog = tvDeleteDialog;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, while parent, when given, still
    // supplies layout params. Attaching happens only in the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.delete_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the four lookups leaves the block on null. Reaching the return means all four views
    // exist.
    missingId: {
      id = R.id.btnNoDeleteDialog;
      TextView btnNoDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDeleteDialog == null) {
        break missingId;
      }

      id = R.id.btnYesDeleteDialog;
      TextView btnYesDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDeleteDialog == null) {
        break missingId;
      }

      id = R.id.tvDeleteDialog;
      TextView tvDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialog == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and it is checked only after
      // every child was found.
      return new DeleteDialogContentBinding((ConstraintLayout) rootView, btnNoDeleteDialog,
          btnYesDeleteDialog, tvDeleteDialog, tvDialog);
    }
    // If btnNoDeleteDialog and btnYesDeleteDialog are found but tvDeleteDialog is not, the third
    // lookup breaks out and id equals R.id.tvDeleteDialog here. The message then names that id,
    // and tvDialog is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
