// Stand-in for the WL runtime's sound player (the real runtime is not part of this repository),
// written from what AudioRecorder, PlaybackTask and PlayerTask call: plays a file, optionally
// waiting for its end, and stops when the application ends.
package fr.pcsoft.wdjava.media;

import android.media.MediaPlayer;

import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.file.FileUtils;

final class AudioPlayer
{
	private static AudioPlayer ms_instance = null;
	MediaPlayer player = null;

	private AudioPlayer()
	{
		AppManager.getInstance().addListener(new PlayerTask(this));
	}

	static synchronized AudioPlayer getInstance()
	{
		if (ms_instance == null)
			ms_instance = new AudioPlayer();
		return ms_instance;
	}

	static synchronized boolean hasInstance()
	{
		return ms_instance != null;
	}

	/** Plays the file; with wait, returns at its end; with loop, plays it again and again. */
	void play(String path, boolean wait, boolean loop) throws AppException
	{
		stop();
		PlaybackTask task;
		try
		{
			player = new MediaPlayer();
			player.setDataSource(FileUtils.toFile(path).getPath());
			player.setLooping(loop);
			player.prepare();
			task = new PlaybackTask(this);
			if (wait && !loop)
				task.execute();
			else
				task.executeAsync();
		}
		catch (Exception e)
		{
			stop();
			throw new AppException(e.getMessage());
		}
	}

	synchronized void stop()
	{
		if (player != null)
		{
			try
			{
				if (player.isPlaying())
					player.stop();
			}
			catch (IllegalStateException e)
			{
				// not started
			}
			player.release();
			player = null;
		}
	}
}
