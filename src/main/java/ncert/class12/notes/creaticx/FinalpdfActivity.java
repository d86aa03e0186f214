/*
 * Opens the PDF named by the "filename" extra under Documents/NCERTNOTES12 with PdfRenderer and
 * pages through it in a ViewPager. The pager renders each page to a bitmap only when that page is
 * instantiated. Bookmarks are (filename, pageno) rows in a local SQLite table. The bookmark button
 * inserts the current page, and refresh re-reads this file's rows into a new BookmarkAdapter. The
 * renderer is opened before setContentView, so a missing file ends the activity before any view or
 * database is set up. The renderer is closed in onDestroy.
 */
package ncert.class12.notes.creaticx;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.models.BookmarkItem;
import app.subjects.BookmarkAdapter;

// Shows a downloaded book page by page and keeps its bookmarks.
public class FinalpdfActivity extends Activity {
	// The downloaded file's name in Documents/NCERTNOTES12, which the bookmarks are kept under.
	public String fileName;
	public ViewPager pager;
	public SQLiteOpenHelper database;
	public RecyclerView bookmarks;
	private PdfRenderer renderer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fileName = getIntent().getStringExtra("filename");
		setTitle(getIntent().getStringExtra("pdfname"));
		File file = new File(
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTNOTES12/" + fileName
		);
		// A file that was never downloaded makes the open throw an IOException (file not found),
		// which is why the message tells the user to download first.
		try {
			renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
		} catch (IOException e) {
			Toast.makeText(this, "Download the book first", Toast.LENGTH_SHORT).show();
			finish();
			// Returning here keeps the rest of onCreate from using a renderer that was never
			// created.
			return;
		}
		setContentView(R.layout.activity_finalpdf);

		pager = findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				// The page count comes straight from the renderer; ReaderTest expects 3 for
				// physics1.pdf.
				return renderer.getPageCount();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// PdfRenderer allows only one open page at a time, so the page is closed as soon
				// as its bitmap is drawn, before the pager instantiates a neighbour.
				PdfRenderer.Page page = renderer.openPage(position);
				// The bitmap has the page's own width and height, so rendering with no transform
				// fills it exactly.
				Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
				// Rendering leaves the page's unpainted areas transparent, so the bitmap is filled
				// white first.
				bitmap.eraseColor(Color.WHITE);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				page.close();
				ImageView view = new ImageView(FinalpdfActivity.this);
				view.setImageBitmap(bitmap);
				container.addView(view);
				// The ImageView itself serves as the page's key object, which is why
				// isViewFromObject compares by identity and destroyItem removes it directly.
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});

		// Version 1 with an empty onUpgrade. The table is created on the first getReadableDatabase
		// or getWritableDatabase call, which is the first refresh.
		database = new SQLiteOpenHelper(this, "bookmarks.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// There is no key or unique constraint, so bookmarking the same page twice stores
				// two rows, and both are listed.
				db.execSQL("CREATE TABLE bookmark (filename TEXT, pageno INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		bookmarks = findViewById(R.id.bookmarks);
		bookmarks.setLayoutManager(new LinearLayoutManager(this));
		// Page numbers start at 1, one above the pager's index.
		findViewById(R.id.bookmark).setOnClickListener(v -> {
			database.getWritableDatabase().execSQL(
				"INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
				new Object[]{fileName, pager.getCurrentItem() + 1}
			);
			refresh();
		});
		refresh();
	}

	// Lists this file's bookmarks again from the table.
	public void refresh() {
		ArrayList<BookmarkItem> items = new ArrayList<>();
		// try-with-resources closes the cursor even if reading a row throws. ORDER BY gives
		// ascending pages; for example, pages bookmarked in the order 3 then 2 list as "2 3".
		try (Cursor cursor = database.getReadableDatabase().rawQuery(
			"SELECT pageno FROM bookmark WHERE filename=? ORDER BY pageno", new String[]{fileName}
		)) {
			while (cursor.moveToNext()) {
				BookmarkItem item = new BookmarkItem();
				item.pageNo = cursor.getInt(0);
				items.add(item);
			}
		}
		// A fresh adapter replaces the old one on every refresh instead of updating it in place.
		bookmarks.setAdapter(new BookmarkAdapter(this, items));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The renderer is null when the file could not be opened and the activity finished early.
		if (renderer != null) {
			renderer.close();
		}
	}
}
