/*
 * Data holder that FinalpdfActivity.refresh fills from one bookmark table row.
 */
package app.models;

// A bookmarked page, numbered from 1.
public class BookmarkItem {
	public int pageNo;
}
