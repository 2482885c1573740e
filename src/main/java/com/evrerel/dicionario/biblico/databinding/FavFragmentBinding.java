/*
 * Wraps the favourites list layout and exposes its message text, list, progress bar and reset
 * button. inflate always inflates unattached and then goes through bind. bind tries four ids in
 * order, throws naming the first one missing, and casts the root to RelativeLayout.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;

/**
 * Holds the views of the favourites list layout; bind throws unless all of them are present.
 */
public final class FavFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Alert;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final Button reset;

  private FavFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Alert,
      @NonNull RecyclerView list, @NonNull ProgressBar prgLoading, @NonNull Button reset) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.list = list;
    this.prgLoading = prgLoading;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only and attaching is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below, so reaching the throw means the id last assigned had no
    // matching descendant.
    missingId: {
      id = R.id.Alert;
      TextView Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment rather than returning null.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new FavFragmentBinding((RelativeLayout) rootView, Alert, list, prgLoading, reset);
    }
    // Builds the message from the resource name, which ends in id/reset when the first three views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
