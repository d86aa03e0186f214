/*
 * Binds each BookListItem to a book_lay row and gives the row four click listeners: download,
 * pause/resume, cancel, and a tap on the row to open the book. Each listener receives this adapter
 * and the row's adapter position, along with the holder or the item. The listeners share
 * downloadIds through the adapter, indexed by that same position. The tests read the stored id to
 * ask PRDownloader for the row's status.
 */
package app.subjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.models.BookListItem;

import ncert.class12.notes.creaticx.R;

/**
 * Lists the subject's books with download controls. The activity must be a SecondActivity because
 * the click listeners cast it.
 */
public class BookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public Context activity;
	public ArrayList<BookListItem> items;
	// The download request id of each row, 0 until its download starts.
	public int[] downloadIds;

	public BookListAdapter(Context activity, ArrayList<BookListItem> items)
	{
		this.activity = activity;
		this.items = items;
		// Has one slot per item at construction. Java fills it with zeros, which is the "not
		// started" value that DownloadTest checks after a refused tap.
		this.downloadIds = new int[items.size()];
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// Inflates through the activity's context, so the rows take that activity's theme.
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.book_lay, parent, false);
		return new BookListViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		BookListViewHolder myholder = (BookListViewHolder) holder;
		BookListItem item = items.get(position);
		myholder.bookName.setText(item.name);
		// The listeners are built again on every bind with the current position.
		// setOnClickListener replaces the old ones, so a recycled holder never acts for the row it
		// showed before.
		myholder.downloadButton.setOnClickListener(new DownloadClickListener(this, myholder, position, item));
		myholder.pauseResumeIcon.setOnClickListener(new PauseResumeClickListener(this, position, myholder));
		myholder.cancelIcon.setOnClickListener(new CancelDownloadClickListener(this, position, myholder));
		// A tap anywhere on the row, outside its own buttons, goes to PdfOpenClickListener.
		// ReaderTest expects that tap to start FinalpdfActivity.
		myholder.itemView.setOnClickListener(new PdfOpenClickListener(this, item));
	}

	/**
	 * Looks up the row's views once per inflated layout, so binding does no findViewById calls.
	 */
	public class BookListViewHolder extends RecyclerView.ViewHolder
	{
		public TextView bookName;
		public Button downloadButton;
		// Holds the progress bar and the pause/resume and cancel icons, hidden until a download starts.
		public View progressLayout;
		public ProgressBar progressBar;
		public ImageView pauseResumeIcon;
		public ImageView cancelIcon;

		public BookListViewHolder(@NonNull View itemView)
		{
			super(itemView);
			bookName = itemView.findViewById(R.id.bookname);
			downloadButton = itemView.findViewById(R.id.download);
			progressLayout = itemView.findViewById(R.id.progresslayout);
			progressBar = itemView.findViewById(R.id.progressbar);
			pauseResumeIcon = itemView.findViewById(R.id.pauseresume);
			cancelIcon = itemView.findViewById(R.id.cancel);
		}
	}
}
