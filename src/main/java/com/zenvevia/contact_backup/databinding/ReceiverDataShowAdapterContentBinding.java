/*
 * Binds the receiver_data_show_adapter_content layout: a ConstraintLayout root holding one
 * required ImageView and one required TextView, kept as final public fields. Both inflate
 * overloads end in bind, which resolves the image before the text. The first one that is absent
 * stops construction with a NullPointerException carrying its resource name, so a holder is only
 * ever built complete.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class ReceiverDataShowAdapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataShowReceiver;

  @NonNull
  public final TextView tvDataShowNameReceiver;

  private ReceiverDataShowAdapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataShowReceiver, @NonNull TextView tvDataShowNameReceiver) {
    this.rootView = rootView;
    this.ivDataShowReceiver = ivDataShowReceiver;
    this.tvDataShowNameReceiver = tvDataShowNameReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverDataShowAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverDataShowAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that bind receives the layout's own root and not the parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.receiver_data_show_adapter_content, parent, false);
    // If this is true and the parent is null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverDataShowAdapterContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDataShowReceiver;
      ImageView ivDataShowReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivDataShowReceiver == null) {
        break missingId;
      }

      // Reached only when the image was found; if this lookup fails, the error names the id of
      // tvDataShowNameReceiver.
      id = R.id.tvDataShowNameReceiver;
      TextView tvDataShowNameReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDataShowNameReceiver == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReceiverDataShowAdapterContentBinding((ConstraintLayout) rootView,
          ivDataShowReceiver, tvDataShowNameReceiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
