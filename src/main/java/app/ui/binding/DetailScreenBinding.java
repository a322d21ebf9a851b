/*
 * Binds a screen made of a tile-grid section, a list section and a cover image, delegating the two
 * sections to TileGridBinding and RecyclerPanelBinding. The header section is bound completely,
 * including its ten tiles, before the list section is looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class DetailScreenBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final TileGridBinding headerSection;

  public final RecyclerPanelBinding listSection;

  public final ShapeableImageView coverImage;

  public DetailScreenBinding(ConstraintLayout rootView, ConstraintLayout root,
      TileGridBinding headerSection, RecyclerPanelBinding listSection,
      ShapeableImageView coverImage) {
    this.rootView = rootView;
    this.root = root;
    this.headerSection = headerSection;
    this.listSection = listSection;
    this.coverImage = coverImage;
  }

  /**
   * CardLayoutBinding calls this on its body_card view; any exception thrown here or in the nested
   * binds propagates out of that outer bind unchanged.
   */
  public static DetailScreenBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View headerSection = ViewBindings.findChildViewById(rootView, R.id.header_section);
      if (headerSection == null) {
        viewId = R.id.header_section;
        break missingId;
      }
      TileGridBinding headerSectionBinding = TileGridBinding.bind(headerSection);
      View listSection = ViewBindings.findChildViewById(rootView, R.id.list_section);
      if (listSection == null) {
        viewId = R.id.list_section;
        break missingId;
      }
      RecyclerPanelBinding listSectionBinding = RecyclerPanelBinding.bind(listSection);
      // cover_image is checked last, so its absence is reported only after both sections have
      // bound successfully.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.cover_image);
      if (coverImage == null) {
        viewId = R.id.cover_image;
        break missingId;
      }
      return new DetailScreenBinding((ConstraintLayout) rootView, root, headerSectionBinding,
          listSectionBinding, coverImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
