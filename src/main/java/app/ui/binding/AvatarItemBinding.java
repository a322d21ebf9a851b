/*
 * Binds a constraint-layout row holding a shapeable avatar image and a name text. It looks up the
 * image first and the text second, and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final ShapeableImageView avatarImage;

  public final TextView nameText;

  public AvatarItemBinding(ConstraintLayout rootView, ConstraintLayout root,
      ShapeableImageView avatarImage, TextView nameText) {
    this.rootView = rootView;
    this.root = root;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  /**
   * CardLayoutBinding calls this for its header card, so a missing avatar_image or name_text there
   * surfaces as this method's exception during the outer bind.
   */
  public static AvatarItemBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_image);
      if (avatarImage == null) {
        viewId = R.id.avatar_image;
        break missingId;
      }
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        viewId = R.id.name_text;
        break missingId;
      }
      return new AvatarItemBinding((ConstraintLayout) rootView, root, avatarImage,
          nameText);
    }
    // For example, if avatar_image is found but name_text is not, viewId holds R.id.name_text and
    // the message ends with the full resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
