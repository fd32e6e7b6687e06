/*
 * Wraps the android.hardware.Camera API in one process-wide controller that opens the camera
 * lazily, shows its preview on a SurfaceHolder, records video with MediaRecorder, runs capture
 * tasks and reads or writes camera parameters by name. A static block picks the instance once by
 * SDK level, and subclasses override the protected hooks such as openCamera, isCameraSupported,
 * toIndex and setCurrentIndex. ensureCamera opens the camera, reapplies the cached
 * Camera.Parameters and enables the orientation listener, while releaseCamera undoes this but
 * keeps the cache. That cached parameters object is shared by every read and write and is pushed
 * with setParameters after each change, and recording and capture stop or restart the preview
 * around their work.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.ExecutionGuard;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileResolver;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.media.MediaPublisher;
import fr.pcsoft.wdjava.ui.utils.Dimension;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;
import fr.pcsoft.wdjava.video.recorder.RecorderProfiles;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;

public class CameraController {
	// Decodes the obfuscated string constants
	private static String xorDecode(char[] cs) {
		for(int i=0,EL=cs.length;EL>i;i++) {
			cs[i]^=(i%5 == 0 ? 0x1E : (i%5 == 1 ? 0x3E : (i%5 == 2 ? 0x26 : (i%5 == 3 ? 0x10 : 0x48))));
		}
		return new String(cs).intern();
	}
	private static char[] toCharArray(String s) {
		char[] cs = s.toCharArray();
		// Only single-char inputs get this extra XOR before xorDecode runs; longer inputs pass
		// through unchanged.
		if (cs.length == 1) {
			cs[0]^=0x48;
		}
		return cs;
	}

	private static final int DEFAULT_INDEX=0;
	private static final String flagKey=xorDecode(toCharArray(""));
	private static final String suffixDefault=xorDecode(toCharArray(""));
	private static final String keyJpegQuality=xorDecode(toCharArray(""));
	protected static final String keyIndex=xorDecode(toCharArray(""));
	private static final String keyPictureSize=xorDecode(toCharArray(""));
	private static final String keyRotation=xorDecode(toCharArray(""));
	private static final String keyFocusMode=xorDecode(toCharArray(""));
	private static final String keyMaxZoom=xorDecode(toCharArray(""));
	private static final String keyGpsTimestamp=xorDecode(toCharArray(""));
	private static final String valueMode=xorDecode(toCharArray(""));
	public static final String keyMode=xorDecode(toCharArray(""));
	private static final String keyZoom=xorDecode(toCharArray(""));
	private static final String keyGpsLongitude=xorDecode(toCharArray(""));
	private static final String defaultFocusMode=xorDecode(toCharArray(""));
	public static final String sharedKey=xorDecode(toCharArray(""));
	private static final String keyGpsData=xorDecode(toCharArray(""));
	protected static final String valueNone=xorDecode(toCharArray(""));
	private static final String suffixSupported=xorDecode(toCharArray(""));
	private static final String keyEnabled=xorDecode(toCharArray(""));
	private static final String keyGpsLatitude=xorDecode(toCharArray(""));
	private static final String keyGpsAltitude=xorDecode(toCharArray(""));
	protected static final String valueAuto=xorDecode(toCharArray(""));
	public static final String sharedValue=xorDecode(toCharArray(""));
	private static final String[] messages=new String[25];
	static {
		messages[0]=xorDecode(toCharArray(""));
		messages[1]=xorDecode(toCharArray(""));
		messages[2]=xorDecode(toCharArray(""));
		messages[3]=xorDecode(toCharArray(""));
		messages[4]=xorDecode(toCharArray(""));
		messages[5]=xorDecode(toCharArray(""));
		messages[6]=xorDecode(toCharArray(""));
		messages[7]=xorDecode(toCharArray(""));
		messages[8]=xorDecode(toCharArray(""));
		messages[9]=xorDecode(toCharArray(""));
		messages[10]=xorDecode(toCharArray(""));
		messages[11]=xorDecode(toCharArray(""));
		messages[12]=xorDecode(toCharArray(""));
		messages[13]=xorDecode(toCharArray(""));
		messages[14]=xorDecode(toCharArray(""));
		messages[15]=xorDecode(toCharArray(""));
		messages[16]=xorDecode(toCharArray(""));
		messages[17]=xorDecode(toCharArray(""));
		messages[18]=xorDecode(toCharArray(""));
		messages[19]=xorDecode(toCharArray(""));
		messages[20]=xorDecode(toCharArray(""));
		messages[21]=xorDecode(toCharArray(""));
		messages[22]=xorDecode(toCharArray(""));
		messages[23]=xorDecode(toCharArray(""));
		messages[24]=xorDecode(toCharArray(""));
	}

	private static CameraController instance;
	static {
		if (DeviceInfo.getSdkVersion() >= AndroidVersion.GINGERBREAD.getNumero()) {
			instance=new CameraController2();
		} else {
			instance=new CameraController();
		}
	}

	/**
	 * Null until ensureCamera opens it and again after releaseCamera.
	 */
	protected Camera camera=null;
	private MediaRecorder recorder=null;
	private boolean previewing=false;
	private OrientationEventListener orientationListener=null;
	/**
	 * Kept at -1 until an orientation is known; computeRotation treats -1 as 0.
	 */
	protected int deviceOrientation=-1;
	/**
	 * Cache filled by getParameters and reapplied by ensureCamera after each reopen;
	 * resetParameters clears it.
	 */
	private Camera.Parameters parameters=null;
	/**
	 * When false, startRecording skips setting the rotation parameter.
	 */
	private boolean enabledFlag=true;
	/**
	 * Stays -1 until openCamera or setCurrentIndex sets it; getValue reports it 1-based.
	 */
	protected int currentIndex=-1;
	protected LinkedList<CameraListener> listeners=null;
	/**
	 * Checked by startPreview, which calls applyPendingUpdate after pushing the parameters.
	 */
	private boolean pendingUpdate=false;
	/**
	 * Computed by setCameraDisplayOrientation and reused as the MediaRecorder orientation hint.
	 */
	protected int displayRotation=0;

	/**
	 * The base class reports a single camera, matching openCamera, which only opens index 0.
	 */
	public int getCameraCount() {
		return 1;
	}

	public static final CameraController getInstance() {
		return instance;
	}

	protected CameraController() {
		// Each instance registers a CameraTask with the application manager when it is built.
		AppManager.getInstance().addListener(new CameraTask(this));
	}

	/**
	 * Called only from ensureCamera when no camera is held; the index check just logs a mismatch
	 * before the index is forced to 0.
	 */
	protected Camera openCamera() {
		DebugLog.checkEquals(currentIndex,0L,messages[0]);
		currentIndex=0;
		return Camera.open();
	}

	protected boolean isCameraSupported(Camera camera) {
		// In the base class this is false, so startVideoRecording releases the camera and the
		// recorder runs without setCamera.
		return false;
	}

	protected boolean isCameraAccessible(Camera camera) {
		return false;
	}

	final boolean hasAutoFocus(Camera.Parameters parameters) {
		String mode=parameters.getFocusMode();
		// Only the auto and macro focus modes count as autofocus.
		return Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
	}

	public final void addListener(final CameraListener listener) {
		// The list is created on first use; duplicates are kept and notified once per entry.
		if (listeners==null) {
			listeners=new LinkedList<CameraListener>();
		}
		listeners.add(listener);
	}

	public final void removeListener(CameraListener listener) {
		if (listeners!=null) {
			listeners.remove(listener);
		}
	}

	protected int computeRotation() {
		// Adds 90 degrees to the device orientation and snaps it to the nearest quarter turn, e.g.
		// 30 gives 120 and so 90, 300 gives 390 mod 360 = 30 and so 0, and -1 gives 0.
		int or=deviceOrientation==-1?0:deviceOrientation+90;
		or%=360;
		int value=0;
		if (or<45) {
			value=0;
		} else if (or<135) {
			value=90;
		} else if (or<225) {
			value=180;
		} else if (or<315) {
			value=270;
		} else {
			value=0;
		}
		return value;
	}

	protected void setCameraDisplayOrientation() {
		// Does nothing before Froyo or without an open camera.
		if (DeviceInfo.getSdkVersion()<AndroidVersion.FROYO.getNumero() || camera==null) return;
		try {
			// The display orientation method is looked up by reflection, so the class still loads
			// on SDKs that lack it.
			Method stringMethod=Camera.class.getMethod(messages[3],int.class);
			// Screen rotation 0 gives 90, rotation 270 gives -180, which the next line maps to
			// 180.
			displayRotation=90-ScreenUtils.getRotation(ActivityTracker.getCurrentActivity());
			displayRotation=(displayRotation+360)%360;
			stringMethod.invoke(camera,displayRotation); // API 8
		} catch(Exception e) {
			DebugLog.logError(messages[4],e);
		}
	}

	/**
	 * The base class maps only the auto value to index 0; anything else yields -1, which
	 * setCurrentIndex rejects.
	 */
	protected int toIndex(String value) {
		if (value.equals(valueAuto)) {
			return 0;
		}
		return -1;
	}

	private final boolean isFlagEnabled(Camera.Parameters parameters) {
		// A missing flag counts as disabled; only the exact text true enables it.
		String value=parameters.get(flagKey);
		return (value!=null && value.equals(Boolean.TRUE.toString()));
	}

	private final boolean isExpectedMode(Camera.Parameters parameters) {
		// True only when the mode parameter is present and equals the expected value.
		String value=parameters.get(keyMode);
		return (value!=null && value.equals(valueMode));
	}

	public boolean isRecording() {
		// A recorder exists from startVideoRecording until stopRecording clears it.
		return recorder!=null;
	}

	public void stopPreview() {
		if (camera!=null) {
			// The preview callback is cleared before stopping so no frame is delivered afterwards.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			this.previewing=false;
			// Listeners hear of the stop only when a camera was held.
			if (listeners==null || listeners.isEmpty()) {
				return;
			}
			for(CameraListener listener:listeners) {
				listener.onPreviewStopped();
			}
		}
	}

	public String takePicture(int usage,CallbackProcedure onResultCallback) throws CameraException {
		// From Marshmallow on, a permission denial becomes a CameraException carrying code 101795.
		if (DeviceInfo.isAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				AppManager.getInstance().checkPermissions(messages[12],messages[10],messages[13]);
			} catch(PermissionException e) {
				throw new CameraException(e.getMessage(),101795);
			}
		}
		WDCallback wdCallback=null;
		String cb=onResultCallback!=null?onResultCallback.toString():null;
		// Only a non-empty callback text switches to asynchronous capture.
		if (cb!=null && !StringUtils.isEmpty(cb)) {
			wdCallback=WDCallback.create(onResultCallback,-1,true);
		}
		final Activity context=ActivityTracker.getCurrentActivity();
		// The task receives the start time in seconds since the epoch.
		long timeout=System.currentTimeMillis()/1000L;
		CaptureIntentTask imageCapturer=new CaptureIntentTask(this,wdCallback,usage,context,timeout);
		boolean wasPreviewing=camera!=null && isPreviewing();
		try {
			// The camera is released before the capture task runs, whichever mode is used.
			releaseCamera();
			if (wdCallback!=null) {
				// the camera application holds the camera until its answer, when the task reopens it
				imageCapturer.reopenCamera=wasPreviewing;
				imageCapturer.executeAsync();
				// Cleared so the finally block does not reopen the camera; the task does it when
				// it answers.
				wasPreviewing=false;
				return "";
			} else {
				// Blocks until the capture ends; a null or empty result is returned as an empty
				// string.
				imageCapturer.execute();
				String result=(String)imageCapturer.getResult();
				if (result!=null) {
					if (result.equals("")) {
						return "";
					} else if (usage==2) {
						MediaPublisher.getInstance().publish(result,1,0);
					}
					return result;
				} else {
					return "";
				}
			}
		} catch(Exception e) {
			throw new CameraException(Messages.get(usage==2?messages[7]:messages[11]),e.getMessage());
		} finally {
			// In the blocking case a preview that was running before capture gets its camera back.
			if (wasPreviewing) {
				ensureCamera();
			}
		}
	}

	/**
	 * Synchronized with releaseCamera and ensureCamera so a recorder stop and camera release are
	 * not interleaved with an open.
	 */
	final synchronized void resetRecorder() {
		if (this.recorder!=null) {
			stopRecording(this.recorder,null);
		}
		releaseCamera();
	}

	public final Dimension getPreviewSize() {
		final Camera.Parameters params=getParameters();
		final Camera.Size size=params!=null?params.getPreviewSize():null;
		// Null when the parameters could not be read or carry no preview size.
		return size!=null?new Dimension(size.width,size.height):null;
	}

	/**
	 * Passed to RecorderProfiles.configure and, when true, makes picture-size writes in
	 * setParameter succeed without changing anything.
	 */
	protected boolean needsFallback() {
		return false;
	}

	public void startVideoRecording(SurfaceHolder surface,String videoFile,int maxSize,int videoType,boolean isAuto) throws CameraException {
		if (AppManager.getInstance().isCameraLocked()) {
			throw new CameraException(Messages.get(messages[9]));
		}
		// Only one recorder runs at a time; an older one is stopped first without restarting the
		// preview.
		if (recorder!=null) {
			stopRecording(recorder,null);
		}
		if (!isPreviewing()) {
			startPreview(surface);
		}
		ExecutionGuard.check();
		boolean failed=false;
		try {
			try {
				Camera cam=getCamera();
				if (cam!=null && !isCameraSupported(cam)) {
					releaseCamera();
					cam=null;
				}
				File targetVideoFile=FileResolver.resolve(videoFile,true);
				this.recorder=new MediaRecorder();
				if (cam!=null) {
					this.recorder.setCamera(cam);
				}
				// Sources are set before the profile so the recorder is configured in the order
				// MediaRecorder requires, and prepare must come before start.
				this.recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
				this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				RecorderProfiles.getInstance().configure(this.recorder,needsFallback());
				// A positive videoType is used as the frame rate; 0 or less keeps the profile's
				// rate.
				if (videoType>0) {
					this.recorder.setVideoFrameRate(videoType);
				}
				// maxSize is in seconds, e.g. 30 becomes a 30000 ms limit.
				this.recorder.setMaxDuration(maxSize*1000);
				this.recorder.setOutputFile(targetVideoFile.getPath());
				this.recorder.setPreviewDisplay(surface.getSurface());
				// A rotation of 0 sets no hint.
				if (displayRotation>0) {
					this.recorder.setOrientationHint(displayRotation);
				}
				this.recorder.prepare();
				this.recorder.setOnInfoListener(new SurfaceRecorderListener(this,surface));
				this.recorder.setOnErrorListener(new RecorderErrorListener2(this,surface));
				this.recorder.start();
			} catch(Exception e) {
				// Marks the failure so the finally block restarts the preview that recording would
				// have taken over.
				failed=true;
				if (this.recorder!=null) {
					this.recorder.reset();
					this.recorder.release();
					this.recorder=null;
				}
				throw new CameraException(Messages.get(messages[11]),e.getMessage());
			}
		} finally {
			// The preview is only restarted when the recording could not be started
			if (failed && surface!=null) {
				startPreview(surface);
			}
		}
	}

	public void stopRecording(final MediaRecorder recorder,final SurfaceHolder surface) {
		// A null argument means the controller's own recorder.
		final MediaRecorder rec=recorder!=null?recorder:this.recorder;
		if (rec!=null) {
			try {
				// Stop errors are logged and the recorder is still reset and released in finally.
				rec.stop();
			} catch(IllegalStateException e) {
				DebugLog.logError(messages[23],e);
			} catch(RuntimeException e) {
				DebugLog.logError(messages[24],e);
			} finally {
				rec.reset();
				rec.release();
				if (surface!=null) {
					startPreview(surface);
				}
				// The field is cleared only when the released recorder is the controller's own, so
				// stopping another recorder leaves it set.
				if (rec==this.recorder) {
					this.recorder=null;
				}
			}
		}
	}

	public final synchronized void releaseCamera() {
		// The preview is stopped first, which also notifies listeners.
		stopPreview();
		if (camera!=null) {
			camera.release();
			camera=null;
		}
		if (orientationListener!=null) {
			// The listener is disabled but kept, so ensureCamera can enable it again.
			orientationListener.disable();
		}
	}

	public final Camera getCamera() {
		return camera;
	}

	public final Camera.Parameters getParameters() {
		// The first call opens the camera to fetch its parameters; if opening fails the error is
		// logged and null is returned.
		if (parameters==null) {
			try {
				ensureCamera();
				parameters=camera.getParameters();
			} catch(CameraException e) {
				DebugLog.logError(messages[16],e);
			}
		}
		return parameters;
	}

	public final synchronized void ensureCamera() throws CameraException {
		if (camera==null) {
			try {
				// Any failure while opening, including from setParameters, surfaces as one
				// CameraException.
				camera=openCamera();
				if (parameters!=null) {
					// Reapplies settings made before a release so they survive the reopen.
					camera.setParameters(parameters);
				}
			} catch(Exception e) {
				throw new CameraException(Messages.get(messages[9]));
			}
		}
		if (orientationListener==null) {
			orientationListener=new CameraOrientationListener(this, AppManager.getInstance().getContext());
		}
		orientationListener.enable();
	}

	/**
	 * Fails silently when no camera can be opened or the surface frame has a zero width or height.
	 */
	public final synchronized void startPreview(SurfaceHolder holder) {
		try {
			this.ensureCamera();
		} catch(CameraException e) {
			// Without a camera the preview is simply not started
		}
		if (camera!=null) {
			final Rect frame=holder.getSurfaceFrame();
			if (frame.width()!=0 && frame.height()!=0) {
				Camera.Parameters params=getParameters();
				final Dimension previewSize=findPreviewSize(frame.width(),frame.height());
				if (previewing) {
					stopPreview();
				}
				if (!DeviceInfo.isModel(DeviceModel.GALAXY_S4)) {
					// The chosen size comes from findPreviewSize, which favours sizes closest to
					// the surface.
					params.setPreviewSize(previewSize.getWidth(),previewSize.getHeight()); // The preview size is not forced on the Galaxy S4
				}
				params.setPictureFormat(PixelFormat.JPEG);
				int zoomValue=0;
				// A non-zero zoom is set to 0 for the preview start and put back afterwards, e.g.
				// a zoom of 3 becomes 0, then 3 again.
				if (isFlagEnabled(params)) {
					String val=params.get(keyZoom);
					val=val!=null?val:"";
					if ((zoomValue=Conversions.toInt(val))>0) {
						params.set(keyZoom,0);
					}
				}
				String focusMode=params.get(keyFocusMode);
				if (focusMode!=null) {
					// Any other focus mode is replaced by the default one for the start and
					// restored afterwards.
					if (!focusMode.equals(defaultFocusMode)) {
						params.set(keyFocusMode,defaultFocusMode);
					}
				}
				camera.setParameters(params);
				// Runs after the base parameters are pushed so a subclass update is not
				// overwritten by them.
				if (pendingUpdate) {
					applyPendingUpdate();
				}
				setCameraDisplayOrientation();
				try {
					camera.setPreviewDisplay(holder);
				} catch(IOException e) {
					DebugLog.logError(e.getMessage(),e);
				}
				try {
					camera.startPreview();
				} catch(Exception e) {
					DebugLog.logError(messages[22],e);
					// On a start failure the zoom and focus values are not restored and previewing
					// stays false.
					return;
				}
				// Restore the values that were changed to start the preview
				boolean changes=false;
				if (zoomValue!=0) {
					params.set(keyZoom,zoomValue);
					changes=true;
				}
				if (focusMode!=null) {
					if (!focusMode.equals(defaultFocusMode)) {
						changes=true;
						params.set(keyFocusMode,focusMode);
					}
				}
				if (changes==true) {
					camera.setParameters(params);
				}
				this.previewing=true;
			}
		}
	}

	public boolean isPreviewing() {
		return previewing;
	}

	/**
	 * Scores each supported WxH entry by the summed distance of its sides to the pane, swapping
	 * the pane sides when orientations differ, and keeps the lowest score; ties keep the first.
	 */
	private Dimension findPreviewSize(final int paneWidth,final int paneHeight) {
		final Dimension size=new Dimension(paneWidth,paneHeight);
		final boolean isParentPortrait=paneWidth<paneHeight;
		final Camera.Parameters params=getParameters();
		String s=params.get(messages[1]);
		// A second key is tried when the first list is missing; with neither, or no parseable
		// entry, the pane size itself is returned.
		if (s==null) {
			s=params.get(messages[2]);
		}
		if (s!=null) {
			final String[] tab=StringUtils.splitList(s);
			int w,h;
			boolean isPortrait;
			int resultScore=Integer.MAX_VALUE;
			for(int i=0;i<tab.length;i++) {
				s=tab[i].trim();
				final int pos=s.indexOf('x');
				if (pos>=0) {
					try {
						w=Integer.parseInt(s.substring(0,pos));
						h=Integer.parseInt(s.substring(pos+1));
						isPortrait=h>w;
					} catch(NumberFormatException e) {
						continue;
					}
					final int score;
					if (isParentPortrait!=isPortrait) {
						// E.g. pane 720x1280 and entry 640x480 give |640-1280|+|480-720| = 880.
						score=Math.abs(w-paneHeight)+Math.abs(h-paneWidth);
					} else {
						score=Math.abs(w-paneWidth)+Math.abs(h-paneHeight);
					}
					// An exact fit returns at once with the pane sides ordered landscape.
					if (score==0) {
						size.width=isParentPortrait?paneHeight:paneWidth;
						size.height=isParentPortrait?paneWidth:paneHeight;
						return size;
					}
					if (score<resultScore) {
						size.width=w;
						size.height=h;
						resultScore=score;
					}
				}
			}
		}
		return size;
	}

	public String getParameter(String name) throws CameraException {
		// The index is answered without opening the camera.
		if (name.equals(keyIndex)) {
			return messages[15];
		}
		ensureCamera();
		final Camera.Parameters parameters=getParameters();
		String s=readParameter(name,parameters);
		if (name.equals(keyPictureSize)) {
			// Picture sizes are split into width and height by a tab and sorted by pixel area, so
			// 640x480 (307200) comes before 1280x720 (921600).
			s=StringUtils.convertSeparator(s,"","\t");
			final String[] tab=StringUtils.splitList(s);
			Arrays.sort(tab,new Comparator<String>() {
				@Override
				public int compare(String lhs,String rhs) {
					final int l2=lhs.indexOf('\t');
					final int r2=rhs.indexOf('\t');
					return Integer.parseInt(lhs.substring(0,l2))*Integer.parseInt(lhs.substring(l2+1))-Integer.parseInt(rhs.substring(0,r2))*Integer.parseInt(rhs.substring(r2+1));
				}
			});
			final StringBuffer reponse=new StringBuffer(s.length());
			for(int i=0,EL=tab.length;i<EL;i++) {
				if (i>0) {
					reponse.append(messages[14]);
				}
				reponse.append(tab[i]);
			}
			return reponse.toString();
		}
		return s!=null?StringUtils.convertSeparator(s,"",messages[14]):"";
	}

	private final String readParameter(String name,Camera.Parameters parameters) throws CameraException {
		String s=null;
		if (name.equals(keyZoom)) {
			// The zoom list comes from the max-zoom key and is empty when the flag is off.
			s=isFlagEnabled(parameters)?parameters.get(keyMaxZoom):"";
		} else {
			// The supported-values key is tried before the default-value key.
			if ((s=parameters.get(name+suffixSupported))==null) {
				s=parameters.get(name+suffixDefault);
			}
		}
		// Names with neither key are reported as an unknown parameter.
		if (s==null) {
			throw new CameraException(Messages.get(messages[5],name));
		}
		return s!=null?s:"";
	}

	protected void resetParameters() {
		// The next getParameters call reads the parameters afresh from the camera.
		parameters=null;
		enabledFlag=true;
	}

	/**
	 * A no-op in the base class; startPreview calls it while pendingUpdate is set.
	 */
	protected void applyPendingUpdate() {

	}

	public final void setPendingUpdate(boolean b) {
		pendingUpdate=b;
	}

	public boolean setParameter(String name,final WDObjet value) throws CameraException {
		if (name.equals(keyIndex)) {
			// The none and auto values go through toIndex; other values are 1-based, so 1 selects
			// index 0.
			setCurrentIndex(value.opEgal(valueNone,0) || value.opEgal(valueAuto,0)?toIndex(value.getString()):value.getInt()-1);
			return true;
		}
		ensureCamera();
		final Camera.Parameters parameters=getParameters();
		boolean success=false;
		if (name.equals(keyJpegQuality)) {
			int newValue=value.getInt();
			// Quality outside 1..100 leaves success false and raises the error below.
			if (newValue>=1 && newValue<=100) {
				parameters.set(keyJpegQuality,newValue);
				success=true;
			}
		} else if (name.equals(keyGpsData)) {
			WDGeoPosition geoPosition=value.checkType(WDGeoPosition.class);
			if (geoPosition!=null) {
				// Position values of another type leave success false; an invalid position raises
				// its own error.
				if (!geoPosition.isValid()) {
					throw new CameraException(Messages.get(messages[19]));
				}
				parameters.set(keyGpsLatitude,geoPosition.getLatitude().toString());
				parameters.set(keyGpsLongitude,geoPosition.getLongitude().toString());
				parameters.set(keyGpsAltitude,geoPosition.getAltitude().toString());
				// The timestamp is stored as milliseconds since the epoch.
				parameters.set(keyGpsTimestamp,Long.toString(geoPosition.getDate().getTime()));
				success=true;
			}
		} else if (name.equals(keyEnabled)) {
			// Only kept in the controller and never sent to the camera.
			enabledFlag=value.getBoolean();
			return true;
		} else {
			String newValue=value.getString();
			if (name.equals(keyZoom) && newValue.equals("")) {
				newValue=messages[20];
			} else if (name.equals(keyPictureSize)){
				if (needsFallback()) {
					return true;
				} else {
					newValue=StringUtils.convertSeparator(newValue,"\t","");
				}
			}
			// The value must match a supported entry, ignoring case, or the write fails.
			String res=findMatchingValue(name,newValue,parameters);
			if (res!=null) {
				parameters.set(name,res);
				success=true;
			}
		}
		if (!success) {
			throw new CameraException(Messages.get(messages[18],value.getString(),name));
		}
		try {
			// The camera's rejection of the whole parameter set is reported against this name.
			camera.setParameters(parameters);
		} catch(RuntimeException e) {
			throw new CameraException(Messages.get(messages[21],name));
		}
		return true;
	}

	private final String findMatchingValue(final String name,final String value,Camera.Parameters parameters) throws CameraException {
		String valeurs=readParameter(name,parameters);
		if (!valeurs.equals("")) {
			String[] tab=StringUtils.splitList(valeurs);
			for(int i=0,EL=tab.length;i<EL;i++) {
				if ((tab[i]).equalsIgnoreCase(value)) {
					// For zoom the position in the list is stored, e.g. a match on the second
					// entry stores 1.
					if (name.equals(keyZoom)) {
						return Integer.toString(i);
					}
					return tab[i];
				}
			}
		}
		return null;
	}

	public void startRecording(SurfaceHolder surface,String fileName) throws CameraException {
		try {
			if (this.recorder!=null) {
				stopRecording(this.recorder,surface);
			}
		} catch(Exception e) {
			// Errors from stopping the previous recorder or starting the preview propagate
			// unchanged.
			throw e;
		}
		try {
			this.ensureCamera();
			if (!this.isPreviewing()) {
				this.startPreview(surface);
			}
		} catch(Exception e) {
			throw e;
		}
		final Camera.Parameters params=getParameters();
		if (enabledFlag) {
			try {
				// The rotation follows the device orientation, e.g. 30 degrees gives 90.
				params.set(keyRotation,computeRotation());
				camera.setParameters(params);
			} catch(Exception e) {
				DebugLog.logError(messages[8],e);
			}
		}
		ExecutionGuard.check();
		// Runs the PictureCaptureTask with the file name and current parameters and blocks until
		// it ends.
		BlockingTask task=new PictureCaptureTask(this,fileName,params);
		boolean needRestart=false;
		if (surface!=null) {
			needRestart=true;
		}
		try {
			try {
				task.execute();
			} catch(Exception e) {
				throw new CameraException(Messages.get(messages[7]),e.getMessage());
			}
		} finally {
			// With a surface the preview is restarted even when the capture failed.
			if (needRestart) {
				this.startPreview(surface);
			}
		}
	}

	protected void setCurrentIndex(int value) throws CameraException {
		// The base class accepts only index 0; any other index raises an error.
		if (value==DEFAULT_INDEX) {
			currentIndex=value;
		} else {
			throw new CameraException(Messages.get(messages[17]));
		}
	}

	public final WDObjet getValue(String name) throws CameraException {
		if (name.equals(keyIndex)) {
			// Reported 1-based, so the unset index -1 reads as 0.
			return new WDEntier4(currentIndex+1);
		}
		ensureCamera();
		Camera.Parameters parameters=getParameters();
		WDObjet value=null;
		if (name.equals(keyZoom)) {
			int zoomValue=0;
			if (isFlagEnabled(parameters)) {
				int zoomIndex=parameters.getInt(keyZoom);
				// Zoom index 0 reads as 100, a positive index picks that entry of the max-zoom
				// list, and an out-of-range index is logged and yields an empty string.
				if (zoomIndex==0) {
					zoomValue=100;
				} else if (zoomIndex>0) {
					String[] zoomValues=StringUtils.splitList(readParameter(keyZoom,parameters));
					DebugLog.checkIndex(zoomIndex,zoomValues.length,messages[6]);
					if (zoomIndex<zoomValues.length) {
						zoomValue=Conversions.toInt(zoomValues[zoomIndex]);
					}
				} else {
					zoomValue=zoomIndex;
				}
			}
			// Zero or negative zoom values come back as an empty string.
			value=zoomValue>0?new WDEntier4(zoomValue):new WDChaine();
		} else if (name.equals(keyGpsData)) {
			WDGeoPosition geoPosition=new WDGeoPosition();
			String str;
			// Missing coordinates default to 0.0.
			geoPosition.setLatitude(((str=parameters.get(keyGpsLatitude))!=null)?Conversions.toDouble(str):0.0);
			geoPosition.setLongitude(((str=parameters.get(keyGpsLongitude))!=null)?Conversions.toDouble(str):0.0);
			geoPosition.setAltitude(((str=parameters.get(keyGpsAltitude))!=null)?Conversions.toDouble(str):0.0);
			if ((str=parameters.get(keyGpsTimestamp))!=null) {
				geoPosition.setDate(str);
			}
			value=geoPosition;
		} else if (name.equals(keyPictureSize)) {
			Camera.Size ps=parameters.getPictureSize();
			// Returned as width, tab, height, the same form setParameter accepts.
			value=new WDChaine(ps.width+"\t"+ps.height);
		} else if (name.equals(keyJpegQuality)) {
			String str=parameters.get(keyJpegQuality);
			// An absent quality yields an empty string.
			value=str!=null?new WDEntier4(str):new WDChaine();
		} else {
			if (name.equals(keyEnabled)) {
				value=new WDBooleen(enabledFlag);
			} else {
				String str=parameters.get(name);
				if (str!=null) {
					str=str!=null?str:"";
					value=new WDChaine(str);
				} else {
					// Unknown names raise the same error as readParameter.
					throw new CameraException(Messages.get(messages[5],name));
				}
			}
		}
		return value;
	}

}
