/*
 * Holds the dialog_task_edit layout: a NestedScrollView root containing title and description
 * inputs, a daily checkbox, a due-date text view and a reminder image button. Inflation passes the
 * tree to bind. bind checks the five children in alphabetical order by field name and throws on
 * the first one that is absent. The holder's fields are final, and getRoot returns the scroll
 * view.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogTaskEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton buttonReminder;

  @NonNull
  public final CheckBox checkboxDaily;

  @NonNull
  public final TextInputEditText editTaskDescription;

  /**
   * DialogEditTaskBinding uses the same ID, edit_task_title. Each binding searches only under its
   * own root, so the two never return each other's field.
   */
  @NonNull
  public final TextInputEditText editTaskTitle;

  @NonNull
  public final TextView textDueDate;

  private DialogTaskEditBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton buttonReminder, @NonNull CheckBox checkboxDaily,
      @NonNull TextInputEditText editTaskDescription, @NonNull TextInputEditText editTaskTitle,
      @NonNull TextView textDueDate) {
    this.rootView = rootView;
    this.buttonReminder = buttonReminder;
    this.checkboxDaily = checkboxDaily;
    this.editTaskDescription = editTaskDescription;
    this.editTaskTitle = editTaskTitle;
    this.textDueDate = textDueDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.dialog_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.button_reminder;
      // The reminder button is typed as ImageButton. A view with this ID of another type fails at
      // this assignment with a ClassCastException.
      ImageButton buttonReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReminder == null) {
        break missingId;
      }

      id = R.id.checkbox_daily;
      CheckBox checkboxDaily = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDaily == null) {
        break missingId;
      }

      id = R.id.edit_task_description;
      TextInputEditText editTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTaskDescription == null) {
        break missingId;
      }

      // The title field is looked up after the description field. For example, if both are
      // missing, the message names edit_task_description.
      id = R.id.edit_task_title;
      TextInputEditText editTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      TextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here, after all five children have been found.
      return new DialogTaskEditBinding((NestedScrollView) rootView, buttonReminder, checkboxDaily,
          editTaskDescription, editTaskTitle, textDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
