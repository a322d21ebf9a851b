/*
 * Wraps an existing card view: a ConstraintLayout root with a MaterialButton and a
 * ShapeableImageView. It is built only through bind from an already inflated view. bind searches
 * the same two ids as ActionCardBinding, in the same order, and either returns a holder with both
 * children set or throws.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class TertiaryActionCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView shapeImage;

  public TertiaryActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull ShapeableImageView shapeImage) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.shapeImage = shapeImage;
  }

  @NonNull
  public static TertiaryActionCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // container aliases rootView. The cast fails with ClassCastException for any other root type
      // before the lookups start.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById scans only below rootView, so the root's own id cannot satisfy this
      // lookup.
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

      return new TertiaryActionCardBinding((ConstraintLayout) rootView, container, actionButton,
          shapeImage);
    }
    // Reached only after a break. If the button is absent, shapeImage is never searched and only
    // actionButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
