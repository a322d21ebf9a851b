/*
 * Binds a grid of ten image-pair tiles plus a footer panel and two texts. Each tile view is found
 * under the root and immediately passed to ImagePairBinding.bind, so one call here also resolves
 * the two images and the caption inside every tile; the footer goes through
 * FourButtonBinding.bind. The order is tiles one to ten, then the footer, title and subtitle, and
 * the first id with no view, here or inside a tile, ends the call with an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class TileGridBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /**
   * Each tile field holds an ImagePairBinding holder, so the images of, say, the third tile are
   * reached as tileThree.leftImage and tileThree.rightImage.
   */
  public final ImagePairBinding tileOne;

  public final ImagePairBinding tileTwo;

  public final ImagePairBinding tileThree;

  public final ImagePairBinding tileFour;

  public final ImagePairBinding tileFive;

  public final ImagePairBinding tileSix;

  public final ImagePairBinding tileSeven;

  public final ImagePairBinding tileEight;

  public final ImagePairBinding tileNine;

  public final ImagePairBinding tileTen;

  /**
   * Holds the holder produced by FourButtonBinding.bind from the footer_panel view, not the view
   * itself.
   */
  public final FourButtonBinding footerPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The constructor only stores its arguments; bind is the path that checks every view exists
   * before they arrive here.
   */
  public TileGridBinding(ConstraintLayout rootView, ConstraintLayout root,
      ImagePairBinding tileOne, ImagePairBinding tileTwo,
      ImagePairBinding tileThree, ImagePairBinding tileFour,
      ImagePairBinding tileFive, ImagePairBinding tileSix,
      ImagePairBinding tileSeven, ImagePairBinding tileEight,
      ImagePairBinding tileNine, ImagePairBinding tileTen,
      FourButtonBinding footerPanel, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.root = root;
    this.tileOne = tileOne;
    this.tileTwo = tileTwo;
    this.tileThree = tileThree;
    this.tileFour = tileFour;
    this.tileFive = tileFive;
    this.tileSix = tileSix;
    this.tileSeven = tileSeven;
    this.tileEight = tileEight;
    this.tileNine = tileNine;
    this.tileTen = tileTen;
    this.footerPanel = footerPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * DetailScreenBinding calls this on its header_section view. A failure here propagates out of
   * that bind and, through CardLayoutBinding, out of the card bind as well.
   */
  public static TileGridBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View tileOne = ViewBindings.findChildViewById(rootView, R.id.tile_one);
      if (tileOne == null) {
        viewId = R.id.tile_one;
        break missingId;
      }
      // Each tile is bound before the next is looked up, so a tile missing its caption_text fails
      // inside ImagePairBinding.bind while later tiles remain unsearched.
      ImagePairBinding tileOneBinding = ImagePairBinding.bind(tileOne);
      View tileTwo = ViewBindings.findChildViewById(rootView, R.id.tile_two);
      if (tileTwo == null) {
        viewId = R.id.tile_two;
        break missingId;
      }
      ImagePairBinding tileTwoBinding = ImagePairBinding.bind(tileTwo);
      View tileThree = ViewBindings.findChildViewById(rootView, R.id.tile_three);
      if (tileThree == null) {
        viewId = R.id.tile_three;
        break missingId;
      }
      ImagePairBinding tileThreeBinding = ImagePairBinding.bind(tileThree);
      View tileFour = ViewBindings.findChildViewById(rootView, R.id.tile_four);
      if (tileFour == null) {
        viewId = R.id.tile_four;
        break missingId;
      }
      ImagePairBinding tileFourBinding = ImagePairBinding.bind(tileFour);
      View tileFive = ViewBindings.findChildViewById(rootView, R.id.tile_five);
      if (tileFive == null) {
        viewId = R.id.tile_five;
        break missingId;
      }
      ImagePairBinding tileFiveBinding = ImagePairBinding.bind(tileFive);
      View tileSix = ViewBindings.findChildViewById(rootView, R.id.tile_six);
      if (tileSix == null) {
        viewId = R.id.tile_six;
        break missingId;
      }
      ImagePairBinding tileSixBinding = ImagePairBinding.bind(tileSix);
      View tileSeven = ViewBindings.findChildViewById(rootView, R.id.tile_seven);
      if (tileSeven == null) {
        viewId = R.id.tile_seven;
        break missingId;
      }
      ImagePairBinding tileSevenBinding = ImagePairBinding.bind(tileSeven);
      View tileEight = ViewBindings.findChildViewById(rootView, R.id.tile_eight);
      if (tileEight == null) {
        viewId = R.id.tile_eight;
        break missingId;
      }
      ImagePairBinding tileEightBinding = ImagePairBinding.bind(tileEight);
      View tileNine = ViewBindings.findChildViewById(rootView, R.id.tile_nine);
      if (tileNine == null) {
        viewId = R.id.tile_nine;
        break missingId;
      }
      ImagePairBinding tileNineBinding = ImagePairBinding.bind(tileNine);
      View tileTen = ViewBindings.findChildViewById(rootView, R.id.tile_ten);
      if (tileTen == null) {
        viewId = R.id.tile_ten;
        break missingId;
      }
      ImagePairBinding tileTenBinding = ImagePairBinding.bind(tileTen);
      // The footer is looked up only after all ten tiles have bound.
      View footerPanel = ViewBindings.findChildViewById(rootView, R.id.footer_panel);
      if (footerPanel == null) {
        viewId = R.id.footer_panel;
        break missingId;
      }
      FourButtonBinding footerPanelBinding = FourButtonBinding.bind(footerPanel);
      // title_text and subtitle_text are plain TextViews and are checked last.
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        viewId = R.id.title_text;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        viewId = R.id.subtitle_text;
        break missingId;
      }
      return new TileGridBinding((ConstraintLayout) rootView, root, tileOneBinding, tileTwoBinding,
          tileThreeBinding, tileFourBinding, tileFiveBinding, tileSixBinding, tileSevenBinding,
          tileEightBinding, tileNineBinding, tileTenBinding, footerPanelBinding, titleText,
          subtitleText);
    }
    // For example, a grid whose ninth tile view is missing sets viewId to R.id.tile_nine after
    // eight successful tile binds; tile_ten, the footer and both texts are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
