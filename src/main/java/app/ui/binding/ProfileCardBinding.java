/*
 * Binds profile_card, whose ConstraintLayout root holds three included sections, an ImageView, a
 * ShapeableImageView and a divider. inflate builds the tree and calls bind. bind finds each view
 * in order and wraps the included ones in ProgressBinding, MainContentBinding and
 * CardLayoutBinding as it goes. It returns a holder with every field set, or throws for the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class ProfileCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBinding panel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MainContentBinding headerSection;

  @NonNull
  public final CardLayoutBinding footerSection;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View divider;

  public ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBinding panel,
      @NonNull ImageView imageView, @NonNull MainContentBinding headerSection,
      @NonNull CardLayoutBinding footerSection, @NonNull ShapeableImageView avatarImage,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.panel = panel;
    this.imageView = imageView;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.avatarImage = avatarImage;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent layout parameters apply, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the same either way. A
    // true flag with a null parent fails.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // container aliases rootView. The cast rejects a root that is not a ConstraintLayout before
      // any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // Each section is wrapped only after its view is found, so a missing panel, headerSection or
      // footerSection is named by its own id here.
      ProgressBinding binding_panel = ProgressBinding.bind(panel);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      MainContentBinding binding_headerSection = MainContentBinding.bind(headerSection);

      id = R.id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      CardLayoutBinding binding_footerSection = CardLayoutBinding.bind(footerSection);

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The divider id here is plain divider, not the rowDivider or dialogDivider used elsewhere.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ProfileCardBinding((ConstraintLayout) rootView, container, binding_panel, imageView,
          binding_headerSection, binding_footerSection, avatarImage, divider);
    }
    // The first failed lookup decides the message. If imageView is missing, the header and footer
    // sections are never searched or wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
