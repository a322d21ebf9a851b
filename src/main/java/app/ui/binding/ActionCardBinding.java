/*
 * Holds typed references to a card's ConstraintLayout root, its MaterialButton and its
 * ShapeableImageView. An instance is built only through the static bind, from a view tree that
 * already exists. bind checks each child id in a fixed order and either returns an object with
 * every field set or throws.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class ActionCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView shapeImage;

  public ActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull ShapeableImageView shapeImage) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.shapeImage = shapeImage;
  }

  @NonNull
  public static ActionCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // container is the same object as rootView. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout, before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      return new ActionCardBinding((ConstraintLayout) rootView, container, actionButton, shapeImage);
    }
    // Reached only through a break, so id still holds the first lookup that returned null. If both
    // children are absent, only actionButton is named. getResourceName gives the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
