package app.bridge;

import c.a.b.p;
import c.a.b.t;

import ncert.class12.notes.creaticx.SecondActivity;

public class BookListErrorListener implements p.a_2 {
	public final SecondActivity activity;

	public BookListErrorListener(SecondActivity activity) {
		this.activity = activity;
	}

	/**
	 * Failures are ignored, so the loading view and the list keep whatever state they had.
	 */
	@Override
	public void a(t error) {
	}
}
