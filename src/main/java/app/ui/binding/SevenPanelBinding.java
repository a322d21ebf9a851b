/*
 * Binds a block of five action-card panels and three badge views. Each panel view is found and
 * passed straight to ActionCardBinding.bind, and the resulting holder is stored in place of the
 * raw view; the badges are kept as plain views. The sequence is panels one to five, then badges
 * one to three, and the first id with no view ends the call with an exception naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class SevenPanelBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /**
   * All five panel fields hold ActionCardBinding holders, so a panel's inner views are reached
   * through its holder rather than through this class.
   */
  public final ActionCardBinding panelOne;

  public final ActionCardBinding panelTwo;

  public final ActionCardBinding panelThree;

  public final ActionCardBinding panelFour;

  public final ActionCardBinding panelFive;

  /**
   * Badges are typed as View, so the lookup accepts any view class carrying the badge id.
   */
  public final View badgeOne;

  public final View badgeTwo;

  public final View badgeThree;

  public SevenPanelBinding(ConstraintLayout rootView, ConstraintLayout root,
      ActionCardBinding panelOne, ActionCardBinding panelTwo,
      ActionCardBinding panelThree, ActionCardBinding panelFour,
      ActionCardBinding panelFive, View badgeOne, View badgeTwo,
      View badgeThree) {
    this.rootView = rootView;
    this.root = root;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
  }

  /**
   * MainContentBinding calls this on its detail_panel view, so all eight ids here must be found
   * beneath that view for the main screen to bind.
   */
  public static SevenPanelBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View panelOne = ViewBindings.findChildViewById(rootView, R.id.panel_one);
      if (panelOne == null) {
        viewId = R.id.panel_one;
        break missingId;
      }
      ActionCardBinding panelOneBinding = ActionCardBinding.bind(panelOne);
      View panelTwo = ViewBindings.findChildViewById(rootView, R.id.panel_two);
      if (panelTwo == null) {
        viewId = R.id.panel_two;
        break missingId;
      }
      ActionCardBinding panelTwoBinding = ActionCardBinding.bind(panelTwo);
      View panelThree = ViewBindings.findChildViewById(rootView, R.id.panel_three);
      if (panelThree == null) {
        viewId = R.id.panel_three;
        break missingId;
      }
      ActionCardBinding panelThreeBinding = ActionCardBinding.bind(panelThree);
      View panelFour = ViewBindings.findChildViewById(rootView, R.id.panel_four);
      if (panelFour == null) {
        viewId = R.id.panel_four;
        break missingId;
      }
      ActionCardBinding panelFourBinding = ActionCardBinding.bind(panelFour);
      View panelFive = ViewBindings.findChildViewById(rootView, R.id.panel_five);
      if (panelFive == null) {
        viewId = R.id.panel_five;
        break missingId;
      }
      ActionCardBinding panelFiveBinding = ActionCardBinding.bind(panelFive);
      // Badges are searched only after all five panels have been bound, so a missing badge is
      // reported after every nested ActionCardBinding.bind has run.
      View badgeOne = ViewBindings.findChildViewById(rootView, R.id.badge_one);
      if (badgeOne == null) {
        viewId = R.id.badge_one;
        break missingId;
      }
      View badgeTwo = ViewBindings.findChildViewById(rootView, R.id.badge_two);
      if (badgeTwo == null) {
        viewId = R.id.badge_two;
        break missingId;
      }
      View badgeThree = ViewBindings.findChildViewById(rootView, R.id.badge_three);
      if (badgeThree == null) {
        viewId = R.id.badge_three;
        break missingId;
      }
      return new SevenPanelBinding((ConstraintLayout) rootView, root, panelOneBinding, panelTwoBinding,
          panelThreeBinding, panelFourBinding, panelFiveBinding, badgeOne, badgeTwo, badgeThree);
    }
    // For example, if badge_two is absent, badge_one is found, viewId becomes R.id.badge_two, and
    // badge_three is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
