/*
 * Holds direct references to the nineteen id-tagged child views of the data_select_content_screen
 * layout, whose root is a ConstraintLayout, so callers reach them as fields instead of repeated
 * lookups. Both inflate overloads end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind resolves each child once, in a fixed order, and either returns a fully populated
 * instance or throws. A returned binding therefore never holds a null field, and every field is
 * final and set only by the private constructor that bind calls.
 */
package com.zenvevia.contact_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvevia.contact_backup.R;

/**
 * Instances come only from bind. The type implements ViewBinding so generic code can reach the
 * layout root through getRoot.
 */
public final class DataSelectContentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDisconnect;

  @NonNull
  public final Button btnSendFiles;

  @NonNull
  public final ConstraintLayout clBtnFetchPackage;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivDummy1;

  @NonNull
  public final ImageView ivDummy2;

  @NonNull
  public final ConstraintLayout llBtnCalenderBackup;

  @NonNull
  public final ConstraintLayout llBtnContactBackup;

  @NonNull
  public final LinearLayout llBtnFetchAudio;

  @NonNull
  public final LinearLayout llBtnFetchDoc;

  @NonNull
  public final LinearLayout llBtnFetchImages;

  @NonNull
  public final LinearLayout llBtnFetchVideos;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private DataSelectContentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDisconnect, @NonNull Button btnSendFiles,
      @NonNull ConstraintLayout clBtnFetchPackage, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline9, @NonNull ImageView imageView12,
      @NonNull ImageView ivDummy, @NonNull ImageView ivDummy1, @NonNull ImageView ivDummy2,
      @NonNull ConstraintLayout llBtnCalenderBackup, @NonNull ConstraintLayout llBtnContactBackup,
      @NonNull LinearLayout llBtnFetchAudio, @NonNull LinearLayout llBtnFetchDoc,
      @NonNull LinearLayout llBtnFetchImages, @NonNull LinearLayout llBtnFetchVideos,
      @NonNull TextView textView2, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnSendFiles = btnSendFiles;
    this.clBtnFetchPackage = clBtnFetchPackage;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline9 = guideline9;
    this.imageView12 = imageView12;
    this.ivDummy = ivDummy;
    this.ivDummy1 = ivDummy1;
    this.ivDummy2 = ivDummy2;
    this.llBtnCalenderBackup = llBtnCalenderBackup;
    this.llBtnContactBackup = llBtnContactBackup;
    this.llBtnFetchAudio = llBtnFetchAudio;
    this.llBtnFetchDoc = llBtnFetchDoc;
    this.llBtnFetchImages = llBtnFetchImages;
    this.llBtnFetchVideos = llBtnFetchVideos;
    this.textView2 = textView2;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSelectContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSelectContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so LayoutInflater returns the layout's own root rather
    // than the parent. The parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.data_select_content_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DataSelectContentScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block breaks out on the first null lookup, so later ids are never searched and no
    // instance is built. Control reaches the code after the block only through a break, because
    // the block ends in a return.
    missingId: {
      id = R.id.btnDisconnect;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and yields null when the id is absent.
      AppCompatButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnSendFiles;
      Button btnSendFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFiles == null) {
        break missingId;
      }

      id = R.id.clBtnFetchPackage;
      ConstraintLayout clBtnFetchPackage = ViewBindings.findChildViewById(rootView, id);
      if (clBtnFetchPackage == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivDummy;
      ImageView ivDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy == null) {
        break missingId;
      }

      id = R.id.ivDummy1;
      ImageView ivDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy1 == null) {
        break missingId;
      }

      id = R.id.ivDummy2;
      ImageView ivDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy2 == null) {
        break missingId;
      }

      id = R.id.llBtnCalenderBackup;
      ConstraintLayout llBtnCalenderBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCalenderBackup == null) {
        break missingId;
      }

      id = R.id.llBtnContactBackup;
      ConstraintLayout llBtnContactBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContactBackup == null) {
        break missingId;
      }

      id = R.id.llBtnFetchAudio;
      LinearLayout llBtnFetchAudio = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFetchAudio == null) {
        break missingId;
      }

      id = R.id.llBtnFetchDoc;
      LinearLayout llBtnFetchDoc = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFetchDoc == null) {
        break missingId;
      }

      id = R.id.llBtnFetchImages;
      LinearLayout llBtnFetchImages = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFetchImages == null) {
        break missingId;
      }

      id = R.id.llBtnFetchVideos;
      LinearLayout llBtnFetchVideos = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFetchVideos == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only after all nineteen children were found. A root of another class
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new DataSelectContentScreenBinding((ConstraintLayout) rootView, btnDisconnect,
          btnSendFiles, clBtnFetchPackage, guideline10, guideline11, guideline9, imageView12,
          ivDummy, ivDummy1, ivDummy2, llBtnCalenderBackup, llBtnContactBackup, llBtnFetchAudio,
          llBtnFetchDoc, llBtnFetchImages, llBtnFetchVideos, textView2, view, view1);
    }
    // id still holds the id of the failed lookup. For example, if btnDisconnect is found but
    // btnSendFiles is not, the message names a resource ending in id/btnSendFiles. Only the first
    // missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
