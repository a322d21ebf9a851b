/*
 * Binds dialog_input, a ConstraintLayout root holding OK and cancel Buttons, an EditText, a
 * divider and a TextView. inflate creates the tree and passes it to bind. bind finds five children
 * in order and builds the holder only if all exist. Unlike the card bindings, it keeps no separate
 * container field, and it casts the root only when constructing the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class DialogInputBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  public DialogInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button okButton,
      @NonNull Button cancelButton, @NonNull EditText inputField, @NonNull View divider,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so a parent can only supply layout parameters. It is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // No cast happens before the lookups. A root of the wrong type is rejected with
      // ClassCastException only at construction, after all five children are found.
      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // cancelButton is looked up under inputCancelButton, and titleText is looked up under
      // messageText.
      id = R.id.inputCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogInputBinding((ConstraintLayout) rootView, okButton, cancelButton, inputField,
          divider, titleText);
    }
    // Only the first missing id is reported. With both inputField and dialogDivider absent, the
    // message names inputField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
