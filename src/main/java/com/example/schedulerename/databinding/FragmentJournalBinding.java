/*
 * Binds the fragment_journal layout to typed references: a pinned-note card and its text field, an
 * add button, the journal list and the toolbar. Both inflate overloads end in bind, which searches
 * the inflated tree for each required ID in turn. It either builds the binding or throws, naming
 * the first absent view. The root is returned as a CoordinatorLayout, so the layout's top element
 * must be of that type.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardPinnedNote;

  @NonNull
  public final EditText editPinnedNote;

  @NonNull
  public final FloatingActionButton fabAddJournal;

  @NonNull
  public final RecyclerView recyclerViewJournal;

  @NonNull
  public final Toolbar toolbar;

  private FragmentJournalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardPinnedNote, @NonNull EditText editPinnedNote,
      @NonNull FloatingActionButton fabAddJournal, @NonNull RecyclerView recyclerViewJournal,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardPinnedNote = cardPinnedNote;
    this.editPinnedNote = editPinnedNote;
    this.fabAddJournal = fabAddJournal;
    this.recyclerViewJournal = recyclerViewJournal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout parameters
    // against parent while leaving the attach decision to the flag below. inflate(inflater) passes
    // a null parent, so the root then gets no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, the code after the block can
    // turn it into a readable resource name for the error. The checks run in the order card, edit
    // text, button, list, toolbar, and only the first missing view is reported.
    missingId: {
      id = R.id.card_pinned_note;
      MaterialCardView cardPinnedNote = ViewBindings.findChildViewById(rootView, id);
      if (cardPinnedNote == null) {
        break missingId;
      }

      id = R.id.edit_pinned_note;
      EditText editPinnedNote = ViewBindings.findChildViewById(rootView, id);
      if (editPinnedNote == null) {
        break missingId;
      }

      id = R.id.fab_add_journal;
      FloatingActionButton fabAddJournal = ViewBindings.findChildViewById(rootView, id);
      if (fabAddJournal == null) {
        break missingId;
      }

      id = R.id.recycler_view_journal;
      RecyclerView recyclerViewJournal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJournal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentJournalBinding((CoordinatorLayout) rootView, cardPinnedNote,
          editPinnedNote, fabAddJournal, recyclerViewJournal, toolbar);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/toolbar when
    // only the toolbar was absent; the throw keeps this method from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
