/*
 * Binds a panel holding a RecyclerView and three texts for title, subtitle and count. It looks
 * them up in that order and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

/**
 * DetailScreenBinding builds this from its list_section view, so these four views must sit under
 * that section for the screen to bind.
 */
public final class RecyclerPanelBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  /**
   * Found under list_title_text, an id distinct from the title_text that TileGridBinding looks up.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public RecyclerPanelBinding(ConstraintLayout rootView, ConstraintLayout root,
      RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView countText) {
    this.rootView = rootView;
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public static RecyclerPanelBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        viewId = R.id.recycler_view;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.list_title_text);
      if (titleText == null) {
        viewId = R.id.list_title_text;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.list_subtitle_text);
      if (subtitleText == null) {
        viewId = R.id.list_subtitle_text;
        break missingId;
      }
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        viewId = R.id.count_text;
        break missingId;
      }
      return new RecyclerPanelBinding((ConstraintLayout) rootView, root, recyclerView,
          titleText, subtitleText, countText);
    }
    // For example, a panel without count_text gets through three lookups, then viewId becomes
    // R.id.count_text and the exception names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
