/*
 * Binds the layout_urgent_minimized layout, a MaterialCardView whose only required child is a
 * restore button. bind looks that button up by ID and either returns a binding holding card and
 * button or throws naming button_restore. The inflate overloads create the card and delegate to
 * bind.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUrgentMinimizedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonRestore;

  private LayoutUrgentMinimizedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton buttonRestore) {
    this.rootView = rootView;
    this.buttonRestore = buttonRestore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrgentMinimizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrgentMinimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind casts. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_urgent_minimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrgentMinimizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_restore;
      ImageButton buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView and throws ClassCastException otherwise.
      return new LayoutUrgentMinimizedBinding((MaterialCardView) rootView, buttonRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
