/*
 * Wraps the consent popup layout and its three buttons. Both inflate forms end in bind, which
 * looks up agree, desagree and morebtn in that order, reports the first one absent, and casts the
 * root to LinearLayout.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;

/**
 * Holds the buttons of the consent popup layout; bind throws unless all of them are present.
 */
public final class GdprPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button desagree;

  @NonNull
  public final Button morebtn;

  private GdprPopupBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull Button desagree, @NonNull Button morebtn) {
    this.rootView = rootView;
    this.agree = agree;
    this.desagree = desagree;
    this.morebtn = morebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to the parent by hand, never by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gdpr_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprPopupBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.desagree;
      Button desagree = ViewBindings.findChildViewById(rootView, id);
      if (desagree == null) {
        break missingId;
      }

      id = R.id.morebtn;
      Button morebtn = ViewBindings.findChildViewById(rootView, id);
      if (morebtn == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws if the layout's root is
      // another type.
      return new GdprPopupBinding((LinearLayout) rootView, agree, desagree, morebtn);
    }
    // A root lacking every button is reported as missing agree, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
