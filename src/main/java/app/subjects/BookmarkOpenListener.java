/*
 * Moves the activity's pager to the bookmarked page with no scroll animation.
 */
package app.subjects;

import android.view.View;

import app.models.BookmarkItem;

import ncert.class12.notes.creaticx.FinalpdfActivity;

public class BookmarkOpenListener implements View.OnClickListener {
	public final BookmarkAdapter adapter;
	public final BookmarkItem item;

	public BookmarkOpenListener(BookmarkAdapter adapter, BookmarkItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		FinalpdfActivity activity = (FinalpdfActivity) this.adapter.context;
		// Bookmarks store 1-based page numbers and the pager is 0-based, so page 5 becomes item 4.
		activity.pager.setCurrentItem(this.item.pageNo - 1, false);
	}
}
