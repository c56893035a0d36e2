/*
 * Wraps the dialog_edit_title layout: a LinearLayout root holding a text input and a text view.
 * Both inflate overloads build the tree and pass it to bind. bind looks up the input and then the
 * text view under the root, and it builds the holder only when both are found. If a lookup fails,
 * control skips past the constructor to an exception that names the missing ID.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextView textCounter;

  private DialogEditTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTitle, @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the root appears in parent only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.edit_title;
      TextInputEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The id variable is overwritten before each lookup, so the error names the first view that
      // is missing. For example, if edit_title is present and text_counter is absent, the message
      // carries text_counter's resource name.
      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // The casts are checked only here, after every lookup has succeeded, so a wrong root type
      // shows up as a ClassCastException rather than as a missing-view error.
      return new DialogEditTitleBinding((LinearLayout) rootView, editTitle, textCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
