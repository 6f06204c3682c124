/*
 * Wraps a PDFView so it can be passed around as a PdfViewComponent.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder implements PdfViewComponent {
	public final PDFView pdfView;

	public PdfViewHolder(PDFView pdfView) {
		this.pdfView = pdfView;
	}
}
