/*
 * Sends a book tap through the interstitial flow under the "secondpref" counter, so the PDF viewer
 * opens through OpenPdfCallback either at once or after the ad closes.
 */
package app.subjects;

import android.view.View;

import app.ads.AdManager;
import app.bridge.OpenPdfCallback;
import app.models.BookListItem;

import ncert.class12.notes.creaticx.SecondActivity;

public class PdfOpenClickListener implements View.OnClickListener {
	public final BookListAdapter adapter;
	public final BookListItem item;

	public PdfOpenClickListener(BookListAdapter adapter, BookListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		AdManager.showInterstitial(
			(SecondActivity) this.adapter.activity,
			new OpenPdfCallback((SecondActivity) this.adapter.activity, this.item.name, this.item.fileName),
			"secondpref"
		);
	}
}
