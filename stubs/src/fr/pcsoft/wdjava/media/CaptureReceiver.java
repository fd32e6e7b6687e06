// Stand-in for the WL runtime's receiver of the camera application's answer (the real runtime is not
// part of this repository): the capture is the temporary file when one was given, else the
// MediaStore entry made for it, else the Uri of the answer; the task gets its path ("" when there
// is no capture) and ends.
package fr.pcsoft.wdjava.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

class CaptureReceiver extends BroadcastReceiver
{
	final CaptureIntentTask task;
	final Uri target;
	final String tempPath;

	CaptureReceiver(CaptureIntentTask task, Uri target, String tempPath)
	{
		this.task = task;
		this.target = target;
		this.tempPath = tempPath;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			String path = "";
			if (tempPath != null && new File(tempPath).length() > 0)
				path = tempPath;
			else if (target != null)
				path = chemin(context, target);
			else if (intent.getData() != null)
				path = chemin(context, intent.getData());
			CaptureIntentTask.deliverResult(task, path);
		}
		finally
		{
			task.activity.unregisterReceiver(this);
			task.finishCapture();
		}
	}

	private static String chemin(Context context, Uri uri)
	{
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		Cursor c = context.getContentResolver().query(uri, new String[]{ MediaStore.MediaColumns.DATA }, null, null, null);
		if (c == null)
			return "";
		try
		{
			return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
		}
		finally
		{
			c.close();
		}
	}
}
