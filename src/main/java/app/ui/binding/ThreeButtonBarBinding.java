/*
 * Binds three_button_bar: confirm, cancel and neutral Buttons, a divider and a message TextView
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves the
 * five children in a fixed order and returns a holder only if every one exists. No container alias
 * is kept, and the root is cast only after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class ThreeButtonBarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  public ThreeButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull Button neutralButton, @NonNull View divider,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.neutralButton = neutralButton;
    this.divider = divider;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only on request. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.three_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeButtonBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // Lookups cover only descendants of rootView. The root's own id never matches.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // dialogDivider and messageText are also looked up by the dialog bindings. Each search stays
      // under its own root, so separate trees do not interfere.
      id = R.id.dialogDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets through every lookup and fails here with
      // ClassCastException.
      return new ThreeButtonBarBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          neutralButton, divider, messageText);
    }
    // id still holds the lookup that broke out. With cancelButton missing, the message names
    // cancelButton, and neutralButton onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
