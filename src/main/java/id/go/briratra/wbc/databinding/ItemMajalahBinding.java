/*
 * Binds the item_majalah row layout. bind resolves the delete, download and read buttons, the
 * thumbnail, and the edition and title text views in a fixed order, and uses the root as the row
 * container. It throws NullPointerException with the resource name of the first child not found.
 * Because majalahLayout is the root itself, it and getRoot return the same view.
 */
package id.go.briratra.wbc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.go.briratra.wbc.R;

public final class ItemMajalahBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnDelete;

  public final AppCompatButton btnDownload;

  public final AppCompatButton btnRead;

  public final AppCompatImageView ivThumb;

  public final LinearLayoutCompat majalahLayout;

  public final AppCompatTextView tvEdisi;

  public final AppCompatTextView tvJudul;

  /**
   * Three parameters are AppCompatButtons and two are AppCompatTextViews. A caller that swaps
   * arguments of the same type still compiles but binds the wrong views, so bind must pass them in
   * exactly this order.
   */
  private ItemMajalahBinding(LinearLayoutCompat rootView, AppCompatButton btnDelete,
      AppCompatButton btnDownload, AppCompatButton btnRead, AppCompatImageView ivThumb,
      LinearLayoutCompat majalahLayout, AppCompatTextView tvEdisi, AppCompatTextView tvJudul) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnRead = btnRead;
    this.ivThumb = ivThumb;
    this.majalahLayout = majalahLayout;
    this.tvEdisi = tvEdisi;
    this.tvJudul = tvJudul;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemMajalahBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMajalahBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added afterwards only when requested, so bind always
    // receives the row root itself.
    View root = inflater.inflate(R.layout.item_majalah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMajalahBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id naming the view that failed.
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_read;
      AppCompatButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root view itself is the majalah_layout container
      LinearLayoutCompat majalahLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_edisi;
      AppCompatTextView tvEdisi = ViewBindings.findChildViewById(rootView, id);
      if (tvEdisi == null) {
        break missingId;
      }

      id = R.id.tv_judul;
      AppCompatTextView tvJudul = ViewBindings.findChildViewById(rootView, id);
      if (tvJudul == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as majalahLayout.
      return new ItemMajalahBinding((LinearLayoutCompat) rootView, btnDelete, btnDownload, btnRead,
          ivThumb, majalahLayout, tvEdisi, tvJudul);
    }
    // For example, if tv_edisi is missing, id still holds R.id.tv_edisi here, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
