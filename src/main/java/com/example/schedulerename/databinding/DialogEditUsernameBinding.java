/*
 * Holds the dialog_edit_username layout's ScrollView root and the single username input inside it.
 * inflate builds the tree and hands it to bind, which looks up the input and wraps both views.
 * Callers that already have the view can call bind directly. The returned holder exposes the field
 * publicly, and getRoot returns the view to show.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding class for the layout dialog_edit_username.xml.
 */
public final class DialogEditUsernameBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editUsername;

  private DialogEditUsernameBinding(
      @NonNull ScrollView rootView,
      @NonNull TextInputEditText editUsername) {
    this.rootView = rootView;
    this.editUsername = editUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which makes this overload the one to use when the root
    // is given to a dialog rather than placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to the parent is deferred to
    // the check below.
    View root = inflater.inflate(R.layout.dialog_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUsernameBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.edit_username;
      // The lookup searches the views under rootView. A null result means the layout has no view
      // with this ID, and the label break then turns that into the exception.
      TextInputEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      // rootView must really be a ScrollView. Binding a view of another type passes the lookup and
      // then fails here with a ClassCastException.
      return new DialogEditUsernameBinding((ScrollView) rootView, editUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
