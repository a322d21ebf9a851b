/*
 * Holds typed references to the views of a constraint-layout screen with an action button, a
 * recycler list, an empty-state text and an overlay. The static bind looks each child up by
 * resource id in a fixed order, then either builds the holder from all four or throws an exception
 * naming the first id it could not find. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

import com.google.android.material.button.MaterialButton;

public final class ActionListBinding {
  /**
   * When built by bind, rootView and root are the same object: the passed view cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final MaterialButton actionButton;

  public final RecyclerView itemList;

  public final TextView emptyText;

  public final View overlay;

  public ActionListBinding(ConstraintLayout rootView, ConstraintLayout root,
      MaterialButton actionButton, RecyclerView itemList,
      TextView emptyText, View overlay) {
    this.rootView = rootView;
    this.root = root;
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.overlay = overlay;
  }

  public static ActionListBinding bind(View rootView) {
    // If the passed view is not a ConstraintLayout, this cast throws ClassCastException before any
    // lookup runs.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    // Each failed lookup records its id in viewId and breaks out of this block, so later ids are
    // never searched. Only a full pass reaches the return.
    missingId: {
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        viewId = R.id.action_button;
        break missingId;
      }
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, R.id.item_list);
      if (itemList == null) {
        viewId = R.id.item_list;
        break missingId;
      }
      TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyText == null) {
        viewId = R.id.empty_text;
        break missingId;
      }
      View overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
      if (overlay == null) {
        viewId = R.id.overlay;
        break missingId;
      }
      return new ActionListBinding((ConstraintLayout) rootView, root, actionButton,
          itemList, emptyText, overlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
