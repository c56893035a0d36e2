/*
 * Wraps the layout_share_template layout, a FrameLayout root with a content text view and a date
 * text view. inflate passes the inflated root to bind, which requires both children and throws
 * naming whichever is missing first, content before date.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;

public final class LayoutShareTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  private LayoutShareTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textContent, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the layout's own FrameLayout because attachToRoot is false. Attaching
    // happens afterwards only when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateBinding bind(@NonNull View rootView) {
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

      return new LayoutShareTemplateBinding((FrameLayout) rootView, textContent, textDate);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/name form
    // for the message, for example ending in text_date when only the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
