/*
 * Binds sender_data_show_adapter_content, whose ConstraintLayout root carries a CheckBox, an
 * ImageView and a TextView. bind treats the root itself as btnDataShowAdapterItem, so that field
 * and getRoot return the same object. It then resolves the three children in order. The first
 * missing child aborts with a NullPointerException naming its resource id; otherwise the complete
 * holder is returned.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class SenderDataShowAdapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDataShowAdapterItem;

  @NonNull
  public final CheckBox checkboxDataShowSender;

  @NonNull
  public final ImageView ivDataShow;

  @NonNull
  public final TextView tvDataShowName;

  private SenderDataShowAdapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDataShowAdapterItem,
      @NonNull CheckBox checkboxDataShowSender, @NonNull ImageView ivDataShow,
      @NonNull TextView tvDataShowName) {
    this.rootView = rootView;
    this.btnDataShowAdapterItem = btnDataShowAdapterItem;
    this.checkboxDataShowSender = checkboxDataShowSender;
    this.ivDataShow = ivDataShow;
    this.tvDataShowName = tvDataShowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderDataShowAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderDataShowAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root instead of the parent, which is what bind
    // expects. Attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.sender_data_show_adapter_content, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderDataShowAdapterContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This step does no lookup and assigns no id: the root is cast directly, so a root of
      // another type throws ClassCastException before any child is searched. Because id has no
      // value until the checkbox lookup, this step never reaches the error path.
      ConstraintLayout btnDataShowAdapterItem = (ConstraintLayout) rootView;

      // This is the first real lookup; if it fails, the message names checkboxDataShowSender.
      id = R.id.checkboxDataShowSender;
      CheckBox checkboxDataShowSender = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDataShowSender == null) {
        break missingId;
      }

      id = R.id.ivDataShow;
      ImageView ivDataShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDataShow == null) {
        break missingId;
      }

      id = R.id.tvDataShowName;
      TextView tvDataShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataShowName == null) {
        break missingId;
      }

      return new SenderDataShowAdapterContentBinding((ConstraintLayout) rootView,
          btnDataShowAdapterItem, checkboxDataShowSender, ivDataShow, tvDataShowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
