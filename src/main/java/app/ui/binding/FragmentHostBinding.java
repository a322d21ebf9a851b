/*
 * Binds fragment_host: two FrameLayouts, a nested ProgressBinding section, an ImageView and a
 * FragmentContainerView under a ConstraintLayout root. The one-argument inflate defers to the
 * three-argument form with no parent. That form inflates, optionally attaches, then calls bind.
 * bind resolves the children in order and throws for the first one missing. getRoot returns the
 * top-level view wherever a root is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

public final class FragmentHostBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ProgressBinding panel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull ProgressBinding panel,
      @NonNull ImageView imageView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.panel = panel;
    this.imageView = imageView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent. attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and only added when asked. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // The panel is wrapped only after its view is found, so a missing panel is reported under
      // its own id.
      ProgressBinding binding_panel = ProgressBinding.bind(panel);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // fragmentContainer is found under the nav_host_fragment id. It is only located here, and
      // nothing is placed in it.
      id = R.id.nav_host_fragment;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentHostBinding((ConstraintLayout) rootView, frameTop, frameBottom,
          binding_panel, imageView, fragmentContainer);
    }
    // The message names the first id that failed. With frameBottom and imageView both absent, only
    // frameBottom is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
