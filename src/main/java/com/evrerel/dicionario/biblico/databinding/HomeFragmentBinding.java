/*
 * Wraps the home list layout and exposes its message text, search box, list and progress bar. Both
 * inflate forms finish in bind, which checks the four ids in order, throws naming the first absent
 * one, and casts the root to RelativeLayout.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;

/**
 * Holds the views of the home list layout; bind throws unless all of them are present.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Alert;

  /**
   * This is the AppCompat SearchView, per the import, so the layout must use that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final SearchView SearchView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar prgLoading;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Alert,
      @NonNull SearchView SearchView, @NonNull RecyclerView list, @NonNull ProgressBar prgLoading) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.SearchView = SearchView;
    this.list = list;
    this.prgLoading = prgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only and the root is attached by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can name the id that broke out.
    int id;
    missingId: {
      id = R.id.Alert;
      TextView Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.SearchView;
      // A view with this id but of another class throws ClassCastException here, since the generic
      // lookup casts on assignment.
      SearchView SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      return new HomeFragmentBinding((RelativeLayout) rootView, Alert, SearchView, list,
          prgLoading);
    }
    // A root that has Alert but no SearchView, for example, yields a name ending in id/SearchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
