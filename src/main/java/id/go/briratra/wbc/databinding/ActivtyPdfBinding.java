/*
 * Binds activty_pdf, holding the root RelativeLayout and its PDFView child; bind throws as soon as
 * the pdfView id cannot be found.
 */
package id.go.briratra.wbc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import id.go.briratra.wbc.R;

public final class ActivtyPdfBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PDFView pdfView;

  private ActivtyPdfBinding(RelativeLayout rootView, PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivtyPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivtyPdfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind gets the
    // inflated root, which an attaching inflate would replace with the parent.
    View root = inflater.inflate(R.layout.activty_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivtyPdfBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast fails.
      return new ActivtyPdfBinding((RelativeLayout) rootView, pdfView);
    }
    // Reached only through the break above, with id still set to R.id.pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
