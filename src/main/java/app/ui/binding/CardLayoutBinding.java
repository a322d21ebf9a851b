/*
 * Binds a card layout made of a header row, a body screen and three separator views. The header
 * and body are bound through AvatarItemBinding and DetailScreenBinding, which in turn bind deeper
 * levels, so one call here builds the whole nested tree of view holders. Lookups run top to bottom
 * and stop at the first absent id, whether at this level or inside a nested bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class CardLayoutBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /**
   * Holds the holder for the views inside header_card rather than the header view itself; that
   * holder's own rootView is the header view.
   */
  public final AvatarItemBinding headerCard;

  public final DetailScreenBinding bodyCard;

  public final View separatorOne;

  public final View separatorTwo;

  public final View separatorThree;

  public CardLayoutBinding(ConstraintLayout rootView, ConstraintLayout root,
      AvatarItemBinding headerCard, DetailScreenBinding bodyCard,
      View separatorOne, View separatorTwo, View separatorThree) {
    this.rootView = rootView;
    this.root = root;
    this.headerCard = headerCard;
    this.bodyCard = bodyCard;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
  }

  public static CardLayoutBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View headerCard = ViewBindings.findChildViewById(rootView, R.id.header_card);
      if (headerCard == null) {
        viewId = R.id.header_card;
        break missingId;
      }
      // Each nested bind runs right after its lookup, so a missing view inside the header is
      // reported before body_card or any separator is searched.
      AvatarItemBinding headerCardBinding = AvatarItemBinding.bind(headerCard);
      View bodyCard = ViewBindings.findChildViewById(rootView, R.id.body_card);
      if (bodyCard == null) {
        viewId = R.id.body_card;
        break missingId;
      }
      DetailScreenBinding bodyCardBinding = DetailScreenBinding.bind(bodyCard);
      View separatorOne = ViewBindings.findChildViewById(rootView, R.id.separator_one);
      if (separatorOne == null) {
        viewId = R.id.separator_one;
        break missingId;
      }
      View separatorTwo = ViewBindings.findChildViewById(rootView, R.id.separator_two);
      if (separatorTwo == null) {
        viewId = R.id.separator_two;
        break missingId;
      }
      View separatorThree = ViewBindings.findChildViewById(rootView, R.id.separator_three);
      if (separatorThree == null) {
        viewId = R.id.separator_three;
        break missingId;
      }
      return new CardLayoutBinding((ConstraintLayout) rootView, root, headerCardBinding, bodyCardBinding,
          separatorOne, separatorTwo, separatorThree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
