/*
 * Gives typed access to the content and date text views of the item_journal layout, rooted at a
 * LinearLayout. Inflation and lookup meet in bind, which finds both children by ID and returns a
 * new binding. If either is missing, it throws a NullPointerException naming that ID instead of
 * returning a partly filled binding.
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

public final class ItemJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  private ItemJournalBinding(@NonNull LinearLayout rootView, @NonNull TextView textContent,
      @NonNull TextView textDate) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with attachToRoot false returns the layout's own root, which bind casts to
    // LinearLayout; attaching there would return parent instead.
    View root = inflater.inflate(R.layout.item_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when both children were found.
      return new ItemJournalBinding((LinearLayout) rootView, textContent, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
