/*
 * Binds the chat_row layout. inflate creates the view tree and hands its root to bind. bind finds
 * six children by id, wraps two of them in FourPanelBinding and ActionListBinding, and stores all
 * of them in final fields. A returned instance therefore has every reference set, and any absent
 * child stops construction with an exception naming that id. getRoot exposes the top-level
 * ConstraintLayout so the caller can place it in a parent or use it as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class ChatRowBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FourPanelBinding headerSection;

  @NonNull
  public final ActionListBinding footerSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public ChatRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull FourPanelBinding headerSection,
      @NonNull ActionListBinding footerSection, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attaching is done as a separate step, so the same root is returned either way. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // container aliases rootView. The cast rejects a root of another type with
      // ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById searches only the descendants of rootView, so the root's own id never
      // satisfies a lookup. The imageView field is filled from the iconView id.
      id = R.id.iconView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.topSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The section is wrapped only after its view is found, so a missing topSection is reported
      // under its own id rather than through the nested bind.
      FourPanelBinding binding_headerSection = FourPanelBinding.bind(headerSection);

      id = R.id.bottomSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ActionListBinding binding_footerSection = ActionListBinding.bind(footerSection);

      // titleText comes from primaryText, and subtitleText from secondaryText.
      id = R.id.primaryText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ChatRowBinding((ConstraintLayout) rootView, container, imageView,
          binding_headerSection, binding_footerSection, titleText, subtitleText, divider);
    }
    // The message names only the first failed lookup. For example, with both secondaryText and
    // rowDivider absent, only secondaryText appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
