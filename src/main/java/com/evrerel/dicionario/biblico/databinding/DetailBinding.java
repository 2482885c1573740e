/*
 * Wraps the detail layout's root and hands out its eight child views as fields. Both inflate forms
 * inflate without attaching, add the root to the parent themselves when asked, and then go through
 * bind, so every instance comes from bind. bind tries the ids in a fixed order and stops at the
 * first one that no descendant carries. The id variable still holds that id, and its name becomes
 * the exception's message. The root must be a LinearLayout, since bind casts it.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;
import com.google.android.gms.ads.AdView;

/**
 * Holds the views of the detail layout; bind throws unless all of them are present.
 */
public final class DetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton FavButton;

  @NonNull
  public final ImageButton PlayButton;

  @NonNull
  public final ImageButton ShareButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  private DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton FavButton,
      @NonNull ImageButton PlayButton, @NonNull ImageButton ShareButton, @NonNull AdView adView,
      @NonNull ProgressBar prgLoading, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.FavButton = FavButton;
    this.PlayButton = PlayButton;
    this.ShareButton = ShareButton;
    this.adView = adView;
    this.prgLoading = prgLoading;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one; whoever attaches it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params and the root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.FavButton;
      // Only views below the root are searched; the root itself is never matched. If the root has
      // none of these views, FavButton is the one named, because it is tried first.
      ImageButton FavButton = ViewBindings.findChildViewById(rootView, id);
      if (FavButton == null) {
        break missingId;
      }

      id = R.id.PlayButton;
      ImageButton PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayButton == null) {
        break missingId;
      }

      id = R.id.ShareButton;
      ImageButton ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ShareButton == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws if the layout's root is
      // another type.
      return new DetailBinding((LinearLayout) rootView, FavButton, PlayButton, ShareButton, adView,
          prgLoading, title, toolbar, txt);
    }
    // Turns the int id into its package:type/entry name, which ends in id/txt when only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
