/*
 * Deletes the tapped bookmark from the activity's "bookmark" table, matching the activity's
 * current file name and the page number. It then shows a toast and calls the activity's refresh.
 */
package app.subjects;

import android.view.View;
import android.widget.Toast;

import app.models.BookmarkItem;

import ncert.class12.notes.creaticx.FinalpdfActivity;

public class BookmarkDeleteListener implements View.OnClickListener {
	public final BookmarkAdapter adapter;
	public final BookmarkItem item;

	public BookmarkDeleteListener(BookmarkAdapter adapter, BookmarkItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		FinalpdfActivity activity = (FinalpdfActivity) this.adapter.context;
		int pageNo = item.pageNo;
		// Bound arguments keep the values out of the SQL text; the page number is bound as a
		// string.
		activity.database.getWritableDatabase().execSQL(
			"DELETE FROM bookmark WHERE filename=? and pageno=?",
			new Object[]{activity.fileName, String.valueOf(pageNo)}
		);
		Toast.makeText(activity, "Removed Page Pageno. " + pageNo, Toast.LENGTH_SHORT).show();
		activity.refresh();
	}
}
