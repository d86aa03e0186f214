/*
 * Shows the bookmarks of the open PDF, one row per BookmarkItem with its page number and a delete
 * icon. Each bind attaches a BookmarkDeleteListener and a BookmarkOpenListener for that row's
 * item. Both cast the adapter's context to FinalpdfActivity, so the adapter must be created with
 * that activity. The list is held by reference, and changes appear only after a notify or a new
 * adapter.
 */
package app.subjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.models.BookmarkItem;

import ncert.class12.notes.creaticx.R;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public Context context;
	public ArrayList<BookmarkItem> items;

	public BookmarkAdapter(Context context, ArrayList<BookmarkItem> items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.bookmark_lay, parent, false);
		return new BookmarkViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		BookmarkViewHolder myholder = (BookmarkViewHolder) holder;
		BookmarkItem item = items.get(position);

		// Appending "" makes the int into text; setText with a bare int would be read as a string
		// resource id.
		myholder.pageNoText.setText(item.pageNo + "");
		// New listeners on every bind, because a recycled holder may now show a different item.
		myholder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, item));

		myholder.itemView.setOnClickListener(new BookmarkOpenListener(this, item));
	}

	public class BookmarkViewHolder extends RecyclerView.ViewHolder
	{
		public TextView pageNoText;
		public ImageView deleteButton;

		public BookmarkViewHolder(@NonNull View itemView)
		{
			super(itemView);
			pageNoText = itemView.findViewById(R.id.pagenotxt);
			deleteButton = itemView.findViewById(R.id.deletebookmark);
		}
	}
}
