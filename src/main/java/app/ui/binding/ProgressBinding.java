/*
 * Binds a progress row made of a linear progress indicator, a label text and a track view. It
 * looks them up in that order and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.az.launcherpx.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Contains no nested binding, so bind searches only three ids beneath the root.
 */
public final class ProgressBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final LinearProgressIndicator progressBar;

  public final TextView progressLabel;

  /**
   * progress_track is typed as a plain View, so any view class carrying that id satisfies the
   * lookup.
   */
  public final View progressTrack;

  public ProgressBinding(ConstraintLayout rootView, ConstraintLayout root,
      LinearProgressIndicator progressBar, TextView progressLabel,
      View progressTrack) {
    this.rootView = rootView;
    this.root = root;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.progressTrack = progressTrack;
  }

  public static ProgressBinding bind(View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int viewId;
    missingId: {
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        viewId = R.id.progress_bar;
        break missingId;
      }
      TextView progressLabel = ViewBindings.findChildViewById(rootView, R.id.progress_label);
      if (progressLabel == null) {
        viewId = R.id.progress_label;
        break missingId;
      }
      View progressTrack = ViewBindings.findChildViewById(rootView, R.id.progress_track);
      if (progressTrack == null) {
        viewId = R.id.progress_track;
        break missingId;
      }
      return new ProgressBinding((ConstraintLayout) rootView, root,
          progressBar, progressLabel, progressTrack);
    }
    // For example, if progress_bar is found but progress_label is missing, the method throws
    // without ever searching for progress_track.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
