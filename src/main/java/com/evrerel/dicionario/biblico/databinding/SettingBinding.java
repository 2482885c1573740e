/*
 * Gives typed access to the views of the settings layout, so callers can use its text labels,
 * rows, switch, web view, cards and toolbar without their own id lookups. The inflate methods
 * build the view tree from R.layout.setting, optionally add it to a parent, and pass the root to
 * bind. bind finds every required child by id in a fixed order and either builds the binding with
 * all of them or throws, naming the first id it could not find. An instance only holds these final
 * references, and getRoot returns the same root view that bind received.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;

public final class SettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Abouttxt;

  @NonNull
  public final LinearLayout GdprLyt;

  @NonNull
  public final Switch GdprSwitch;

  @NonNull
  public final TextView Gdprtxt;

  @NonNull
  public final LinearLayout MoreLyt;

  @NonNull
  public final TextView Moretxt;

  @NonNull
  public final LinearLayout PrivLyt;

  @NonNull
  public final WebView PrivacyView;

  @NonNull
  public final TextView Privacytxt;

  @NonNull
  public final TextView Privtxt;

  @NonNull
  public final LinearLayout RateLyt;

  @NonNull
  public final TextView Ratetxt;

  @NonNull
  public final LinearLayout ShareLyt;

  @NonNull
  public final TextView Sharetxt;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView lytContent;

  @NonNull
  public final LinearLayout lytDetail;

  @NonNull
  public final CardView lytPriv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private SettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView Abouttxt,
      @NonNull LinearLayout GdprLyt, @NonNull Switch GdprSwitch, @NonNull TextView Gdprtxt,
      @NonNull LinearLayout MoreLyt, @NonNull TextView Moretxt, @NonNull LinearLayout PrivLyt,
      @NonNull WebView PrivacyView, @NonNull TextView Privacytxt, @NonNull TextView Privtxt,
      @NonNull LinearLayout RateLyt, @NonNull TextView Ratetxt, @NonNull LinearLayout ShareLyt,
      @NonNull TextView Sharetxt, @NonNull ImageView arrow, @NonNull CardView lytContent,
      @NonNull LinearLayout lytDetail, @NonNull CardView lytPriv, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Abouttxt = Abouttxt;
    this.GdprLyt = GdprLyt;
    this.GdprSwitch = GdprSwitch;
    this.Gdprtxt = Gdprtxt;
    this.MoreLyt = MoreLyt;
    this.Moretxt = Moretxt;
    this.PrivLyt = PrivLyt;
    this.PrivacyView = PrivacyView;
    this.Privacytxt = Privacytxt;
    this.Privtxt = Privtxt;
    this.RateLyt = RateLyt;
    this.Ratetxt = Ratetxt;
    this.ShareLyt = ShareLyt;
    this.Sharetxt = Sharetxt;
    this.arrow = arrow;
    this.lytContent = lytContent;
    this.lytDetail = lytDetail;
    this.lytPriv = lytPriv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the inflater applies no container layout params,
    // and the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching, when asked for, happens on the next lines, so bind still gets the
    // right view.
    View root = inflater.inflate(R.layout.setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the block is left with id still
    // naming that view, so the error below can report it.
    int id;
    // The lookups run in order and break out of this labeled block at the first null; reaching the
    // return means all twenty required views were found.
    missingId: {
      id = R.id.Abouttxt;
      TextView Abouttxt = ViewBindings.findChildViewById(rootView, id);
      if (Abouttxt == null) {
        break missingId;
      }

      id = R.id.GdprLyt;
      LinearLayout GdprLyt = ViewBindings.findChildViewById(rootView, id);
      if (GdprLyt == null) {
        break missingId;
      }

      // For example, if the layout lacked this switch, the two lookups above would succeed, id
      // would stay at R.id.GdprSwitch, and the break would jump straight to the exception naming
      // that id.
      id = R.id.GdprSwitch;
      Switch GdprSwitch = ViewBindings.findChildViewById(rootView, id);
      if (GdprSwitch == null) {
        break missingId;
      }

      id = R.id.Gdprtxt;
      TextView Gdprtxt = ViewBindings.findChildViewById(rootView, id);
      if (Gdprtxt == null) {
        break missingId;
      }

      id = R.id.MoreLyt;
      LinearLayout MoreLyt = ViewBindings.findChildViewById(rootView, id);
      if (MoreLyt == null) {
        break missingId;
      }

      id = R.id.Moretxt;
      TextView Moretxt = ViewBindings.findChildViewById(rootView, id);
      if (Moretxt == null) {
        break missingId;
      }

      id = R.id.PrivLyt;
      LinearLayout PrivLyt = ViewBindings.findChildViewById(rootView, id);
      if (PrivLyt == null) {
        break missingId;
      }

      id = R.id.PrivacyView;
      WebView PrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyView == null) {
        break missingId;
      }

      id = R.id.Privacytxt;
      TextView Privacytxt = ViewBindings.findChildViewById(rootView, id);
      if (Privacytxt == null) {
        break missingId;
      }

      id = R.id.Privtxt;
      TextView Privtxt = ViewBindings.findChildViewById(rootView, id);
      if (Privtxt == null) {
        break missingId;
      }

      id = R.id.RateLyt;
      LinearLayout RateLyt = ViewBindings.findChildViewById(rootView, id);
      if (RateLyt == null) {
        break missingId;
      }

      id = R.id.Ratetxt;
      TextView Ratetxt = ViewBindings.findChildViewById(rootView, id);
      if (Ratetxt == null) {
        break missingId;
      }

      id = R.id.ShareLyt;
      LinearLayout ShareLyt = ViewBindings.findChildViewById(rootView, id);
      if (ShareLyt == null) {
        break missingId;
      }

      id = R.id.Sharetxt;
      TextView Sharetxt = ViewBindings.findChildViewById(rootView, id);
      if (Sharetxt == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lytContent;
      CardView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.lytDetail;
      LinearLayout lytDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytDetail == null) {
        break missingId;
      }

      id = R.id.lytPriv;
      CardView lytPriv = ViewBindings.findChildViewById(rootView, id);
      if (lytPriv == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new SettingBinding((RelativeLayout) rootView, Abouttxt, GdprLyt, GdprSwitch, Gdprtxt,
          MoreLyt, Moretxt, PrivLyt, PrivacyView, Privacytxt, Privtxt, RateLyt, Ratetxt, ShareLyt,
          Sharetxt, arrow, lytContent, lytDetail, lytPriv, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer; no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
