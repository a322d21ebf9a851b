/*
 * Binds a small tile of two shapeable images and a caption text. It searches for the left image,
 * the right image and the caption in that order, and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * TileGridBinding creates ten of these, one per tile view. Each is bound against its own tile
 * view, so each tile's lookups are limited to that view.
 */
public final class ImagePairBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final ShapeableImageView leftImage;

  public final ShapeableImageView rightImage;

  public final TextView captionText;

  public ImagePairBinding(ConstraintLayout rootView, ConstraintLayout root,
      ShapeableImageView leftImage, ShapeableImageView rightImage,
      TextView captionText) {
    this.rootView = rootView;
    this.root = root;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.captionText = captionText;
  }

  public static ImagePairBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      ShapeableImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.left_image);
      if (leftImage == null) {
        viewId = R.id.left_image;
        break missingId;
      }
      ShapeableImageView rightImage = ViewBindings.findChildViewById(rootView, R.id.right_image);
      if (rightImage == null) {
        viewId = R.id.right_image;
        break missingId;
      }
      TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
      if (captionText == null) {
        viewId = R.id.caption_text;
        break missingId;
      }
      return new ImagePairBinding((ConstraintLayout) rootView, root, leftImage,
          rightImage, captionText);
    }
    // The message uses the resource name rather than the raw integer id, so a missing caption_text
    // is reported by name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
