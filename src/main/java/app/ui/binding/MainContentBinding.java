/*
 * Binds the main content screen: a four-panel header, four secondary action cards, a seven-panel
 * detail block and four text labels. Each composite child is located under the root and
 * immediately bound through its own holder class, so a single call also builds the header's panels
 * and the detail block's five panels and badges. Lookups follow a fixed sequence, and the first
 * missing id, at this level or a nested one, ends the call with an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class MainContentBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /**
   * Nested holder for the header view; its panels are reached through header.panelOne and the
   * other panel fields.
   */
  public final FourPanelBinding header;

  public final SecondaryActionCardBinding cardOne;

  public final SecondaryActionCardBinding cardTwo;

  public final SecondaryActionCardBinding cardThree;

  /**
   * Sits between cardThree and cardFour in both the field list and the lookup order, so its
   * failures are reported before card_four is searched.
   */
  public final SevenPanelBinding detailPanel;

  public final SecondaryActionCardBinding cardFour;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public MainContentBinding(ConstraintLayout rootView, ConstraintLayout root,
      FourPanelBinding header, SecondaryActionCardBinding cardOne,
      SecondaryActionCardBinding cardTwo, SecondaryActionCardBinding cardThree,
      SevenPanelBinding detailPanel, SecondaryActionCardBinding cardFour,
      TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    this.rootView = rootView;
    this.root = root;
    this.header = header;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.detailPanel = detailPanel;
    this.cardFour = cardFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Here each card and panel view is only checked for presence; what each nested holder needs
   * inside it is left to that holder's own bind.
   */
  public static MainContentBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        viewId = R.id.header;
        break missingId;
      }
      FourPanelBinding headerBinding = FourPanelBinding.bind(header);
      View cardOne = ViewBindings.findChildViewById(rootView, R.id.card_one);
      if (cardOne == null) {
        viewId = R.id.card_one;
        break missingId;
      }
      SecondaryActionCardBinding cardOneBinding = SecondaryActionCardBinding.bind(cardOne);
      View cardTwo = ViewBindings.findChildViewById(rootView, R.id.card_two);
      if (cardTwo == null) {
        viewId = R.id.card_two;
        break missingId;
      }
      SecondaryActionCardBinding cardTwoBinding = SecondaryActionCardBinding.bind(cardTwo);
      View cardThree = ViewBindings.findChildViewById(rootView, R.id.card_three);
      if (cardThree == null) {
        viewId = R.id.card_three;
        break missingId;
      }
      SecondaryActionCardBinding cardThreeBinding = SecondaryActionCardBinding.bind(cardThree);
      View detailPanel = ViewBindings.findChildViewById(rootView, R.id.detail_panel);
      if (detailPanel == null) {
        viewId = R.id.detail_panel;
        break missingId;
      }
      SevenPanelBinding detailPanelBinding = SevenPanelBinding.bind(detailPanel);
      View cardFour = ViewBindings.findChildViewById(rootView, R.id.card_four);
      if (cardFour == null) {
        viewId = R.id.card_four;
        break missingId;
      }
      SecondaryActionCardBinding cardFourBinding = SecondaryActionCardBinding.bind(cardFour);
      // The four labels are plain TextViews found after all nested binds, so a missing label is
      // reported only once the header, cards and detail panel have all bound.
      TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
      if (labelOne == null) {
        viewId = R.id.label_one;
        break missingId;
      }
      TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
      if (labelTwo == null) {
        viewId = R.id.label_two;
        break missingId;
      }
      TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
      if (labelThree == null) {
        viewId = R.id.label_three;
        break missingId;
      }
      TextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
      if (labelFour == null) {
        viewId = R.id.label_four;
        break missingId;
      }

      return new MainContentBinding((ConstraintLayout) rootView, root, headerBinding, cardOneBinding,
          cardTwoBinding, cardThreeBinding, detailPanelBinding, cardFourBinding, labelOne,
          labelTwo, labelThree, labelFour);
    }
    // For example, a layout lacking label_three passes every earlier step, sets viewId to
    // R.id.label_three and throws with its resource name; label_four is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
