/*
 * Wraps an existing ConstraintLayout holding four MaterialButtons, a prompt TextView and a
 * divider. There is no inflate, so the caller must supply a view that is already inflated. bind
 * checks six child ids in a fixed order and returns an object with every field set, or throws
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class FourButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  public FourButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull MaterialButton fourthButton, @NonNull TextView messageText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.messageText = messageText;
    this.divider = divider;
  }

  @NonNull
  public static FourButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // container aliases rootView. The cast fails with ClassCastException for any other root type
      // before the first button is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById looks only below rootView, so a button carrying the root's own id would
      // not be found.
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // messageText is bound to the promptText id, and divider to menuDivider.
      id = R.id.promptText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.menuDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FourButtonBinding((ConstraintLayout) rootView, container, firstButton, secondButton,
          thirdButton, fourthButton, messageText, divider);
    }
    // Only the first failed lookup is named. If thirdButton and fourthButton are both absent, the
    // message names thirdButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
