/*
 * Binds the activity_main layout. inflate builds the view tree, and bind finds each required child
 * by id and returns a holder with typed final references to the cancel button, the download
 * dialog, two progress bars, the magazine RecyclerView and the progress text. If any child is
 * absent, bind throws an exception naming the missing id, so callers get either a complete binding
 * or a failure.
 */
package id.go.briratra.wbc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.go.briratra.wbc.R;

public final class ActivityMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnCancel;

  public final RelativeLayout dialogDownload;

  public final ProgressBar progressbar;

  public final ProgressBar progressbarRv;

  public final RecyclerView rvMajalah;

  public final TextView tvProsesDown;

  private ActivityMainBinding(RelativeLayout rootView, Button btnCancel,
      RelativeLayout dialogDownload, ProgressBar progressbar, ProgressBar progressbarRv,
      RecyclerView rvMajalah, TextView tvProsesDown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogDownload = dialogDownload;
    this.progressbar = progressbar;
    this.progressbarRv = progressbarRv;
    this.rvMajalah = rvMajalah;
    this.tvProsesDown = tvProsesDown;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added afterwards when requested,
    // so bind receives the inflated root rather than the parent. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first child not found. Lookups run in this fixed order.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_download;
      RelativeLayout dialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownload == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_rv;
      ProgressBar progressbarRv = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRv == null) {
        break missingId;
      }

      id = R.id.rv_majalah;
      RecyclerView rvMajalah = ViewBindings.findChildViewById(rootView, id);
      if (rvMajalah == null) {
        break missingId;
      }

      id = R.id.tv_proses_down;
      TextView tvProsesDown = ViewBindings.findChildViewById(rootView, id);
      if (tvProsesDown == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, btnCancel, dialogDownload,
          progressbar, progressbarRv, rvMajalah, tvProsesDown);
    }
    // Turns the numeric id into its full resource name, e.g. id.go.briratra.wbc:id/rv_majalah, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
