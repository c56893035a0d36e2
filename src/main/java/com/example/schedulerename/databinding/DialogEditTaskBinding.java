/*
 * Wraps the dialog_edit_task layout, whose root is a LinearLayout, together with its one title
 * input field, so callers can reach the field without looking it up themselves. Both inflate
 * overloads build the view tree and pass it to bind. bind checks that the field exists and then
 * builds the holder, and it can also be called on a view that is already inflated. A missing field
 * ends in a NullPointerException that names the resource, and a root of any other type fails the
 * LinearLayout cast.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTaskTitle;

  private DialogEditTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTaskTitle) {
    this.rootView = rootView;
    this.editTaskTitle = editTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though the parent is still used to
    // build the root's layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_edit_task, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.edit_task_title;
      TextInputEditText editTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTaskTitle == null) {
        break missingId;
      }

      return new DialogEditTaskBinding((LinearLayout) rootView, editTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
