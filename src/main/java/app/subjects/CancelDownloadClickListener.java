package app.subjects;

import android.view.View;

import b.r.t;

public class CancelDownloadClickListener implements View.OnClickListener {
	public final BookListAdapter adapter;
	public final int position;
	public final BookListAdapter.BookListViewHolder holder;

	public CancelDownloadClickListener(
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
		int downloadId = this.adapter.downloadIds[this.position];
		c.b.n.b_2 downloader = c.b.n.b_2.a();
		c.b.o.a_2 downloadThread = downloader.a.get(downloadId);

		// cancel the request and delete the file
		if (downloadThread != null) {
			// Marked cancelled before its future is cancelled and its file is removed.
			downloadThread.s = c.b.i.CANCELLED;
			if (downloadThread.f != null) {
				downloadThread.f.cancel(true);
			}
			((c.b.j.b_2) c.b.j.a_2.a().a).c.execute(new c.b.o.d_2(downloadThread));
			String file = t.T(downloadThread.c_4, downloadThread.d);
			((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.a_2(downloadThread.q, file));
			downloader.a.remove(Integer.valueOf(downloadThread.q));
		}

		// Reset download button and icon.
		holder.downloadButton.setVisibility(View.VISIBLE);
		holder.progressLayout.setVisibility(View.GONE);
	}
}
