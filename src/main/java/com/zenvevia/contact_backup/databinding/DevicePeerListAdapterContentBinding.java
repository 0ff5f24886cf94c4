/*
 * Binds the seven id-tagged children of the device_peer_list_adapter_content layout, under a
 * ConstraintLayout root, to final fields. inflate builds the view tree and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves the ids in declaration
 * order, returns an instance only when every one is present, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

public final class DevicePeerListAdapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout llBtnConnectAdapter;

  @NonNull
  public final TextView tvDeviceNameAdapter;

  @NonNull
  public final TextView tvMacAddressAdapter;

  @NonNull
  public final View view4;

  private DevicePeerListAdapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull LinearLayout llBtnConnectAdapter,
      @NonNull TextView tvDeviceNameAdapter, @NonNull TextView tvMacAddressAdapter,
      @NonNull View view4) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.llBtnConnectAdapter = llBtnConnectAdapter;
    this.tvDeviceNameAdapter = tvDeviceNameAdapter;
    this.tvMacAddressAdapter = tvMacAddressAdapter;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePeerListAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and carries no params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePeerListAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from that parent but is
    // not added to it. This suits containers that add the view themselves.
    View root = inflater.inflate(R.layout.device_peer_list_adapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePeerListAdapterContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every lookup one shared exit. After the break, id tells which of the seven
    // views was missing.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.llBtnConnectAdapter;
      LinearLayout llBtnConnectAdapter = ViewBindings.findChildViewById(rootView, id);
      if (llBtnConnectAdapter == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameAdapter;
      TextView tvDeviceNameAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameAdapter == null) {
        break missingId;
      }

      id = R.id.tvMacAddressAdapter;
      TextView tvMacAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddressAdapter == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other class fails this cast even though all seven
      // children were found.
      return new DevicePeerListAdapterContentBinding((ConstraintLayout) rootView, constraint,
          guideline3, guideline4, llBtnConnectAdapter, tvDeviceNameAdapter, tvMacAddressAdapter,
          view4);
    }
    // If constraint, guideline3 and guideline4 are found but llBtnConnectAdapter is not, id equals
    // R.id.llBtnConnectAdapter here. The last three lookups are skipped, and the message names
    // llBtnConnectAdapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
