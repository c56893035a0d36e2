/*
 * Wraps the dialog_share_preview layout: a LinearLayout root with a frame for preview content and
 * three Material buttons. inflate builds the tree and forwards it to bind. bind checks each child
 * in turn, then builds the holder. A child that is absent ends in an exception naming it, and a
 * child of the wrong type fails at its typed assignment.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSharePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonShare;

  /**
   * This is a FrameLayout reached through the holder, so callers can add or replace views inside
   * it after binding.
   */
  @NonNull
  public final FrameLayout previewContainer;

  private DialogSharePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSave,
      @NonNull MaterialButton buttonShare, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // The generic lookup returns whatever type the assignment asks for. A view with this ID that
      // is not a MaterialButton fails here with a ClassCastException, not through the missing-view
      // path.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.preview_container;
      // The preview frame is checked last, so the three buttons must all be found before its
      // absence is reported.
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the final check, and it runs only after every child
      // has been found.
      return new DialogSharePreviewBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          buttonShare, previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
