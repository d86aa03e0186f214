// Stand-in for PdfRenderer's native side, which Robolectric leaves out: the page count and sizes come from
// the file itself through PDFBox, and each page renders blank. robolectric.properties registers it.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
	private PDDocument document;

	@Implementation
	protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
		// The LoadParams argument, which carries the document password, is ignored here, unlike
		// the platform, which opens the file with it.
		document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
	}

	@Implementation
	protected int getNumPages() {
		return document.getNumberOfPages();
	}

	@Implementation
	protected int getPageWidth(int index) {
		return (int) document.getPage(index).getMediaBox().getWidth();
	}

	@Implementation
	protected int getPageHeight(int index) {
		return (int) document.getPage(index).getMediaBox().getHeight();
	}

	@Implementation
	protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms) {
	}

	@Implementation
	protected void retainPage(int index) {
	}

	@Implementation
	protected void releasePage(int index) {
	}

	@Implementation
	protected void ensurePdfDestroyed() throws IOException {
		if (document != null) {
			document.close();
			document = null;
		}
	}
}
