/*
 * Gives typed access to a layout whose root is itself a Toolbar holding a title TextView. inflate
 * builds it from R.layout.toolbar, optionally adds it to a parent, and passes it to bind; bind
 * needs only one lookup, so it checks directly instead of using a labeled block.
 */
package com.evrerel.dicionario.biblico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrerel.dicionario.biblico.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView bartitle;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView bartitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bartitle = bartitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The bartitle view is the only required child; if it is absent, the exception names
    // R.id.bartitle through its resource name.
    TextView bartitle = ViewBindings.findChildViewById(rootView, R.id.bartitle);
    if (bartitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bartitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is made for the toolbar: the root view is cast and used as both the root and the
    // toolbar field, so the two always refer to the same object.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarBinding(toolbar, bartitle, toolbar);
  }
}
