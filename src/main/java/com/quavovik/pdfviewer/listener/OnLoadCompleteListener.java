package com.quavovik.pdfviewer.listener;

/** Told on the UI thread once the document is open and its pages are laid out. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
