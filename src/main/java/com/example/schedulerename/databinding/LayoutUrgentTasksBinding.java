/*
 * Wraps the layout_urgent_tasks layout: a MaterialCardView holding a minimize button and a list of
 * urgent tasks. The inflate overloads create the card, optionally add it to a parent, and pass it
 * to bind. bind finds both required children and builds the binding, or throws on the first absent
 * ID. The RecyclerView field is only the list view; nothing here sets its adapter or layout
 * manager.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUrgentTasksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonMinimize;

  @NonNull
  public final RecyclerView recyclerViewUrgent;

  private LayoutUrgentTasksBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton buttonMinimize, @NonNull RecyclerView recyclerViewUrgent) {
    this.rootView = rootView;
    this.buttonMinimize = buttonMinimize;
    this.recyclerViewUrgent = recyclerViewUrgent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrgentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrgentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the card as the returned view while applying parent's
    // layout parameters; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.layout_urgent_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrgentTasksBinding bind(@NonNull View rootView) {
    int id;
    // button_minimize is tried first, so if both views are absent the exception names
    // button_minimize and the list is never looked up.
    missingId: {
      id = R.id.button_minimize;
      ImageButton buttonMinimize = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinimize == null) {
        break missingId;
      }

      id = R.id.recycler_view_urgent;
      RecyclerView recyclerViewUrgent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUrgent == null) {
        break missingId;
      }

      return new LayoutUrgentTasksBinding((MaterialCardView) rootView, buttonMinimize,
          recyclerViewUrgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
