/*
 * Binds dialog_three_button: three Buttons, a divider and a message TextView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the five children
 * in a fixed order and returns a holder only when every one is found. It stores no container
 * alias, and it casts the root only after the lookups succeed.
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

public final class DialogThreeButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  public DialogThreeButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull View divider,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.divider = divider;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Adding to the parent is a separate step, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_three_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so a matching id elsewhere in the window, or on
      // the root itself, is not picked up.
      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      // dialogDivider and messageText are the same ids that the two-button dialog binding and the
      // three-button bar binding look up. Because each search stays under its own root, dialogs in
      // separate trees do not interfere.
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

      // The cast happens only here, so a non-ConstraintLayout root with all five children still
      // ends in ClassCastException.
      return new DialogThreeButtonBinding((ConstraintLayout) rootView, buttonOne, buttonTwo,
          buttonThree, divider, messageText);
    }
    // The first null lookup decides the message. For example, with buttonTwo missing, buttonThree
    // and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
