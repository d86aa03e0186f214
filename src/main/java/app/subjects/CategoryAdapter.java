/*
 * Lists subjects from two parallel arrays, the names and the icon resource ids, one row per name.
 * The row count comes from the names, so the icons array must be at least as long. Each row gets a
 * CategoryClickListener for its position. That listener writes the chosen subject through this
 * adapter's prefsEditor and casts the context to MainActivity, so the adapter must be created with
 * that activity.
 */
package app.subjects;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class12.notes.creaticx.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public Context context;
	/**
	 * Opens the same "mysession" file that AdManager reads.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public String[] subjectNames;
	public int[] subjectIcons;

	public CategoryAdapter(Context context, String[] subjectNames, int[] subjectIcons)
	{
		this.context = context;
		this.subjectNames = subjectNames;
		this.subjectIcons = subjectIcons;
		prefs=context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
		prefsEditor=prefs.edit();
	}

	@Override
	public int getItemCount()
	{
		// Only the names array sets the count; a shorter icons array would throw while binding.
		return subjectNames.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.category_lay, parent, false);
		return new CategoryViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		CategoryViewHolder myholder = (CategoryViewHolder) holder;
		// The same position indexes both arrays, so their orders must match.
		myholder.subjectIcon.setImageResource(subjectIcons[position]);
		myholder.subjectName.setText(subjectNames[position]);
		myholder.itemView.setOnClickListener(new CategoryClickListener(this, position));
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder
	{
		public TextView subjectName;
		public ImageView subjectIcon;

		public CategoryViewHolder(@NonNull View itemView)
		{
			super(itemView);
			subjectName = itemView.findViewById(R.id.subjectname);
			subjectIcon = itemView.findViewById(R.id.subjectimage);
		}
	}
}
