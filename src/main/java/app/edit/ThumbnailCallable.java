/*
 * Callable that picks one of two jobs by kind. For 0 it pulls evenly spaced frames of a clip into
 * a Bitmap list sized to the trim timeline. For any other kind it builds a FilePickerAdapter and
 * stores it on the picker fragment.
 */
package app.edit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.crash.CrashReporter;
import app.filepicker.ui.FilePickerAdapter;
import model.EditVideoItem;
import filepicker.FilePickerFragment;

import kotlin.Unit;

public final class ThumbnailCallable implements Callable {

	// 0 -> EditVideoItem, EditTrimFragment: timeline thumbnails; otherwise file picker adapter
	public final int kind;
	public final Object target;
	public final Object argument;

	@Override
	public final Object call() {
		switch (kind) {
			case 0: {
				EditVideoItem video = (EditVideoItem) target;
				EditTrimFragment fragment = (EditTrimFragment) argument;

				String videoPath = video.path;
				// One thumbnail per height-sized square across the width: 1000 by 100 px gives 10.
				int count = fragment.getBinding().recyclerViewTimeline.getWidth() / fragment.getBinding().recyclerViewTimeline.getHeight();
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				ArrayList<Bitmap> thumbnails = new ArrayList<>();
				// frames from 0 ms up to the video's duration
				long range = video.duration - 0L;
				try {
					retriever.setDataSource(videoPath);
					if (count >= 0) {
						int index = 0;
						while (true) {
							// Frames sit at range/count*index ms, converted to microseconds; with
							// count 10 and 5000 ms, index runs from 0 to 10 inclusive, giving 11
							// frames at 0, 500, ... 5000 ms.
							Bitmap frame = retriever.getFrameAtTime((range / count * index + 0L) * 1000,
								MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
							// Frames the retriever cannot produce are skipped, so the list can be
							// shorter than count + 1.
							if (frame != null) {
								thumbnails.add(frame);
							}
							if (index == count) {
								return thumbnails;
							}
							index++;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					try {
						CrashReporter.getInstance().recordException(e);
					} catch (Exception reportError) {
						reportError.printStackTrace();
					}
				} finally {
					try {
						retriever.release();
					} catch (Exception releaseError) {
						releaseError.printStackTrace();
					}
				}
				return thumbnails;
			}

			default: {
				FilePickerFragment picker = (FilePickerFragment) target;
				ArrayList data = (ArrayList) argument;
				picker.adapter = new FilePickerAdapter(picker.requireContext(), data, picker.fileType, picker);
				return Unit.INSTANCE;
			}
		}
	}

	public ThumbnailCallable(Object target, int kind, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
}
