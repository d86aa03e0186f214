/*
 * Switches the row's download between paused and running through PRDownloader, tinting the icon
 * yellow when it pauses and green when it resumes.
 */
package app.subjects;

import android.view.View;

import com.downloader.PRDownloader;
import com.downloader.Status;

import ncert.class12.notes.creaticx.R;

public class PauseResumeClickListener implements View.OnClickListener {
	public final BookListAdapter adapter;
	public final int position;
	public final BookListAdapter.BookListViewHolder holder;

	public PauseResumeClickListener(
		BookListAdapter adapter,
		int position,
		BookListAdapter.BookListViewHolder holder
	) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (Status.RUNNING == PRDownloader.getStatus(this.adapter.downloadIds[this.position])) {
			PRDownloader.pause(this.adapter.downloadIds[this.position]);
			holder.pauseResumeIcon.setImageTintList(
				this.adapter.activity.getResources().getColorStateList(R.color.yellow)
			);
		} else {
			// Any status other than RUNNING, such as queued or paused, goes to resume.
			PRDownloader.resume(this.adapter.downloadIds[this.position]);
			holder.pauseResumeIcon.setImageTintList(
				this.adapter.activity.getResources().getColorStateList(R.color.green)
			);
		}
	}
}
