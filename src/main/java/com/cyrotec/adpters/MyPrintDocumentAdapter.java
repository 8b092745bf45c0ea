/*
 * Prints one view as a single PDF page through the platform print framework. onLayout first
 * releases any document still held, builds a PrintedPdfDocument from the chosen attributes and
 * reports one page. onWrite uses that document: it draws the view onto page 0, writes the PDF to
 * the destination and then releases the document. myPdfDocument is the only state the calls share,
 * so onWrite depends on an earlier onLayout, and onFinish releases whatever a cancelled pass left
 * open.
 */
package com.cyrotec.adpters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prints a receipt view as a one-page PDF: the view is drawn, as laid out on screen, scaled to fit
 * the page's printable area.
 */
public class MyPrintDocumentAdapter extends PrintDocumentAdapter {
    Context context;
    View view;
    private PrintedPdfDocument myPdfDocument;

    public MyPrintDocumentAdapter(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A new document is made for every layout pass, sized by the attributes the user picked.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        // A new layout pass can come without a write in between, so the earlier document is closed
        // before the field is replaced.
        onFinish();
        myPdfDocument = new PrintedPdfDocument(context, newAttributes);
        // The document is created before this check, so a cancelled layout still holds one until
        // the next onLayout or onFinish.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("receipt.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build();
        // True only when the attributes changed, which tells the framework the content must be
        // written again.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // Page 0 is always started and drawn, whatever pageRanges asks for, because the layout
        // reports a single page.
        PdfDocument.Page page = myPdfDocument.startPage(0);
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            myPdfDocument.close();
            myPdfDocument = null;
            return;
        }
        drawPage(page);
        myPdfDocument.finishPage(page);
        try {
            myPdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            myPdfDocument.close();
            myPdfDocument = null;
        }
        // The one page written is reported as ALL_PAGES.
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    }

    /**
     * Closes a document laid out but not written.
     */
    @Override
    public void onFinish() {
        if (myPdfDocument != null) {
            myPdfDocument.close();
            myPdfDocument = null;
        }
    }

    /**
     * A view that has not been laid out (no size) leaves the page blank.
     */
    private void drawPage(PdfDocument.Page page) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Canvas canvas = page.getCanvas();
        Rect content = page.getInfo().getContentRect();
        // The smaller ratio keeps the whole view on the page. For example, with a 540x780 content
        // rect and a 1080x1920 view the ratios are 0.5 and 0.40625, so the view is drawn 438.75
        // wide and 780 tall.
        float scale = Math.min((float) content.width() / view.getWidth(), (float) content.height() / view.getHeight());
        // Translating before scaling keeps the margin offset in page units rather than in scaled
        // units.
        canvas.translate(content.left, content.top);
        canvas.scale(scale, scale);
        view.draw(canvas);
    }
}
