/*
 * Stand-in for pdfium-android's PdfDocument (see PdfiumCore): an open PDFBox document, and the
 * types that android-pdf-viewer names.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
