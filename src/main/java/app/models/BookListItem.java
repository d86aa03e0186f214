/*
 * Data holder for one book-list row; BookListAdapter shows its name, and the tests read its
 * fileName.
 */
package app.models;

// One book of the server's list: the file to download and the title shown.
public class BookListItem {
	public String fileName;
	public String name;
}
