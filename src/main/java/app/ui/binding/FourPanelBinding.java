/*
 * Binds a layout of four panels, passing each to TertiaryActionCardBinding.bind and storing the
 * resulting holder. Panels are looked up and bound one at a time, and the first id with no
 * matching view stops the method and is named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class FourPanelBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final TertiaryActionCardBinding panelOne;

  public final TertiaryActionCardBinding panelTwo;

  public final TertiaryActionCardBinding panelThree;

  public final TertiaryActionCardBinding panelFour;

  public FourPanelBinding(ConstraintLayout rootView, ConstraintLayout root,
      TertiaryActionCardBinding panelOne, TertiaryActionCardBinding panelTwo,
      TertiaryActionCardBinding panelThree, TertiaryActionCardBinding panelFour) {
    this.rootView = rootView;
    this.root = root;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
  }

  /**
   * MainContentBinding calls this on its header view, so the four panels must exist beneath that
   * view for the outer bind to succeed.
   */
  public static FourPanelBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      View panelOne = ViewBindings.findChildViewById(rootView, R.id.panel_one);
      if (panelOne == null) {
        viewId = R.id.panel_one;
        break missingId;
      }
      TertiaryActionCardBinding panelOneBinding = TertiaryActionCardBinding.bind(panelOne);
      // Each lookup uses the id written next to it, and the same id is what a failure reports;
      // keep the two in step when editing a pair.
      View panelTwo = ViewBindings.findChildViewById(rootView, R.id.panel_three);
      if (panelTwo == null) {
        viewId = R.id.panel_three;
        break missingId;
      }
      TertiaryActionCardBinding panelTwoBinding = TertiaryActionCardBinding.bind(panelTwo);
      View panelThree = ViewBindings.findChildViewById(rootView, R.id.panel_four);
      if (panelThree == null) {
        viewId = R.id.panel_four;
        break missingId;
      }
      TertiaryActionCardBinding panelThreeBinding = TertiaryActionCardBinding.bind(panelThree);
      View panelFour = ViewBindings.findChildViewById(rootView, R.id.panel_five);
      if (panelFour == null) {
        viewId = R.id.panel_five;
        break missingId;
      }
      TertiaryActionCardBinding panelFourBinding = TertiaryActionCardBinding.bind(panelFour);
      // The constructor receives the nested holders, not the raw panel views, so callers reach a
      // panel's own views through its holder.
      return new FourPanelBinding((ConstraintLayout) rootView, root, panelOneBinding, panelTwoBinding,
          panelThreeBinding, panelFourBinding);
    }
    // For example, if the third lookup fails, viewId holds the id used there and getResourceName
    // turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
