/*
 * Used as the AdCallback when a book is tapped; it starts FinalpdfActivity with the book's display
 * name under "pdfname" and its file name under "filename".
 */
package app.bridge;

import android.content.Intent;

import app.ads.AdManager;

import ncert.class12.notes.creaticx.FinalpdfActivity;
import ncert.class12.notes.creaticx.SecondActivity;

// Opens the chosen book in FinalpdfActivity once the ad flow has finished.
public class OpenPdfCallback implements AdManager.AdCallback {
	public final SecondActivity activity;
	public final String fileName;
	public final String pdfName;

	/**
	 * The argument order is pdfName then fileName, unlike the field order.
	 */
	public OpenPdfCallback(SecondActivity activity, String pdfName, String fileName) {
		this.activity = activity;
		this.pdfName = pdfName;
		this.fileName = fileName;
	}

	@Override
	public void onAdFinished() {
		Intent intent = new Intent(activity, FinalpdfActivity.class);
		intent.putExtra("pdfname", this.pdfName);
		intent.putExtra("filename", this.fileName);
		activity.startActivity(intent);
	}
}
