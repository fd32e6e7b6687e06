// Stand-in for the WL runtime's video recording settings (the real runtime is not part of this
// repository): the device's camcorder profile (its low one as the fallback), else MPEG-4 with H.264
// and AAC.
package fr.pcsoft.wdjava.video.recorder;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

public final class RecorderProfiles
{
	private static final RecorderProfiles ms_instance = new RecorderProfiles();

	public static RecorderProfiles getInstance()
	{
		return ms_instance;
	}

	public void configure(MediaRecorder recorder, boolean fallback)
	{
		CamcorderProfile profile = null;
		try
		{
			profile = CamcorderProfile.get(fallback ? CamcorderProfile.QUALITY_LOW : CamcorderProfile.QUALITY_HIGH);
		}
		catch (RuntimeException e)
		{
			// no profile on this device
		}
		if (profile != null)
		{
			recorder.setProfile(profile);
			return;
		}
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
	}
}
