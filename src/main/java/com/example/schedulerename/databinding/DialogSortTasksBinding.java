/*
 * Wraps the dialog_sort_tasks layout, whose root is itself a RadioGroup holding two radio buttons.
 * Inflation hands the tree to bind, which looks up the two buttons under the root. bind then uses
 * the root itself as the group. As a result, rootView and radioGroupSort always refer to the same
 * object, and getRoot returns it.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;

public final class DialogSortTasksBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioAscending;

  @NonNull
  public final RadioButton radioDescending;

  /**
   * This is the same object as rootView. It is kept as its own public field so callers can use a
   * name for the group.
   */
  @NonNull
  public final RadioGroup radioGroupSort;

  private DialogSortTasksBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton radioAscending, @NonNull RadioButton radioDescending,
      @NonNull RadioGroup radioGroupSort) {
    this.rootView = rootView;
    this.radioAscending = radioAscending;
    this.radioDescending = radioDescending;
    this.radioGroupSort = radioGroupSort;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the RadioGroup, and it is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sort_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortTasksBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.radio_ascending;
      // Both buttons are searched for under the root group. If either is missing, the error below
      // names it.
      RadioButton radioAscending = ViewBindings.findChildViewById(rootView, id);
      if (radioAscending == null) {
        break missingId;
      }

      id = R.id.radio_descending;
      RadioButton radioDescending = ViewBindings.findChildViewById(rootView, id);
      if (radioDescending == null) {
        break missingId;
      }

      // The group is the root itself, so it is taken by casting rather than by a child lookup. A
      // root that is not a RadioGroup fails here with a ClassCastException.
      RadioGroup radioGroupSort = (RadioGroup) rootView;

      // The root is cast a second time, so both constructor arguments receive the same instance.
      return new DialogSortTasksBinding((RadioGroup) rootView, radioAscending, radioDescending,
          radioGroupSort);
    }
    // Only the two button IDs can reach this point, because the group needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
