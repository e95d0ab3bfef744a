/*
 * Binds activity_splash, whose only required child is the splash progress bar; bind returns a
 * holder or throws an exception naming the missing id.
 */
package id.go.briratra.wbc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.go.briratra.wbc.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressbarSplash;

  private ActivitySplashBinding(ConstraintLayout rootView, ProgressBar progressbarSplash) {
    this.rootView = rootView;
    this.progressbarSplash = progressbarSplash;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // id is assigned before the lookup so the failure path after this block can report which view
    // was missing.
    missingId: {
      id = R.id.progressbar_splash;
      ProgressBar progressbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSplash == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails.
      return new ActivitySplashBinding((ConstraintLayout) rootView, progressbarSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
